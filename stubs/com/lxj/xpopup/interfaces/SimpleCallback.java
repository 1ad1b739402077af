package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library: the popup callback; override what you need.
 */
public class SimpleCallback {

    /** Called once the popup has been dismissed and removed from the window. */
    public void onDismiss(BasePopupView popupView) {
    }
}
