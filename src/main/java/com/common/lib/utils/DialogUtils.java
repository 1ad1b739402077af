/*
 * Builds the loading dialog that screens show while work runs, using the MyDialog style. It is
 * returned unshown, so the caller decides when to show and dismiss it.
 */
package com.common.lib.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.lib.R;

public class DialogUtils {

    /**
     * A modal loading dialog on layout dialog_progress_loading; an empty message hides the text.
     */
    public static Dialog createProgressDialog(Context context, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_progress_loading);
        // The text view is looked up only after setContentView, because before that the dialog has
        // no views to search.
        TextView message = dialog.findViewById(R.id.txt_dialog_progress_loading_msg);
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
