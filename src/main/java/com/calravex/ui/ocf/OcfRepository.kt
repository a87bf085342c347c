/*
 * Handles OCF session and offer calls against the backend and caches session data in
 * UserPreferences. getOcfSessions builds a login request, adds feature and offer flags, and calls
 * loginOcf. On success it stores four response values in the preference store. getOcfOffers sends
 * stored ssn and email2 values to fetch offers for one OCF. clearSession nulls the four values
 * that getOcfSessions writes. Both network calls go through restClient.safeCall, which gives back
 * an HTTPRestClient.Result.
 */
package com.calravex.ui.ocf

import com.calravex.creditbase.data.LoginService
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase
import com.calravex.newarch.domain.usecase.OfferExperimentFlags
import com.calravex.sdk.model.API.LoginOcfRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.Ocf
import com.calravex.sdk.util.CalraVexClient
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class OcfRepository @Inject constructor(
    private val credentialsDataStore: UserPreferences,
    private val devToolsEnvironment: DevToolsEnvironment,
    private val restClient: HTTPRestClient,
    private val calraVexClient: CalraVexClient,
    private val creditCardParamUseCase: OfferExperimentFlags,
    private val creditCardVisibilityUseCase: CreditCardVisibilityUseCase,
    private val defaultLoginInteractor: LoginService,
) {
    /**
     * Resets the same four preference fields that a successful getOcfSessions writes, so a later
     * session starts with none of them cached.
     */
    fun clearSession() {
        credentialsDataStore.setFirstName(null)
        credentialsDataStore.setMiddleName(null)
        credentialsDataStore.setPhone(null)
        credentialsDataStore.setLastName(null)
    }

    /**
     * Reads ssn and email2 from the store at call time; the return type is inferred from safeCall.
     */
    suspend fun getOcfOffers(ocf: Ocf) = restClient.safeCall {
        calraVexClient.getUsersOcf(
            version = "v2",
            sessionId = credentialsDataStore.ssn,
            sessionIdentifier = credentialsDataStore.email2,
            ocfName = ocf.name,
        )
    }

    suspend fun getOcfSessions(ssn: String?, ocf: Ocf, email: String?): HTTPRestClient.Result<LoginResponse> {
        // The caller's ssn and email become userId and ocfRef. The API key comes from the dev
        // tools environment, so it follows whichever environment is selected.
        val request = LoginOcfRequest(
            apiKey = devToolsEnvironment.key,
            userId = ssn,
            ocfName = ocf.name,
            ocfRef = email
        )
        val result = restClient.safeCall {
            // The flags are read inside the safeCall block, so they are fetched fresh on each call
            // and passed one-to-one as loginOcf arguments.
            val isGameOfferAvailable = creditCardVisibilityUseCase.isCreditCardVisible()
            val isCapitalOneOffersEnabled = defaultLoginInteractor.isCapitalOnePreScreenEnabled()

            val isConcora = creditCardParamUseCase.concoraOfferFlag()
            val isConsumerConnect = creditCardParamUseCase.consumerConnectOfferFlag()
            val isPoor = creditCardParamUseCase.poorOfferFlag()

            calraVexClient.loginOcf(
                version = "v2",
                sessionId = "",
                includeHiddenCard = isGameOfferAvailable,
                prescreen = isCapitalOneOffersEnabled,
                concora = isConcora,
                consumerConnect = isConsumerConnect,
                showPoorRealTimeAO = isPoor,
                body = request
            )
        }
        // Only a Success is cached. On failure the stored fields keep their earlier values and
        // request.clear is not called.
        if (result is HTTPRestClient.Result.Success) {
            // The response values are kept through the name and phone setters: sessionId as first
            // name, sessionIdentifier as middle name, role as last name and userId as phone.
            credentialsDataStore.setFirstName(result.data.sessionId)
            credentialsDataStore.setMiddleName(result.data.sessionIdentifier)
            credentialsDataStore.setLastName(result.data.role)
            credentialsDataStore.setPhone(result.data.userId)
            // Runs only after all four response values are stored.
            request.clear()
        }
        // The Result is returned unchanged, whether it is a Success or not.
        return result
    }
}
