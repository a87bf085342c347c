/*
 * Robolectric tests that open the app's credit screens and check what each shows, which requests
 * it sends and which screen it starts or returns to. Most tests first call signIn, which starts an
 * ApiStandIn server on the port the app's API setting names and loads the user into the app's REST
 * client, so later screens find a session. The server answers on another thread, so answered polls
 * the main looper until a reading is non-null, and tests then search the server's received list
 * for the requests the screens made. stopApi runs after each test and stops the server that signIn
 * stored. The helpers for the hosted application and the Plus landing page always run sign-in,
 * then credentials, then opening the screen, then the taps.
 */
package com.calravex.ui.credit

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.WebViewActivity
import com.calravex.ui.credit.quarterlyreport.QuarterlyReportNotificationDetailsActivity
import android.app.Activity
import com.calravex.ui.credit.reviews.filter.OfferReviewFiltersActivity
import android.view.View
import app.binding.OfferCardBinding
import app.injection.AppComponent2
import com.calravex.standin.ApiStandIn
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpActivity
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
import com.calravex.ui.credit.premium.onboarding.PremiumOnboardingActivity
import kotlinx.coroutines.runBlocking
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.toAlertDetailsModel
import com.calravex.ui.credit.creditcarddetails.CreditCardDetailsActivity
import com.calravex.ui.credit.simulator.ScoreSimulatorActivity
import com.calravex.ui.credit.subscription.SubscriptionActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.subscription.SubscriptionActivityActivity
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationTellaRioActivity
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.ui.credit.idprotection.alertdetail.IdProtectionDetailsActivity
import com.calravex.ui.credit.reviews.creditcard.CreditCardReviewsActivity
import com.calravex.ui.credit.creditlock.CreditLockLearnMoreActivity
import com.calravex.ui.credit.hostedapplication.HostedApplicationActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credit screens of premium, reports, reviews, simulator, subscription, TellaRio offers and the hosted card application. */
@RunWith(RobolectricTestRunner::class)
class CreditProductScreensTest {

    /**
     * The Robolectric application, used as the context for every intent, string lookup and themed
     * wrapper below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Stays null in tests that never sign in, which is why stopApi uses a safe call; tests
     * dereference it with !! only after signIn has set it.
     */
    private var api: ApiStandIn? = null

    /**
     * Signs in as a returning session does: the user call, answered by the API stand-in from
     * src/test/api on the port of the app's API setting, leaves the user in the app's REST client.
     */
    private fun signIn(session: String = "session-1") {
        // The port is read before the server starts, so the server listens where the app's REST
        // client will send its calls.
        val port = Screens.apiPort(app)
        Screens.device()
        // The answers are read from a directory given relative to the test's working directory,
        // and the started server is kept in api so stopApi can stop it.
        api = ApiStandIn(File("../src/test/api")).also { it.start(port) }
        // runBlocking waits for the user call to finish, so the user is already in the client
        // before the test opens any screen.
        runBlocking { AppComponent2.instance.getHttpRestClient().getUser(session, "pat@example.com") }
    }

    /** What [read] gives once the app has handled the stand-in's answer (it comes on another thread). */
    private fun <T> answered(read: () -> T?): T {
        // Up to 100 rounds with a 50 ms sleep each, so about five seconds of real time plus
        // idling. For example, a reading that first turns non-null in the third round returns
        // after two sleeps.
        repeat(100) {
            Screens.idle()
            // repeat is inline, so this return leaves answered itself with the first non-null
            // reading, not just the current round.
            read()?.let { return it }
            Thread.sleep(50)
        }
        // One last read after the loop; if it is still null, error throws an IllegalStateException
        // with this message and the test fails.
        return read() ?: error("the screen never showed the stand-in's answer")
    }

    /**
     * Runs after every test, passing or failing, so the next test's server can take the same port.
     */
    @After
    fun stopApi() {
        // The safe call skips tests that never signed in.
        api?.stop()
    }

