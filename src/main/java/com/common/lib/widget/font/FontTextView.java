/*
 * A TextView that reads an optional typeface attribute from its layout attributes and, outside the
 * layout editor, applies the matching DIN font loaded through FontUtils. The one- and two-argument
 * constructors chain into the three-argument one, which runs init after super has set up the view.
 * init obtains the styled attributes, maps the stored integer to a Typeface, recycles the array,
 * and calls setTypeface only when a font was found.
 */
package com.common.lib.widget.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.lib.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FontTextView extends TextView {
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeFace {

    }

    public static class TypefaceValue{
        /**
         * These are the integers the switch in typefaceFromAttrs compares the attribute value
         * against.
         */
        public static final int DIN_Bold = 0;
        public static final int DIN_Black = 1;
    }

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        // Passing the platform textViewStyle keeps the default TextView styling when no explicit
        // style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Layout previews skip asset font loading and keep the default typeface.
        if (!isInEditMode()) {
            Typeface typeface = null;
            if (attrs != null) {
                TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
                typeface = typefaceFromAttrs(context, ta);
                // The TypedArray is recycled right after reading, before any typeface is applied.
                ta.recycle();
            }

            if (typeface != null) {
                setTypeface(typeface);
            }

        }
    }

    private Typeface typefaceFromAttrs(Context context, TypedArray ta) {
        Typeface typeface = null;
        if (ta.hasValue(R.styleable.FontTextView_typeface)) {
            // Any value other than 0 or 1 leaves typeface null, and so does a font that FontUtils
            // fails to load; the view then keeps its current typeface.
            int typefaceType = ta.getInt(R.styleable.FontTextView_typeface, -1);
            switch (typefaceType){
                case TypefaceValue.DIN_Bold:
                    typeface = FontUtils.getDINBold(context);
                    break;
                case TypefaceValue.DIN_Black:
                    typeface = FontUtils.getDIN_Black(context);
                    break;
            }
        }
        return typeface;
    }


}
