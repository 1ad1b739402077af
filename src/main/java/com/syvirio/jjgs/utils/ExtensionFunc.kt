package com.syvirio.jjgs.utils

import android.text.TextUtils
import android.widget.TextView

fun TextView.setNullableText(text: CharSequence?) {
    // Null or empty text keeps the view's current text instead of clearing it.
    if (TextUtils.isEmpty(text)) {
        return
    }
    setText(text)
}
