/*
 * Exercises the sign-up and prefill screens under Robolectric; startDevice runs before each test.
 * The screen-only tests open one activity with its extras. They check texts, link spans, content
 * descriptions, the result code or the next intent. The tests that need a server start a local API
 * on the settings port inside the test and stop it in finally, so a failed assert still stops it.
 * Several tests first call getUser with a session id and identifier so the client holds a prepared
 * person. They then open SignUpFlowActivity and check which step it shows or starts. Request
 * bodies and headers are read from what the API received.
 */
package com.calravex.ui.signup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent2
import com.calravex.R
import com.calravex.sdk.model.DuplicateSSNMaskedInfo
import com.calravex.sdk.model.API.AddressResponse
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.IdentityResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.host.Screens
import com.calravex.ui.startApiOnSettingPort
import com.calravex.ui.startDevice
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.ui.signup.error.SignUpErrorActivity
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.ui.signup.prefill.editandsubmit.PrefillEditAndSubmitActivity
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashActivity
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiOtpActivity
import com.calravex.ui.signup.ssn.authorization.CreditAuthFullScreenActivity
import com.calravex.ui.signup.welcome.SignUpSplashActivity
import com.calravex.util.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    /**
     * Returns the view's CharSequence, not a String, so the spans stay available to links.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text

    /** The link spans that the terms text carries, by the words they cover. */
    private fun links(text: CharSequence): List<String> =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }

    @Test
    fun digitalVerificationErrorSendsThePersonToSupport() {
        val activity = Screens.open(Intent(app, DigitalVerificationErrorActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.dv_error_title)))
        activity.findViewById<TextView>(R.id.ctaButton).performClick()
        // The click starts an intent whose data string must be the support page.
        assertEquals("https://help.example/hc/en-us", Screens.nextStarted(activity)!!.dataString)
    }

    @Test
    fun duplicateSsnErrorSaysThePersonCantBeRegistered() {
        val activity = Screens.open(Intent(app, SignUpErrorActivity::class.java).putExtra("error_type", "DUPLICATE_SSN")) as FragmentActivity
        // The DUPLICATE_SSN error type must put CreditFileErrorFragment into R.id.content; the
        // class is compared by its simple name.
        assertEquals("CreditFileErrorFragment", activity.supportFragmentManager.findFragmentById(R.id.content)!!.javaClass.simpleName)
        assertTrue(Screens.text(activity).contains(app.getString(R.string.unabletoregister_header)))
        // The not-found description must not show next to the can't-register header.
        assertTrue(!Screens.text(activity).contains(app.getString(R.string.sign_up_errors_credit_file_not_found_description)))
    }

    @Test
    fun prefillFallbackFormIsFilledFromTheSignupData() {
        val activity = Screens.open(Intent(app, PrefillEditAndSubmitActivity::class.java)
            .putExtra("PREFILL_SESSION_ID", "s1").putExtra("PREFILL_SESSION_IDENTIFIER", "i1")
            .putExtra("PREFILL_PHONE", "5551234567").putExtra("PREFILL_EMAIL", "ana@example.com").putExtra("PREFILL_SSN", "1234"))
        assertEquals("ana@example.com", text(activity, R.id.emailEditText).toString())
        // Only four SSN digits are passed, and the form shows them as given.
        assertEquals("1234", text(activity, R.id.digits4SSNEditText).toString())
        assertEquals(app.getString(R.string.prefill_fall_back_title), text(activity, R.id.headerEditAndConfirm).toString())
    }

    @Test
    fun prefilledFormOnTheTuPathKeepsTheUnitAndADuplicateSsnOpensItsLogin() {
        val api = startApiOnSettingPort(app)
        // The app's remote config (as the launcher loads it) turns the duplicate-SSN login on.
        com.calravex.util.RemoteConfigManager.initAndFetchValues()
        try {
            val address = AddressResponse("Austin", "TX", "1 Main St", "Apt 4B", "78701")
            // GregorianCalendar counts months from zero, so month 2 here is the third month of the
            // year.
            val identity = IdentityResponse(address, listOf(address), java.util.GregorianCalendar(1990, 2, 5).time, "Ana", "Lee", "", "5551234567", "9876")
            val data = GetIdentityByRedirectResponse(identity = identity, email = "ana@example.com", password = "prefill-pw-1", sendexScore = 0.9)
            val activity = Screens.open(Intent(app, PrefillEditAndSubmitActivity::class.java).putExtra("PREFILL_FLOW", 0).putExtra("PREFILL_DATA", data)
                .putExtra("PREFILL_SESSION_ID", "s1").putExtra("PREFILL_SESSION_IDENTIFIER", "i1").putExtra("PREFILL_SSN", "9876"))
            assertEquals("Apt 4B", text(activity, R.id.unitEditText).toString())
            // A changed birth date sends the form on the TU path, whose SSN step answers that the SSN has an account.
            activity.findViewById<android.view.View>(R.id.dobEditButton).performClick()
            activity.findViewById<TextView>(R.id.dobYear).text = "1991"
            activity.findViewById<TextView>(R.id.passwordEditText).text = "Abcdefgh1234"
            // Two rounds of settling 400 and then clicking sign-up; the duplicate-SSN step is
            // awaited afterwards rather than checked after one click.
            repeat(2) { Screens.settle(400); activity.findViewById<android.view.View>(R.id.signUpButton).performClick() }
            var next: Intent? = null
            // next is a var written inside the lambda, so the started intent is kept for the
            // asserts below.
            Screens.waitFor("the duplicate SSN login") { next = Screens.nextStarted(activity); next != null }
            assertEquals(SignUpFlowActivity::class.java.name, next!!.component!!.className)
            assertEquals("ana@example.com", (next!!.getSerializableExtra("param_maskedinfo") as DuplicateSSNMaskedInfo).email)
            // The first address request must keep the prefilled unit, in its JSON form, even
            // though the birth date was changed.
            assertTrue(api.received.first { it.path == "/v2/users/addresses" }.body.clone().readUtf8().contains("\"unit\":\"Apt 4B\""))
        } finally {
            api.stop()
        }
    }

    @Test
    fun signUpSplashPasswordRuleMarksTurnGreenForAGoodPassword() {
        val activity = Screens.open(Intent(app, SignUpSplashActivity::class.java))
        activity.findViewById<TextView>(R.id.passwordEditText).text = "Abcdefgh1234"
        // Each rule row's content description changes to its met text. Abcdefgh1234 has lower
        // case, upper case and digits, so all three rows must match, compared in row order.
        assertEquals(listOf(R.string.desc_lowercase_met, R.string.desc_uppercase_met, R.string.desc_number_met).map { app.getString(it) },
            listOf(R.id.lowercaseLayout, R.id.uppercaseLayout, R.id.numberLayout).map { activity.findViewById<android.view.View>(it).contentDescription.toString() })
    }

    @Test
    fun prefillSplashLinksTheTermsAndOpensLogin() {
        val activity = Screens.open(Intent(app, PrefillSignUpSplashActivity::class.java))
        // On this splash the links cover the words themselves, while the sign-up splash's links
        // cover the link constants.
        assertEquals(listOf("Terms of Use", "Privacy Policy"), links(text(activity, R.id.textSentHintTextView)))
        activity.findViewById<android.view.View>(R.id.hasAccountLayout).performClick()
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun wifiOtpShowsTheNumberTheCodeWentTo() {
        val activity = Screens.open(Intent(app, PrefillWifiOtpActivity::class.java)
            .putExtra("PREFILL_SESSION_ID", "s1").putExtra("PREFILL_SESSION_IDENTIFIER", "i1").putExtra("PREFILL_SSN", "1234")
            .putExtra("PREFILL_PHONE", "5551234567").putExtra("PREFILL_EMAIL", "ana@example.com").putExtra("PREFILL_SESSION_PASSWORD", "pw"))
        // The ten-digit PREFILL_PHONE 5551234567 shows as (555) 123-4567.
        assertEquals("(555) 123-4567", text(activity, R.id.wifi_otp_number_text).toString())
        assertTrue(Screens.text(activity).contains(app.getString(R.string.prefill_wifi_otp_title)))
    }

    @Test
    fun creditAuthorizationIsAcceptedWithItsResult() {
        // A request code is passed in, and the agree click must set the result code the test
        // expects and finish the activity.
        val activity = Screens.open(Intent(app, CreditAuthFullScreenActivity::class.java).putExtra("param_requestcode", 701))
        assertEquals(app.getString(R.string.credit_auth_title), text(activity, R.id.creditAuthorizationTitle).toString())
        assertEquals(app.getString(R.string.credit_auth_text), text(activity, R.id.creditAuthorizationBody).toString())
        activity.findViewById<TextView>(R.id.iAgreeButton).performClick()
        // shadowOf reads the result code stored by setResult, since Activity has no public getter
        // for it.
        assertEquals(602, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signUpSplashLinksTheTermsAndOpensLogin() {
        val activity = Screens.open(Intent(app, SignUpSplashActivity::class.java))
        assertEquals(listOf(Constants.TERMS_OF_USE_LINK, Constants.PRIVACY_POLICY_LINK), links(text(activity, R.id.termsText)))
        assertEquals(app.getString(R.string.get_started), text(activity, R.id.signUpButton).toString())
        activity.findViewById<android.view.View>(R.id.alreadyHaveAccountButton).performClick()
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(activity)!!.component!!.className)
        // Unlike the prefill splash, this splash also finishes itself when it opens login.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signUpFlowForADuplicateSsnOffersTheExistingAccountsLogin() {
        // The person signing up is signed in (the app's own user call, answered from src/test/api/v2/users.GET.json).
        val api = startApiOnSettingPort(app)
        try {
            var answered = false
            // The callback sets answered. The loop settles up to 40 times 100 until it is set, so
            // the user is loaded before the flow opens.
            HTTPRestClient.getInstance(app).getUser { _, _ -> answered = true }
            repeat(40) { if (!answered) Screens.settle(100) }
            val info = DuplicateSSNMaskedInfo().apply { email = "ana@example.com"; firstName = "Ana" }
            val activity = Screens.open(Intent(app, SignUpFlowActivity::class.java).putExtra("param_maskedinfo", info).putExtra("param_dupssn", true))
            val shown = Screens.text(activity)
            // The email from the extra must show masked, and the shown first name must be the
            // loaded user's, not the extra's firstName. On failure the message prints every shown
            // text.
            assertTrue("$shown", shown.any { it.contains("a****a@example.com") } && shown.any { it.contains("Pat") })
        } finally {
            api.stop()
        }
    }
    @Test
    fun signUpFlowOfAPersonWithQuestionsPendingSendsACodeThenAsksTheQuestions() {
        val api = startApiOnSettingPort(app)
        try {
            // runBlocking runs the suspend getUser for this session id and identifier; the flow
            // then opens for that person.
            runBlocking { AppComponent2.instance.getHttpRestClient().getUser("s-1002", "new@example.com") }
            val activity = Screens.open(Intent(app, SignUpFlowActivity::class.java))
            // The code step names the phone by its last two digits.
            assertTrue("${Screens.text(activity)}", Screens.text(activity).any { it.endsWith("ending in 88.") })
            activity.findViewById<android.view.View>(R.id.sendCodeBtn).performClick()
            // findViewById stays null until the code field is inflated, so its presence marks the
            // code step.
            Screens.waitFor("the code step") { activity.findViewById<TextView>(R.id.otpCustomEditText) != null }
            // Only the code is typed; no verify button is clicked before the questions are
            // awaited.
            activity.findViewById<TextView>(R.id.otpCustomEditText).text = "123456"
            Screens.waitFor("the questions") { Screens.text(activity).contains("Which of these streets have you lived on?") }
        } finally {
            api.stop()
        }
    }

    @Test
    fun signUpCodeRequestThatTheServerRefusesShowsItsMessageAndEndsTheLoading() {
        val api = startApiOnSettingPort(app)
        try {
            // Signed in, so the code request goes out on this person's session.
            val login = Screens.open(Intent(app, LoginActivity::class.java))
            login.requireViewById<TextView>(R.id.emailEditText).text = "nosms@example.com"
            login.requireViewById<TextView>(R.id.passwordEditText).text = "secret1"
            login.requireViewById<android.view.View>(R.id.logInButton).performClick()
            Screens.settle()
            runBlocking { AppComponent2.instance.getHttpRestClient().getUser("s-1013", "si-1013") }
            val activity = Screens.open(Intent(app, SignUpFlowActivity::class.java))
            activity.findViewById<android.view.View>(R.id.sendCodeBtn).performClick()
            // dialogText gathers the text of shown dialogs, where the server's refusal message
            // must appear.
            Screens.waitFor("the server's message") { "We could not send a code right now. Try again later." in Screens.dialogText() }
            // The loading must have ended: no shown ProgressBar may remain in the view tree.
            assertTrue(Screens.views(activity.window.decorView).none { it is android.widget.ProgressBar && it.isShown })
        } finally {
            api.stop()
        }
    }

    @Test
    fun signUpFlowOfAPersonWithTheProfilePendingOpensTheEditAndSubmitStepWhoseFormGoesOnWithTheSignUp() {
        val api = startApiOnSettingPort(app)
        try {
            runBlocking { AppComponent2.instance.getHttpRestClient().getUser("s-1007", "edit@example.com") }
            // nextStarted is read right after opening, with no wait, so the flow must start the
            // form while it opens.
            val next = Screens.nextStarted(Screens.open(Intent(app, SignUpFlowActivity::class.java)))!!
            assertEquals(PrefillEditAndSubmitActivity::class.java.name, next.component!!.className)
            val form = Screens.open(next)
            assertTrue(Screens.text(form).contains(app.getString(R.string.prefill_fall_back_title)))
            assertEquals("edit@example.com", text(form, R.id.emailEditText).toString())
            // Each form field is filled, including the three date parts, the SSN digits and a
            // password, before submitting.
            listOf(R.id.firstNameEditText to "Rosa", R.id.lastNameEditText to "Diaz", R.id.addressEditText to "5 Elm St",
                R.id.zipCodeEditText to "78702", R.id.cityEditText to "Austin", R.id.stateEditText to "TX", R.id.dobMonth to "04",
                R.id.dobDay to "12", R.id.dobYear to "1990", R.id.digits4SSNEditText to "5678", R.id.passwordEditText to "Rosapassword12")
                .forEach { (id, value) -> form.findViewById<TextView>(id).text = value }
            form.findViewById<android.view.View>(R.id.signUpButton).performClick()
            var after: Intent? = null
            Screens.waitFor("the next step") { after = Screens.nextStarted(form); after != null }
            assertEquals(SignUpFlowActivity::class.java.name, after!!.component!!.className)
            // The last SSN request must carry the four digits typed into the form.
            assertTrue(api.received.last { it.path == "/v2/users/ssn" }.body.clone().readUtf8().contains("5678"))
        } finally {
            api.stop()
        }
    }

    @Test
    fun signUpFlowsDefaultErrorShowsTheContactSupportStepWithItsBundledCopy() {
        val api = startApiOnSettingPort(app)
        try {
            // The SSN step hands a server error other than a duplicate SSN on to showDefaultError.
            val activity = Screens.open(Intent(app, SignUpFlowActivity::class.java)) as SignUpFlowActivity
            // Called directly, as the SSN step would call it; settle then lets the contact-support
            // step appear.
            activity.showDefaultError()
            Screens.settle()
            assertTrue("${Screens.text(activity)}", Screens.text(activity).contains(app.getString(R.string.contact_support_fulltext)))
        } finally {
            api.stop()
        }
    }

    @Test
    fun prefillSplashWithANewEmailGoesOnToTheCodeStepOnTheAnonymousSession() {
        val api = startApiOnSettingPort(app)
        try {
            val activity = Screens.open(Intent(app, PrefillSignUpSplashActivity::class.java))
            // Opening the splash fetches an anonymous session, and the form is only filled once
            // the store holds its id.
            Screens.waitFor("the anonymous session") { com.calravex.CalraVexApplication.requireCredentialsStore().ssn != null }
            activity.findViewById<TextView>(R.id.phoneNumberEditText).text = "5551234567"
            activity.findViewById<TextView>(R.id.emailEditText).text = "new@example.com"
            activity.findViewById<TextView>(R.id.digits4SSNEditText).text = "1234"
            activity.findViewById<android.view.View>(R.id.signUpButton).performClick()
            var next: Intent? = null
            Screens.waitFor("the next step") { next = Screens.nextStarted(activity); next != null }
            assertEquals(PrefillWifiOtpActivity::class.java.name, next!!.component!!.className)
            // The phone authentication must go out on the anonymous session id.
            assertEquals("s-anon", api.received.first { it.path == "/v2/users/prefill/authenticate-phone" }.getHeader("X-cs-session-id"))
        } finally {
            api.stop()
        }
    }

    @Test
    fun prefillSplashWhoseLoginIsRefusedShowsTheError() {
        val api = startApiOnSettingPort(app)
        try {
            val activity = Screens.open(Intent(app, PrefillSignUpSplashActivity::class.java))
            Screens.waitFor("the anonymous session") { com.calravex.CalraVexApplication.requireCredentialsStore().ssn != null }
            activity.findViewById<TextView>(R.id.phoneNumberEditText).text = "5559876543"
            activity.findViewById<TextView>(R.id.emailEditText).text = "kim@example.com"
            activity.findViewById<TextView>(R.id.digits4SSNEditText).text = "4321"
            activity.findViewById<android.view.View>(R.id.signUpButton).performClick()
            // For this phone, email and SSN, the login is refused. The session-expired text must
            // show in a dialog, and nothing may be started.
            Screens.waitFor("the login's error") { app.getString(R.string.session_expired) in Screens.dialogText() }
            assertEquals(null, Screens.nextStarted(activity))
        } finally {
            api.stop()
        }
    }

    @Test
    fun signUpFlowValidatesTheDeviceThenAsksTheQuestionsAndAnActivePersonCreatesAPin() {
        val api = startApiOnSettingPort(app)
        try {
            // The person whose sign-up form was sent: the validation step is pending.
            runBlocking { AppComponent2.instance.getHttpRestClient().getUser("s-1008", "si-1008") }
            // The store's ssn is set to the same session id that was passed to getUser.
            com.calravex.CalraVexApplication.requireCredentialsStore().ssn = "s-1008"
            val activity = Screens.open(Intent(app, SignUpFlowActivity::class.java))
            Screens.waitFor("the code step") { Screens.text(activity).any { it.endsWith("ending in 44.") } }
            // Opening the flow must also have called /tu/session by the time the code step shows.
            assertTrue(api.received.any { it.path == "/tu/session" })
            activity.findViewById<android.view.View>(R.id.sendCodeBtn).performClick()
            Screens.waitFor("the code field") { activity.findViewById<TextView>(R.id.otpCustomEditText) != null }
            activity.findViewById<TextView>(R.id.otpCustomEditText).text = "123456"
            // Waits for a TextView with exactly this text and clicks the first one. Unlike the
            // card test's tap, it checks no visibility and does not settle afterwards.
            fun tap(text: String) {
                Screens.waitFor(text) { Screens.views(activity.window.decorView).any { it is TextView && it.text.toString() == text } }
                Screens.views(activity.window.decorView).first { it is TextView && it.text.toString() == text }.performClick()
            }
            // Taps the two answers and then Next, in this order, each waited for before its click.
            listOf("Elm St", "North Bank", "Next").forEach(::tap)
            var next: Intent? = null
            Screens.waitFor("the PIN step") { next = Screens.nextStarted(activity); next != null }
            assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
            // The login intent must ask for PIN creation under the key from getCreatePinParam.
            assertTrue(next!!.getBooleanExtra(LoginActivity.getCreatePinParam(), false))
        } finally {
            api.stop()
        }
    }
}
