package com.calravex.ui.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.Notification
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.standin.ApiStandIn
import com.calravex.ui.cash.builder2.enroll.cb2fundingtest.CB2FundingTestFragment
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.math.BigDecimal
import java.util.GregorianCalendar

/** The credit factor screens, on the credit profile that the main screen fetches (its own call, answered from src/test/api/v2/users/credit-profiles.GET.json). */
@RunWith(RobolectricTestRunner::class)
class CreditFactorScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var api: ApiStandIn? = null

    @Before
    fun start() = Screens.startManifestComponents(app)

    @After
    fun stop() {
        api?.stop()
    }

    /** The API stand-in answers from src/test/api on the port of the app's API setting (assets/api.json). */
    private fun serveApi(): ApiStandIn {
        return ApiStandIn(File("../src/test/api")).also { it.start(Screens.apiPort(app)); api = it }
    }

    /** The signed-in person, fetched by the app's own user call (answered from src/test/api/v2/users.GET.json). */
    private fun signIn() {
        Screens.device()
        serveApi()
        var answered = false
        var failure: Any? = null
        HTTPRestClient.getInstance(app).getUser { _, error -> answered = true; failure = error?.let { it.errorMessage ?: it.toString() } }
        repeat(40) { if (!answered) Screens.settle(100) }
        assertTrue("the user call was answered: $failure ${api?.received?.map { it.path }}", answered && HTTPRestClient.getInstance(app).getCurrentUser() != null)
    }

    private fun shows(activity: Activity, vararg texts: String) {
        val shown = Screens.text(activity)
        texts.forEach { t -> assertTrue("$t not in $shown", shown.any { it.contains(t) }) }
    }

    /** The signed-in person's credit profile, fetched by the app's own call as the main screen makes it (answered from src/test/api/v2/users/credit-profiles.GET.json). */
    private fun fetchCreditProfile() {
        signIn()
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        assertTrue(HTTPRestClient.getInstance(app).dorbeRaTrends != null)
    }

    @Test
    fun whatHasChangedShowsTheScoreChangeOfTheProfile() {
        fetchCreditProfile()
        val a = Screens.open(Intent(app, WhatHasChangedActivity::class.java))
        Screens.settle()
        shows(a, "Pat,", "15 points")
    }

    @Test
    fun myCreditFactorShowsTheCreditUsage() {
        fetchCreditProfile()
        val a = Screens.open(MyCreditFactorActivity.createIntent(app, 0))
        Screens.settle()
        shows(a, "$1,800", "$10,000", "18%")
    }

    @Test
    fun myDebtFactorListsTheAutoLoans() {
        fetchCreditProfile()
        val a = Screens.open(Intent(app, MyDebtFactorActivity::class.java).putExtra("param_mydebtfactor", 4))
        Screens.settle()
        shows(a, "Auto Loans", "Acme Auto Finance")
    }

    @Test
    fun myDebtUsagePerCardListsTheCards() {
        fetchCreditProfile()
        val a = Screens.open(Intent(app, MyDebtUsagePerCardActivity::class.java))
        Screens.settle()
        shows(a, "Acme Rewards Card", "Metro Bank Card")
    }
}
