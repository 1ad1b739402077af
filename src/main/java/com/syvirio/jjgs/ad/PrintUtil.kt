/*
 * Companion holds two entry points taking a mediation ad manager, one for load info, one for show
 * info.
 */
package com.syvirio.jjgs.ad

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

class PrintUtil {

    companion object {
        private const val TAG = "PrintUtil"

        fun printLoadInfo(adInfo: MediationBaseManager) {
        }

        fun printShowInfo(adInfo: MediationBaseManager) {
        }
    }
}
