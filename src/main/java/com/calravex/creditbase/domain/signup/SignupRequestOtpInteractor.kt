package com.calravex.creditbase.domain.signup

import com.calravex.newarch.domain.usecase.OfferExperimentFlags
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/** The OTP-request step's interactor; the step calls none of its members (SignupStateListener declares none). */
class SignupRequestOtpInteractor @Inject constructor(
    private val client: HTTPRestClient,
    private val offerExperimentFlags: OfferExperimentFlags
) : SignupStateListener
