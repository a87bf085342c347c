/*
 * Robolectric tests drive the two-factor screens through their views and Compose nodes, then check
 * what they show, the intents they start and the requests the API records. Tests that need a user
 * call signIn first, which starts the API with startApiOnSettingPort and loads the user through
 * the REST client. stopApi stops it after every test. Results that arrive after a network call are
 * read through answered, which polls while idling the screens. open builds a flow's launch intent
 * so flow screens can be opened directly.
 */
package com.calravex.ui.credit.twoauth

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.credit.twoauth.dashboard.TwoFactorDashboardActivity
import com.calravex.ui.credit.twoauth.enable.TwoFactorAuthEnableActivity
import com.calravex.ui.credit.twoauth.enforce.validatecode.OTPActivity
import android.app.Activity
import android.widget.TextView
import app.injection.AppComponent2
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.standin.ApiStandIn
import com.calravex.ui.credit.twoauth.enforce.accessupdate.AccessUpdateProfileArgData
import com.calravex.ui.credit.twoauth.enforce.accessupdate.AccessUpdateProfileFlowInfo
import com.calravex.ui.credit.twoauth.enforce.resendcode.ResendOTPCodeFlowInfo
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeArgData
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeFlowInfo
import com.calravex.util.flowinfo.LoginExistingUserFlowInfo
import com.calravex.ui.startApiOnSettingPort
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** The two-factor authentication screens: its dashboard, the enable flow and the one-time code screens. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Null until a test starts the API, which is why stopApi calls stop through a safe call; the
     * enable intro and send code tests never set it.
     */
    private var api: ApiStandIn? = null

    /** A returning session: the user call, answered by the API stand-in, leaves the user in the app's REST client. */
    private fun signIn() {
        api = startApiOnSettingPort(app)
        runBlocking { AppComponent2.instance.getHttpRestClient().getUser("session-1", "pat@example.com") }
    }

    /**
     * Tries read up to 100 times, running Screens.idle before each try and sleeping 50 ms after a
     * null, so it waits about five seconds. The first non-null value is returned at once. After
     * the loop one more read is made, and if that is null too the test fails with "never
     * answered".
     */
    private fun <T> answered(read: () -> T?): T {
        repeat(100) {
            Screens.idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return read() ?: error("never answered")
    }

    @After
    fun stopApi() {
        api?.stop()
    }

    /** FlowController's intent for a flow: its activity, with the flow's arg data under BUNDLE_KEY_ARG_DATA. */
    private fun open(flow: FlowInfo<*>): Activity =
        Screens.open(Intent(app, flow.activityClass).apply { flow.argData?.let { putExtra("BUNDLE_KEY_ARG_DATA", it) } })

    @Test
    fun dashboardOffersBothContactsAndEmailStartsTheEnableFlow() {
        // The verify step shows the email field for the signed-in user (showUser).
        signIn()
        // Opened after signIn, so the dashboard has the user that the enable flow's email field is
        // checked against.
        val activity = Screens.open(Intent(app, TwoFactorDashboardActivity::class.java))
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.any { it.contains(app.getString(R.string.two_fa_contact_support_link)) })

        // The email row does not open a new activity in the test; it only records the intent it
        // starts, which is read next and then opened by hand.
        activity.requireViewById<View>(R.id.emailLayout).performClick()
        Screens.idle()
        val next = Screens.nextStarted(activity)!!
        assertEquals(TwoFactorAuthEnableActivity::class.java.name, next.component!!.className)

        // Opening the recorded intent shows that it lands the enable flow on a step where the
        // email field is visible.
        val enable = Screens.open(next)
        assertTrue(enable.requireViewById<View>(R.id.emailEditText).isShown)
    }

    @Test
    fun enableIntroGetStartedOpensTheContactChoice() {
        // No API and no user are set up, since the intro and its Get started button need neither.
        val activity = Screens.open(Intent(app, TwoFactorAuthEnableActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.get_started)))
        activity.requireViewById<View>(R.id.enableTwoFAButton).performClick()
        Screens.idle()
        assertTrue(activity.requireViewById<View>(R.id.continueButton).isShown)
    }

    @Test
    fun enableVerifyOpensTheCodeStepWhoseCodeTurnsTwoFactorOn() {
        signIn()
        val activity = Screens.open(Intent(app, TwoFactorAuthEnableActivity::class.java))
        // Goes through the intro, the contact choice and the verify step in order. settle(500)
        // runs before each click so that the step opened by the previous click is in place when
        // its button is looked up.
        for (button in listOf(R.id.enableTwoFAButton, R.id.continueButton, R.id.verifyButton)) {
            Screens.settle(500)
            activity.requireViewById<View>(button).performClick()
        }
        // The challenge's answer opens the code step with its message; the code is verified and the session promoted.
        Screens.waitFor("the code step") { "We sent a 6-digit code. Enter it below to turn on two-step verification." in Screens.text(activity) }
        Screens.settle(500)
        // Setting six digits is enough to submit the code; no button is clicked afterwards.
        activity.requireViewById<TextView>(R.id.otpCustomEditText).text = "123456"
        Screens.waitFor("the dashboard") { Screens.nextStarted(activity)?.component?.className == TwoFactorDashboardActivity::class.java.name }
        // The promote request shows that the code was sent to the API and accepted, and not only
        // that the screen moved on.
        assertTrue(api!!.received.any { it.path == "/v2/sessions/promote" })
    }

    @Test
    fun oneTimeCodeSendCodeOpensTheCodeEntry() {
        // No API is started, so this checks only that the send click shows the code field.
        val activity = Screens.open(OTPActivity.createIntent(app, true))
        activity.requireViewById<View>(R.id.sendCodeButton).performClick()
        Screens.idle()
        assertTrue(activity.requireViewById<View>(R.id.otpEditText).isShown)
    }

    @Test
    fun oneTimeCodeEnteredIsVerifiedAndGoesOnToThePinStep() {
        // The API is started without signIn, so no user is loaded before the code step.
        api = startApiOnSettingPort(app)
        val activity = Screens.open(OTPActivity.createIntent(app, true))
        activity.requireViewById<View>(R.id.sendCodeButton).performClick()
        Screens.idle()
        // Six digits submit the code; the verified session is promoted to a user's.
        answered { activity.findViewById<TextView>(R.id.otpEditText) }.text = "123456"
        // The next screen starts only after the verify and promote calls return, so it is polled
        // for rather than read once.
        val next = answered { Screens.nextStarted(activity) }
        assertEquals("com.calravex.ui.activities.LoginActivity", next.component!!.className)
        assertTrue(api!!.received.any { it.path == "/v2/sessions/promote" })
    }

    @Test
    fun accessUpdateOfThePhoneShowsTheUsersNumberInItsThreeParts() {
        signIn()
        // createForPhone aims the access update at the phone. The signed-in user's number is split
        // over three fields, 3, 3 and 4 digits long.
        val activity = open(AccessUpdateProfileFlowInfo(AccessUpdateProfileArgData.createForPhone()))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.label_title_update_phone)))
        val parts = listOf(R.id.phoneNumber1EditText, R.id.phoneNumber2EditText, R.id.phoneNumber3EditText)
            .map { activity.requireViewById<TextView>(it).text.toString() }
        assertEquals(listOf("202", "555", "0143"), parts)
    }

    @Test
    fun resendCodeByTextMessageReturnsTheSmsChoice() {
        signIn()
        // The resend screen's arg data is derived from a login-existing-user flow, the same way
        // the validate test below builds its own.
        val activity = open(ResendOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(LoginExistingUserFlowInfo())))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.label_title_security_code)))
        val phoneTitle = app.getString(R.string.label_resend_code_otp_title)
        assertTrue(Screens.composeText(activity).toString(), phoneTitle in Screens.composeText(activity))

        // The card that holds the phone title (the innermost clickable node above it).
        fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }
        // The matched node's OnClick action is invoked directly, which clicks the card without
        // sending a touch event.
        Screens.composeNodes(activity).last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            subtree(node).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == phoneTitle } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
        // Choosing text message finishes the screen and hands result code 100 back to its caller.
        assertTrue(activity.isFinishing)
        assertEquals(100, shadowOf(activity).resultCode)
    }

    @Test
    fun validateCodeAsksForACodeByTheUsersDeliveryType() {
        signIn()
        val activity = open(ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(LoginExistingUserFlowInfo())))
        assertTrue(Screens.text(activity).containsAll(listOf(app.getString(R.string.title_verify_your_access), app.getString(R.string.rp_otp_title))))
        // The challenge request is sent after the screen opens, so answered waits until it has
        // been recorded.
        val challenge = answered { api!!.received.firstOrNull { it.path == "/v2/users/2fa/challenge" } }
        // Reading from a clone of the body buffer leaves the recorded body unread. The SMS media
        // type follows the signed-in user's delivery type.
        assertEquals("""{"mediaType":"SMS"}""", challenge.body.clone().readUtf8())
    }
}
