// Stand-in for the consent SDK, which no registry here serves: no form is required and ads may be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
