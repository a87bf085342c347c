package com.calravex.sdk.util

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.formatAggregatorOffers
import com.calravex.sdk.model.User
import com.calravex.util.sublistZeroMaxN
import com.calravex.util.extensions.getPersonalLoansDefaultDesiredAmountBySegment
import injection.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class HTTPRestClient : RestClient {
    private var currentUser: User? = null

    /**
     * Assigned only by getPreApprovalPLCachedResponse.
     */
    var plJaldelinResponse: PLJaldelinResponse? = null
        private set

    override fun getPersonalLoans(
        itemsPerPage: Int, loanAmount: Int, annualIncome: Int,
        callback: CallBack.PersonalLoanCallBack
    ) {
        // Credentials are read on Main and captured before switching to IO. The IO job is launched
        // on coroutineScope itself, so it is a sibling of this coroutine rather than its child.
        coroutineScope.launch(Dispatchers.Main){
            val ssn = credentialsDataStore.ssn
            val email = credentialsDataStore.email2
            coroutineScope.launch (Dispatchers.IO){
                loadPersonalLoans(itemsPerPage, annualIncome, loanAmount, ssn, email, callback)
            }
        }
    }

    lateinit var api: CalraVexClient

    override suspend fun getPersonalLoansByProviderId(
        itemsPerPage: Int, loanAmount: Int, annualIncome: Int,
        providerId: String,
        sessionId: String,
        sessionIdentifier: String?,
        ): Result<PersonalLoanResponse> {
        val result = safeCall {
            // A null credit score or state is passed through as null.
            api.getPersonalLoanByProviderID(
                "v2", itemsPerPage, dorbeRa?.creditScore,
                annualIncome, loanAmount, getCurrentUser()?.primaryAddress?.state,
                providerId, sessionId, sessionIdentifier, getClientType()
            )
        }
        // Items are filtered only when present. A failed result is returned unchanged.
        if (result is Result.Success) {
            if (result.data.items != null) {
                val items =
                    AppComponent.getInstance().clientConfigurationManager.filterPersonalLoans(result.data.items)
                result.data.items = items
            }
            return result
        }
        return result
    }

    override fun getPersonalLoansDefaultDesiredAmountBySegment(): Int =
        getPersonalLoansDefaultDesiredAmountBySegment(getCurrentUser())

    internal var dorbeRa: DorbeRa? = null

    override fun getPreApprovalCCResponse(
        issuer: String, sessionId: String?, guaranteeBadge: Boolean, callback: CallBack.GetPreApprovalCCOffersCallback
    ) {
        // Credentials are read on the caller's thread before the IO launch.
        val ssn      = credentialsDataStore.ssn
        val email    = credentialsDataStore.email2
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall { preApprovalCCRequest(ssn, email, issuer, guaranteeBadge) }
            if (result is Result.Success) {
                result.data.setPartnerToJaldelinCards()

                // Only CAPITAL_ONE results are filtered. Other-issuer offers are filtered before
                // sublistZeroMaxN(2) is applied; same-issuer offers are filtered only.
                if (issuer == "CAPITAL_ONE") {
                    result.data.otherOffersOtherIssuer?.let {
                        result.data.otherOffersOtherIssuer =
                            AppComponent.getInstance().clientConfigurationManager.filterCreditCards(it)
                                .sublistZeroMaxN(2)
                    }
                    result.data.otherOffersSameIssuer?.let {
                        result.data.otherOffersSameIssuer =
                            AppComponent.getInstance().clientConfigurationManager.filterCreditCards(it)
                    }
                }

                // Callbacks are always delivered on Main, for both success and error.
                withContext(Dispatchers.Main) {
                    notifySuccess(callback, result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyError(callback,result)
                }
            }
        }
    }

    override suspend fun getPreApprovalPLCachedResponse(sessionId: String, sessionIdentifier: String) {
        val result = safeCall {
            api.getPreApprovalPLCachedResponse("v2", sessionId, sessionIdentifier, "UNIFIED_LOAN_AMOUNT_APR")
        }
        // On failure plJaldelinResponse keeps its previous value. Formatting runs before
        // assignment, so the property never holds unformatted offers.
        if (result is Result.Success) {
            result.data.formatAggregatorOffers()
            plJaldelinResponse = result.data
        }
    }
}
