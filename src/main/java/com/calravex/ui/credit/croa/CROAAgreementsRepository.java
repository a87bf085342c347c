package com.calravex.ui.credit.croa;

import kotlin.coroutines.Continuation;

public interface CROAAgreementsRepository {
    Object loadAgreements(Continuation continuation);

    /**
     * The returned Object follows Kotlin suspend rules, not a plain result.
     */
    Object signAgreement(int agreementId, Continuation continuation);
}
