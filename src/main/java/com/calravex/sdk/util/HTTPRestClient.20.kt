package com.calravex.sdk.util

import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.InsuranceInputForm
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.Trend
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.util.filterIDAlerts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class HTTPRestClient : RestClient {

    private lateinit var api: CalraVexClient
    private var dorbeRaTrends: DorbeRaTrends? = null
    private var dorbeRa: DorbeRa? = null
    private var lexingtonLaw: CreditRepair? = null
    private var idAlerts: ArrayList<IDAlert>? = null

    /**
     * get a list of fraud alerts for the current user.
     *
     * @param callback callback once its done
     * @param page page number you want to retrieve
     */
        override fun getIDAlerts(page: Int, callback: CallBack.AlertsCallback) {
            val sessionId = credentialsDataStore.sessionId ?: ""
            val sessionIdentifier = credentialsDataStore.sessionIdentifier
            // Credentials are read on the calling thread before launching, so the request uses the
            // session current at call time.
            coroutineScope.launch(Dispatchers.IO) {
                getIDAlertsSuspend(page, callback, sessionId, sessionIdentifier)
            }
        }


    /**
     * filter and get a list of id alerts (fraud alerts)
     */
   override fun getIdAlerts(): ArrayList<IDAlert> {
        // filterIDAlerts receives a copy, never the cached list itself. Before any alerts are
        // cached, this returns a new empty list.
        return idAlerts?.let { filterIDAlerts(ArrayList(it)) } ?: ArrayList<IDAlert>()
    }

    override suspend fun getInsuranceInputInfo(): Result<InsuranceInputForm> {
        val sessionId = credentialsDataStore.sessionId
        return safeCall {
             api.getInsuranceInputForm(apiVersion, sessionId)
        }
    }

    override fun getKYCVerification(callback: CallBack.KYCVerificationCallback) {
        val sessionId = credentialsDataStore.sessionId
        val sessionIdentifier = credentialsDataStore.sessionIdentifier
        defaultCall(
            {
                api.getAddressVerificationBanking(
                    "v2",
                    sessionId,
                    sessionIdentifier
                )
            },
            { response, error ->
                onKycVerificationResult(callback, response, error)
            },
            { response, error ->
                onKycVerificationFailure(callback, response, error)
            },
        )
    }

    /**
     * @return the last purchased credit report, if any.
     */

    private var lastCreditReport: PurchasedCreditReport? = null

    fun getLastCreditReport(): PurchasedCreditReport? {
        return lastCreditReport
    }

    /**
     * @return lastUpdatedDate Date - date the credit score was last refreshed, falling back to
     * the credit profile's refresh date when the trends have none.
     */

    override val lastRefreshedDate: Date?
        get() {
            // Without trends this returns null, even when the credit profile has a refresh date.
            val trends = dorbeRaTrends ?: return null
            var lastUpdatedDate = Trend.getLastUpdatedDate(trends.creditScoreRefreshAsTrend)
            if (lastUpdatedDate == null) {
                lastUpdatedDate = dorbeRa?.lastRefreshDate
            }
            return lastUpdatedDate
        }

    override suspend fun getLexingtonCreditRepair(sessionId: String, sessionIdentifier: String?) {
        // keep the Lexington Law entry from the credit repair list
        val response = safeCall {
            api.getCreditRepair(
                "v2",
                sessionId,
                sessionIdentifier
            )
        }
        if (response is Result.Success){
            // Cleared before the scan so an entry dropped from the server list does not linger. If
            // the id appears more than once, the last match wins. On Result.Error the previously
            // cached entry is kept.
            lexingtonLaw = null
            for (i in response.data.indices) {
                if (response.data[i].id == CreditRepair.ID_LEXINGTON_LAW) {
                    lexingtonLaw = response.data[i]
                }
            }
        }
    }

    override fun getLexingtonLaw(): CreditRepair? {
        // Reads the field once, so the null check and copy() act on the same instance even if the
        // field is reassigned meanwhile.
        val copy = lexingtonLaw
        return copy?.copy()
    }

    private var loanAmountDefault = 0
    fun getLoanAmountDefault(): Int {
        return loanAmountDefault
    }

    override fun getMortgageHomeEquity(callback: () -> Unit) {
        val sessionId = credentialsDataStore.sessionId
        val sessionIdentifier = credentialsDataStore.sessionIdentifier
        coroutineScope.launch(Dispatchers.IO) {
            // The callback runs on the IO dispatcher for both success and error. Its caller gets
            // no error details and must read the stored state itself.
            when (val result = safeCall { api.getHomeEquityLoans("v2", sessionId, sessionIdentifier) }) {
                is Result.Success -> {
                    setHomeEquityLoans(result.data)
                     callback.invoke()
                }

                is Result.Error -> {
                     callback.invoke()
                }
            }
        }
    }

    private var mortgageList: List<Mortgage>? = null
    fun getMortgageList(): List<Mortgage>? {
        return mortgageList
    }

   override suspend fun getMortgages(
        loanType: String?,
        loanAmount: Int?,
        mortgageProductCode: String?,
        sort: MortgageSortOrder?,
        page: Int?,
        itemPerPage: Int?,
    ): Result<GetMortgagesResponse> = safeCall {
        val sessionId = credentialsDataStore.sessionId
        val sessionIdentifier = credentialsDataStore.sessionIdentifier
        // A null sort sends no sort value, leaving the order to the server.
        val sortValue = sort?.apiValue
        api.getMortgages("v2", sessionId, sessionIdentifier, loanType, loanAmount, mortgageProductCode, null, sortValue, page, itemPerPage)
    }

}
