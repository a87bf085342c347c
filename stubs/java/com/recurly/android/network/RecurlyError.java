// Stand-in for the Recurly Android SDK's RecurlyError (the SDK is served by no registry here):
// why a plan lookup or card tokenizing failed. Called members only.
package com.recurly.android.network;

public class RecurlyError {
    private final String errorMessage;

    public RecurlyError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
