/*
 * Stand-in for SpannableX (com.itxca.spannablex): the spannable { } builder and its color span,
 * on android.text.SpannableStringBuilder and ForegroundColorSpan.
 */
package com.itxca.spannablex

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Builds a Spannable from the texts appended in [builderAction], in order. */
fun spannable(builderAction: SpanDsl.() -> Unit): Spannable {
    val dsl = SpanDsl()
    dsl.builderAction()
    return dsl.builder
}

class SpanDsl internal constructor() {
    internal val builder = SpannableStringBuilder()

    /**
     * Appends this text (nothing when null) coloured with [colorString] ("#RRGGBB" or "#AARRGGBB"):
     * all of it when [replaceRule] is null, otherwise every match of the rule, a Regex or, for
     * anything else, its text taken literally.
     */
    fun Any?.color(colorString: String, replaceRule: Any? = null) {
        val text: CharSequence = when (this) {
            null -> return
            is CharSequence -> this
            else -> toString()
        }
        val start = builder.length
        builder.append(text)
        val color = Color.parseColor(colorString)
        if (replaceRule == null) {
            if (text.isNotEmpty()) {
                builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return
        }
        val regex = replaceRule as? Regex ?: Regex(Regex.escape(replaceRule.toString()))
        for (match in regex.findAll(text)) {
            if (match.range.isEmpty()) continue
            builder.setSpan(
                ForegroundColorSpan(color),
                start + match.range.first,
                start + match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
