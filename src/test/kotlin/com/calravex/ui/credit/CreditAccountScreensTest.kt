/*
 * Opens the credit account activities under Robolectric against a local ApiStandIn server that
 * answers from the files under src/test/api, then checks what each screen shows and which requests
 * reached that server. Before each test, the manifest components are started and a new ApiStandIn
 * is bound to the port read from the app's API settings; after each test it is stopped. Tests that
 * need a signed-in person first load a profile through HTTPRestClient, with signIn or a direct
 * getUser call, and some also fill the credentials store before Screens.open starts the activity.
 * Screens load asynchronously, so assertions come after Screens.waitFor on visible text, view
 * visibility or recorded requests, and Screens.nextStarted reads the intent a screen launched.
 */
package com.calravex.ui.credit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import com.calravex.ui.credit.checkout.RecurlyCheckoutActivity
import com.calravex.ui.credit.creditcoach.CreditCoachActivity
import com.calravex.ui.credit.croa.CROAAgreementsProfileActivity
import com.calravex.ui.credit.idprotection.setup.IdProtectionSetupActivity
import com.calravex.ui.credit.myorders.MyOrdersActivity
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import com.calravex.ui.credit.overviewquestionnaire.goals.OQGoalsFragment
import androidx.appcompat.app.AppCompatActivity
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.collections.faq.CollectionsFaqFragment
import com.calravex.ui.credit.collections.faq.Location
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.credit.editprofile.EditProfileActivity
import com.calravex.ui.credit.editprofile.EditProfileArgData
import com.calravex.ui.credit.editprofile.EditProfileScreenType
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeArgData
import com.calravex.ui.credit.paymentreminders.PaymentsReminderIntroActivity
import com.calravex.ui.credit.personalinformation.PersonalInformationActivity
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.premium.alerts.PremiumDashboardAlertsActivity
import com.calravex.ui.credit.marketplace.MarketplaceActivity
import com.calravex.ui.credit.pluseditpage.PlusEditPlanActivity
import com.calravex.ui.credit.pluseditpage.PlusEditPlanFragment
import com.calravex.ui.credit.plusupgrade.PlusUpgradeActivity
import com.calravex.ui.credit.plusupgrade.landingpage.PlusUpgradeLandingPageFragment
import androidx.navigation.fragment.NavHostFragment
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormActivity
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.marketplace.MarketplaceFiltersFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import com.calravex.ui.credit.delete.DeleteAccountActivity
import com.calravex.ui.credit.reactivate.PremiumReactivateCancelPendingActivity
import app.injection.AppComponent2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The credit account screens (legal agreements, delete account, ...), opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class CreditAccountScreensTest {

    /**
     * The application context is used to build every intent and read string resources, and to
     * reach HTTPRestClient.getInstance(app). The tests load data into that client before a screen
     * opens and expect the screen to read it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned anew on each attempt in startApi, so after a successful start it holds the instance
     * that is listening. The stopApi method and every assertion on api.received use that instance.
     */
    private lateinit var api: ApiStandIn

    /**
     * Runs before every test, so each test gets its own server and its own record of received
     * requests.
     */
    @Before
    fun startApi() {
        // Called before the port lookup, so the port read and every screen opened later come after
        // this setup.
        Screens.startManifestComponents(app)
        // The app's API setting (assets/api.json) names the port; the stand-in answers there from src/test/api.
        val port = Screens.apiPort(app)
        // Other runs on this machine may hold the port for a moment: wait for it.
        val end = System.currentTimeMillis() + 120_000
        // The loop ends only by returning after a successful start or by throwing.
        while (true) {
            // A fresh ApiStandIn is built for each attempt rather than reusing the one whose start
            // failed.
            api = ApiStandIn(File("../src/test/api"))
            try {
                // If start throws a BindException, control goes to the catch below. Any other
                // exception propagates at once and fails the test setup.
                api.start(port)
                // Returning here leaves api pointing at the started server.
                return
            } catch (busy: java.net.BindException) {
                // Once the deadline has passed, the original bind error is rethrown, so setup
                // fails instead of retrying forever.
                if (System.currentTimeMillis() > end) throw busy
                // Blocks the test thread between bind attempts.
                Thread.sleep(500)
            }
        }
    }

    /**
     * JUnit runs this after each test, including failed ones, which releases the port for the next
     * test's startApi.
     */
    @After
    fun stopApi() = api.stop()

    /** Idles the main looper until [done] holds: the screens load on background dispatchers. */
    private fun shown(activity: Activity) = Screens.text(activity)

    @Test
    fun legalAgreementsListTheAgreementsSignedOnTheLatestDate() {
        // The activity is opened without signIn. The rows come only from what the server answers
        // to the agreement requests.
        val activity = Screens.open(Intent(app, CROAAgreementsProfileActivity::class.java))
        // The rows arrive asynchronously, so this waits for the first agreement title before
        // reading any dates.
        Screens.waitFor("the signed agreement row") { "Credit Repair Agreement" in shown(activity) }
        // Each call to shown re-reads the screen text, and the failure message prints that whole
        // text.
        assertTrue(shown(activity).toString(), "Signed 03/14/24" in shown(activity))
        // Each row reads its own agreement's date and offers its View link.
        assertTrue(shown(activity).toString(), "Signed 03/20/24" in shown(activity) && "View" in shown(activity))
        // The date selector's label reads Current rather than a specific date.
        assertEquals("Current", activity.requireViewById<TextView>(R.id.spinnerTextView).text.toString())
        // The dates come first; then the agreements of the first date, by its id.
        val paths = api.received.map { it.path }
        // paths[0] requires the dates request to be the very first request the server received in
        // this test.
        assertEquals("/v2/users/agreements/signed/dates", paths[0])
        // The agreements for one date are fetched from the same path with the date's id as a query
        // parameter, here id=41.
        assertTrue(paths.toString(), "/v2/users/agreements/signed/dates?id=41" in paths)
    }

    @Test
    fun freeUserDeletesTheAccountAndIsOfferedLogOut() {
        // The isFreeUser extra set to true selects the free-user deletion path. It is checked
        // against the paid path in the next test.
        val activity = Screens.open(Intent(app, DeleteAccountActivity::class.java).putExtra("isFreeUser", true))
        // One tap on the landing CTA is enough to send the deletion.
        activity.requireViewById<View>(R.id.landingPageCta).performClick()
        // This waits for the success page, which appears only after the request has been answered.
        Screens.waitFor("the success page") { activity.requireViewById<View>(R.id.successPageLayout).visibility == View.VISIBLE }
        // single fails the test if the server received no DELETE or more than one.
        val delete = api.received.single { it.method == "DELETE" }
        assertEquals("/v2/users", delete.path)
        // The body is read from a copy, so the recorded request stays readable. A free user's
        // deletion sends an empty JSON object.
        assertEquals("{}", delete.body.clone().readUtf8())
        // The success page replaces the landing page instead of stacking above it.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.landingPageLayout).visibility)
        // For a free user the success CTA offers log out, using the log_out_title string.
        assertEquals(app.getString(R.string.log_out_title), activity.requireViewById<TextView>(R.id.successCta).text.toString())
    }

    @Test
    fun paidMemberDeletesTheAccountWithItsSubscription() {
        // The credentials store is filled before the profile loads, so the deletion request can
        // carry the session values.
        com.calravex.CalraVexApplication.requireCredentialsStore().apply { ssn = "s-1001"; email2 = "si-1001" }
        signIn()
        // No isFreeUser extra is given here, so the activity takes the paid-member path.
        val activity = Screens.open(Intent(app, DeleteAccountActivity::class.java))
        activity.requireViewById<View>(R.id.landingPageCta).performClick()
        // Both conditions must hold: the POST has arrived and the landing page is hidden. Waiting
        // only for the layout could assert before the request is recorded.
        Screens.waitFor("the success page") {
            api.received.any { it.method == "POST" } && activity.requireViewById<View>(R.id.landingPageLayout).visibility == View.GONE
        }
        // Once the landing page is gone, the success page must be showing.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.successPageLayout).visibility)
        // A paid member's deletion is a single POST that cancels the subscription and deletes the
        // user together.
        assertEquals("/v2/users/subscriptions/cancelSubscriptionDeleteUser", api.received.single { it.method == "POST" }.path)
        // Unlike the free-user test, no DELETE /v2/users is sent on this path.
        assertTrue(api.received.none { it.method == "DELETE" })
        // The success page names the day the benefits end, from the user that the app fetches again after the request.
        assertTrue(shown(activity).toString(), shown(activity).any { it.endsWith("until 12/31/2026.") })
    }

    @Test
    fun checkoutWithSavedBillingOffersTheSavedCardAtTheMemberPrice() {
        signIn()
        // The fromHybrid flag is false, and the intent comes from the activity's own factory.
        val activity = Screens.open(RecurlyCheckoutActivity.createIntent(app, fromHybrid = false))
        // The saved-card layout becomes visible only after the billing answer arrives.
        Screens.waitFor("the saved-card checkout") { activity.requireViewById<View>(R.id.checkoutLayout).visibility == View.VISIBLE }
        // The first request whose path mentions billing must be exactly the subscriptions billing
        // endpoint.
        assertEquals("/v2/users/subscriptions/billing", api.received.first { it.path!!.contains("billing") }.path)
        // The signed-in person is a premium member (not Plus), who pays the member price for the report.
        assertEquals("$9.95", activity.requireViewById<TextView>(R.id.price).text.toString())
        // The card number is built from the masked_cc_number format with the last four digits
        // 4242, as the server returned them.
        assertEquals(app.getString(R.string.masked_cc_number, "4242"), activity.requireViewById<TextView>(R.id.cardNumber).text.toString())
        // With a saved card, the form for entering billing details stays hidden.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.billingLayout).visibility)
    }

    @Test
    fun idProtectionSetupCountsTheProtectedCategoriesItWasGiven() {
        // This screen is opened without signIn. Its data comes from the subscriptions account
        // request checked below.
        val activity = Screens.open(Intent(app, IdProtectionSetupActivity::class.java))
        // The expected text is the of_8_protected format filled with 5.
        val count = app.getString(R.string.of_8_protected, 5)
        // A card, an email, a phone and a licence: four categories, and the SSN that is always watched.
        Screens.waitFor("the protected count") { count in shown(activity) }
        // The protected email address from the server's answer appears in one of the lines.
        assertTrue(shown(activity).toString(), shown(activity).any { "dana.reyes@example.com" in it })
        // The count and the email come from the /v2/users/subscriptions/account answer.
        assertTrue(api.received.any { it.path == "/v2/users/subscriptions/account" })
    }

    @Test
    fun creditCoachWithoutACreditProfileShowsItsNoPlanLayout() {
        // Sets dorbeRa on the shared client to null before the screen opens, so the screen finds
        // no value there.
        HTTPRestClient.getInstance(app).dorbeRa = null
        val activity = Screens.open(Intent(app, CreditCoachActivity::class.java))
        // With that value cleared, the screen shows errorLayout.
        Screens.waitFor("the no-plan layout") { activity.requireViewById<View>(R.id.errorLayout).visibility == View.VISIBLE }
        // The screen still requests credit advice from the server.
        assertTrue(api.received.any { it.path == "/v2/users/credit-advice" })
    }

    @Test
    fun creditCoachShowsThePlanItStoredAsReadBackFromStorage() {
        signIn()
        // Loads the person's getDorbeRaSuspend data into the shared client before the screen
        // opens, blocking until it returns.
        runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val activity = Screens.open(Intent(app, CreditCoachActivity::class.java))
        // The first situation is the step in progress; the next one is locked.
        Screens.waitFor("the plan") { "Lower your card balances" in shown(activity) }
        // The plan's first step is shown in progress, the next locked, and one step's action text
        // is listed too.
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("In progress", "Locked", "Pay down the card with the highest use")))
        // Each request is flattened to "METHOD path", so the order of the two storage calls can be
        // compared by index.
        val calls = api.received.map { "${it.method} ${it.path}" }
        // The plan must be stored with a POST before it is read back with a GET, filtered by
        // attributeName=coachCreditPlan.
        assertTrue(calls.toString(), calls.indexOf("POST /v2/users/storage") < calls.indexOf("GET /v2/users/storage?attributeName=coachCreditPlan"))
    }

    @Test
    fun creditCoachShowsThePlanOfAPersonWhosePlanIsAlreadyStored() {
        // Lee has a stored plan: storing it anew is refused (GS_1005), so the app updates it instead.
        AppComponent2.instance.getCredentialsDataStore().apply { setSsn("s-1003"); setEmail2("si-1003") }
        runBlocking { HTTPRestClient.getInstance(app).getUser("s-1003", "si-1003") }
        // Loads the profile's getDorbeRaSuspend data before the screen asks for a plan.
        runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val activity = Screens.open(Intent(app, CreditCoachActivity::class.java))
        Screens.waitFor("the plan") { "Lower your card balances" in shown(activity) }
        // Storing the plan ends in a PUT to the storage endpoint instead of the POST seen in the
        // previous test.
        assertTrue(api.received.any { it.method == "PUT" && it.path == "/v2/users/storage" })
    }

    @Test
    fun myOrdersListsEachInvoiceWithItsPeriodAndTotal() {
        // The screen is opened without signIn. The invoices come only from the server.
        val activity = Screens.open(MyOrdersActivity.createIntent(app))
        // The $19.99 total shows that at least one invoice row has been bound.
        Screens.waitFor("the orders") { "$19.99" in shown(activity) }
        val lines = shown(activity)
        // A refund's negative total is shown in parentheses; a one-day invoice shows its paid-on date.
        assertTrue(lines.toString(), lines.containsAll(listOf("($5.00)", "03/01/2024 - 03/31/2024", "03/20/2024")))
        // encodedPath drops any query string, so only the endpoint is compared, whatever
        // parameters the request carried.
        assertEquals("/v2/users/invoices", api.received.first { it.path!!.contains("invoices") }.requestUrl!!.encodedPath)
    }

    @Test
    fun myOrdersPrintReceiptOpensTheInvoicePdf() {
        val activity = Screens.open(MyOrdersActivity.createIntent(app))
        Screens.waitFor("the orders") { "$19.99" in shown(activity) }
        // Searches every view under the window's decor view for the Print receipt text and taps
        // the first match. first throws if no such view exists.
        Screens.views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == "Print receipt" }.performClick()
        // Held outside the lambda so the intent found inside waitFor can be asserted on
        // afterwards.
        var viewer: Intent? = null
        // Each check idles the main looper first, so the receipt download can hand its result to
        // the UI before nextStarted is read.
        Screens.waitFor("the receipt") { Screens.idle(); viewer = Screens.nextStarted(activity); viewer != null }
        // The started intent carries the PDF MIME type, so a PDF viewer handles it.
        assertEquals("application/pdf", viewer!!.type)
        // The receipt is fetched by the invoice id INV-5521 in the path.
        assertTrue(api.received.any { it.path == "/v2/users/invoices/INV-5521" })
    }

    @Test
    fun questionnaireGetStartedGoesOnToTheGoals() {
        // The cast is needed to reach supportFragmentManager for the check below.
        val activity = Screens.open(Intent(app, OQActivity::class.java)) as AppCompatActivity
        activity.requireViewById<View>(R.id.getStartedButton).performClick()
        // A committed fragment transaction runs later on the main thread, so the looper is idled
        // before the fragment is looked up.
        Screens.idle()
        // The goals fragment has replaced the content container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is OQGoalsFragment)
    }

    /** The signed-in person's profile, loaded as the app loads it after sign-in (GET v2/users, answered by the stand-in). */
    private fun signIn() = runBlocking {
        // Blocks until the profile for s-1001 is loaded into the shared client. Other tests call
        // getUser directly with other ids to load other profiles.
        HTTPRestClient.getInstance(app).getUser("s-1001", "si-1001")
    }

    @Test
    fun personalInformationShowsTheProfileAndEditsThePhoneNumber() {
        signIn()
        val activity = Screens.open(Intent(app, PersonalInformationActivity::class.java))
        // The lines are read at once, without waiting, since signIn has already loaded the profile
        // that this screen shows.
        val lines = shown(activity)
        assertTrue(lines.toString(), lines.containsAll(listOf("Pat Rivera", "pat@example.com")))
        // Tapping the phone edit icon starts another activity instead of editing in place.
        activity.requireViewById<View>(R.id.editPhoneImageView).performClick()
        Screens.idle()
        // The phone number is edited in its own flow: the edit-profile screen with the phone's arg data.
        val next = Screens.nextStarted(activity)!!
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        // The arg data is read under the same BUNDLE_KEY_ARG_DATA key that the next tests use to
        // open the edit screen directly.
        val arg = androidx.core.content.IntentCompat.getParcelableExtra(next, "BUNDLE_KEY_ARG_DATA", EditProfileArgData::class.java)!!
        assertEquals(EditProfileScreenType.PHONE_NUMBER, arg.screenType)
    }

    @Test
    fun editProfileOpensOnTheSectionItIsGiven() {
        signIn()
        // EditProfileArgData.ofPhoneNumber() picks the section, and the screen reads it from the
        // BUNDLE_KEY_ARG_DATA extra.
        val intent = Intent(app, EditProfileActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", EditProfileArgData.ofPhoneNumber())
        val activity = Screens.open(intent)
        // The phone section becomes visible only after the screen has applied its arg data.
        Screens.waitFor("the phone section") { activity.requireViewById<View>(R.id.phoneLayout).visibility == View.VISIBLE }
        assertTrue(app.getString(R.string.change_phone_number) in shown(activity))
    }

    @Test
    fun editProfilePhoneSaveOpensTheCodeScreen() {
        // The stand-in asks for a code at once (require2FA), within the presenter's 300 ms tap window.
        signIn()
        // Here the credentials store is filled after the profile has loaded. The save request
        // needs the session values.
        com.calravex.CalraVexApplication.requireCredentialsStore().apply { ssn = "s-1001"; email2 = "si-1001" }
        val intent = Intent(app, EditProfileActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", EditProfileArgData.ofPhoneNumber())
        val activity = Screens.open(intent)
        Screens.waitFor("the phone section") { activity.requireViewById<View>(R.id.phoneLayout).visibility == View.VISIBLE }
        // Only the third part of the phone number is changed, which is enough for the save to send
        // a request.
        activity.requireViewById<TextView>(R.id.phoneNumber3EditText).text = "4321"
        // The save is a tap on the action_save_changes view rather than a menu callback.
        activity.requireViewById<View>(R.id.action_save_changes).performClick()
        var next: Intent? = null
        // The code screen is started asynchronously after the server's answer, so the started
        // intent is polled for.
        Screens.waitFor("the code screen") { next = Screens.nextStarted(activity); next != null }
        // Only the class name's ending is compared, so the check holds whatever that activity's
        // package is.
        assertTrue(next!!.component!!.className.endsWith("ValidateOTPCodeActivity"))
    }

    @Test
    fun editProfileAddressSaveThatNeedsACodeTellsTheCodeScreenTheServersMessage() {
        // The stand-in asks Noa for a code to change the address (TFA_1027), with a message that the code screen shows.
        runBlocking { HTTPRestClient.getInstance(app).getUser("s-1013", "si-1013") }
        // The profile and the session both use the s-1013 values, so the address save is sent for
        // that profile.
        com.calravex.CalraVexApplication.requireCredentialsStore().apply { ssn = "s-1013"; email2 = "si-1013" }
        // EditProfileArgData.ofAddress() opens the screen on its address section.
        val intent = Intent(app, EditProfileActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", EditProfileArgData.ofAddress())
        val activity = Screens.open(intent)
        Screens.waitFor("the address section") { activity.requireViewById<View>(R.id.addressLayout).visibility == View.VISIBLE }
        // The save is tapped with the loaded address unchanged. The server's answer alone decides
        // that a code is needed.
        activity.requireViewById<View>(R.id.action_save_changes).performClick()
        var next: Intent? = null
        Screens.waitFor("the code screen") { next = Screens.nextStarted(activity); next != null }
        // The code screen's arg data holds the flow info, which carries the edit screen's own arg
        // data.
        val arg = androidx.core.content.IntentCompat.getParcelableExtra(next!!, "BUNDLE_KEY_ARG_DATA", ValidateOTPCodeArgData::class.java)!!
        // The server's message reaches the code screen inside that nested EditProfileArgData, in
        // its message field.
        assertEquals("Enter the code that we sent to confirm your new address.", (arg.flowInfo.argData as EditProfileArgData).message)
    }

    @Test
    fun paymentRemindersIntroGoesOnToComingSoonAndBack() {
        // The screen is opened through the activity's createIntent factory.
        val activity = Screens.open(PaymentsReminderIntroActivity.createIntent(app))
        // The first CTA tap swaps the content within the same activity instead of starting a new
        // one.
        activity.requireViewById<View>(R.id.cta).performClick()
        Screens.idle()
        // The same title view now shows the coming-soon text.
        assertEquals(app.getString(R.string.coming_soon_camelcase), activity.requireViewById<TextView>(R.id.title).text.toString())
        val cta = activity.requireViewById<TextView>(R.id.cta)
        // The same cta view is relabelled to lead back to the calendar.
        assertEquals(app.getString(R.string.back_to_calendar), cta.text.toString())
        cta.performClick()
        // The second tap finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun premiumCancelAsksAPaidPlusMemberWhetherToCancel() {
        // Lee pays for Plus, with no rent reporting and no trial: the paid cancel test's page.
        runBlocking { HTTPRestClient.getInstance(app).getUser("s-1003", "si-1003") }
        // Only the s-1003 profile is loaded before opening. No credentials store is set, since
        // nothing here sends a request that needs it.
        val activity = Screens.open(Intent(app, PremiumCancelFlowActivity::class.java))
        Screens.waitFor("the landing page") { "Are you sure you want to cancel?" in shown(activity) }
        // The page shows its cancel button, and the activity has not closed itself.
        assertTrue(shown(activity).toString(), "Cancel my membership" in shown(activity) && !activity.isFinishing)
    }

    @Test
    fun premiumCancelAsksAMemberWithASubmittedRentPaymentToKeepIt() {
        // Which cancel page a person sees is an experiment's choice: a submitted rent payment gets the rrsubmit page.
        signIn()
        // Opened with the s-1001 profile from signIn, which leads to the rent-payment version of
        // the landing page.
        val activity = Screens.open(Intent(app, PremiumCancelFlowActivity::class.java))
        // The rent-payment heading identifies which landing page was chosen.
        Screens.waitFor("the landing page") { "Your rent payment is on its way to your report" in shown(activity) }
        assertTrue(shown(activity).toString(), "Cancel my membership" in shown(activity))
        // The activity is still open after choosing that page.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun premiumCancelSurveySendsTheCancellationAndShowsItsResult() {
        signIn()
        val activity = Screens.open(Intent(app, PremiumCancelFlowActivity::class.java))
        // Waits for the landing page before tapping, because continueCancelButton belongs to it.
        Screens.waitFor("the landing page") { "Cancel my membership" in shown(activity) }
        // Continuing moves on to the survey page.
        activity.requireViewById<View>(R.id.continueCancelButton).performClick()
        Screens.waitFor("the survey") { "It costs too much" in shown(activity) }
        // The first survey option is chosen before the CTA is tapped.
        activity.requireViewById<View>(R.id.surveyOption1).performClick()
        activity.requireViewById<View>(R.id.cta).performClick()
        // The failure title appears after the server's answer.
        Screens.waitFor("the result") { app.getString(R.string.premium_cancel_result_fail_title) in shown(activity) }
        // The cancellation request asks for cancelImmediate=false.
        assertTrue(api.received.any { it.path == "/v2/users/subscriptions/cancelSubscription?cancelImmediate=false" })
    }

    @Test
    fun plusCancelOffersTheCouponAndClaimingRedeemsIt() {
        signIn()
        // The activity is referenced by its full name instead of an import.
        val activity = Screens.open(Intent(app, com.calravex.ui.credit.pluscancel.PlusCancelFlowActivity::class.java))
        Screens.waitFor("the coupon offer") { "Take a month at half price." in shown(activity) }
        // Tapping the coupon CTA claims the offered coupon.
        activity.requireViewById<View>(R.id.couponCta).performClick()
        // The redeem request is awaited before its body is read.
        Screens.waitFor("the redeem") { api.received.any { it.path == "/v2/users/subscriptions/coupons/redeem" } }
        // The most recent POST must carry exactly the coupon code as JSON. The body is read from a
        // copy of the recorded buffer.
        assertEquals("""{"couponCode":"STAY50"}""", api.received.last { it.method == "POST" }.body.clone().readUtf8())
    }

    @Test
    fun editProfileNameSectionShowsTheBirthDate() {
        signIn()
        // The legacy activity is addressed by its class name as a string. param_type 0 selects its
        // name section.
        val intent = Intent().setClassName(app, "com.calravex.ui.credit.editprofile.legacy.EditProfileActivityLegacy").putExtra("param_type", 0)
        val activity = Screens.open(intent)
        // The name parts and the birth date from the profile loaded by signIn are shown as
        // separate texts.
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Pat", "Rivera", "06/15/1990")))
    }

    @Test
    fun collectionsGuideOpensItsFaq() {
        // The guide needs no profile or server data.
        val activity = Screens.open(Intent(app, CollectionsGuideActivity::class.java)) as AppCompatActivity
        // The first step's title is present right after opening, with no wait.
        assertTrue(shown(activity).toString(), app.getString(R.string.collections_guide_step1_title) in shown(activity))
        // The FAQ button replaces the content container with the FAQ fragment.
        activity.requireViewById<View>(R.id.readOurFaqButton).performClick()
        Screens.idle()
        // This check follows Screens.idle, which lets the pending fragment transaction run first.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is CollectionsFaqFragment)
    }

    @Test
    fun collectionsGuideSampleLettersLinkOpensTheFaqAtValidationLetters() {
        val activity = Screens.open(Intent(app, CollectionsGuideActivity::class.java)) as AppCompatActivity
        // Step 2's content holds the link; its span hands the link to the presenter.
        val content = activity.requireViewById<ViewGroup>(R.id.bullet2).getChildAt(1) as TextView
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single().onClick(content)
        // Idles the main looper so the FAQ fragment is attached before it is looked up.
        Screens.idle()
        // The cast fails the test if anything other than the FAQ fragment fills the content
        // container.
        val faq = activity.supportFragmentManager.findFragmentById(R.id.content) as CollectionsFaqFragment
        // The FAQ was told, through its arguments, to start at the validation letters location.
        assertEquals(Location.VALIDATION_LETTERS, faq.requireArguments()["location"])
    }

    @Test
    fun premiumAlertsHandOnToTheAlertsScreenWithTheirOptions() {
        // Both extras are set, so the test can check that they are handed on.
        val intent = Intent(app, PremiumDashboardAlertsActivity::class.java)
            .putExtra("param_show_id_alerts", true).putExtra("param_open_id_protection_setup", false)
        val activity = Screens.open(intent)
        // Read right after opening, with no wait, because this activity starts the next one while
        // opening.
        val next = Screens.nextStarted(activity)!!
        // The target is compared by its class name string.
        assertEquals("com.calravex.ui.activities.AlertsActivity", next.component!!.className)
        // The param_show_id_alerts extra reaches the alerts screen unchanged.
        assertTrue(next.getBooleanExtra("param_show_id_alerts", false))
        // The activity closes itself after handing on.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun marketplaceListsTheCardsForThePersonsCreditProfile() {
        // The marketplace asks for cards once the main screen has loaded the person's credit profile.
        signIn()
        // The marketplace reads the credit data loaded here. Without it the cards request would
        // not be sent.
        runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val activity = Screens.open(Intent(app, MarketplaceActivity::class.java))
        Screens.waitFor("the card list") { "Everyday Rewards Card" in shown(activity) }
        // The second card stands below the first: the list is scrolled to it, as a person scrolls.
        Screens.views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) } }
        // The second card's name appears only once its row is bound after the scroll.
        Screens.waitFor("the second card") { "Northwind Rewards Card" in shown(activity) }
        // Exactly one credit-cards request with a query string must have been sent. requestUrl
        // gives access to its parameters.
        val request = api.received.single { it.path!!.startsWith("/v2/products/credit-cards?") }.requestUrl!!
        // The request names the marketplace as its display area.
        assertEquals("marketplace", request.queryParameter("displayArea"))
    }

    @Test
    fun marketplaceCardAppliesThroughTheStandIn() {
        signIn()
        runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val activity = Screens.open(Intent(app, MarketplaceActivity::class.java))
        Screens.waitFor("the card list") { "Everyday Rewards Card" in shown(activity) }
        val name = Screens.views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == "Everyday Rewards Card" }
        // Walks up from the name text to the first ancestor with a click listener, since the tap
        // is handled by the row. The sequence ends when a parent is not a View.
        generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Applying sends an offers request for product cc-42 with a props query.
        Screens.waitFor("the apply") { api.received.any { it.path!!.startsWith("/v2/products/offers/cc-42?props=") } }
        // Idles so any dialog raised by the answer is shown before its text is read.
        Screens.idle()
        // No dialog text may contain NET_001 after applying.
        assertTrue(Screens.dialogText().toString(), Screens.dialogText().none { "NET_001" in it })
    }

    @Test
    fun marketplaceCardWithAHostedFormOpensTheHostedApplication() {
        // The experiments' hosted_application feature maps the Northwind card's product key to its form.
        signIn()
        runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val activity = Screens.open(Intent(app, MarketplaceActivity::class.java))
        Screens.waitFor("the card list") { "Everyday Rewards Card" in shown(activity) }
        // The list is scrolled to its end, as in the listing test, so the second card's row is
        // bound.
        Screens.views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) } }
        Screens.waitFor("the Northwind card") { "Northwind Rewards Card" in shown(activity) }
        val name = Screens.views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == "Northwind Rewards Card" }
        // Taps the second card's clickable row, found by walking up from its name as in the test
        // above.
        generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        var next: Intent? = null
        // Idles before each read, so the hosted application's intent is polled for until it has
        // been started.
        Screens.waitFor("the hosted application") { Screens.idle(); next = Screens.nextStarted(activity); next != null }
        // The started intent is opened as its own activity, so the hosted form's content can be
        // checked.
        val hosted = Screens.open(next!!)
        // Waits until the form's submit button text shows that the form has loaded.
        Screens.waitFor("the form") { "Submit application" in shown(hosted) }
    }

    @Test
    fun marketplaceFilterOpensItsFilters() {
        // The cast gives access to supportFragmentManager for the filters check.
        val activity = Screens.open(Intent(app, MarketplaceActivity::class.java)) as AppCompatActivity
        // A RoboMenuItem with the filter id is handed straight to onOptionsItemSelected instead of
        // opening a menu.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.filter))
        Screens.idle()
        // Idling first lets the filters fragment be attached to its container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.filtersFragment) is MarketplaceFiltersFragment)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.filtersFragment).visibility)
        // While the filters show, the card list is hidden.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.marketplaceRecyclerView).visibility)
    }

    @Test
    fun marketplaceFiltersBroughtBackByARotationApplyAndClose() {
        Screens.device()
        // setup() creates, starts and resumes the activity through a Robolectric controller. The
        // controller is kept so the activity can be recreated on rotation.
        val screen = org.robolectric.Robolectric.buildActivity(MarketplaceActivity::class.java, Intent(app, MarketplaceActivity::class.java)).setup()
        Screens.idle()
        // Opens the filters before rotating, so the recreated activity has to restore them.
        screen.get().onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.filter))
        Screens.idle()
        // The system builds the filters again through their empty constructor.
        val restored = Screens.rotate(screen).get()
        val filters = restored.supportFragmentManager.findFragmentById(R.id.filtersFragment) as MarketplaceFiltersFragment
        // Tapping the restored filters' CTA applies them, which closes the filters.
        filters.requireView().findViewById<View>(R.id.ctaButton).performClick()
        Screens.idle()
        // The filters container is hidden on the recreated activity, so the restored fragment is
        // still connected to its host.
        assertEquals(View.GONE, restored.requireViewById<View>(R.id.filtersFragment).visibility)
    }

    @Test
    fun personalLoanFormShowsItsQuestionsToTheSignedInPerson() {
        signIn()
        val intent = Intent(app, PLJaldelinFormActivity::class.java)
            .putExtra("BUNDLE_KEY_ARG_DATA", PLJaldelinFormArgData(isMultiPageForm = false))
        // With isMultiPageForm false, the form is built on a single page.
        val activity = Screens.open(intent)
        // The header uses the answer_a_few_quick_questions_to_jaldelin string.
        assertEquals(app.getString(R.string.answer_a_few_quick_questions_to_jaldelin), activity.requireViewById<TextView>(R.id.header).text.toString())
        // The form is visible right after opening, with no wait.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.formLayout).visibility)
    }

    @Test
    fun personalLoanFormFlagsAnIncomeOfZero() {
        signIn()
        // The signed-in person has no income on file, so the field starts at 0.
        val activity = Screens.open(Intent(app, PLJaldelinFormActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", PLJaldelinFormArgData(isMultiPageForm = false)))
        // The check is tapped with the income left at its starting value of 0.
        activity.requireViewById<View>(R.id.checkJaldelinButton).performClick()
        val income = activity.requireViewById<View>(R.id.annualIncomeFormView)
        // The income field shows its own invalid layout.
        assertEquals(View.VISIBLE, income.findViewById<View>(R.id.invalidLayout).visibility)
        // The field's content description is set to the income-required message, so accessibility
        // services announce the error.
        assertEquals(app.getString(R.string.annual_income_required), income.contentDescription)
    }

    @Test
    fun personalLoanFormSendsThePreQualificationAndTheResultShowsItsOffer() {
        signIn()
        // As the offers tab opens it: the person's stored form data, then purpose, employment and consent chosen here.
        val model = com.calravex.sdk.model.PLJaldelinRequestModel(amount = 5000, street = "12 Elm St", city = "Springfield", state = "IL", zip = "62704", income = 60000)
        // PLJaldelinFormArgData.create(model) pre-fills the form from the model instead of the
        // profile.
        val activity = Screens.open(Intent(app, PLJaldelinFormActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", PLJaldelinFormArgData.create(model)))
        // Chooses debt consolidation as the loan purpose.
        activity.requireViewById<View>(R.id.debtConsolidationLayout).performClick()
        // Selects the first employment status in the field's spinner.
        activity.requireViewById<View>(R.id.employmentStatusFormView).findViewById<android.widget.Spinner>(R.id.formDialogSpinner).setSelection(0)
        // Ticks the consent box, which the form needs before it will submit.
        activity.requireViewById<View>(R.id.agreeCheckBox).performClick()
        // Submitting sends the pre-approval request and then starts the result screen.
        activity.requireViewById<View>(R.id.checkJaldelinButton).performClick()
        var next: Intent? = null
        // The result activity is started after the server's answer, so its intent is polled for.
        Screens.waitFor("the result screen") { next = Screens.nextStarted(activity); next != null }
        // The pre-qualification was posted to the pre-approvals endpoint.
        assertTrue(api.received.any { it.path == "/v2/products/personal-loans/pre-approvals" })
        // The result intent is opened as its own activity.
        val result = Screens.open(next!!)
        // The answer's offer is for the amount asked (the stored form data's), so it heads the list with that amount.
        Screens.waitFor("the offer's row") { "Pat, you're pre-qualified for 1 offer up to $5,000" in shown(result) }
    }

    @Test
    fun aDeclinedPreQualificationOpensTheDeclinedPage() {
        signIn()
        // The answer that the form's request left in the app: not pre-qualified.
        HTTPRestClient.getInstance(app).setPlJaldelinResponse(
            com.google.gson.Gson().fromJson("""{"preApprovalStatus": "DECLINED", "success": false}""", com.calravex.sdk.model.PLJaldelinResponse::class.java))
        // The credit repair partner that signing in loads, which the declined page recommends.
        runBlocking { HTTPRestClient.getInstance(app).getLexingtonCreditRepair("s-1001", "si-1001") }
        // Opened directly, with no extras. The screen reads the declined answer that was set on
        // the shared client above.
        val result = Screens.open(Intent(app, com.calravex.ui.credit.plprequal.result.PLJaldelinResultActivity::class.java))
        // The declined page (its presenter injected), headed by the person's name.
        Screens.waitFor("the declined page") { "Sorry, Pat" in shown(result) }
        // The declined fragment fills the content container.
        assertTrue((result as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.content) is com.calravex.ui.credit.plprequal.decline.PlJaldelinDeclinedFragment)
        // Then the recommended partner's card under its heading, with the partner's bullets.
        Screens.waitFor("the recommendation") { "Get help with negative marks" in shown(result) }
        // The partner's bullet text appears in one of the lines.
        assertTrue(shown(result).toString(), shown(result).any { "Challenge unfair negative items on your report" in it })
    }

    /** The fragment that the screen's navigation host shows. */
    private fun navShown(activity: Activity) =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull()

    @Test
    fun plusEditPlanOpensOnItsPlanPage() {
        // Opened after signIn, so the plan page can read the person's plan.
        signIn()
        val activity = Screens.open(Intent(app, PlusEditPlanActivity::class.java))
        // Checked at once. The navigation host's first child fragment must be the plan page.
        assertTrue(navShown(activity) is PlusEditPlanFragment)
        // The edit plan feature's upgrade (the person's plan has no free three-bureau report), at its price.
        Screens.waitFor("the plan change") { "Upgrade to Plus with reports from all three bureaus" in shown(activity) }
        // The price is shown per month.
        assertTrue(shown(activity).toString(), "$29.95 a month" in shown(activity))
    }

    @Test
    fun plusCancelGoesFromTheCouponToTheSinglePageWhoseCancelPostsTheCancellation() {
        signIn()
        // The session that signing in stores, which the purchase and cancel calls send.
        AppComponent2.instance.getCredentialsDataStore().apply { setSsn("s-1001"); setEmail2("si-1001") }
        // Opened after the session is stored, so the cancel request can send it.
        val activity = Screens.open(Intent(app, com.calravex.ui.credit.pluscancel.PlusCancelFlowActivity::class.java))
        // Waits for the coupon page's decline option before tapping it.
        Screens.waitFor("the coupon offer") { "Continue to cancel" in shown(activity) }
        // Declining the coupon moves on to the single cancel page.
        activity.requireViewById<View>(R.id.couponCancelCta).performClick()
        // The plus_edit_page feature's single page: what the person loses, then Cancel my plan.
        Screens.waitFor("the cancel page") { "Cancel my plan" in shown(activity) }
        // A person's tap comes a moment later (the button ignores taps right after the page opens).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The tap comes after a one-second idle, outside the button's ignore window.
        activity.requireViewById<View>(R.id.cancelCta).performClick()
        // The cancellation is the same request with cancelImmediate=false that the premium survey
        // sends.
        Screens.waitFor("the cancellation") { api.received.any { it.path == "/v2/users/subscriptions/cancelSubscription?cancelImmediate=false" } }
    }

    @Test
    fun plusUpgradeNowWithTheSavedCardChangesThePlanAndConfirms() {
        signIn()
        // The session that signing in stores, which the purchase and cancel calls send.
        AppComponent2.instance.getCredentialsDataStore().apply { setSsn("s-1001"); setEmail2("si-1001") }
        // Opened after signIn and with the stored session, which the purchase call sends.
        val activity = Screens.open(Intent(app, PlusUpgradeActivity::class.java))
        // Waits for the upgrade options before tapping their CTA.
        Screens.waitFor("the upgrade options") { "Get reports from all three bureaus" in shown(activity) }
        // This CTA moves on to checkout.
        activity.requireViewById<View>(R.id.cta).performClick()
        // The checkout offers Upgrade now with the saved card, with no card entry step.
        Screens.waitFor("the checkout") { "Upgrade now" in shown(activity) }
        // Confirms the upgrade with the main CTA.
        activity.requireViewById<View>(R.id.mainCta).performClick()
        // The confirmation page follows the server's answer.
        Screens.waitFor("the confirmation") { "You're all set" in shown(activity) }
        // The plan change is sent as a PUT to the subscriptions endpoint.
        assertTrue(api.received.any { it.method == "PUT" && it.path == "/v2/users/subscriptions" })
    }

    @Test
    fun plusUpgradeOpensOnItsLandingPageAndAsksForThePurchasedReports() {
        // Only the profile is loaded here. No session is stored, since this test makes no
        // purchase.
        signIn()
        val activity = Screens.open(Intent(app, PlusUpgradeActivity::class.java))
        // The navigation host starts on the landing page fragment.
        assertTrue(navShown(activity) is PlusUpgradeLandingPageFragment)
        // Opening the screen asks the server for the person's credit reports.
        Screens.waitFor("the purchased reports request") { api.received.any { it.path == "/v2/users/credit-reports" } }
        Screens.waitFor("the upgrade options") { "Get reports from all three bureaus" in shown(activity) }
        // The upgrade price appears among the shown lines.
        assertTrue(shown(activity).toString(), "$39.95" in shown(activity))
    }

    @Test
    fun cancelPendingMemberIsOfferedReactivationAtThePlanPrice() {
        signIn()
        // The person's plan is cancelled at its next billing date; the pending test's screen model gives the copy.
        val activity = Screens.open(PremiumReactivateCancelPendingActivity.createIntent(app))
        // The offer states the plan's monthly price.
        Screens.waitFor("the reactivation offer") { "Keep your membership for $19.95 a month" in shown(activity) }
        // The copy names the date on which the plan ends.
        assertTrue(shown(activity).toString(), shown(activity).any { "12/31/2026" in it })
        // The CTA reads Reactivate.
        assertEquals("Reactivate", activity.requireViewById<TextView>(R.id.reactivateCta).text.toString())
        // Reactivated, the success page stands alone: no No thanks above it.
        com.calravex.CalraVexApplication.requireCredentialsStore().apply { ssn = "s-1001"; email2 = "si-1001" }
        // A tap comes a moment after the page showed (the button ignores taps within its safe-click window).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        // The tap comes after one second of idling, outside the button's safe-click window.
        activity.requireViewById<View>(R.id.reactivateCta).performClick()
        // This waits for the success text that follows the reactivation request.
        Screens.waitFor("the success page") { "Your membership is active again" in shown(activity) }
        // The No thanks button is hidden once reactivation succeeds.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.noThanksButton).visibility)
    }
}