    @Test
    fun quarterlyReportNotificationShowsItsDateAndOpensTheReport() {
        // The arguments are positional, and the last three are null. The ISO date-time string is
        // what the screen must turn into the long month-name date checked below.
        val notification = Notification(7, "ALERT", "QUARTERLY_REPORT", "CREDIT", "REPORT", false,
            "2024-03-05T10:00:00", "Your quarterly report", null, null, null)
        val activity = Screens.open(QuarterlyReportNotificationDetailsActivity.createIntent(app, notification))

        val reportedOn = activity.requireViewById<TextView>(R.id.brandLogoReportedOn).text.toString()
        // The shown text is passed as the failure message, so a failed check prints what the
        // screen actually showed.
        assertTrue(reportedOn, reportedOn.contains("March 5, 2024"))

        // The tap only queues the start; idling first lets the next started activity be recorded.
        activity.requireViewById<TextView>(R.id.ctaText).performClick()
        Screens.idle()
        val next = Screens.nextStarted(activity)!!
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        // Every extra's string form is checked for the quarterly report path suffix, so the test
        // does not depend on which key carries the URL.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it).toString().endsWith("/quarterlyReportWebView") })
    }

    @Test
    fun reviewFiltersUpdateReturnsOkToTheReviews() {
        val activity = Screens.open(Intent(app, OfferReviewFiltersActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.filter)))

        // clickMenuItem returns true only when the activity handled the Update item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.update))
        // The result is read through the shadow, because the activity's own result fields are not
        // public.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onboardingOfAPremiumMemberWithoutPlusEndsAtOnce() {
        // The default session gives a member who, by the test's name, is premium but not Plus. The
        // onboarding screen is expected to finish while it opens.
        signIn()
        val activity = Screens.open(Intent(app, PremiumOnboardingActivity::class.java))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onboardingOfAPlusMemberShowsItsPage() {
        // The stand-in's Plus member, whose session the sign-in of lee@example.com gives.
        signIn("s-1003")
        val activity = Screens.open(Intent(app, PremiumOnboardingActivity::class.java))
        // The Plus member's onboarding must stay open, the opposite of the previous test.
        assertTrue(!activity.isFinishing)
        assertTrue(Screens.text(activity).toString(), "Get started with Plus" in Screens.text(activity))
    }

    /** A card as the offer lists hand it on. */
    private fun card() = CreditCard().apply {
        // The id and the product key share one value, and the reviews request path checked later
        // is built from it.
        creditCardId = "cc-42"
        productKey = "cc-42"
        name = "Everyday Rewards Card"
        issuer = "Prairie Bank"
        linkUrl = "https://example.com/apply/cc-42"
    }

    @Test
    fun creditCardDetailsShowTheCardWithTheExperimentsDatafile() {
        signIn()
        // The apply button's colours come from the experiments' datafile (res/raw), read before the card shows.
        val activity = Screens.open(Intent(app, CreditCardDetailsActivity::class.java).putExtra("credit_card", card()))
        // The card name shows without waiting, because the card is passed in the intent rather
        // than fetched.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).contains("Everyday Rewards Card"))
    }

