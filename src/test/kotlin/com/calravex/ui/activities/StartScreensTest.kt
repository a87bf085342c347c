package com.calravex.ui.activities

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import com.calravex.ui.startApiOnSettingPort
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun theCashTabSignsInToCashAndShowsTheDashboard() {
        val api = startApiOnSettingPort(app).also { api = it }
        val main = Screens.open(Screens.nextStarted(login())!!)
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_cash).performClick()
        // The cash tab fetches the person's cash profile and shows their balance and the credit builder's activity.
        val dashboard = listOf("$125.40", "On track")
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
    fun aLoginWhoseEmailIsNotVerifiedOpensTheVerifyEmailScreenWhoseResendSendsTheEmail() {
        val api = startApiOnSettingPort(app).also { api = it }
        val verify = Screens.open(Screens.nextStarted(login("secret9", "first@example.com"))!!)
        assertEquals(SSNVerifyEmailActivity::class.java, verify.javaClass)
        Screens.assertShows(verify, "first@example.com")
        verify.requireViewById<android.view.View>(R.id.sendVerificationLinkButton).performClick()
        Screens.waitFor("the email") { api.received.any { it.path == "/v2/emails/email-verifications" } }
        assertEquals("first@example.com", JSONObject(api.received.last().body.clone().readUtf8()).getString("email"))
    }
}
