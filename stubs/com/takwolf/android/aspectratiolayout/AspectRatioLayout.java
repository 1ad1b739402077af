package com.takwolf.android.aspectratiolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AspectRatioLayout library: a FrameLayout whose height follows its width at the
 * ratio widthRatio:heightRatio (XML attributes arl_widthRatio and arl_heightRatio, declared in
 * stubs/res/values/attrs_aspectratio.xml). Without a valid ratio it measures as a FrameLayout.
 */
public class AspectRatioLayout extends FrameLayout {
    private float widthRatio;
    private float heightRatio;

    public AspectRatioLayout(Context context) {
        this(context, null);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        widthRatio = readFloat(context, attrs, "arl_widthRatio");
        heightRatio = readFloat(context, attrs, "arl_heightRatio");
    }

    /** The stand-in has no R class of its own, so the attribute is looked up by name. */
    private static float readFloat(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return 0f;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        float value = a.getFloat(0, 0f);
        a.recycle();
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio <= 0f || heightRatio <= 0f
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width * heightRatio / widthRatio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
