/*
 * Hands out colours from a fixed palette of ten in shuffled rounds, through one eagerly created
 * shared instance. Colours move between two stacks: getColor pops from colors and pushes onto
 * recycle. When colors runs dry, it is refilled from recycle and shuffled, so each run of ten
 * calls from the start returns every palette colour once.
 */
package com.syvirio.jjgs.utils;

import android.graphics.drawable.ColorDrawable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Stack;

/**
 * 随机颜色
 */
public class RandomColors {

    private static final RandomColors randomColors = new RandomColors();

    private Stack<Integer> colors = new Stack<>();
    private Stack<Integer> recycle = new Stack<>();

    private RandomColors() {

        Integer[] colors_array = {
                0xfff64a8a, 0xffff9900, 0xff76d7ea, 0xff8c6239, 0xfffff380,
                0xff01959a, 0xffa77ac4, 0xff4c2f27, 0xffc5ead6, 0xffee687b
        };

        recycle.addAll(Arrays.asList(colors_array));
    }

    /**
     * Example: the first call finds colors empty, moves all ten from recycle, shuffles and returns
     * one. The tenth call empties colors again with recycle full, so the eleventh call starts a
     * new shuffled round.
     */
    public int getColor() {

        if (colors.size() == 0) {
            while (!recycle.isEmpty()) {
                colors.push(recycle.pop());
            }
            Collections.shuffle(colors);
        }
        Integer color = colors.pop();
        recycle.push(color);
        return color;
    }

    /**
     * Returns the same fixed colour on every call, independent of the palette.
     */
    public static ColorDrawable getColorDrawable() {
        return new ColorDrawable(0xffe7e7e7);
    }

    public static RandomColors getInstance() {
        return randomColors;
    }
}
