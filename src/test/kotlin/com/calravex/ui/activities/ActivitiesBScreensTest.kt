/*
 * Opens the activities package's screens in Robolectric and checks what each one shows and starts.
 * Before each test, `device()` writes an Android id and starts the manifest components through
 * `Screens`. Once per class, `runtimeHandler()` installs an uncaught-exception handler. Most tests
 * build an intent, open it through `open`, which prints the screen's text and saves a screenshot,
 * then assert on shown text, started intents or stored values. The PIN and SSN tests drive the
 * on-screen keyboard through `typeOnKeyboard`, which also runs the main looper past the keyboard's
 * delayed delivery.
 */
package com.calravex.ui.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.sdk.model.AlertDetails
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.NotificationDetails
import com.calravex.sdk.model.PersonalLoan
import com.calravex.util.configureWebView
import com.google.gson.Gson
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screens of com.calravex.ui.activities (web pages, premium help, account blocks, notifications), opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesBScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() {
        // A device always has its Android id; the host starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The id is written before the manifest components start, so it is already in place when
        // they run.
        Screens.startManifestComponents(app)
    }

    companion object {
        /**
         * A device's runtime always has a default handler for uncaught exceptions (it logs them);
         * the host starts without one, and Crashlytics, which wraps it when the app starts, exits
         * the JVM when it finds none.
         */
        @JvmStatic
        @BeforeClass
        fun runtimeHandler() {
            // An existing handler is kept, so a handler that is already installed is never
            // replaced by this one.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                // The handler prints the thread name and the stack trace and returns, so an
                // uncaught exception is reported without ending the run.
                Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("FATAL EXCEPTION in ${t.name}"); e.printStackTrace() }
            }
        }
    }

    /**
     * Each opened screen prints its visible text and saves a screenshot named after its class, for
     * example "t-WebActivity".
     */
    private fun open(intent: Intent): Activity = Screens.open(intent).also { a ->
        println("== ${a.javaClass.simpleName}: " + Screens.text(a))
        Screens.screenshot(a, "t-" + a.javaClass.simpleName)
    }

    /**
     * Walks every view under the window's decor view and returns the last loaded URL of the first
     * WebView that has one. It returns null when no WebView has loaded anything.
     */
    private fun loadedUrl(activity: Activity): String? =
        Screens.views(activity.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }

    @Test
    fun webActivityLoadsTheGivenPage() {
        val a = open(WebActivity.createIntent(app, "https://example.org/terms", title = "Card terms"))
        assertEquals("https://example.org/terms", loadedUrl(a))
    }

    @Test
    fun webActivityTextsTheNumberOfAnSmsLinkWithoutAMessage() {
        val a = open(WebActivity.createIntent(app, "https://example.org/contact"))
        // The test takes the first WebView so that it can call that view's own WebViewClient
        // directly.
        val web = Screens.views(a.window.decorView).filterIsInstance<WebView>().first()
        // The person taps the page's text-us link, which carries no prefilled message.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "sms:+15551234567"))
        // `nextStartedActivity` returns the intent the activity started when the link was handled.
        val sms = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The "sms:" link comes back as an "smsto:" URI with the same number, and the intent
        // carries no message body.
        assertEquals("smsto:+15551234567", sms.dataString)
    }

    @Test
    fun webViewActivityLoadsTheGivenPage() {
        val a = open(WebViewActivity.createIntent(app, "https://example.org/help"))
        assertEquals("https://example.org/help", loadedUrl(a))
    }

    @Test
    fun hybridWebViewLoadsNoPlainHttpContentIntoASecurePage() {
        // The settings the hybrid credit report view gives its web view.
        val web = WebView(app).apply { configureWebView() }
        // `configureWebView` is the same extension the hybrid view uses, applied here to a bare
        // WebView.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }

    @Test
    fun premiumGetHelpShowsCreditDisputeHelp() {
        // Help type 4 selects the credit dispute section, whose contact title is asserted below.
        val a = open(Intent(app, PremiumGetHelpActivity::class.java).putExtra("param_gethelptype", 4))
        Screens.assertShows(a, app.getString(R.string.premium_creditdispute_contactinfo_title))
    }

    @Test
    fun premiumGetHelpShowsIdentityTheftInsuranceAndItsTerms() {
        // Help type 1 selects the identity theft insurance section, which also shows its terms
        // link label.
        val a = open(Intent(app, PremiumGetHelpActivity::class.java).putExtra("param_gethelptype", 1))
        Screens.assertShows(a, app.getString(R.string.terms_and_conditions_and_filing_a_claim), "Insurance terms (PDF)")
    }

    @Test
    fun welriTixBlockedLogsOutToLogin() {
        val a = open(Intent(app, WelriTixBlockedActivity::class.java))
        Screens.assertShows(a, app.getString(R.string.credit_invisible_blocked_header))
        // `requireViewById` throws if the layout has no login button, so a missing button fails
        // the test before any click.
        a.requireViewById<android.view.View>(R.id.loginButton).performClick()
        // The host hands back the started activities last first: the web login page, then LoginActivity under it.
        assertEquals("https://preprod.service.example/login", shadowOf(a).nextStartedActivity.dataString)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    /** Presses the PIN keyboard's keys of [digits] on the screen, then lets its delayed delivery run. */
    private fun typeOnKeyboard(activity: Activity, digits: String) {
        // The list is indexed by digit, so `keys[d]` is the button for digit d.
        val keys = listOf(R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)
        // A digit char minus '0' gives its index; for example '7' - '0' = 7 clicks `R.id.number7`.
        digits.forEach { activity.requireViewById<android.view.View>(keys[it - '0']).performClick() }
        // Running the main looper 400 ms ahead lets the keyboard's delayed delivery reach the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun resetPinChecksTheCurrentPinThenStoresTheNewOne() {
        // The credentials store's locale value is seeded as the current PIN that the screen checks
        // against in the first step.
        CalraVexApplication.requireCredentialsStore().setLocale("1234")
        val a = open(Intent(app, ResetPinActivity::class.java))
        Screens.assertShows(a, app.getString(R.string.current_pin_confirm))
        // Entering the matching current PIN moves the screen to the create step; the next two
        // entries set and confirm the new PIN.
        typeOnKeyboard(a, "1234")
        Screens.assertShows(a, app.getString(R.string.create_pin))
        typeOnKeyboard(a, "5678")
        Screens.assertShows(a, app.getString(R.string.signup_pin_confirm))
        typeOnKeyboard(a, "5678")
        // After the confirmation matches, the store's locale value holds the new PIN.
        assertEquals("5678", CalraVexApplication.requireCredentialsStore().getLocale())
        // The screen finishes itself once the new PIN is stored.
        assertTrue(a.isFinishing)
    }

    @Test
    fun resetPasswordTakesTheLastFourSsnDigitsFromItsKeyboard() {
        val a = open(Intent(app, ResetPasswordActivity::class.java))
        Screens.assertShows(a, app.getString(R.string.rp_ssn_message))
        typeOnKeyboard(a, "4321")
        // The four keyboard digits end up in the SSN field in the order they were typed.
        assertEquals("4321", a.requireViewById<EditText>(R.id.digits4SSNEditText).text.toString())
    }

    @Test
    fun premiumAlertsWithoutAlertsSaysSo() {
        val a = open(Intent(app, PremiumAlertsActivity::class.java))
        // With no `param_type` extra, the screen shows the credit monitoring title and its
        // empty-list text.
        Screens.assertShows(a, "Credit monitoring", "No credit monitoring alerts found.")
    }

    @Test
    fun premiumAlertsOfATypeWithoutItsOwnNoAlertsTextOpens() {
        // Type 1 has no text of its own for an empty list; the screen opens with the generic title.
        val a = open(Intent(app, PremiumAlertsActivity::class.java).putExtra("param_type", 1))
        Screens.assertShows(a, app.getString(R.string.alerts))
    }

    @Test
    fun premiumAlertsBlackMarketOverviewLinksTheIdProtectionProfile() {
        val a = open(Intent(app, PremiumAlertsActivity::class.java).putExtra("param_type", 2))
        // The body is read as a Spanned so that its link spans can be inspected.
        val body = a.requireViewById<android.widget.TextView>(R.id.blackMarketOverviewBody).text as android.text.Spanned
        // `single()` fails if the body has no clickable span or more than one.
        val link = body.getSpans(0, body.length, android.text.style.ClickableSpan::class.java).single()
        // The span's start and end cut out exactly the linked words.
        assertEquals("ID protection profile", body.subSequence(body.getSpanStart(link), body.getSpanEnd(link)).toString())
    }

    @Test
    fun ssnVerifyEmailAsksToOpenTheLink() {
        val a = open(Intent(app, SSNVerifyEmailActivity::class.java))
        Screens.assertShows(a, "Verify Your Email")
    }

    @Test
    fun welvoNexOffersTheCashAccountWithItsTerms() {
        val a = open(Intent(app, WelvoNexActivity::class.java))
        Screens.assertShows(a, app.getString(R.string.cash_enrollment_banner_disclaimer_three))
        // Claiming the account goes on to the account step.
        a.requireViewById<android.view.View>(R.id.claimYourAccountNowButton).performClick()
        // `Screens.settle()` lets the account step's loading finish before its text is checked.
        Screens.settle()
        Screens.assertShows(a, app.getString(R.string.update_your_information))
    }

    @Test
    fun ocfAoopShowsItsAdvertiserDisclosure() {
        val a = open(Intent(app, OCFAoopActivity::class.java))
        Screens.assertShows(a, "Advertiser disclosure")
    }

    @Test
    fun personalLoanMarketplaceShowsItsListAndDisclosure() {
        val a = open(Intent(app, PersonalLoanMarketplaceActivity::class.java))
        Screens.assertShows(a, "Personal Loans", "Advertiser disclosure")
    }

    @Test
    fun personalLoanDetailShowsTheOffer() {
        // Gson fills only the three fields in the JSON string.
        val loan = Gson().fromJson("""{"name":"Acme Lending","helpText":"Funds in one business day","disclaimer":"Rates vary"}""", PersonalLoan::class.java)
        val a = open(PersonalLoanDetailActivity.createIntent(app, loan, 0))
        // The disclaimer line is the loan's name, a space, then the app's `loan_disclaimer`
        // string.
        Screens.assertShows(a, "Funds in one business day", "Acme Lending " + app.getString(R.string.loan_disclaimer))
    }

    @Test
    fun tradelineDetailShowsTheAccount() {
        val account = DebtAnalysisAccount().apply { name = "Acme Card"; accountType = "Revolving"; status = "Open"; balance = 1250.0 }
        val a = open(Intent(app, TradelineDetailActivity::class.java).putExtra("param_tradeline", account))
        // The balance 1250.0 is expected as "$1,250": grouped thousands with no cents.
        Screens.assertShows(a, "Acme Card", "Revolving", "\$1,250")
    }

    @Test
    fun notificationShowsTheCardOverLimitAlert() {
        // The balance of 2300.0 is above the credit limit of 2000.0, which is the condition the
        // card-over-limit alert describes.
        val details = NotificationDetails(7, Date(), Date(), 1, "Card Over Limit", "token", "w1", false, "TU", null, null,
            "2026-12-01", 1, "2026-12-01", "TRANS_UNION", true, AlertDetails(entityName = "Acme Bank", accountBalance = 2300.0, creditLimit = 2000.0))
        // `Screens.open` is called directly here rather than through `open`, so this screen is
        // neither printed nor screenshotted, and settling lets its content load.
        val a = Screens.open(Intent(app, NotificationActivity::class.java).putExtra("notification", details))
        Screens.settle()
        Screens.assertShows(a, app.getString(R.string.card_over_limit), "Acme Bank", "$2,300")
    }

    @Test
    fun notificationDetailShowsTheAlert() {
        // Calendar months count from zero, so month index 10 is November, the month shown in the
        // expected tile date.
        val alert = CreditMonitoringAlert(createDate = java.util.GregorianCalendar(2026, 10, 3).time, id = 9, category = "New Inquiry", bureau = "TRANSUNION", title = "New inquiry reported")
        val a = open(Intent(app, NotificationDetailActivity::class.java).putExtra("param_alert", alert))
        // A new-inquiry alert gets the inquiry page, its tile titled and dated.
        Screens.assertShows(a, app.getString(R.string.notifications_new_inquiry_page_title), app.getString(R.string.notifications_credit_inquiry_title), "Nov 03, 2026")
        // No shown text may still contain the unfilled format placeholder "%1$s".
        assertTrue(Screens.text(a).none { it.contains("%1\$s") })
    }

    @Test
    fun myBenefitsListsThePlanBenefits() {
        val a = open(MyBenefitsActivity.createIntent(app))
        // All three plan benefits must appear on the one screen.
        Screens.assertShows(a, "Credit monitoring", "Daily TransUnion score", "3-bureau credit reports")
    }
}
