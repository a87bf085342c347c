/*
 * Forwards user identity, push tokens and analytics events to the Braze SDK. The event methods
 * build a BrazeProperties set and pass it to logCustomEvent. That method drops the event unless
 * the send_braze_events remote flag is on, a user is logged in and that user is not a test
 * account. Methods read the companion's lateinit context, which throws if getInstance was never
 * called, while the Braze handle itself is created from the constructor's argument.
 */
package com.calravex.tracking

import android.content.Context
import com.braze.Braze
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

class BrazeTracker private constructor(context: Context) {
    /**
     * Built from the constructor argument, not the companion field; every use goes through ?. so a
     * null handle turns the method into a no-op.
     */
    private var braze: Braze? = Braze.getInstance(context)

    companion object : SingletonHolder<BrazeTracker, Context>(::BrazeTracker) {

        lateinit var context: Context

        @JvmStatic
        override fun getInstance(arg: Context): BrazeTracker {
            // Assigned before super.getInstance, so the companion context is already set when
            // later calls read it.
            context = arg
            return super.getInstance(arg)
        }
    }

    fun refreshUser() {
        // Switches Braze to the REST client's current user when one exists, then re-registers a
        // stored FCM token; each step is skipped on its own when its value is null.
        val user = HTTPRestClient.getInstance(context).currentUser
        if (user != null) {
            braze?.changeUser(user.userId)
        }

        CSPreferences.getFCMToken()?.apply {
            setPushToken(this)
        }
    }

    /**
     * Makes userId the Braze user that later events and attributes belong to.
     */
    fun changeUser(userId: String) {
        braze?.changeUser(userId)
    }

    /**
     * Sends the events Braze holds now instead of at its next scheduled flush.
     */
    fun flush() {
        braze?.requestImmediateDataFlush()
    }

    fun setPushToken(refreshedToken: String) {
        braze?.registeredPushToken = refreshedToken
    }

    fun logCustomEvent(eventName: String, properties: BrazeProperties?) {
        val hasBrazeEnabled = RemoteConfigManager.getBooleanValue("send_braze_events")

        // Gates run in order: a flag that is off or a logged-out state returns early, and then a
        // current user whose testAccount is true also returns, while a null testAccount counts as
        // not a test account. Example: flag on, logged in, testAccount null, so the event is sent.
        val shouldSendEvent = hasBrazeEnabled && HTTPRestClient.getInstance(context).isLoggedIn()
        if (!shouldSendEvent) {
            return
        }

        val user = HTTPRestClient.getInstance(context).currentUser
        if (user != null && user.testAccount == true) return
        braze?.logCustomEvent(eventName, properties)
    }


    /**
     * Matches the other apply loggers: a fixed Vertical, empty Container Name and Position, and
     * Module Name and Product Key only when non-null; each one reports the same Click Apply event
     * name.
     */
    fun logAutoLoanApply(pageName: String?, autoLoan: AutoLoan, moduleName: String?) {
        val prop = BrazeProperties()
        prop.addProperty("Page Name", pageName)
        prop.addProperty("Vertical", "Auto Loan")
        prop.addProperty("Container Name", "")
        prop.addProperty("Container Position", "")
        moduleName?.apply {
            prop.addProperty("Module Name", this)
        }
        autoLoan.productKey?.apply {
            prop.addProperty("Product Key", this)
        }
        logCustomEvent("Click Apply", prop)
    }

    fun logCreditCardApply(pageName: String?, creditCard: CreditCard, moduleName: String?) {
        val prop = BrazeProperties()
        prop.addProperty("Page Name", pageName)
        prop.addProperty("Vertical", "Credit Card")
        prop.addProperty("Container Position", "")
        prop.addProperty("Container Name", "")
        moduleName?.apply {
            prop.addProperty("Module Name", this)
        }
        // Credit cards add odds and the predicted limit on top of the shared apply fields.
        prop.addProperty("Approval Odds", creditCard.localizedApprovalOdds)
        prop.addProperty("Potential Credit Limit", creditCard.predictedCreditLimit)
        creditCard.productKey?.apply {
            prop.addProperty("Product Key", this)
        }
        logCustomEvent("Click Apply", prop)
    }

    fun logCreditProductApply(
        pageName: String?,
        lexingtonLaw: CreditRepair,
        moduleName: String?
    ) {
        val prop = BrazeProperties()
        prop.addProperty("Page Name", pageName)
        prop.addProperty("Vertical", "Credit Product")
        prop.addProperty("Container Position", "")
        prop.addProperty("Container Name", "")
        moduleName?.apply {
            prop.addProperty("Module Name", this)
        }
        // Here the display string, not a product key, fills Product Key.
        lexingtonLaw.displayString?.apply {
            prop.addProperty("Product Key", this)
        }
        logCustomEvent("Click Apply", prop)
    }

    fun logPersonalLoanApply(pageName: String?, personalLoan: PersonalLoan, moduleName: String?) {
        val prop = BrazeProperties()
        prop.addProperty("Page Name", pageName)
        prop.addProperty("Vertical", "Personal Loan")
        prop.addProperty("Container Name", "")
        prop.addProperty("Container Position", "")
        moduleName?.apply {
            prop.addProperty("Module Name", this)
        }
        prop.addProperty("Approval Odds", personalLoan.localizedApprovalOdds)
        personalLoan.productKey?.apply {
            prop.addProperty("Product Key", this)
        }
        logCustomEvent("Click Apply", prop)
    }

