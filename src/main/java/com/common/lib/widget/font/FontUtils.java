/*
 * Loads font files from the app's assets and caches each Typeface by asset path in a static map
 * shared by all callers, so a font that loaded successfully is reused on later calls. The named
 * getters wrap the loader with fixed paths for two DIN fonts, and changeFont applies a given
 * typeface to a view.
 */
package com.common.lib.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class FontUtils {

    /**
     * Keyed by asset path; every read and write happens while synchronized on this map.
     */
    private static final Map<String, Typeface> fontMap = new HashMap<>();

    private static Typeface getFontTypefaceFromAssert(Context context, String fontName) {
        Typeface typeFace = null;
        try {
            synchronized (fontMap) {
                if (!fontMap.containsKey(fontName)) {
                    // If createFromAsset throws, nothing is cached, the exception is swallowed and
                    // null is returned, so a later call tries again.
                    Typeface temptypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                            fontName);
                    fontMap.put(fontName, temptypeface);
                }
                // The lookup stays inside the lock so it sees the entry just put by this or
                // another thread.
                typeFace = fontMap.get(fontName);
            }
        } catch (Exception e) {
            // ignore
        }
        return typeFace;
    }

    public static Typeface getFontTypefaceByName(Context context, String fontName) {
        return getFontTypefaceFromAssert(context, fontName);
    }

    public static Typeface getDINBold(Context context){
        return getFontTypefaceFromAssert(context,"fonts/DIN-Bold.otf");
    }


    /**
     * DIN-Black.otf
     */
    public static Typeface getDIN_Black(Context context){
        return getFontTypefaceFromAssert(context,"fonts/DIN-Black.otf");
    }

    /**
     * 修改指定View字体
     */
    public static void changeFont(View faceView, Typeface typeface){
        // Views that are not TextViews are left unchanged.
        if(faceView instanceof TextView){
            TextView txtView = (TextView) faceView;
            txtView.setTypeface(typeface);
        }else if (faceView instanceof EditText){
            EditText edtText = (EditText) faceView;
            edtText.setTypeface(typeface);
        }

    }

}
