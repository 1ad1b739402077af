package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Stand-in for the ShapeView library: reads the shape_ attributes declared in
 * stubs/res/values/attrs.xml. The stand-in has no R class of its own, so they are looked up by
 * name; the values come back in the order of the names.
 */
final class ShapeAttributes {

    private ShapeAttributes() {
    }

    static TypedArray obtain(Context context, AttributeSet attrs, String... names) {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        return context.obtainStyledAttributes(attrs, ids);
    }
}