    fun logJaldelinCreditCardApply(
        pageName: String?,
        jaldelinCreditCard: JaldelinCreditCard,
        moduleName: String?
    ) {
        val prop = BrazeProperties()
        prop.addProperty("Page Name", pageName)
        prop.addProperty("Vertical", "Credit Card")
        prop.addProperty("Container Name", "")
        prop.addProperty("Container Position", "")
        moduleName?.apply {
            prop.addProperty("Module Name", this)
        }
        // Jaldelin cards have no odds value, so a fixed "N/A" is sent.
        prop.addProperty("Approval Odds", "N/A")
        // For jaldelin offers the partner is reported in place of a product key.
        jaldelinCreditCard.partner?.apply {
            prop.addProperty("Product Key", this)
        }
        logCustomEvent("Click Apply", prop)
    }

    fun logJaldelinPersonalLoanApply(
        pageName: String?,
        jaldelinPersonalLoan: JaldelinPersonalLoan,
        moduleName: String?
    ) {
        val prop = BrazeProperties()
        prop.addProperty("Page Name", pageName)
        prop.addProperty("Vertical", "Personal Loan")
        prop.addProperty("Container Position", "")
        prop.addProperty("Container Name", "")
        moduleName?.apply {
            prop.addProperty("Module Name", this)
        }
        // The partner name fills Product Key, and no Approval Odds is sent for this vertical.
        jaldelinPersonalLoan.partnerName?.apply {
            prop.addProperty("Product Key", this)
        }
        logCustomEvent("Click Apply", prop)
    }

    fun logLogin(userId: String) {
        // Sends the Log In event with only new_app_group set to true.
        logCustomEvent("Log In", BrazeProperties().addProperty("new_app_group", true))
    }

    fun logDorbeRaRefresh() {
        val prof = BrazeProperties()
        // With no credit data on the REST client, the block is skipped and Refresh Credit Profile
        // is still sent, with empty properties.
        HTTPRestClient.getInstance(context).dorbeRa?.apply {
            prof.addProperty("Band", getBandValueFromScore(creditScore))
            prof.addProperty("Credit Utilization Ratio", creditUsagePercentage)
            prof.addProperty("Credit Score Category", creditRank)
            prof.addProperty("Number of Points Change in Score", trends.creditScoreTrend)
            // CC Debt and both grades are added only when their nested objects are non-null, and
            // for the grades only when the grade itself is also non-null.
            debtAnalysis.creditCardDebt?.apply {
                prof.addProperty("CC Debt", totalDebt)
            }
            prof.addProperty("Total Debt", debtAnalysis.totalDebt)
            creditScoreAnalysis.creditUsage?.apply {
                grade?.apply { prof.addProperty("Credit Usage Grade", this) }
            }
            creditScoreAnalysis.paymentHistory?.apply {
                grade?.apply { prof.addProperty("Payment History Grade", this) }
            }

            // Copies the receiver's trends into a local, so the following lines all read one
            // reference.
            val trends = trends
            prof.addProperty("Change in # of Inquiries", Trend.getIntDifferenceLastValues(trends.numEnquiries))
            prof.addProperty("Change in # of Negative Marks", trends.negativeMarkTrend)
            // Old values come from the previous entry of each trend series; debts are sent as
            // Double, while usage and score are sent as Int.
            prof.addProperty("Old CC Debt", Trend.getPreviousValue(trends.creditCardBalances).toDouble())
            prof.addProperty("Old Total Debt", Trend.getPreviousValue(trends.totalBalances).toDouble())
            // The old usage grade is derived from the same previous usage value, truncated by
            // toInt, that the next line reports as the old ratio.
            prof.addProperty("Old Credit Usage Grade", CreditUsageDetails.getGradeFromPercentage(Trend.getPreviousValue(trends.creditUsages).toInt()))
            prof.addProperty("Old Credit Utilization Ratio", Trend.getPreviousValue(trends.creditUsages).toInt())
            // The old band passes the previous score, truncated to Int, through the same band
            // lookup used for the current Band.
            prof.addProperty("Old Credit Score Band", getBandValueFromScore(Trend.getPreviousValue(trends.creditScoreRefreshAsTrend).toInt()))
        }

        logCustomEvent("Refresh Credit Profile", prof)
    }

    fun logScreenEvent(eventType: String, screenName: String) {
        val prof = BrazeProperties()
        // The caller picks the event name; only Page Name is attached.
        prof.addProperty("Page Name", screenName)
        logCustomEvent(eventType, prof)
    }

    fun logPageView(pageName: String) {
        // The page name becomes part of the event name, so each page is a separate Braze event,
        // sent without properties.
        logCustomEvent("View Page $pageName", null)
    }

    fun logPageViewWithCreditCard(pageName: String, creditCard: CreditCard) {
        val prop = BrazeProperties()
        prop.addProperty("Vertical", "Credit Card")
        prop.addProperty("Approval Odds", creditCard.localizedApprovalOdds)
        // Product Key is added directly here, without the null check that the apply loggers use.
        prop.addProperty("Product Key", creditCard.productKey)

        logCustomEvent("View Page $pageName", prop)
    }
}
