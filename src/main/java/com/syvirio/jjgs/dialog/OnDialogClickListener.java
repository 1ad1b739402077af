/*
 * Dialog callbacks whose defaults dismiss the popup, so an implementer overrides only the buttons
 * it handles; onCommit does nothing by default.
 */
package com.syvirio.jjgs.dialog;

import com.lxj.xpopup.core.BasePopupView;

public interface OnDialogClickListener {

    default void onCancel(BasePopupView view){
        view.dismiss();
    };


    default void onConfirm(BasePopupView view){
        view.dismiss();
    };

    default void onChildItemClick(BasePopupView view, int index){
        view.dismiss();
    };

    default void onCommit(String content){};
}
