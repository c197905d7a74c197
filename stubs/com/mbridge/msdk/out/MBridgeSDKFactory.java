// Stand-in for a mediation partner's SDK entry point, which no registry here serves: it keeps the consent status it is given.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBridgeSDKFactory {
    private static final SDK sdk = new SDK();

    private MBridgeSDKFactory() {
    }

    public static SDK getMBridgeSDK() {
        return sdk;
    }

    public static class SDK {
        private int consentStatus = -1;

        public void setConsentStatus(Context context, int consentStatus) {
            this.consentStatus = consentStatus;
        }
    }
}
