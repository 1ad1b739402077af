package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ShapeView library: the text colour of a ShapeTextView, one colour or a
 * left-to-right gradient across the view. intoTextColor() applies the settings. The view's XML
 * may set the gradient with shape_textStartColor and shape_textEndColor.
 */
public class TextColorBuilder {
    private final TextView textView;
    private int textColor;
    private int[] textGradientColors;

    public TextColorBuilder(TextView textView, AttributeSet attrs) {
        this.textView = textView;
        textColor = textView.getCurrentTextColor();
        TypedArray array = ShapeAttributes.obtain(textView.getContext(), attrs, "shape_textStartColor",
                "shape_textEndColor");
        if (array.hasValue(0) && array.hasValue(1)) {
            textGradientColors = new int[]{array.getColor(0, 0), array.getColor(1, 0)};
        }
        array.recycle();
        if (textGradientColors != null) {
            intoTextColor();
        }
    }

    /** One text colour, in place of any gradient. */
    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        textGradientColors = null;
        return this;
    }

    public TextColorBuilder setTextGradientColors(int startColor, int endColor) {
        textGradientColors = new int[]{startColor, endColor};
        return this;
    }

    /**
     * Applies the colour to the view. A gradient is drawn from x 0 to 1, stretched to the view's
     * width by the shader's matrix, which ShapeTextView updates when its size changes.
     */
    public void intoTextColor() {
        if (textGradientColors == null) {
            textView.getPaint().setShader(null);
            textView.setTextColor(textColor);
            return;
        }
        LinearGradient gradient = new LinearGradient(0, 0, 1, 0, textGradientColors, null, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(textView.getWidth(), 1);
        gradient.setLocalMatrix(matrix);
        // An opaque text colour, so the gradient is drawn at full strength.
        textView.setTextColor(textGradientColors[0]);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }
}
