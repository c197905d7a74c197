// Stand-in for a mediation partner's privacy settings, which no registry here serves: it keeps the consent it is given.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }
}
