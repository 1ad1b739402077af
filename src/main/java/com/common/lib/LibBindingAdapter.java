package com.common.lib;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class LibBindingAdapter {

    /**
     * All four attributes must be set in the layout for this overload to be chosen.
     */
    @BindingAdapter({"filePath", "replaceText","isPause","repeatCount"})
    public static void setPagSrc(PAGView pagView, String filePath,String replaceText,boolean isPause,int repeatCount){
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Loads from the app's assets, so filePath is relative to the assets root.
        PAGFile pagFile = PAGFile.Load(pagView.getContext().getAssets(), filePath);

        ViewGroup.LayoutParams layoutParams = pagView.getLayoutParams();
        // Keeps the file's aspect ratio from whichever size is fixed. Example: a 400x200 file with
        // width 300 gives height 300 / 2.0 = 150. If width is not positive (e.g. wrap_content),
        // width is worked out from a positive height instead; with neither, both stay as declared.
        if (layoutParams.width > 0) {
            layoutParams.height = (int) (layoutParams.width / ((double)pagFile.width() / pagFile.height()));
        } else if (layoutParams.height > 0) {
            layoutParams.width = (int) (layoutParams.height / ((double) pagFile.height() / pagFile.width()));
        }

        if(!TextUtils.isEmpty(replaceText)){
            // Only text layer 0 is replaced; files with no text layer are left unchanged.
            PAGText textData = pagFile.getTextData(0);
            if(textData!=null){
                textData.text = replaceText;
                pagFile.replaceText(0, textData);
            }

        }
        // Layout params are applied before the composition is set, so the view is already at the
        // resized size.
        pagView.setLayoutParams(layoutParams);

        pagView.setComposition(pagFile);
        pagView.setRepeatCount(repeatCount);
        // When isPause is true the composition is set but not started.
        if(!isPause){
            pagView.play();
        }

    }

    @BindingAdapter({"filePath"})
    public static void setPagSrc(PAGView pagView, String filePath){

        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        pagView.setComposition(PAGFile.Load(pagView.getContext().getAssets(), filePath));
        // A repeat count of 0 makes the animation loop without end.
        pagView.setRepeatCount(0);
        pagView.play();
    }


}
