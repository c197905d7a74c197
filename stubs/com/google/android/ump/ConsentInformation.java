// Stand-in for the consent SDK, which no registry here serves: no form is required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    ConsentInformation() {
    }

    /** Answers on the main thread that the update succeeded. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
