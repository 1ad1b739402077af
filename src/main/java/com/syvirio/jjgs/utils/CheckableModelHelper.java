/*
 * Finds the first list entry whose public isChecked flag is set.
 */
package com.syvirio.jjgs.utils;

import java.util.List;

public class CheckableModelHelper {

    /**
     * 从列表里面选择出一个checked的数据
     */
    public static <T extends CheckableModelHelper.Checkable> T findChecked(List<T> list) {
        // Returns the first checked entry in list order, or null for an empty list or one with
        // nothing checked.
        for (T model : list) {
            if (model.isChecked) {
                return model;
            }
        }
        return null;
    }

    /**
     * 可选择的实体
     */
    public static class Checkable {
        public boolean isChecked;
    }
}
