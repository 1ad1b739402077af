package com.syvirio.jjgs;

import com.syvirio.jjgs.net.Url;

/**
 * Addresses of the user agreement and the privacy policy, served by the API server.
 */
public class AppConstants {

    /** The app's WeChat AppId, for sign-in, payment and the customer-service chat. */
    public static final String WX_APP_ID = "wx0a1b2c3d4e5f6a7b";

    public static final AppConstants instance = new AppConstants();

    public String getTerms() {
        return Url.BASE + "agreement/terms.html";
    }

    public String getPolicy() {
        return Url.BASE + "agreement/privacy.html";
    }
}
