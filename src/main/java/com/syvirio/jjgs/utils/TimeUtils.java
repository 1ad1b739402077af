package com.syvirio.jjgs.utils;

import java.util.Locale;

public class TimeUtils {

    /** A length in seconds as "HH:MM:SS". */
    public static String lengthSecond2time(long sec) {
        String[] hms = lengthSecond2HMSArray(sec);
        return hms[0] + ":" + hms[1] + ":" + hms[2];
    }

    /** A length in seconds as hours, minutes and seconds, each at least two digits. */
    public static String[] lengthSecond2HMSArray(long sec) {
        return new String[]{
                String.format(Locale.ROOT, "%02d", sec / 3600),
                String.format(Locale.ROOT, "%02d", sec % 3600 / 60),
                String.format(Locale.ROOT, "%02d", sec % 60)};
    }
}
