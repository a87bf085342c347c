package com.calravex.ui.views;

/**
 * This class defines a callback which may be used to obtain one single string value.
 */
public interface StringValueCallback {
    /**
     * Receives the chosen string; nothing here checks for null or empty values.
     */
    void onStringSelected(String value);
}
