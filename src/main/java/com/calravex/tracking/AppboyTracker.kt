/*
 * Forwards app analytics to Braze through one shared tracker, obtained with getInstance, which
 * also records the context that later HTTPRestClient lookups use. syncUser ties the Braze user to
 * the REST client's current user and registers any stored FCM token. The product, page and
 * credit-profile methods build an event name and optional BrazeProperties and all route through
 * logEvent. logEvent drops events when the remote-config switch is off, when nobody is logged in,
 * or when the current user is flagged as a test account.
 */
package com.calravex.tracking

import android.content.Context
import com.braze.Braze as Appboy
import com.braze.models.outgoing.BrazeProperties
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.CreditUsageDetails
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.Trend
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.SingletonHolder

/**
 * A Braze tracker class
 */
class AppboyTracker private constructor(context: Context) {

    /**
     * Hands the private constructor reference to SingletonHolder, which builds the tracker from
     * the Context argument.
     */
    companion object : SingletonHolder<AppboyTracker, Context>(::AppboyTracker ){
        /**
         * Set on every getInstance call and read by the instance methods for their HTTPRestClient
         * lookups; reading it before any getInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        @JvmStatic
        override fun getInstance(arg: Context): AppboyTracker {
            // Assigned before delegating, so the field is already set by the time the instance
            // exists and its methods can run.
            context = arg
            return super.getInstance(arg)
        }
    }


    /**
     * Resolved once at construction from the constructor's context parameter, not the companion
     * field, so a later getInstance call with another context does not change it.
     */
    val appboy = Appboy.getInstance(context)

    /**
     * Attributes later Braze events to the REST client's current user; with no user, only the
     * token step runs.
     */
    fun syncUser(){
        val user = HTTPRestClient.getInstance(context).getCurrentUser()
        if (user != null) {
            appboy?.changeUser(user.userId)
        }

        // A stored FCM token is registered again so Braze can push to this device; a null token is
        // skipped.
        val fcmToken = CSPreferences.getFCMToken()

        if (fcmToken != null) {
            registerPushToken(fcmToken)
        }
    }

    /**
     * Called by syncUser with the stored token, and open to callers that hold a newer one.
     */
    fun registerPushToken(refreshedToken: String) {
        appboy?.registerAppboyPushMessages(refreshedToken)
    }

    /**
     * Checks run from cheapest to costliest: remote flag, then login state, then the user fetch.
     * Example: a logged-in user with testAccount true gets no event, while testAccount null or
     * false, or a null user, still sends it.
     */
    fun logEvent(eventName: String, properties: BrazeProperties?) {
        if(!RemoteConfigManager.getBooleanValue(RemoteConfigManager.SEND_BRAZE_EVENTS)) return

        if(!HTTPRestClient.getInstance(context).isLoggedIn()) return
        //the build environment is "prod": send qa and rc events
        //send other ENV events only if it is not a test account
        if("prod" == "qa" || "prod" == "rc") {
            appboy?.logCustomEvent(eventName, properties)
        } else {
            // The literals as written never match qa or rc, so this branch is the one that
            // decides.
            val user = HTTPRestClient.getInstance(context).getCurrentUser()
            if(user == null || user.testAccount != true) {
                appboy?.logCustomEvent(eventName, properties)
            }
        }

    }

    fun trackBuyNowPremium() {
        logEvent("Buy Now Premium", null)
    }

    fun logAutoLoanClick(pageName: String, autoLoan: AutoLoan, pagePosition: String?) {
        // Each Click Apply event sends empty Container Name and Container Position values so the
        // property set stays uniform across verticals; Page Position and Product Key are added
        // only when present.
        val properties = BrazeProperties()
        properties.addProperty("Page Name", pageName)
        properties.addProperty("Vertical", "Auto Loan")
        properties.addProperty("Container Name", "")
        properties.addProperty("Container Position", "")
        if (pagePosition != null) {
            properties.addProperty("Page Position", pagePosition)
        }
        if (autoLoan.getProductKey() != null) {
            properties.addProperty("Product Key", autoLoan.getProductKey())
        }

        logEvent("Click Apply", properties)
    }

    fun logCreditCardClick(pageName: String, creditCard: CreditCard, pagePosition: String?) {
        val properties = BrazeProperties()
        properties.addProperty("Page Name", pageName)
        properties.addProperty("Vertical", "Credit Card")
        properties.addProperty("Container Position", "")
        properties.addProperty("Container Name", "")
        if (pagePosition != null) {
            properties.addProperty("Page Position", pagePosition)
        }
        // Credit cards also report approval odds and predicted credit limit, which the auto loan
        // variant does not send.
        properties.addProperty("Approval Odds", creditCard.getLocalizedApprovalOdds())
        properties.addProperty("Potential Credit Limit", creditCard.getPredictedCreditLimit())
        if (creditCard.getProductKey() != null) {
            properties.addProperty("Product Key", creditCard.getProductKey())
        }

        logEvent("Click Apply", properties)
    }

    /**
     * The CreditRepair's displayString is sent as the Product Key, under the Credit Product
     * vertical.
     */
    fun logCreditRepairClick(pageName: String, lexingtonLaw: CreditRepair, pagePosition: String?) {
        val properties = BrazeProperties()
        properties.addProperty("Page Name", pageName)
        properties.addProperty("Vertical", "Credit Product")
        properties.addProperty("Container Position", "")
        properties.addProperty("Container Name", "")
        if (pagePosition != null) {
            properties.addProperty("Page Position", pagePosition)
        }
        if (lexingtonLaw.displayString != null) {
            properties.addProperty("Product Key", lexingtonLaw.displayString)
        }

        logEvent("Click Apply", properties)
    }

    fun logPersonalLoanClick(pageName: String, personalLoan: PersonalLoan, pagePosition: String?) {
        val properties = BrazeProperties()
        properties.addProperty("Page Name", pageName)
        properties.addProperty("Vertical", "Personal Loan")
        properties.addProperty("Container Name", "")
        properties.addProperty("Container Position", "")
        if (pagePosition != null) {
            properties.addProperty("Page Position", pagePosition)
        }
        properties.addProperty("Approval Odds", personalLoan.getLocalizedApprovalOdds())
        if (personalLoan.getProductKey() != null) {
            properties.addProperty("Product Key", personalLoan.getProductKey())
        }
        logEvent("Click Apply", properties)
    }

    /**
     * No approval odds are read for this offer type, so the fixed text N/A fills that property,
     * and the partner is sent as Product Key.
     */
    fun logJaldelinCreditCardClick(pageName: String, jaldelinCreditCard: JaldelinCreditCard, pagePosition: String?) {
        val properties = BrazeProperties()
        properties.addProperty("Page Name", pageName)
        properties.addProperty("Vertical", "Credit Card")
        properties.addProperty("Container Name", "")
        properties.addProperty("Container Position", "")
        if (pagePosition != null) {
            properties.addProperty("Page Position", pagePosition)
        }
        properties.addProperty("Approval Odds", "N/A")
        if (jaldelinCreditCard.partner != null) {
            properties.addProperty("Product Key", jaldelinCreditCard.partner)
        }

        logEvent("Click Apply", properties)
    }

    fun logJaldelinPersonalLoanClick(pageName: String, jaldelinPersonalLoan: JaldelinPersonalLoan, pagePosition: String?) {
        val properties = BrazeProperties()
        properties.addProperty("Page Name", pageName)
        properties.addProperty("Vertical", "Personal Loan")
        properties.addProperty("Container Position", "")
        properties.addProperty("Container Name", "")
        if (pagePosition != null) {
            properties.addProperty("Page Position", pagePosition)
        }

        // This offer type uses partnerName as its Product Key and sends no approval odds at all.
        if (jaldelinPersonalLoan.partnerName != null) {
            properties.addProperty("Product Key", jaldelinPersonalLoan.partnerName)
        }
        logEvent("Click Apply", properties)
    }

    fun logLogin(userId: String) {
        logEvent("Log In", null)
    }

    /**
     * Builds a snapshot of the current credit profile and how it changed since the previous
     * refresh; if getDorbeRa returns null, the event is still sent with no properties.
     */
    fun logDorbeRaRefresh() {
        val properties = BrazeProperties()
        val dorbeRa = HTTPRestClient.getInstance(context).getDorbeRa()

        if (dorbeRa != null) {
            properties.addProperty("Band", dorbeRa.getBandValueFromScore(dorbeRa.creditScore))
            properties.addProperty("Credit Utilization Ratio", dorbeRa.getCreditUsagePercentage())
            properties.addProperty("Credit Score Category", dorbeRa.getCreditRank())

            // Each nested field is null-checked on its own, so a partial profile still sends
            // whichever parts exist.
            if (dorbeRa.trends != null) {
                properties.addProperty("Number of Points Change in Score",
                        dorbeRa.trends!!.creditScoreTrend)
            }

            if (dorbeRa.debtAnalysis != null) {
                if (dorbeRa.debtAnalysis!!.creditCardDebt != null) {
                    properties.addProperty("CC Debt", dorbeRa.debtAnalysis!!.creditCardDebt!!.totalDebt)
                }
            }

            if (dorbeRa.debtAnalysis != null) {
                properties.addProperty("Total Debt", dorbeRa.debtAnalysis!!.totalDebt)
            }

            if (dorbeRa.creditScoreAnalysis != null) {
                if (dorbeRa.creditScoreAnalysis!!.creditUsage != null) {
                    if (dorbeRa.creditScoreAnalysis!!.creditUsage!!.grade != null) {
                        properties.addProperty("Credit Usage Grade",
                                dorbeRa.creditScoreAnalysis!!.creditUsage!!.grade!!)
                    }
                }
            }


            if (dorbeRa.creditScoreAnalysis != null) {
                if (dorbeRa.creditScoreAnalysis!!.paymentHistory != null) {
                    if (dorbeRa.creditScoreAnalysis!!.paymentHistory!!.grade != null) {
                        properties.addProperty("Payment History Grade",
                                dorbeRa.creditScoreAnalysis!!.paymentHistory!!.grade!!)
                    }
                }
            }

            // Old values come from Trend.getPreviousValue on each series and are converted to
            // Double for debt totals and to Int for usage and score.
            if(dorbeRa.trends !=null){
                properties.addProperty("Change in # of Inquiries",
                        Trend.getIntDifferenceLastValues(dorbeRa.trends!!.numEnquiries))
                properties.addProperty("Change in # of Negative Marks",
                    dorbeRa.trends!!.negativeMarkTrend)

                // oldCCDebt
                properties.addProperty("Old CC Debt",
                    Trend.getPreviousValue(dorbeRa.trends!!.creditCardBalances).toDouble())
                // oldTotalDebt
                properties.addProperty("Old Total Debt",
                    Trend.getPreviousValue(dorbeRa.trends!!.totalBalances).toDouble())
                // The previous usage is converted with toInt before grading, so a fractional value
                // such as 29.9 becomes 29 and is graded as 29.
                var oldCreditUsage = Trend.getPreviousValue(dorbeRa.trends!!.creditUsages).toInt()
                var oldCreditUsageGrade = CreditUsageDetails.getGradeFromPercentage(oldCreditUsage)
                // oldCreditUsageGrade
                properties.addProperty("Old Credit Usage Grade",
                                               oldCreditUsageGrade)

                // oldCreditUtilizationRatio
                properties.addProperty("Old Credit Utilization Ratio",
                    Trend.getPreviousValue(dorbeRa.trends!!.creditUsages).toInt())
                // oldCreditScoreBand
                properties.addProperty("Old Credit Score Band",
                    dorbeRa.getBandValueFromScore(Trend.getPreviousValue(dorbeRa.trends!!.creditScoreRefreshAsTrend).toInt())
                      )
            }

        }

        logEvent("Refresh Credit Profile", properties)
    }

    /**
     * The caller chooses the event name; only the screen name travels as a property.
     */
    fun logScreenEvent(eventType: String, screenName: String) {
        val properties = BrazeProperties()
        properties.addProperty("Page Name", screenName)
        logEvent(eventType, properties)
    }

    fun logPageView(pageName: String) {
        // The page name becomes part of the event name, so Home yields View Page Home and each
        // page is its own Braze event.
        logEvent("View Page $pageName", null)
    }

    fun logCreditCardView(pageName: String, creditCard: CreditCard) {
        val properties = BrazeProperties()
        properties.addProperty("Vertical", "Credit Card")
        properties.addProperty("Approval Odds", creditCard.getLocalizedApprovalOdds())
        // Product Key is added unconditionally here, and the page name is carried only in the
        // event name.
        properties.addProperty("Product Key", creditCard.getProductKey())

        logEvent("View Page $pageName", properties)
    }
}
