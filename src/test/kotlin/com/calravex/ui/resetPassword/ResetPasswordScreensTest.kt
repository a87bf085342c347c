/*
 * Walks each step of the reset-password flow in Robolectric. Before each test a local API starts
 * and the Application's credentials store gets a session; after each test the API stops. Each test
 * opens one step with its extras, fills its fields and clicks its button. Because the presenters
 * answer off the main thread, next waits for the intent the step starts, and sent reads the body
 * of the last matching request. The chained tests use submit to go from the deep link, or from
 * flow selection, through to the finish screen. The longest chain also signs in with the new
 * password.
 */
package com.calravex.ui.resetPassword

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import com.calravex.ui.startApiOnSettingPort
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.resetPassword.finish.ResetPasswordFinishActivity
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.resetPassword.otp.ResetPasswordOtpActivity
import com.calravex.ui.resetPassword.phoneConfirmation.ResetPasswordPhoneConfirmActivity
import com.calravex.ui.resetPassword.ssn.ResetPasswordSsnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reset-password steps, each answered by the API stand-in from src/test/api. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * lateinit because the server is started per test in startApi, not when the instance is built.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = startApiOnSettingPort(app)
        // The session that the reset steps send (the credentials store the Application holds).
        com.calravex.CalraVexApplication.requireCredentialsStore().apply {
            // The tests expect these session values on the reset requests; the last test clears
            // them to run signed out.
            ssn = "reset-session-1"
            email2 = "reset-session-identifier-1"
        }
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /** The presenters answer on IO threads: idles the main looper until the screen starts the next one. */
    private fun next(activity: Activity): Intent {
        // Up to 100 rounds of idling, checking and sleeping 100 ms, about ten seconds, before it
        // gives up.
        repeat(100) {
            Screens.idle()
            Screens.nextStarted(activity)?.let { return it }
            Thread.sleep(100)
        }
        // The failure message lists every request received, so a missing or misrouted call shows
        // up in it.
        error("nothing started; requests: " + api.received.map { "${it.method} ${it.path}" })
    }

    private fun sent(method: String, path: String): String =
        api.received.last { it.method == method && it.path == path }.body.clone().readUtf8()

    @Test
    fun emailFlowSendsTheResetLinkAndShowsWhereItWent() {
        val activity = Screens.open(Intent(app, ResetPasswordFlowSelectionActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.rp_flow_title)))
        // Next is checked before any input; the email and the email radio are then set so the
        // click goes through.
        assertFalse("Next waits for an email", activity.findViewById<TextView>(R.id.flowNextButton).isEnabled)
        activity.findViewById<TextView>(R.id.emailEditText).text = "ana@example.com"
        activity.findViewById<RadioButton>(R.id.radioResetPasswordEmail).isChecked = true
        activity.findViewById<TextView>(R.id.flowNextButton).performClick()

        val shown = next(activity)
        assertEquals(ResetPasswordMessageActivity::class.java.name, shown.component!!.className)
        // The message screen gets the typed email under message_rp_frag.
        assertEquals("ana@example.com", shown.getStringExtra("message_rp_frag"))
        assertTrue(sent("POST", "/v2/users/password-reset").contains("ana@example.com"))
    }

    @Test
    fun theResetLinkOpensTheSsnStepWhichVerifiesAgainstTheLinksToken() {
        val start = Screens.open(Intent(app, com.calravex.ui.activities.StartActivity::class.java).setData(android.net.Uri.parse("calravex://resetpassword/rp-token-1")))
        // next(start) is the intent StartActivity starts for the link. submit types the SSN digits
        // on that screen and returns the screen it opens.
        val ssn = submit(Screens.open(next(start)), R.id.verifySsnButton, R.id.digits4SSNEditText to "4321")
        assertEquals(ResetPasswordFinishActivity::class.java.name, ssn.javaClass.name)
        // The token from the link's last path segment must appear in the verify-ssn path.
        assertTrue(sent("POST", "/v2/users/password-reset/rp-token-1/verify-ssn").contains("4321"))
    }

    @Test
    fun expiredLinkMessageOffersToTryAgain() {
        // The message type extra picks which message shows; for this value the test expects the
        // sorry title and a try-again button.
        val activity = Screens.open(Intent(app, ResetPasswordMessageActivity::class.java).putExtra("type_message_rp_frag", 1))
        assertEquals(app.getString(R.string.new_reset_password_sorry), activity.findViewById<TextView>(R.id.resetPasswordMessageTitle).text.toString())
        activity.findViewById<TextView>(R.id.tryAgainButton).performClick()
        assertEquals(ResetPasswordFlowSelectionActivity::class.java.name, next(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmedPhoneNumberGetsACodeSent() {
        val activity = Screens.open(Intent(app, ResetPasswordPhoneConfirmActivity::class.java).putExtra("rp_phone_number", "5551234567"))
        // From 5551234567, only the last two digits, 67, stay visible in the masked text.
        assertEquals("(***) ***-**67", activity.findViewById<TextView>(R.id.obfuscatedPhoneNumberText).text.toString())
        // The full number is typed again, and the code request must then carry it.
        activity.findViewById<TextView>(R.id.phoneNumberEditText).text = "5551234567"
        activity.findViewById<TextView>(R.id.verifyPhoneButton).performClick()

        val shown = next(activity)
        assertEquals(ResetPasswordOtpActivity::class.java.name, shown.component!!.className)
        assertEquals("5551234567", shown.getStringExtra("rp_phone_number"))
        assertTrue(sent("POST", "/v2/users/password-reset/send-otp").contains("5551234567"))
    }

    @Test
    fun validCodeLeadsToTheSsnStepWithTheResetToken() {
        val activity = Screens.open(Intent(app, ResetPasswordOtpActivity::class.java).putExtra("rp_phone_number", "5551234567"))
        // The same ten digits show in the message formatted as (555) 123-4567.
        assertTrue(activity.findViewById<TextView>(R.id.resetPasswordOtpMessage).text.contains("(555) 123-4567"))
        activity.findViewById<TextView>(R.id.otpCustomEditText).text = "123456"
        activity.findViewById<TextView>(R.id.verifyOtpButton).performClick()

        val shown = next(activity)
        assertEquals(ResetPasswordSsnActivity::class.java.name, shown.component!!.className)
        // No token was passed in, so rp_token here comes from the validate-otp answer.
        assertEquals("rp-token-1", shown.getStringExtra("rp_token"))
        assertTrue(sent("PUT", "/v2/users/password-reset/validate-otp").contains("123456"))
    }

    @Test
    fun verifiedSsnLeadsToTheNewPasswordStep() {
        val activity = Screens.open(Intent(app, ResetPasswordSsnActivity::class.java).putExtra("rp_token", "rp-token-1"))
        activity.findViewById<TextView>(R.id.digits4SSNEditText).text = "1234"
        activity.findViewById<TextView>(R.id.verifySsnButton).performClick()

        val shown = next(activity)
        assertEquals(ResetPasswordFinishActivity::class.java.name, shown.component!!.className)
        assertEquals("rp-token-1", shown.getStringExtra("rp_token"))
        assertTrue(sent("POST", "/v2/users/password-reset/rp-token-1/verify-ssn").contains("1234"))
    }

    @Test
    fun newPasswordMustMeetTheRulesThenIsSavedAndLoginOpens() {
        val activity = Screens.open(Intent(app, ResetPasswordFinishActivity::class.java).putExtra("rp_token", "rp-token-1"))
        val password = activity.findViewById<TextView>(R.id.passwordEditText)
        val button = activity.findViewById<TextView>(R.id.finishResetPasswordButton)
        // short1A has lower case, upper case and a digit but only seven characters, so length is
        // the rule it misses. Longenough12, at twelve characters, turns the button on.
        password.text = "short1A"
        assertFalse(button.isEnabled)
        password.text = "Longenough12"
        assertTrue(button.isEnabled)
        button.performClick()

        val shown = next(activity)
        assertEquals(LoginActivity::class.java.name, shown.component!!.className)
        assertTrue(shown.getBooleanExtra("rp_finished_login", false))
        assertTrue(sent("PUT", "/v2/users/password-reset/rp-token-1").contains("Longenough12"))
    }
    /** Types [fields] into [activity], clicks [button] and opens the screen that it starts. */
    private fun submit(activity: Activity, button: Int, vararg fields: Pair<Int, String>): Activity {
        // Each field is set, in the order given, before the click.
        fields.forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }
        activity.findViewById<TextView>(button).performClick()
        // If the click starts nothing within the wait, next throws and the test fails here.
        return Screens.open(next(activity))
    }

    @Test
    fun signedOutATextMessageResetGoesThroughCodeSsnAndPasswordAndSignsInWithTheNewPassword() {
        // With the session cleared, the flow selection has to get an anonymous one, which the
        // waitFor below watches through the store's ssn.
        com.calravex.CalraVexApplication.requireCredentialsStore().clearSession()
        val select = Screens.open(Intent(app, ResetPasswordFlowSelectionActivity::class.java))
        Screens.waitFor("the anonymous session") { com.calravex.CalraVexApplication.requireCredentialsStore().ssn != null }
        select.findViewById<RadioButton>(R.id.radioResetPasswordText).isChecked = true
        // With the text radio checked, Next leads to the phone step; the email is still typed
        // because Next waits for one.
        val phone = submit(select, R.id.flowNextButton, R.id.emailEditText to "ann@example.com")
        val otp = submit(phone, R.id.verifyPhoneButton, R.id.phoneNumberEditText to "5551234567")
        val ssn = submit(otp, R.id.verifyOtpButton, R.id.otpCustomEditText to "123456")
        val finish = submit(ssn, R.id.verifySsnButton, R.id.digits4SSNEditText to "1234")
        submit(finish, R.id.finishResetPasswordButton, R.id.passwordEditText to "Longenough12")
        // The reset calls must go out on the anonymous session id, not on the cleared one.
        assertEquals("s-anon", api.received.last { it.path!!.startsWith("/v2/users/password-reset/rp-token-1") }.getHeader("X-cs-session-id"))
        // The sign-in follows the final screen asynchronously, so it is waited for rather than
        // checked at once.
        Screens.waitFor("the sign-in") { api.received.any { it.path!!.startsWith("/v2/sessions") && "Longenough12" in it.body.clone().readUtf8() } }
        // The sign-in must use the email typed on the first step.
        assertTrue(api.received.last { it.path!!.startsWith("/v2/sessions") }.body.clone().readUtf8().contains("ann@example.com"))
    }
}
