package com.calravex.sdk.util

import app.injection.AppComponent2
import cashback.mapResponse
import com.calravex.sdk.model.NegativeRemarkAccount
import com.calravex.util.CSPreferences
import profile.fetch.CashProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HTTPRestClient : RestClient {

    internal lateinit var api: CalraVexClient

    /**
     * Resets every cached per-user value so nothing carries over to the next login. The two
     * database clears run last, after the in-memory state.
     */
    override fun clearValues() {
        hasPurchasedCreditReports = false
        layoutsOfferCount = 0
        currentUser = null
        dorbeRa = null
        dorbeRaTrends = null
        aoopOffersList = mutableListOf()
        balanceTransferCards = null
        rewardsCards = null
        travelCards = null
        businessCards = null
        securedCards = listOf()
        bestCards = null
        creditLimitCards = null
        zeroPercentCards = null
        cashBackCards = null
        preApprovedCards = null
        lexingtonLaw = null

        creditMonitoringAlerts = null
        idAlerts = null
        blackMarketPremiumAlerts = null
        ssnTraceAlerts = null
        changeAddressAlerts = null
        sexOffenderAlerts = null
        nonCreditAlerts = null
        courtRecordAlerts = null

        scoreOverTimeData = null
        scoreOverTimeCreditCard = null
        selfLenderOverTimeData = null
        bestPersonalLoan = null
        paymentHistorySimulationResponse = null
        newCardSimulationResponse = null
        cardDeclinedSimulationResponse = null
        selfLenderLoan = null
        offersPersonalLoan = null
        homeEquityLoans = null
        cashProfileInfo = null
        deDupedAOOPCards = null

        // The 2000 default is kept in step with the stored loan amount set below. Change both
        // together.
        loanAmountDefault = 2000
        credentialsDataStore.firstName = null
        credentialsDataStore.middleName = null
        credentialsDataStore.phone = null
        credentialsDataStore.refreshToken = null
        CSPreferences.deleteLastScoreUpdate()
        bankingPinToken = null
        enrollStatus = null
        bankAccountInfo = null
        recentTransactionList = null
        plJaldelinResponse = null
        plJaldelinFormData = null
        topRefinanceOption = null
        CSPreferences.setLoanAmountNeeded(2000)
        AppComponent2.companionInstance.getCalraVexDatabase().clear()
        AppComponent2.companionInstance.getUserDatabase().clear()
    }

    override suspend fun callVerifyTokenAPI(
        sessionId: String,
        sessionIdentifier: String?,
        resetPasswordToken: String,
        callback: CallBack.ResetPasswordCallback
    ) {
        val response = safeCall {
            api.verifyToken(
                "v2",
                sessionId,
                sessionIdentifier,
                resetPasswordToken,
                blackBox
            )
        }

        // The result is delivered on the main dispatcher, so the callback may touch UI. The
        // request itself runs in safeCall before the switch.
        withContext(Dispatchers.Main) {
            handleVerifyTokenResult(response, callback)
        }
    }

    override fun canShowBalanceAOOPModule(): Boolean {
        // Only registered cash users with a non-empty banking PIN token qualify. Everyone else
        // gets false.
        return if (isUserRegisteredCash()) {
            return !bankingPinToken.isNullOrEmpty()
        } else {
            false
        }
    }

    override fun canShowDebtReliefModule(): Boolean {
        dorbeRa?.run {
            // Both limits are strict. For example, 61% usage with 10000 + 6000 = 16000 of debt
            // shows the module, but exactly 60% or exactly 15000 does not.
            val total =  debtAnalysis.otherLoanDebt.totalDebt + debtAnalysis.creditCardDebt.totalDebt
            return creditUsagePercentage > 60
                    && total > 15000
        }

        return false
    }

    override fun canShowEnrollSplash(): Boolean {
        return currentUser != null
                && !isUserEnrolledCash()
                && !isUserEnrollLaterCash()
                && !isUserDeletedCash()
    }

    override fun canShowDorviRelOffer(): Boolean {
        // A missing score counts as 0, so it passes the under-700 test. A missing payment history
        // fails the grade test, so the whole check is false.
        return lexingtonLaw != null
                && (dorbeRa?.creditScore ?: 0) < 700
                && dorbeRa?.creditScoreAnalysis?.paymentHistory?.gradeLowerThanB() ?: false
                && ((dorbeRa?.creditScoreAnalysis?.paymentHistory?.removableNegativeMarks
            ?: 0) > 0
                || (dorbeRa?.creditScoreAnalysis?.paymentHistory?.negativeRemarkAccountsList
            ?: emptyList<NegativeRemarkAccount>()).isNotEmpty())
    }

    override fun canShowDorviRelModuleHigher(): Boolean {
        dorbeRa?.run {
            creditScoreAnalysis.paymentHistory?.run {
                val score = creditScore
                // Both ends of 500..650 are inclusive. A null payment history falls through to
                // false.
                return (score in 500..650) && grade != "A" && grade != "B"
            }
        }
        return false
    }

    override fun canShowSimulatorOverSixMonthsTime(): Boolean {
        // Missing over-time data counts as no change, which hides the simulator.
        val scoreDifference =
            scoreOverTimeData?.getScoreChange(6, "Average") ?: 0
        return scoreDifference > 0 && scoreOverTimeCreditCard != null
    }

    override fun canShowNewCardScoreIncrease(): Boolean {
        return false
    }

    override fun canShowOnboardingModule(): Boolean {
        val user = currentUser ?: return false
        val profile = dorbeRa ?: return false
        // A missing creation date counts as 0 days, so the user is treated as new. Under 8 means
        // days 0 through 7 qualify.
        val daysSinceCreated = user.createdDate?.let { DateUtil.getDaysSince(it) } ?: 0L
        return daysSinceCreated < 8L && profile.creditScore < 700
    }

    override fun canShowPLJaldelinBanner(): Boolean {
        // With no form data the banner always shows. With form data, a missing jaldelin response
        // hides it.
        if (plJaldelinFormData != null) {
            // Only show the banner while the jaldelin has not been requested yet
            if (plJaldelinResponse?.isNotRequested() != true) {
                return false
            }
        }
        return true
    }

    override fun canShowPaymentHistorySimulation(): Boolean {
        return (paymentHistorySimulationResponse != null
                && dorbeRa?.run {
            (creditScoreAnalysis?.paymentHistory?.removableNegativeMarks ?: 0) > 0
                    && paymentHistorySimulationResponse!!.hasPaymentHistorySimulation()
                    && canShowDorviRelOffer()
        } ?: false)
    }

    override fun canShowSelfLenderOverTime(): Boolean {
        return (selfLenderOverTimeData != null
                && dorbeRa?.run {
            (creditScore in 300 until 550
                    && selfLenderLoan != null)
        } ?: false)
    }

    override fun canShowSimulatorOverTime(): Boolean {
        return canShowSimulatorOverSixMonthsTime()
    }

    override fun canShowWhatsChangedBannerView(): Boolean {
        val user = currentUser
        // Premium accounts never see this banner. A missing last full-profile date also hides it.
        return if (user?.premiumAccount == true) false else {
            dorbeRaTrends?.run {
                lastDateFullProfile?.let { lastDate ->
                    val days = DateUtil.getDaysSince(lastDate)
                    val maxDays = 8L
                    days < maxDays
                }
            } ?: false
        }
    }

    override fun canShowWhatsChangedCTA(): Boolean {
        return dorbeRa != null
                && dorbeRaTrends != null
                && hasOneValueChange()
                && !CSPreferences.getWhatsChangedKey().equals(currentWhatsChangedKey)
    }

    override fun canShowNegativeMarksNumbersPotencialandCurrent(): Boolean {
        var remarksResponse = false
        dorbeRa?.apply {
            creditScoreAnalysis?.run {
                paymentHistory?.run {
                    val removableMarks = removableNegativeMarks
                    paymentHistorySimulationResponse?.run {
                        sixthMonthSimulation?.run {
                            // More removable marks now than remain after six months of simulation
                            if (removableMarks > remainingNegativeMark) {
                                remarksResponse = true
                            }
                        }
                    }
                }
            }
        }

        return remarksResponse
    }

    override fun canShowAutoLoanTab(): Boolean {
        // A missing profile counts as score 0, which hides the tab.
        return (dorbeRa?.creditScore ?: 0) >= 500
    }

    override suspend fun cashLogin(callback: CallBack.BankingEnrollCallback?) {
        val client = AppComponent2.companionInstance.getRequestExecutor().execute(CashProfileRepository())
        client.mapResponse { responseProfileInfo ->
            if (responseProfileInfo?.status == Constants.CASH_REGISTERED && !responseProfileInfo.refreshToken.isNullOrEmpty()) {
                postTokenToBanking { isSuccess ->
                    if (isSuccess) {
                        // The profile is cached only after the token post to banking succeeds. On
                        // failure the response code is reported instead.
                        cashProfileInfo = responseProfileInfo
                        callback?.onSuccess(responseProfileInfo)
                    } else {
                        val errorCode = responseProfileInfo.code
                        callback?.onError(errorCode)
                    }
                }
            } else if (responseProfileInfo?.status == Constants.CASH_ENROLLED && !responseProfileInfo.refreshToken.isNullOrEmpty()) {
                postTokenToBanking { isSuccess ->
                    if (isSuccess) {
                        cashProfileInfo = responseProfileInfo
                        callback?.onSuccess(responseProfileInfo)
                    } else {
                        val errorCode = responseProfileInfo.code
                        callback?.onError(errorCode)
                    }
                }
            } else if (responseProfileInfo?.status == Constants.CASH_NOT_REGISTERED) {
                // A not-registered status is still cached, then passed to onError as the error
                // value.
                cashProfileInfo = responseProfileInfo
                callback?.onError(responseProfileInfo.status)
            } else {
                cashProfileInfo = responseProfileInfo
                callback?.onError(responseProfileInfo!!.status)
            }
        }
    }

    override fun checkHasCreditReports() {
        getPurchasedCreditReports { response, error ->
            if (error == null && response != null) {
                // This only ever sets the flag to true. It goes back to false in clearValues.
                hasPurchasedCreditReports = true
            }
        }
    }

    fun checkUserSessionActive() {
        // A logged-in state with no user in memory ends the session. It logs out first, then sends
        // the timeout.
        if (isLoggedIn() == true && currentUser == null) {
            logOut()
            sendTimeoutEP()
        }
    }
}
