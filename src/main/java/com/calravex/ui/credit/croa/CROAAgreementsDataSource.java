package com.calravex.ui.credit.croa;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend style: each call takes a Continuation and returns Object.
 */
public interface CROAAgreementsDataSource {
    Object fetchAgreement(int agreementId, Continuation continuation);

    Object fetchAgreements(Continuation continuation);
}
