package com.hjq.shape.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

/**
 * Stand-in for the ShapeView library: a TextView whose background is a shape and whose text
 * may be a gradient (see ShapeDrawableBuilder and TextColorBuilder for their XML attributes).
 */
public class ShapeTextView extends TextView {
    private final ShapeDrawableBuilder shapeDrawableBuilder;
    private final TextColorBuilder textColorBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
        textColorBuilder = new TextColorBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }

    /** Stretches a gradient text colour over the new width. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Shader shader = getPaint().getShader();
        if (shader != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(w, 1);
            shader.setLocalMatrix(matrix);
            invalidate();
        }
    }
}
