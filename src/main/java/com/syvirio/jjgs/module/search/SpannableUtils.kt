package com.syvirio.jjgs.module.search

import android.text.Spannable
import com.itxca.spannablex.spannable

/**
 * Builds a Spannable of text with the given colour string applied to key, callable statically from
 * Java.
 */
object SpannableUtils {

    @JvmStatic
    fun textColorSpannable(text: String, key: String, color: String): Spannable {
        return spannable {
            text.color(color, key)
        }
    }
}