    @Test
    fun creditCardReviewsListTheCardsReviewSummary() {
        signIn()
        val activity = Screens.open(Intent(app, CreditCardReviewsActivity::class.java).putExtra("param_credit_card", card()))
        // Each round also advances the main looper clock by 50 ms, beyond Screens.idle, so delayed
        // posts run. takeIf keeps the reading null until some line starts with "2 ", which marks
        // the summary as loaded.
        val shown = answered {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Screens.text(activity).takeIf { lines -> lines.any { it.startsWith("2 ") } }
        }
        // shown is a list of lines, so `in` requires a line equal to the whole string, not a
        // substring.
        assertTrue(shown.toString(), "50%" in shown)
        // startsWith allows the request to carry more query parameters after the first page
        // number.
        assertTrue(api!!.received.any { it.path!!.startsWith("/v2/products/credit-cards/cc-42/reviews?page=1") })
        // A top-level review shows its title and stars, unindented.
        Screens.views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollBy(0, 200) }
        Screens.settle()
        assertTrue(Screens.text(activity).toString(), "Great everyday card" in Screens.text(activity))
        // isShown excludes rating bars that are laid out but hidden, such as those of indented
        // replies.
        assertTrue(Screens.views(activity.window.decorView).any { it is android.widget.RatingBar && it.isShown && it.rating == 5f })
        // Each bar is labelled with its stars, and a tap on its row loads that rating's reviews.
        assertTrue(shown.toString(), "5 stars" in shown && "1 star" in shown)
        // Tapping the five-star label stands in for a tap on its row.
        activity.requireViewById<View>(R.id.fiveStarsLabelTextView).performClick()
        // The result is not used: answered throws if no request filtered by rating 5 arrives, and
        // that is the check.
        answered { api!!.received.firstOrNull { it.path!!.endsWith("reviews?page=1&itemsPerPage=10&rating=5") } }
    }

    @Test
    fun aCreditCardsApplyNowTapHandsOnTheCardsOfferProperties() {
        // The callback lambda below writes into this variable, and it stays null if the apply-now
        // tap never reaches the callback.
        var tapped: com.calravex.analytics.OfferTrackingEvent.OfferProperties? = null
        // The card list sits in a screen of the app's theme (the manifest's), which its views need.
        val themed = android.view.ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light_NoActionBar)
        val card = com.calravex.ui.items.creditcards.CreditCardItem("cc-7", "https://example.com/cc-7.png", "Acme Cash Card",
            issuer = "Acme", isApplyNowShown = true, cciModelId = "cci-3")
        // The holder gets a bare FrameLayout parent and nulls for every callback except the one
        // whose second parameter is the offer properties, the only one this test records.
        val holder = com.calravex.ui.items.creditcards.CreditCardViewHolder(android.widget.FrameLayout(themed), null, null, null, null, null,
            { _, properties, _ -> tapped = properties }, null, null, null, null)
        // The item is bound directly at position 0, with no adapter or list involved.
        holder.onBindInternal(card, 0)
        holder.itemView.requireViewById<View>(R.id.applyNowButton).performClick()
        // Both values must come from the bound item: the model id and the card's display name.
        assertEquals("cci-3", tapped?.cciModelId)
        assertEquals("Acme Cash Card", tapped?.cardName)
    }

    @Test
    fun aStackedCardHeaderShowsItsTitleWhenSelectedAndItsFooterWhenVisible() {
        val themed = android.view.ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The binding is built over a header inflated with no parent, so only the binding's own
        // visibility rules decide what shows.
        val header = OfferCardBinding(null,
            android.view.LayoutInflater.from(themed).inflate(R.layout.include_credit_card_header_stacked, null))
        // Selected should show the primary text, and not visible should hide the footer.
        header.setSelected(true)
        header.setVisible(false)
        // Runs the pending binding now, so the visibility checks see the values just set rather
        // than the inflated defaults.
        header.executePendingBindings()
        assertEquals(View.VISIBLE, header.primaryText.visibility)
        assertEquals(View.GONE, header.footerText.visibility)
    }

    @Test
    fun idProtectionDetailsShowTheAlertThatTheListLoaded() {
        signIn()
        // The alert list loads the alerts (IdProtectionListPresenter); the details page through the same list.
        runBlocking { AppComponent2.instance.getIdProtectionDelegate().getIdProtectionAlerts(false, null) }
        // Index 0 picks the first alert of the list loaded just above, so the details page needs
        // that earlier load.
        val activity = Screens.open(IdProtectionDetailsActivity.createIntent(app, 0))
        // Waits until a line equals the first name in the server's alert; the surname is then
        // checked on the same snapshot.
        val shown = answered { Screens.text(activity).takeIf { "Patricia" in it } }
        assertTrue(shown.toString(), "Rivera" in shown)
        // Exact path equality: the details request must name alert 501 and carry no query.
        assertTrue(api!!.received.any { it.path == "/v2/users/notifications/id-protection/501/details" })
    }

    @Test
    fun idProtectionDetailsOfAnAddressChangeAlertDescribeTheAddressChange() {
        // The details page maps the loaded alert as IdProtectionDetailsPresenter does.
        val alert = IDAlert().apply { alertCategory = "ADDRESS_CHANGE" }
        // Only the category is set, so the description comes from the category alone, through the
        // app's string provider.
        val details = alert.toAlertDetailsModel(AppComponent2.instance.getStringProvider())
        assertEquals(app.getString(R.string.change_of_address_alert_description), details.alertDescription)
    }

    @Test
    fun rentReportingPreQualificationOfARenterWithLandlordAndBankQualifies() {
        val activity = Screens.open(Intent(app, PreQualificationTellaRioActivity::class.java))
        // The answers that each page starts with: rent, a landlord to report to, paid from a bank account.
        repeat(3) {
            activity.requireViewById<View>(R.id.nxtButton).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        // The congratulations view is visible only once all three answers qualify.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.congrats_view).visibility)
        activity.requireViewById<View>(R.id.getStartedBtn).performClick()
        // Get Started hands OK back to the caller and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rentReportingDetailsListThePaymentsThatTheRefreshBeforeThemFetched() {
        signIn()
        // The overview refreshes rent reporting before the person opens its details; the details read what it fetched.
        runBlocking { AppComponent2.instance.getUpdateTellaRioInfoUseCase().updateTellaRioInfo(false) }
        // The details screen reads the payments fetched by the refresh above rather than fetching
        // them itself.
        val activity = Screens.open(Intent(app, TellaRioDetailsActivity::class.java))
        val shown = answered { Screens.text(activity).takeIf { "Maple Court Apartments" in it } }
        // Both the formatted date and the payment status must appear as whole lines of the first
        // snapshot that shows the property name.
        assertTrue(shown.toString(), "December 01, 2026" in shown && "Submitted" in shown)
        assertTrue(api!!.received.any { it.path == "/v2/rent-reporting/payments" })
    }

    /** The Plus landing page in Kim's session (not a subscriber), once its billing info has come. */
    private fun openKimsPlusLandingPage(): Activity {
        // This session's user is not a subscriber, so the page offers a purchase.
        signIn("s-1009")
        // The credentials store gets the values that the subscription calls are sent under.
        AppComponent2.instance.getCredentialsDataStore().apply { setSsn("s-1009"); setEmail2("si-1009") }
        val activity = Screens.open(Intent(app, SubscriptionActivity::class.java)
            .putExtra("BUNDLE_KEY_ARG_DATA", SubscriptionFlowArgData(fromOverview = false)))
        // Waits for the billing request, so the taps that follow act on a page that already has
        // its billing info.
        answered { api!!.received.firstOrNull { it.path == "/v2/users/subscriptions/billing" } }
        return activity
    }

    @Test
    fun plusLandingPageOfAPersonWithoutAPlanBuysItAndThePersonIsPlus() {
        // The plus_landing_page test's model gives the page its plans.
        val activity = openKimsPlusLandingPage()
        // The landing CTA moves to checkout, whose text must include the saved card's name and
        // postcode line.
        activity.requireViewById<View>(R.id.landingPageCta).performClick()
        Screens.idle()
        // The checkout pays with the saved card.
        assertTrue(Screens.text(activity).toString(), "Kim Lane, 62704" in Screens.text(activity))
        Thread.sleep(400)
        activity.requireViewById<View>(R.id.mainCta).performClick()
        // Waits until the purchase closes the screen; only then are the request and the user
        // checked.
        answered { activity.takeIf { it.isFinishing } }
        assertTrue(api!!.received.any { it.method == "POST" && it.path == "/v2/users/subscriptions" })
        // The current user must now be marked premium, which shows the app took the purchase's
        // answer into its client.
        assertTrue(AppComponent2.instance.getHttpRestClient().getCurrentUser()!!.premiumAccount)
    }

    @Test
    fun plusLandingPageThreeBureauTileMakesThePurchaseTheThreeBureauPlan() {
        val activity = openKimsPlusLandingPage()
        // A person taps the tile that shows the 3-bureau title.
        Screens.tap(Screens.views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.three_bureaus) })
        Screens.idle()
        activity.requireViewById<View>(R.id.landingPageCta).performClick()
        Screens.idle()
        Thread.sleep(400)
        activity.requireViewById<View>(R.id.mainCta).performClick()
        // Waits for the purchase POST and keeps it, so its body can be read.
        val sent = answered { api!!.received.firstOrNull { it.method == "POST" && it.path == "/v2/users/subscriptions" } }
        // A substring test on the raw JSON: any plan whose name starts with this prefix passes.
        assertTrue(sent.body.clone().readUtf8().contains("\"subscriptionPlan\":\"TRANSUNION_PLUS_3B_"))
    }

    @Test
    fun subscriptionPageOfAnUnpaidPersonGoesOnWithoutTheStoresPlans() {
        signIn()
        // Same arguments as the landing page, but a different activity, which on this device loads
        // its plans from the store.
        val activity = Screens.open(Intent(app, SubscriptionActivityActivity::class.java)
            .putExtra("BUNDLE_KEY_ARG_DATA", SubscriptionFlowArgData(fromOverview = false)))
        // The device has no store billing service: the page gets no plans and no purchases, stops
        // loading and lays out its landing page, which hides the store's plan options.
        answered { activity.requireViewById<com.calravex.ui.views.CSLoading>(R.id.csLoading).takeIf { !it.isLoadingVisible } }
        // GONE, not INVISIBLE: the store's plan options must take no space.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.subscriptionOptionsView).visibility)
        // The landing page feature's model gives the page its offer.
        assertTrue(Screens.text(activity).toString(), "Get more from your credit" in Screens.text(activity))
        // The CTA label is read from the custom button view's own text property.
        assertEquals("Get Premium", activity.requireViewById<com.calravex.ui.views.ButtonWithIconView>(R.id.ctaButton).text.toString())
    }

    @Test
    fun scoreSimulatorStartsFromTheCurrentScoreOfTheCreditProfile() {
        signIn()
        val activity = Screens.open(Intent(app, ScoreSimulatorActivity::class.java))
        // Waits for any line equal to the score; the full sentence is then matched by prefix.
        val shown = answered { Screens.text(activity).takeIf { "705" in it } }
        assertTrue(shown.toString(), shown.any { it.startsWith("Your TransUnion score is 705") })
        // The score comes from the personalization offers request for the credit profile
        // container.
        assertTrue(api!!.received.any { it.path!!.startsWith("/v2/personalization/offers?containerName=CREDIT_PROFILE") })
        // No error until Simulate is tapped with no action chosen.
        assertTrue(shown.toString(), "Simulate" in shown && "Choose at least one action to simulate." !in shown)
        activity.requireViewById<View>(R.id.simulateButtonLayout).performClick()
        // The error appears synchronously on the tap, so the text is read without idling.
        assertTrue("Choose at least one action to simulate." in Screens.text(activity))
    }

    @Test
    fun liveExpertHelpShowsThePlanAndOpensTheChosenHelp() {
        signIn()
        val activity = Screens.open(Intent(app, PremiumAOOPTileHelpActivity::class.java))
        // The enrollment line pairs the plan name with its formatted start date.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).contains("Enrolled in Platinum on Mar 05, 2024"))
        // A platinum plan keeps all three help rows.
        assertTrue(activity.requireViewById<View>(R.id.stolen_wallet).isShown)

        activity.requireViewById<View>(R.id.identityTheft).performClick()
        val next = Screens.nextStarted(activity)!!
        assertEquals(PremiumGetHelpActivity::class.java.name, next.component!!.className)
        // The default of 0 makes a missing extra fail the check, as well as a wrong help type.
        assertEquals(1, next.getIntExtra("param_gethelptype", 0))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // the reports' rows, below the tall report module, on screen
    fun creditReportListsTheMembersPurchasedReportsNewestFirst() {
        signIn()
        val activity = Screens.open(Intent(app, PremiumCreditReportActivity::class.java))
        // The newest report heads the list; the oldest is its last row, below it.
        answered { Screens.text(activity).takeIf { "April 02, 2024" in it } }
        // single() fails if the screen has no RecyclerView or more than one.
        val list = Screens.views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single()
        // Scrolls to the last row, so the oldest report gets laid out and appears in the text.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val shown = answered {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Screens.text(activity).takeIf { "January 15, 2024" in it }
        }
        // indexOf gives positions in the line list. For example, indexes 3 and 9 pass because 3 is
        // in 0 until 9, while a missing newest date gives -1 and fails.
        assertTrue(shown.toString(), shown.indexOf("April 02, 2024") in 0 until shown.indexOf("January 15, 2024"))
        assertTrue(api!!.received.any { it.path == "/v2/users/credit-reports" })
    }

    @Test
    fun creditLockLearnMoreLinksTheTransUnionPhoneNumber() {
        val activity = Screens.open(Intent(app, CreditLockLearnMoreActivity::class.java))
        // The cast fails unless the description was set as styled text.
        val text = activity.requireViewById<TextView>(R.id.transunionDescriptionTextView).text as Spanned
        val start = text.indexOf("833-806-1627")
        // 12 is the length of the searched number string, so the span range covers exactly that
        // number; a number not found gives start -1, and the check fails.
        assertTrue(text.toString(), text.getSpans(start, start + 12, ClickableSpan::class.java).isNotEmpty())
    }

    @Test
    fun creditReportRowOpensTheReportAtItsDisplayUrl() {
        signIn()
        val activity = Screens.open(Intent(app, PremiumCreditReportActivity::class.java))
        answered { Screens.text(activity).takeIf { "April 02, 2024" in it } }
        // The visible date text of the newest report row.
        val date = Screens.views(activity.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "April 02, 2024" }
        // Walks up from the date through its parents to the first view with a click listener,
        // since the row's handler may sit on an ancestor; first throws if none has one.
        generateSequence(date) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        // Each round idles and then asks for the next started intent, which stays null until the
        // row's click has been handled.
        val web = answered { Screens.idle(); Screens.nextStarted(activity) }
        val extras = web.extras!!
        // Some extra must carry the display URL that the server gave for report 44.
        assertTrue(extras.keySet().any { extras.get(it) == "http://localhost:8080/reports/44.html" })
    }

    /**
     * Opens the hosted application of the Northwind card as the apply click does, fills its form
     * as a person does (a tap into a field, then the next; [ssn] null leaves that field empty) and
     * taps Submit.
     */
    private fun submitHostedApplication(ssn: String?): Activity {
        signIn()
        // The session that signing in leaves, which the application is sent under.
        com.calravex.CalraVexApplication.requireCredentialsStore().apply { this.ssn = "session-1"; email2 = "si-1" }
        // A card with no link URL, so the application is hosted in the app.
        val card = CreditCard().apply { creditCardId = "cc-101"; productKey = "northwind-rewards"; name = "Northwind Rewards Card"; issuer = "Northwind Bank" }
        val activity = Screens.open(Intent(app, HostedApplicationActivity::class.java).putExtra("credit_card", card))
        // The form must be showing before any field is typed into.
        Screens.assertShows(activity, "Pat Rivera", "pat@example.com", "Annual income", "I agree that Northwind Bank may check my credit.")
        // Focus first, then text, as a person's tap into a field and typing would be.
        fun type(id: Int, text: String) = activity.requireViewById<TextView>(id).apply { requestFocus() }.setText(text)
        // A null SSN leaves the field empty, which the empty-field test relies on.
        ssn?.let { type(R.id.digits4SSNEditText, it) }
        type(R.id.editText, "85000")
        // Housing is chosen by tapping the option labelled Rent.
        view(activity, "Rent").performClick()
        activity.requireViewById<View>(R.id.checkBox).performClick()
        view(activity, "Submit application").performClick()
        // Lets the submit finish before the caller checks requests or screen text.
        Screens.settle()
        return activity
    }

    @Test
    fun hostedApplicationSendsTheFormAndShowsTheDecision() {
        val activity = submitHostedApplication(ssn = "1234")
        Screens.waitFor("the decision") { "You're approved!" in Screens.text(activity) }
        // single() fails unless exactly one pre-approval request was made.
        val sent = api!!.received.single { it.path!!.startsWith("/v2/products/credit-cards/pre-approvals") }
        assertEquals("POST", sent.method)
        val body = org.json.JSONObject(sent.body.readUtf8())
        // The ssn digits and income are compared as strings, so they are sent as JSON strings, not
        // numbers. The Rent option is sent as RENT, and consent is a JSON boolean.
        assertEquals(listOf("1234", "85000", "RENT", true), listOf(body["ssnLastFour"], body["annualIncome"], body["housing"], body["consent"]))
        Screens.assertShows(activity, "Welcome to Northwind Bank.")

        // Returning to the dashboard must close the application screen.
        view(activity, "Return to dashboard").performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hostedApplicationWithAnEmptyFieldSendsNothing() {
        val activity = submitHostedApplication(ssn = null)
        // The empty SSN must stop the submit before any request is sent.
        assertTrue(api!!.received.none { it.path!!.startsWith("/v2/products/credit-cards/pre-approvals") })
        // The form, with its Submit button, is still showing.
        Screens.assertShows(activity, "Submit application")
    }

    @Test
    fun hostedApplicationSavedDetailsShowInTheFormsHeader() {
        signIn()
        val card = CreditCard().apply { creditCardId = "cc-101"; productKey = "northwind-rewards"; name = "Northwind Rewards Card"; issuer = "Northwind Bank" }
        val activity = Screens.open(Intent(app, HostedApplicationActivity::class.java).putExtra("credit_card", card))
        // The edit image opens the details editor, which must show the saved state name.
        activity.requireViewById<View>(R.id.editImage).performClick()
        Screens.settle()
        Screens.assertShows(activity, "Edit your details", "Illinois")
        // The city is set directly rather than typed, since only the saved value matters here.
        activity.requireViewById<TextView>(R.id.cityEditText).text = "Peoria"
        view(activity, "Save").performClick()
        Screens.settle()
        // The header shows the saved details as three lines, name, street, then city with state
        // and postcode, with the new city.
        Screens.assertShows(activity, "Pat Rivera\n12 Elm St\nPeoria, IL 62704", "Submit application")
    }

    @Test
    fun hostedApplicationEditDetailsReopenWithTheSavedDetails() {
        signIn()
        val card = CreditCard().apply { creditCardId = "cc-101"; productKey = "northwind-rewards"; name = "Northwind Rewards Card"; issuer = "Northwind Bank" }
        val activity = Screens.open(Intent(app, HostedApplicationActivity::class.java).putExtra("credit_card", card))
        activity.requireViewById<View>(R.id.editImage).performClick()
        Screens.settle()
        // Same edit as the previous test, so this one checks only the reopening.
        activity.requireViewById<TextView>(R.id.cityEditText).text = "Peoria"
        view(activity, "Save").performClick()
        Screens.settle()
        // Opening the edit screen again shows the details just saved, not the ones first loaded.
        activity.requireViewById<View>(R.id.editImage).performClick()
        Screens.settle()
        // The field must hold the city saved, not the city first loaded.
        assertEquals("Peoria", activity.requireViewById<TextView>(R.id.cityEditText).text.toString())
    }

    @Test
    fun hostedApplicationCheckBoxRowBoundAgainKeepsItsChoice() {
        signIn()
        val card = CreditCard().apply { creditCardId = "cc-101"; productKey = "northwind-rewards"; name = "Northwind Rewards Card"; issuer = "Northwind Bank" }
        val activity = Screens.open(Intent(app, HostedApplicationActivity::class.java).putExtra("credit_card", card))
        Screens.assertShows(activity, "I agree that Northwind Bank may check my credit.")
        val box = activity.requireViewById<View>(R.id.checkBox)
        // Checks the consent box before the row is bound again.
        box.performClick()
        // Scrolled away and back, the row is bound again into a row view that the list had free.
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.formRecyclerView)
        // Walks from the box up to the row that is a direct child of the list, then asks the list
        // for that row's adapter position.
        val position = list.getChildAdapterPosition(generateSequence(box) { it.parent as? View }.first { it.parent === list })
        // The cast to the ViewHolder-typed adapter lets the test create and bind a holder itself.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        // A fresh holder of the same view type stands in for a recycled row view that the list had
        // free.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        // The box in the new row must be checked, so the choice must live in the adapter's data,
        // not in the old row view.
        assertTrue(row.itemView.findViewById<android.widget.CompoundButton>(R.id.checkBox).isChecked)
    }

    /** The view that shows [text]. */
    private fun view(activity: Activity, text: String) =
        Screens.views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == text }
}
