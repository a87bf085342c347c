package com.calravex.sdk.util

import app.autoloan.SortOption
import com.calravex.sdk.model.API.AgreementResponse
import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.NotificationResponse
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.ProfileSignedAgreementsResponse
import com.calravex.sdk.model.User
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.util.toKtResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.y0_2

class HTTPRestClient : RestClient {
    private lateinit var api: CalraVexClient
    private lateinit var apiKey: String
    private var autoLoanPurchaseOverview: AutoLoan? = null
    private var aoopOffersList: List<OffersModule>? = ArrayList()
    private var currentUser: User? = null

    var alveNexElegantFallback: Boolean = false

    override suspend fun getAgreementsById(id: Int): Result<ProfileSignedAgreementsResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall { api.getAgreementsById(getApiVersion(), sessionId, sessionIdentifier, id) }
    }

    override suspend fun getAgreementsList(): Result<AgreementResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall {
            // the agreements depend on the state of the user's primary address
            val state = getCurrentUser()?.primaryAddress?.state
            api.getCROAagreements(getApiVersion(), state, sessionId, sessionIdentifier)
        }
    }

    override fun getAllAlveNexRefinance(
        id: Int,
        existingLoans: List<DebtAnalysisAccount>,
        sortOption: SortOption?,
        callback: CallBack.AutoLoanCallback
    ) {
        // Unlike the other calls, a missing ssn is sent here as an empty string rather than null.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        // Decremented once per response, success or error, so exactly one callback fires when the
        // last loan answers. With an empty existingLoans nothing is requested and no callback
        // fires.
        var remaining = existingLoans.size
        // refinance offers per existing loan, in the order of existingLoans
        val refinanceLists = arrayOfNulls<ArrayList<DebtAnalysisAccount>>(existingLoans.size)

        // All requests run one after another inside this single coroutine, so the countdown on
        // remaining needs no synchronization.
        coroutineScope.launch(y0_2.b()) {
            existingLoans.forEachIndexed { index, loan ->
                val result = safeCall {
                    api.getAutoLoanPurchaseOverview(
                        getApiVersion(), sessionId, sessionIdentifier, id, loan.accountId, sortOption
                    )
                }

                when (result) {
                    is Result.Success<*> -> {
                        val autoLoan = result.data as AutoLoan
                        val mapApiAutoLoanList = ArrayList<DebtAnalysisAccount>()

                        // With the elegant fallback only the first loan's offers are listed
                        if (alveNexElegantFallback) {
                            // Later loans are still requested and counted, but store an empty
                            // list.
                            if (index == 0) {
                                autoLoan.autoRefinanceBean?.items?.forEach { offer ->
                                    val autoLoanItem = DebtAnalysisAccount()
                                    autoLoanItem.aoopOffer = offer
                                    mapApiAutoLoanList.add(autoLoanItem)
                                }
                            }
                        } else {
                            autoLoan.autoRefinanceBean?.items?.forEach { offer ->
                                val autoLoanItem = DebtAnalysisAccount()
                                autoLoanItem.aoopOffer = offer
                                mapApiAutoLoanList.add(autoLoanItem)
                            }
                        }
                        refinanceLists[index] = mapApiAutoLoanList
                        remaining--

                        // Check if all calls are complete
                        if (remaining == 0) {
                            // Callbacks are delivered on the main thread.
                            withContext(Dispatchers.Main) {
                                // Nulls from failed loans are dropped and the lists are joined in
                                // existingLoans order, e.g. loans with 3 and 2 offers give 5
                                // items, the first 3 from loan 0.
                                callback.onRefinanceComplete(refinanceLists.filterNotNull().flatten())
                            }
                        }
                    }
                    is Result.Error -> {
                        // A failed loan leaves its slot in refinanceLists null. Only the last
                        // response decides the callback: if it fails, onRefinanceError fires even
                        // when earlier loans succeeded.
                        remaining--
                        if (remaining == 0) {
                            withContext(Dispatchers.Main) {
                                callback.onRefinanceError(result.ex.message)
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun getAllMortgages(
        loanType: String?,
        sortOrder: MortgageSortOrder?,
        loanAmount: Int?,
        page: Int?,
        itemsPerPage: Int?
    ): Result<GetMortgagesResponse> = safeCall { api.getAllMortgages(
        apiVersion = "v2",
        ssn = credentialsDataStore.ssn,
        email2 = credentialsDataStore.email2,
        loanType = loanType,
        loanAmount = loanAmount,
        sort = sortOrder?.apiValue,
        page = page,
        itemsPerPage = itemsPerPage
    ) }

    override suspend fun getAllNotifications(): kotlin.Result<NotificationResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // Converted to kotlin.Result to match this method's return type.
        return safeCall { api.getAllNotifications(getApiVersion(), sessionId, sessionIdentifier) }.toKtResult()
    }

    override suspend fun getAllTimeSensitiveNotifications(): kotlin.Result<NotificationResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall { api.getTimeSensitiveNotifications(getApiVersion(), sessionId, sessionIdentifier) }.toKtResult()
    }

    override fun getApiVersion(): String {
        return "v2"
    }

    override fun getAoopOffersList(): List<OffersModule> {
        // A null list is reported as empty.
        return aoopOffersList ?: emptyList()
    }

    override fun getAutoLoanPurchaseOverview(): AutoLoan? {
        return autoLoanPurchaseOverview
    }

    override fun getApi(): CalraVexClient {
        // Throws UninitializedPropertyAccessException if api has not been assigned yet.
        return api
    }

    override fun getApiKey(): String {
        return apiKey
    }
}
