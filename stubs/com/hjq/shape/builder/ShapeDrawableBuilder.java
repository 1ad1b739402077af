package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ShapeView library: the background of a Shape view, built as a
 * GradientDrawable. Settings stay until changed; intoBackground() applies them. The view's
 * XML may set shape_solidColor, shape_radius, shape_strokeColor, shape_strokeWidth and
 * shape_startColor with shape_endColor (a left-to-right gradient).
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private int strokeColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray array = ShapeAttributes.obtain(view.getContext(), attrs, "shape_solidColor",
                "shape_radius", "shape_strokeColor", "shape_strokeWidth", "shape_startColor",
                "shape_endColor");
        boolean styled = false;
        for (int i = 0; i < array.length(); i++) {
            styled |= array.hasValue(i);
        }
        solidColor = array.getColor(0, 0);
        setRadius(array.getDimension(1, 0));
        strokeColor = array.getColor(2, 0);
        strokeWidth = array.getDimensionPixelSize(3, 0);
        if (array.hasValue(4) && array.hasValue(5)) {
            gradientColors = new int[]{array.getColor(4, 0), array.getColor(5, 0)};
        }
        array.recycle();
        // A view without shape_ attributes keeps the background its XML gave it.
        if (styled) {
            intoBackground();
        }
    }

    /** Fills with one colour, in place of any gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** The same radius, in px, for all four corners. */
    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    /** Corner radii in px. */
    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Border width in px; 0 draws no border. */
    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /** Sets a new drawable from the current settings as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
