/*
 * Pairs a search title with a Spannable built on demand.
 */
package com.syvirio.jjgs.module.search

import android.text.Spannable
import com.itxca.spannablex.spannable

data class SearchKeywordItem(
    var title: String
) {
    /**
     * Stays null until keywordToSpannable is called.
     */
    var keywordSpannable: Spannable? = null

    fun keywordToSpannable(key: String) {
        // Applies #FF0000 to the key within the title.
        keywordSpannable = spannable {
            title.color("#FF0000", key)
        }
    }
}
