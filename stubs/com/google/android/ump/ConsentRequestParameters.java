// Stand-in for the consent SDK, which no registry here serves: no form is required and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
