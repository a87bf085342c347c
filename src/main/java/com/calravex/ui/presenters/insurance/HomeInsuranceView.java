/*
 * Adds home-specific calls to the shared insurance view: showing a property type, a carrier,
 * messages and loading.
 */
package com.calravex.ui.presenters.insurance;

import com.calravex.sdk.model.HomeInsurancePropertyType;

public interface HomeInsuranceView extends InsuranceView {
    void showProgress();
    void setLoading(boolean status);
    void showPropertyType(HomeInsurancePropertyType propertyType);
    void showCarrier(HomeInsuranceCarrier carrier);
    void showHomeMessage(String message);
}
