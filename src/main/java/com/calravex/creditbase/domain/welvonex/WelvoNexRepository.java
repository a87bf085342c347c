package com.calravex.creditbase.domain.welvonex;

import com.calravex.sdk.util.CallBack;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

/**
 * observeStatus and observeEnrollment return a raw Single, which emits exactly one value or one
 * error; the element type is not fixed here.
 */
public interface WelvoNexRepository {
    /* Enroll the user */
    Object enroll(CallBack.BankingEnrollCallback callback, Continuation continuation);

    /**
     * Same as enroll, but it also carries the marketing opt-in flag and an identity id.
     */
    Object enrollWithConsent(
        boolean marketingOptIn,
        String identityId,
        CallBack.BankingEnrollCallback callback,
        Continuation continuation
    );

    /* Cancel the users enrollment */
   Object cancelEnrollment(Continuation continuation);

    /* Loads the users enrollment status */
   Object fetchEnrollmentStatus(Continuation continuation);

    /* Observes the users enrollment status */
    Single observeStatus();

    Single observeEnrollment();
}
