/*
 * Shared constants: a loading animation asset path, language codes, small named integers and
 * millisecond spans.
 */
package com.common.lib;

/**
 * 常量配置文件
 */

public class Constants {

    /**
     * Not final, so any code can reassign this path while the app runs.
     */
    public static String pathPagLoading = "pag/loading.pag";

    /**
     * Language
     */
    public static final class  Language{
        public static final String LANGUAGE_EN="en";
        public static final String LANGUAGE_TH="th";
    }


    /**
     * 数字相关常量
     */
    public static final class Number {
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int MINUS_ONE = -1;
    }

    /**
     * 时间对应的毫秒值
     */
    public static final class Timer {
        public static final long M_SECOND = 1000L;
        /**
         * Each span is the one before it times its unit count: 60 × 1000 = 60000, 60 × 60000 =
         * 3600000, and 24 × 3600000 = 86400000.
         */
        public static final long M_MINUTE = 60000L;
        public static final long M_HOUR = 3600000L;
        public static final long M_DAY = 86400000L;
    }
}
