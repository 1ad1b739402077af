package com.syvirio.jjgs;

import com.syvirio.jjgs.net.Url;

/**
 * Addresses of the user agreement and the privacy policy, served by the API server.
 */
public class AppConstants {

    public static final AppConstants instance = new AppConstants();

    public String getTerms() {
        return Url.BASE + "agreement/terms.html";
    }

    public String getPolicy() {
        return Url.BASE + "agreement/privacy.html";
    }
}
