/*
 * Feature page view adding a single showFeaturePage call to ParcelableWrapper.
 */
package com.calravex.ui.cash.featurepage;

import app.model.parcel.ParcelableWrapper;

public interface FeaturePageView extends ParcelableWrapper {
    void showFeaturePage();
}
