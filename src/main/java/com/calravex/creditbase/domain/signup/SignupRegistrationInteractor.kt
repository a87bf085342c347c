package com.calravex.creditbase.domain.signup

import com.calravex.newarch.domain.usecase.OfferExperimentFlags
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/** The send-OTP step's interactor; the step calls none of its members (SignupFlowMarker declares none). */
class SignupRegistrationInteractor @Inject constructor(
    private val client: HTTPRestClient,
    private val offerExperimentFlags: OfferExperimentFlags
) : SignupFlowMarker
