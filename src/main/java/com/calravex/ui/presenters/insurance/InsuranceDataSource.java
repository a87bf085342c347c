package com.calravex.ui.presenters.insurance;

import com.calravex.sdk.model.AutoInsuranceInfo;
import com.calravex.sdk.model.HomeInsuranceInfo;
import com.calravex.sdk.model.LifeInsuranceInfo;
import com.calravex.ui.items.autoinsurance.InsuranceItem;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions; the Object result is the value or
 * the coroutine suspension marker.
 */
public interface InsuranceDataSource {
    Object loadAutoInsurance(Continuation continuation);

    Object loadHomeInsurance(Continuation continuation);

    Object loadLifeInsurance(Continuation continuation);

    /**
     * clearCache and isCarrierSelected are plain synchronous calls.
     */
    void clearCache();

    boolean isCarrierSelected(int carrierId);

    Object saveAutoInsurance(AutoInsuranceInfo autoInsuranceInfo, Continuation continuation);

    Object saveHomeInsurance(HomeInsuranceInfo homeInsuranceInfo, Continuation continuation);

    Object saveInsuranceItem(InsuranceItem insuranceItem, String primaryText, String secondaryText, Continuation continuation);

    Object saveLifeInsurance(LifeInsuranceInfo lifeInsuranceInfo, Continuation continuation);

    void updateInsuranceItem(InsuranceItem insuranceItem, String primaryText, String secondaryText);
}
