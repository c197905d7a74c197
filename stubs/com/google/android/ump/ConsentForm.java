// Stand-in for the consent SDK, which no registry here serves: no form is required and ads may be requested.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
