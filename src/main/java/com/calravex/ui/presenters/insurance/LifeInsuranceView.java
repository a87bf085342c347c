/*
 * Adds life-specific calls to the shared insurance view: showing a chosen coverage type and
 * amount, listing the options for each, showing messages and controlling progress.
 */
package com.calravex.ui.presenters.insurance;

import com.calravex.sdk.model.LifeInsuranceCoverageAmount;
import com.calravex.sdk.model.LifeInsuranceCoverageType;

public interface LifeInsuranceView extends InsuranceView {
    void showProgress();
    void hideCoverageProgress();
    void showCoverageType(LifeInsuranceCoverageType coverageType);
    void showCoverageAmount(LifeInsuranceCoverageAmount coverageAmount);
    void showLifeMessage(String message);
    void showCoverageTypes();
    void showCoverageAmounts();
}
