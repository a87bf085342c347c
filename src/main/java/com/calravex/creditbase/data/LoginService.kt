/*
 * Starts a login through [HTTPRestClient]. On every call it computes two experiment flags from
 * [ExperimentsManager] and passes them with the credentials and a fixed `true`.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.isVariation
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class LoginService @Inject constructor(private val restClient: HTTPRestClient, private val experimentManager: ExperimentsManager) {

    private fun isMfaRolloutEnabled(): Boolean {
        return experimentManager.isVariationAfterFeatureTest(Experiment.MFA_ROLLOUT
        )
    }

    fun isCapitalOnePreScreenEnabled(): Boolean {
        // activate runs on every check and always before the variation is read, so each login
        // makes both calls in this order.
        experimentManager.activate(Experiment.CAPITAL_ONE_PRE_SCREEN_OFFER_MODULE)
        return experimentManager.isVariation(Experiment.CAPITAL_ONE_PRE_SCREEN_OFFER_MODULE)
    }

    /**
     * Arguments are evaluated left to right, so the pre-screen check and its activation run before
     * the MFA check. The fifth argument is always true.
     */
    fun login(email: String, password: String, callback: LoginCallback) {
        restClient.login(
            email,
            password,
            isCapitalOnePreScreenEnabled(),
            isMfaRolloutEnabled(),
            true,
            callback
        )
    }
}
