// Stand-in for the consent SDK, which no registry here serves: no form is required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** No form is required: reports on the main thread that it was dismissed without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
