/*
 * Checks the credit factor screens against a credit profile that the app fetches itself. Each test
 * first signs in against an `ApiStandIn` started on the port from the app's API setting. It then
 * runs the profile call synchronously, so the `HTTPRestClient` singleton already holds
 * `dorbeRaTrends` when a screen opens. Screens are opened, settled, and checked for shown values;
 * the inquiry test also waits for the credit monitoring alerts first. The `ApiStandIn` kept in
 * `api` is stopped after each test.
 */
package com.calravex.ui.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.standin.ApiStandIn
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.signInThroughUserCall
import com.calravex.ui.startApiOnSettingPort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credit factor screens, on the credit profile that the main screen fetches (its own call, answered from src/test/api/v2/users/credit-profiles.GET.json). */
@RunWith(RobolectricTestRunner::class)
class CreditFactorScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The field is nullable so that `stop()` acts only when a test actually started an
     * `ApiStandIn`.
     */
    private var api: ApiStandIn? = null

    @After
    fun stop() {
        api?.stop()
    }

    /** The signed-in person's credit profile, fetched by the app's own call as the main screen makes it (answered from src/test/api/v2/users/credit-profiles.GET.json). */
    private fun fetchCreditProfile() {
        // `api` is assigned before sign-in, so the `ApiStandIn` is still stopped if sign-in fails.
        signInThroughUserCall(app, startApiOnSettingPort(app).also { api = it })
        // `runBlocking` holds the test until the suspend call returns.
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        // The fetch must have filled `dorbeRaTrends`; otherwise the screens below would open with
        // no profile.
        assertTrue(HTTPRestClient.getInstance(app).dorbeRaTrends != null)
    }

    @Test
    fun whatHasChangedShowsTheScoreChangeOfTheProfile() {
        fetchCreditProfile()
        val a = Screens.open(Intent(app, WhatHasChangedActivity::class.java))
        Screens.settle()
        Screens.assertShows(a, "Pat,", "15 points")
    }

    @Test
    fun myCreditFactorShowsTheCreditUsage() {
        fetchCreditProfile()
        val a = Screens.open(MyCreditFactorActivity.createIntent(app, 0))
        Screens.settle()
        // $1,800 used of a $10,000 limit is 1800 / 10000 = 18%, the usage shown.
        Screens.assertShows(a, "$1,800", "$10,000", "18%")
    }

    @Test
    fun myCreditFactorOpensTheInquiryListAndTheAccountMix() {
        fetchCreditProfile()
        var alerts = false
        // The callback only raises the flag, and `waitFor` polls that flag until the alerts have
        // arrived.
        HTTPRestClient.getInstance(app).getCreditMonitoringAlerts(1) { _, _, _ -> alerts = true }
        Screens.waitFor("the credit monitoring alerts") { alerts }
        val a = Screens.open(MyCreditFactorActivity.createIntent(app, 4))
        Screens.settle()
        // Tapping the inquiries row opens the inquiry list within the same activity.
        a.findViewById<android.view.View>(com.calravex.R.id.inquiriesLayout).performClick()
        Screens.settle()
        Screens.assertShows(a, "1 inquiry in the last 12 months", "Acme Bank", "Bank")
        val mix = Screens.open(MyCreditFactorActivity.createIntent(app, 3))
        Screens.settle()
        // The account mix is read with `Screens.composeText`, and its full text is the failure
        // message.
        assertTrue(Screens.composeText(mix).toString(), Screens.composeText(mix).containsAll(listOf("Credit Cards", "Auto Loans", "1 account")))
    }

    @Test
    fun myDebtFactorListsTheAutoLoans() {
        fetchCreditProfile()
        // Factor value 4 opens the auto loans list.
        val a = Screens.open(Intent(app, MyDebtFactorActivity::class.java).putExtra("param_mydebtfactor", 4))
        Screens.settle()
        Screens.assertShows(a, "Auto Loans", "Acme Auto Finance")
        // The page view goes out under the auto loans page, the current page that later events fall back to.
        assertEquals("My Debt - Auto Loans", AnalyticsManager.buildCreditCardProperties(null, CreditCard(), null, null)["Page Name"])
    }

    @Test
    fun myDebtUsagePerCardListsTheCards() {
        fetchCreditProfile()
        val a = Screens.open(Intent(app, MyDebtUsagePerCardActivity::class.java))
        Screens.settle()
        Screens.assertShows(a, "Acme Rewards Card", "Metro Bank Card")
    }
}
