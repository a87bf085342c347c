package com.calravex.ui.activities

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.standin.ApiStandIn
import com.calravex.ui.cash.fraudblocked.FraudBlockedActivity
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneActivity
import com.calravex.ui.startApiOnSettingPort
import com.calravex.ui.startDevice
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher screen, the password login and the main screen it leads to. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    @get:Rule
    val data = TemporaryFolder()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var api: ApiStandIn? = null

    @After
    fun stopApi() {
        // The loads that the app still has under way end first, as they would on a device: none
        // goes on into the next test.
        api?.let { a -> repeat(10) { val n = a.received.size; Screens.settle(1000); if (a.received.size == n) return@let } }
        api?.stop()
    }

    /** The API stand-in on the port of the app's own API setting, answering [path] with [body]. */
    private fun serve(path: String, body: String): ApiStandIn {
        data.root.resolve(path).apply { parentFile.mkdirs() }.writeText(body)
        val port = Screens.apiPort(app)
        return ApiStandIn(data.root).also { it.start(port); api = it }
    }

    private fun login(password: String = "secret1", email: String = "ann@example.com"): android.app.Activity {
        val login = Screens.open(Intent(app, LoginActivity::class.java))
        login.requireViewById<TextView>(R.id.emailEditText).text = email
        login.requireViewById<TextView>(R.id.passwordEditText).text = password
        login.requireViewById<android.view.View>(R.id.logInButton).performClick()
        Screens.settle()
        return login
    }

    /** Clicks the view that shows [text], as a person taps it (its clickable row or card). */
    private fun click(activity: android.app.Activity, text: String) {
        Screens.tap(Screens.views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text })
        Screens.idle()
    }

    @Test
    fun aFirstStartOpensTheLogin() {
        val start = Screens.open(Intent(Intent.ACTION_MAIN).setClass(app, StartActivity::class.java))
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(start)?.component?.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun aPasswordLoginSendsTheCredentialsAndOpensTheMainScreenOnItsFirstTab() {
        val api = startApiOnSettingPort(app).also { api = it }
        val login = login()
        val sent = api.received.first { it.path!!.startsWith("/v2/sessions") }
        assertEquals("ann@example.com", JSONObject(sent.body.clone().readUtf8()).getString("email"))
        val next = Screens.nextStarted(login)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The main screen opens on its first tab, the overview, with the scores of the API's credit profile
        // and each credit factor under its own name, and stays there.
        val main = Screens.open(next)
        Screens.settle()
        val shown = Screens.text(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Overview", "Credit", "Cash", "Goals", "Offers", "705", "702", "698",
            "Payment history", "Credit usage", "Credit age", "Account mix", "Credit inquiries")))
        assertNull(Screens.nextStarted(main))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // the builder's module, below the recent transactions, shows without scrolling
    fun theCashTabSignsInToCashAndShowsTheDashboard() {
        val api = startApiOnSettingPort(app).also { api = it }
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_cash).performClick()
        // The cash tab fetches the person's cash profile and shows their balance, their recent purchases and the credit builder's activity.
        val dashboard = listOf("$125.40", "Corner Books", "On track")
        Screens.waitFor("the cash dashboard") { Screens.text(main).containsAll(dashboard) }
        assertTrue(api.received.map { it.path }.toString(), api.received.any { it.path == "/profile" })
    }

    @Test
    fun theGoalsTabShowsItsTitleAndItsHeaderInDarkText() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_goals).performClick()
        Screens.waitFor("the goals header") { Screens.text(main).contains("Your goals") }
        // The toolbar shows the tab's title in place of the logo; the header reads dark on the light list.
        val views = Screens.views(main.window.decorView).filterIsInstance<TextView>().filter { it.isShown }
        assertTrue(views.any { it.id == R.id.statusText && it.text.toString() == "Goals" })
        assertTrue(android.graphics.Color.luminance(views.first { it.text.toString() == "Your goals" }.currentTextColor) < 0.5f)
    }

    @Test
    fun theOverviewListsItsModulesAndSeeAllActionsOpensTheGoalsTabWithItsGoals() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login())!!)
        // The overview's list, below the dials, shows the API's modules: its actions and the link to all of them.
        Screens.waitFor("the overview's actions") { Screens.text(main).containsAll(listOf("Take action today", "Pay off debt", "See all actions")) }
        Screens.settle()
        Screens.views(main.window.decorView).first { it is TextView && it.text.toString() == "See all actions" }.performClick()
        Screens.waitFor("the goals") { Screens.text(main).containsAll(listOf("Improve your credit score", "Lower your card balances to use less of your limits.")) }
    }

    @Test
    fun aPlusMembersCreditCalendarTileOpensTheCalendarWithThePaymentReportedToday() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login(email = "lee@example.com"))!!)
        // The overview's Plus features (the stand-in's credit tools module for its Plus member) list the calendar's tile.
        Screens.waitFor("the Credit calendar tile") { Screens.text(main).containsAll(listOf("Plus features", "Credit calendar")) }
        Screens.settle()
        var tile: android.view.View = Screens.views(main.window.decorView).first { it is TextView && it.text.toString() == "Credit calendar" }
        while (!tile.isClickable) tile = tile.parent as android.view.View
        tile.performClick()
        Screens.waitFor("the card reported today") { Screens.text(main).contains("Your payment of $35 is being reported.") }
        // The card's name heads it, and the payment reported today is headed as reporting.
        assertTrue(Screens.text(main).toString(), Screens.text(main).containsAll(listOf("Contoso Rewards",
            app.getString(R.string.credit_manager_calendar_cards_payments_reporting_today_or_future_header))))
    }

    @Test
    fun anOverviewActionOpensItsPageAndTheActionsSeeAllOpensTheGoalsTab() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login())!!) as MainActivity
        Screens.waitFor("the overview's actions") { Screens.text(main).contains("Pay off debt") }
        Screens.settle()
        // The credit usage action: its details come from the API, then its page lists the suggested cards.
        var row: android.view.View? = Screens.views(main.window.decorView).first { it is TextView && it.text.toString() == "Lower your card balances to use less of your limits." }
        while (row?.isClickable == false) row = row.parent as? android.view.View
        row!!.performClick()
        Screens.waitFor("the action's page") { main.supportFragmentManager.findFragmentById(R.id.content) is com.calravex.ui.credit.actiondetail.ActionDetailFragment }
        Screens.waitFor("the action's cards") { Screens.text(main).contains("Everyday Rewards Card") }
        main.onBackPressed()
        Screens.settle()
        Screens.views(main.window.decorView).first { it is TextView && it.text.toString() == "See all" && it.isShown }.performClick()
        Screens.waitFor("the goals") { Screens.text(main).contains("Improve your credit score") }
    }

    @Test
    fun aGoalsActionOpensTheCreditManagerWhoseGoalsAndCalendarPagesShowTheirItems() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login())!!) as MainActivity
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_goals).performClick()
        Screens.waitFor("the goals") { Screens.text(main).contains("Lower your card balances to use less of your limits.") }
        Screens.settle()
        click(main, "Lower your card balances to use less of your limits.")
        // The credit manager opens on its Goals page, which lists the goals under its tabs.
        Screens.waitFor("the credit manager's goals") { Screens.text(main).containsAll(listOf("Calendar", "Your goals", "Improve your credit score")) }
        click(main, "Calendar")
        // The calendar lists the inquiry that falls off: its header in words on its grey background.
        val list = Screens.views(main.window.decorView).first { it.id == R.id.recyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 2)
        Screens.waitFor("the inquiry card") { Screens.text(main).contains("Inquiry from Prairie Bank") }
        val header = Screens.views(main.window.decorView).first { it is TextView && it.text.toString() == "Inquiry from Prairie Bank" }
        assertEquals(app.getColor(R.color.N025_N400), ((header.parent as android.view.View).background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun theCalendarKeepsItsScrollListenersHoweverOftenItIsScrolled() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login())!!) as MainActivity
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_goals).performClick()
        Screens.waitFor("the goals") { Screens.text(main).contains("Lower your card balances to use less of your limits.") }
        Screens.settle()
        click(main, "Lower your card balances to use less of your limits.")
        Screens.waitFor("the credit manager's goals") { Screens.text(main).containsAll(listOf("Calendar", "Your goals", "Improve your credit score")) }
        click(main, "Calendar")
        val list = Screens.views(main.window.decorView).first { it.id == R.id.recyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        val listeners = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        // A person scrolls to the end of the list and back to its top, again and again.
        fun scrollDownAndUp() {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Screens.idle()
            list.scrollToPosition(0)
            Screens.idle()
        }
        scrollDownAndUp()
        val afterOneScroll = (listeners.get(list) as List<*>).size
        repeat(3) { scrollDownAndUp() }
        assertEquals(afterOneScroll, (listeners.get(list) as List<*>).size)
    }

    @Test
    fun aMainScreenWithoutACreditProfileSignsTheSessionOut() {
        serve("v2/sessions.POST.json", """{"userId": "1001", "sessionId": "s-1001", "sessionIdentifier": "si-1001"}""")
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.settle()
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(main)?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStaysOnTheLoginScreen() {
        api = startApiOnSettingPort(app)
        val login = login(password = "wrong")
        assertNull(Screens.nextStarted(login))
        assertTrue(!login.isFinishing)
        assertTrue(Screens.dialogText().toString(), Screens.dialogText().contains("Wrong email or password"))
    }

    @Test
    fun aMalformedEmailIsRefusedOnTheLoginScreenWithoutALoginBeingSent() {
        val api = startApiOnSettingPort(app).also { api = it }
        val login = login(email = "ann.example.com")
        assertTrue(api.received.none { it.path!!.startsWith("/v2/sessions") })
        assertNull(Screens.nextStarted(login))
    }

    @Test
    fun aLoginWhoseEmailIsNotVerifiedOpensTheVerifyEmailScreenWhoseResendSendsTheEmail() {
        val api = startApiOnSettingPort(app).also { api = it }
        val verify = Screens.open(Screens.nextStarted(login("secret9", "first@example.com"))!!)
        assertEquals(SSNVerifyEmailActivity::class.java, verify.javaClass)
        Screens.assertShows(verify, "first@example.com")
        verify.requireViewById<android.view.View>(R.id.sendVerificationLinkButton).performClick()
        Screens.waitFor("the email") { api.received.any { it.path == "/v2/emails/email-verifications" } }
        assertEquals("first@example.com", JSONObject(api.received.last().body.clone().readUtf8()).getString("email"))
    }

    @Test
    fun aHomeLoanOfferOnTheOverviewOpensItsLendersApplyPage() {
        api = startApiOnSettingPort(app)
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.waitFor("the home loan offer") { Screens.text(main).contains("Harbor Home Lending") }
        click(main, "Continue")
        // The lender's apply request answers with the partner's page, which opens in the browser.
        Screens.waitFor("the partner's page") { Screens.nextStarted(main)?.data?.toString() == "http://localhost:8080/partner/apply/mtg-1" }
    }

    @Test
    fun theVerifyCardOfAPersonWhoseEmailIsNotConfirmedOpensTheVerifyScreenThatSendsTheCode() {
        val api = startApiOnSettingPort(app).also { api = it }
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.waitFor("the verify card") { Screens.text(main).contains("Verify your email address and phone number") }
        click(main, "Verify your email address and phone number")
        val verify = Screens.open(Screens.nextStarted(main)!!)
        assertEquals(VerifyEmailPhoneActivity::class.java, verify.javaClass)
        verify.requireViewById<android.view.View>(R.id.continueButton).performClick()
        Screens.waitFor("the code request") { api.received.any { it.path == "/v2/users/2fa/send-otp" } }
    }

    @Test
    fun theNewCardModuleCountsOnlyWhenTheNewCardSimulationRaisesTheScore() {
        val client = HTTPRestClient.getInstance(app)
        client.setNewCardSimulationResponse(CreditScoreSimulationResponse(creditScoreChange = 12))
        assertTrue(client.canShowNewCardScoreIncrease())
        client.setNewCardSimulationResponse(CreditScoreSimulationResponse(creditScoreChange = 0))
        assertFalse(client.canShowNewCardScoreIncrease())
    }

    @Test
    fun theCashTabOfAPersonNotYetFundedShowsTheBalanceCardThatAsksForTheFirstDeposit() {
        startDevice(app)
        // The stand-in's data, with the cash profile of an account that has had no money in yet.
        java.io.File("../src/test/api").copyRecursively(data.root)
        data.root.resolve("profile.GET.json").apply { writeText(readText().replace("\"receivedFirstFund\": true", "\"receivedFirstFund\": false")) }
        api = ApiStandIn(data.root).also { it.start(Screens.apiPort(app)) }
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_cash).performClick()
        Screens.waitFor("the first-deposit balance card") { Screens.text(main).containsAll(listOf("Add your first deposit", "No transactions yet")) }
    }

    @Test
    fun theCashTabOfABlockedAccountOpensTheBlockedScreenOnce() {
        api = startApiOnSettingPort(app)
        // The app's next start after the sign-in, which signs the cash member in to banking first.
        val start = Screens.nextStarted(login(email = "blocked@example.com"))!!
        Screens.open(start)
        val main = Screens.open(start)
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_cash).performClick()
        var next: Intent? = null
        Screens.waitFor("the blocked screen") { next = Screens.nextStarted(main); next != null }
        assertEquals(FraudBlockedActivity::class.java.name, next!!.component?.className)
        // The blocked screen is a cash screen too: it does not open itself again.
        assertNull(Screens.nextStarted(Screens.open(next!!)))
    }
}
