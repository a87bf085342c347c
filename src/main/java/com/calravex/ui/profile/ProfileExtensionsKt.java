/*
 * Declares static accessors that each take an instance of this abstract class and return one of
 * four types: CurrentDataUseCase, PotentialDataUseCase, BillingRepository or
 * GetCreditReportAfterConvertSuccessUseCase.
 */
package com.calravex.ui.profile;

import com.calravex.creditbase.domain.billing.BillingRepository;
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase;

public abstract class ProfileExtensionsKt {

    public static final CurrentDataUseCase getCurrentData(ProfileExtensionsKt object) {
        throw null;
    }

    public static final PotentialDataUseCase getPotentialData(ProfileExtensionsKt object) {
        throw null;
    }

    public static final BillingRepository getBillingPlan(ProfileExtensionsKt object) {
        throw null;
    }

    public static final GetCreditReportAfterConvertSuccessUseCase getCreditReportAfterConvert(ProfileExtensionsKt object) {
        throw null;
    }
}
