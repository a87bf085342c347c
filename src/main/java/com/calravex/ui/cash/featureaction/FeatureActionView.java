/*
 * Feature action view with prompt, result and error states over ParcelableWrapper.
 */
package com.calravex.ui.cash.featureaction;

import app.model.parcel.ParcelableWrapper;

public interface FeatureActionView extends ParcelableWrapper {
    void showActionPrompt();
    void showActionResult();
    void showActionError();
}
