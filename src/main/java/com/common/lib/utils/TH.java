/*
 * Turns a fixed number into text from a string resource, read through the library's context.
 */
package com.common.lib.utils;

import android.util.SparseIntArray;

import com.common.lib.LibraryManager;
import com.common.lib.R;

/**
 * Texts shared across the library, by number.
 */
public class TH {

    private static final SparseIntArray TEXTS = new SparseIntArray();

    static {
        TEXTS.put(250, R.string.dialog_prompt_title_txt);
    }

    public static String getString(int index) {
        // SparseIntArray.get gives 0 for an unknown number, and 0 is never a resource id, so such
        // a number yields an empty string.
        int res = TEXTS.get(index);
        return res == 0 ? "" : LibraryManager.getContext().getString(res);
    }
}
