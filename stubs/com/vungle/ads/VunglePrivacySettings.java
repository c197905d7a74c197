// Stand-in for a mediation partner's privacy settings, which no registry here serves: it keeps the status it is given.
package com.vungle.ads;

public class VunglePrivacySettings {
    private static boolean gdprStatus;
    private static String gdprMessageVersion;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprStatus = optIn;
        gdprMessageVersion = messageVersion;
    }
}
