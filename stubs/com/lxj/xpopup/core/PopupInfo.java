package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for the XPopup library: the options a popup is shown with (set by XPopup.Builder).
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int maxWidth;
    public boolean isLightNavigationBar;
    public SimpleCallback callback;
}
