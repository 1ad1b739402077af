/*
 * Callback that reports which item, as an int type, was picked.
 */
package com.syvirio.jjgs.dialog;

public interface OnDialogItemClickListener {
    void onItemClick(int type);
}
