/*
 * Formats a count for display: values below 10000 stay as plain digits, and larger ones are
 * divided by 10000 and shown with at most one decimal plus the 万 suffix.
 */
package com.syvirio.jjgs.utils;

import java.text.NumberFormat;

public class NumberConverter {

    public static String toKW(long number) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(1);
        // In an English locale, 12345 becomes 1.2万 and 20000 becomes 2万, because NumberFormat
        // drops the trailing zero.
        if (number >= 10000) {
            double v = number / 10000.0;
            return numberInstance.format(v)+ "万";
        }else {
            return String.valueOf(number);
        }
    }
}
