package com.calravex.ui.activities

import app.injection.AppComponent2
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
import com.calravex.ui.signInThroughUserCall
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

/** Screens of com.calravex.ui.activities (alerts, offers and their details, sign-in help), opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesAScreensTest {

    /**
     * The application context of the Robolectric run; the tests build their intents and read their
     * strings through it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set only by serveApi, so tests that never serve the API leave it null and stop skips it;
     * tests that read its requests use !!.
     */
    private var api: ApiStandIn? = null

    /**
     * Runs before each test, as every screen opened here needs the device's id and the manifest's
     * providers and services.
     */
    @Before
    fun start() = Screens.startManifestComponents(app)

    @After
    fun stop() {
        api?.stop()
    }

    /** The API stand-in answers from src/test/api on the port of the app's API setting (assets/api.json). */
    private fun serveApi(): ApiStandIn {
        // Keeping it in api lets stop end it and lets the tests check the requests it received.
        return ApiStandIn(File("../src/test/api")).also { it.start(Screens.apiPort(app)); api = it }
    }

    /** The signed-in person, fetched by the app's own user call (answered from src/test/api/v2/users.GET.json). */
    private fun signIn() {
        // Screens.device() comes first; signInThroughUserCall then asserts that the user call was
        // answered and that a current user is set.
        Screens.device()
        signInThroughUserCall(app, serveApi())
    }

    @Test
    fun offersTabShowsTheAutoLoanRefinanceOffer() {
        signIn()
        val main = Screens.open(Intent().setClassName(app, "com.calravex.ui.activities.MainActivity"))
        Screens.settle()
        // The tab is found by its label; last takes the final matching TextView in the tree walk.
        Screens.views(main.window.decorView).last { (it as? android.widget.TextView)?.text?.toString() == "Offers" }
            .let(Screens::tap)
        // The tab opens on credit cards; the person picks Auto Loans.
        Screens.waitFor("the Auto Loans category") { "Auto Loans" in Screens.text(main) }
        // Unlike the tab above, this takes the first view whose text is Auto Loans, once waitFor
        // has seen that text.
        Screens.views(main.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "Auto Loans" }
            .let(Screens::tap)
        Screens.waitFor("the refinance offer") { "Refinance your Acme Auto Finance" in Screens.text(main) }
    }

    @Test
    fun offersTabPersonalLoansSearchedWithoutPreQualificationListTheLoans() {
        signIn()
        val main = Screens.open(Intent().setClassName(app, "com.calravex.ui.activities.MainActivity"))
        Screens.settle()
        // tap matches only shown views, so a hidden view with the same text is never chosen.
        fun tap(text: String) = Screens.views(main.window.decorView).last { (it as? android.widget.TextView)?.text?.toString() == text && it.isShown }
            .let(Screens::tap)
        // list returns the shown RecyclerView with that id whose adapter passes the check, or
        // null; callers use !! where it must exist.
        fun list(id: Int, adapter: (Any?) -> Boolean) = Screens.views(main.window.decorView)
            .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.isShown && it.id == id && adapter(it.adapter) }
        tap("Offers")
        Screens.waitFor("the Personal Loans category") { "Personal Loans" in Screens.text(main) }
        tap("Personal Loans")
        // The pre-qualification prompt, with no error under it; the person scrolls down to its link.
        Screens.waitFor("the pre-qualification prompt") { "See personal loan offers" in Screens.text(main) }
        // No line on the screen may begin with the error text while the prompt shows.
        assertTrue(Screens.text(main).none { it.startsWith("Something went wrong") })
        // Scrolling to the last item lets the RecyclerView lay out the link's row, so that tap can
        // find it as a shown view.
        list(R.id.recycler) { true }!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Screens.settle()
        tap(app.getString(R.string.search_without_pre_qualification))
        // The list's header (amount, income) shows no empty state once the loan came; the person scrolls down to it.
        Screens.waitFor("the loan") { (list(R.id.recyclerView) { it is com.calravex.ui.adapters.PersonalLoanOffersAdapter }?.adapter?.itemCount ?: 0) > 1 }
        Screens.settle()
        assertTrue(Screens.text(main).none { it == app.getString(R.string.no_loans_found) })
        // Position 1 is the first loan after the header.
        list(R.id.recyclerView) { it is com.calravex.ui.adapters.PersonalLoanOffersAdapter }!!.scrollToPosition(1)
        Screens.settle()
        // The loan's details are drawn by Compose, so they are read from composeText; containsAll
        // passes in any order.
        assertTrue(Screens.composeText(main).containsAll(listOf("Acme Lending", "Term: 36 months", "APR: 8.99%", "Monthly payment: $159", "Interest and fees: $724")))
    }

    /** The page that [activity] opened last (a partner's page opens outside the app). */
    private fun waitForOpenedPage(activity: Activity): String? {
        // The check stores what it saw in page, so the data URI of the started intent is what this
        // returns.
        var page: String? = null
        Screens.waitFor("the partner's page") { page = Screens.nextStarted(activity)?.data?.toString(); page != null }
        return page
    }

    @Test
    fun personalLoanApplyOpensThePartnersPageThatTheApplyAnswerNames() {
        signIn()
        val loan = Gson().fromJson("""{"personalLoanId":"pl-1","name":"Acme Lending","linkUrl":"http://localhost:8080/v2/products/offers/personal-loans/pl-1"}""", com.calravex.sdk.model.PersonalLoan::class.java)
        val a = Screens.open(com.calravex.ui.activities.PersonalLoanDetailActivity.createIntent(app, loan, 0))
        a.requireViewById<android.view.View>(R.id.applyNowButton).performClick()
        assertEquals("http://localhost:8080/partner/apply/pl-1", waitForOpenedPage(a))
        assertTrue(api!!.received.any { it.path.orEmpty().startsWith("/v2/products/offers/personal-loans/pl-1?props=") })
    }

    @Test
    fun insuranceGetQuoteOpensThePartnersPageThatTheClickUrlAnswers() {
        signIn()
        val item = insurance().copy(clickUrl = "http://localhost:8080/v2/products/offers/ins-auto-1")
        val a = Screens.open(Intent(app, InsuranceDetailActivity::class.java).putExtra("item", item)
            .putExtra("title", "Auto insurance").putExtra("analytics", "Auto Insurance"))
        a.requireViewById<android.view.View>(R.id.button_get_quote).performClick()
        assertEquals("http://localhost:8080/partner/apply/ins-auto-1", waitForOpenedPage(a))
    }

    @Test
    fun alertDetailShowsTheCreditAlert() {
        // GregorianCalendar counts months from 0, so month 10 is the November the screen is
        // expected to show.
        val alert = CreditMonitoringAlert(createDate = GregorianCalendar(2026, 10, 3).time, id = 7, category = "New Address", bureau = "EXPERIAN", title = "New address reported")
        val a = Screens.open(Intent(app, AlertDetailActivity::class.java).putExtra("param_type", 0).putExtra("param_alert", alert))
        // The bureau is held in capitals but shown in title case.
        Screens.assertShows(a, "Nov 03, 2026", "New Address", "Experian")
    }

    @Test
    fun alertsShowTheSignedInPersonsAlertTabs() {
        signIn()
        val a = Screens.open(Intent(app, AlertsActivity::class.java))
        Screens.settle()
        Screens.assertShows(a, app.getString(R.string.notifications))
        // A pager with at least one page shows the alert tabs were built for the signed-in person.
        assertTrue((a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.alertsViewPager)).adapter!!.itemCount > 0)
    }

    @Test
    fun autoInsurancePrefillShowsTheSignedInPersonsDetails() {
        signIn()
        val a = Screens.open(Intent(app, AutoInsurancePrefillActivity::class.java).putExtra("item", insurance()))
        Screens.assertShows(a, "Pat Rivera", "pat@example.com", "12 Elm St")
    }

    @Test
    fun insuranceDetailShowsTheItem() {
        val a = Screens.open(Intent(app, InsuranceDetailActivity::class.java).putExtra("item", insurance())
            .putExtra("title", "Auto insurance").putExtra("analytics", "Auto Insurance"))
        Screens.assertShows(a, "Auto insurance", "Acme Insurance", "Save up to 20%")
    }

    @Test
    fun insuranceOfferCardTapOpensItsDetails() {
        var opened: InsuranceItem? = null
        // The holder is built on a bare FrameLayout; only its first listener records the item, and
        // binding at position 0 gives the view its click.
        com.calravex.ui.items.insuranceoffer.InsuranceOfferViewHolder(android.widget.FrameLayout(app), { opened = it }, {}, {})
            .apply { onBindInternal(insurance(), 0) }.itemView.performClick()
        // InsuranceItem compares by value (it has copy), so a fresh insurance() equals the item
        // the listener got.
        assertEquals(insurance(), opened)
    }

    @Test
    fun insuranceResultReboundFromAPrefilledItemNoLongerShowsThePrefill() {
        // The parent's context carries a Material Components theme for the holder's layout to
        // inflate in.
        val parent = android.widget.FrameLayout(android.view.ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light_NoActionBar))
        val holder = com.calravex.ui.items.autoinsurance.InsuranceViewHolder(parent, true, true, {}, {}, {}, {})
        val prefilled = holder.itemView.requireViewById<android.view.View>(R.id.prefilledTextView)
        val icon = holder.itemView.requireViewById<android.view.View>(R.id.tooltipIconAppCompatImageView)
        val quote = holder.itemView.requireViewById<android.view.View>(R.id.button_get_quote)
        // The button's margin as first laid out, before any bind, is what a plain item must end
        // with.
        val margin = (quote.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin
        // Binding a prefilled item and then a plain one checks that rebinding undoes what the
        // prefill changed.
        holder.onBindInternal(insurance().copy(isPrefilled = true), 0)
        holder.onBindInternal(insurance(), 1)
        // The item is not prefilled: no prefill text or icon to tap, and the button's spacing as laid out.
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE, margin),
            listOf(prefilled.visibility, icon.visibility, (quote.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin))
    }

    @Test
    fun autoLoanDetailShowsTheOffer() {
        // The screen is expected to format apr 4.5 as 4.50% and the amounts as whole dollars with
        // separators.
        val loan = Gson().fromJson("""{"apr":4.5,"loanAmount":25000,"monthlyPayment":466.0,"term":60,"purchaseBullets":["No fees"],"provider":{"lenderName":"Acme Auto"}}""", AutoLoan::class.java)
        val a = Screens.open(Intent(app, AutoLoanDetailActivity::class.java).putExtra("param_autoloan", loan).putExtra("param_isnewcar", true))
        Screens.assertShows(a, "4.50%", "$466", "$25,000", "No fees")
    }

    @Test
    fun autoLoanFilterSortShowsItsFilters() {
        val a = Screens.open(Intent(app, AutoLoanFilterSortActivity::class.java))
        Screens.assertShows(a, "Down payment", "$25,000")
    }

    @Test
    fun homeLoansFilterSortShowsItsFilters() {
        val a = Screens.open(Intent(app, HomeLoansFilterSortActivity::class.java))
        Screens.assertShows(a, "$200,000", "$2,000,000", app.getString(R.string.mortgage_lowest_apr))
        // A %1$s left in any line would be a format string shown without its argument.
        assertTrue(Screens.text(a).none { it.contains("%1\$s") })
    }

    @Test
    fun homeLoansFilterSortLabelsTheSlidersMinimumApartFromTheAmount() {
        val a = Screens.open(Intent(app, HomeLoansFilterSortActivity::class.java))
        // The slider's minimum and the chosen amount are separate views: the minimum reads
        // $100,000, the amount $200,000.
        assertEquals("$100,000", a.requireViewById<android.widget.TextView>(R.id.loanAmountStartTextView).text.toString())
        assertEquals("$200,000", a.requireViewById<android.widget.TextView>(R.id.loanAmountTextView).text.toString())
    }

    @Test
    fun autoLoanOffersListsTheOffersTheApiAnswers() {
        signIn()
        val a = Screens.open(Intent(app, AutoLoanOffersActivity::class.java))
        Screens.settle()
        assertTrue(api!!.received.any { it.path.orEmpty().startsWith("/v2/products/auto-loans") })
        Screens.assertShows(a, "5.25%")
    }

    @Test
    fun cb2ModuleTooltipShowsTheFundingSteps() {
        // The cast gives access to the fragment manager, to find which fragment fills the content
        // container.
        val a = Screens.open(CB2ModuleTooltipActivity.createIntent(app, true)) as CB2ModuleTooltipActivity
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.content) is CB2FundingTestFragment)
        assertTrue(Screens.text(a).isNotEmpty())
    }

    @Test
    fun ccJaldelinResultShowsTheOffers() {
        val a = Screens.open(Intent(app, CCJaldelinResultActivity::class.java).putExtra(CCJaldelinResultActivity.jaldelinInfoParam, preApproval()))
        Screens.assertShows(a, app.getString(R.string.jaldelin_success_secondline), "Acme Rewards Card")
    }

    @Test
    fun ccJaldelinDeclineListsTheIssuersCardWhoseApplyOpensTheOffer() {
        signIn()
        // A declined answer listing another card of the same issuer; the screen shows its APR and
        // fee behind their labels.
        val declined = Gson().fromJson("""{"preApprovalStatus":"DECLINED","otherOffersSameIssuer":[{"creditCardId":"cc-42","productKey":"cc-42","name":"Everyday Rewards Card","issuer":"Prairie Bank","linkUrl":"http://localhost:8080/v2/products/offers/cc-42","aprDetails":"19.24% Variable","annualFeeDetails":"$0"}]}""", PreApprovalCCResponse::class.java)
        val a = Screens.open(Intent(app, CCJaldelinResultActivity::class.java).putExtra(CCJaldelinResultActivity.jaldelinInfoParam, declined))
        Screens.assertShows(a, app.getString(R.string.caponecards_header), "Everyday Rewards Card", "Regular APR: 19.24% Variable", "Annual fee: $0")
        a.requireViewById<android.view.View>(R.id.applyNowButton).performClick()
        // Apply asks for the card's linkUrl, so the test waits for that request rather than for an
        // opened page.
        Screens.waitFor("the offer's page") { api!!.received.any { it.path.orEmpty().startsWith("/v2/products/offers/cc-42") } }
    }

    @Test
    fun hsbcJaldelinResultsIsThePageOfOffers() {
        val a = Screens.open(Intent(app, HSBCJaldelinResultsActivity::class.java).putExtra("param_prequalinfo", preApproval()).putExtra("param_card", card()))
        Screens.assertShows(a, app.getString(R.string.hsbc_jaldelin_title))
        // A successful pre-approval is the page of offers.
        assertEquals("Pre Qual Offers", (a as HSBCJaldelinResultsActivity).pageName)
    }

    @Test
    fun catchMeBeforeIFallShowsTheNotification() {
        // Only the message text among these positional fields is checked.
        val n = Notification(5, "TIME_SENSITIVE", "LATE_PAYMENT", "Payments", "Late", false, "2026-12-01T09:30:00", "Your payment is due soon", null, null, null)
        val a = Screens.open(CatchMeBeforeIFallActivity.createIntent(app, n))
        Screens.assertShows(a, "Your payment is due soon")
    }

    @Test
    fun checkEmailShowsTheAddressTheLinkWentTo() {
        // The address is put in the credentials store before the screen opens; the screen shows it
        // from there.
        CalraVexApplication.requireCredentialsStore().setEmail("ann@example.com")
        val a = Screens.open(Intent(app, CheckEmailActivity::class.java))
        Screens.assertShows(a, "Check your email", "We sent a password reset link to ann@example.com.")
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // as on a device: the rating stars decode as bitmaps
    fun creditCardDetailShowsTheCard() {
        val a = Screens.open(CreditCardDetailActivity.newIntent(app, card(), 0))
        Screens.assertShows(a, "Acme Rewards Card")
    }

    @Test
    fun elegantFallbackGoesToLogin() {
        val a = Screens.open(Intent(app, ElegantFallbackActivity::class.java))
        Screens.assertShows(a, "Please log in again.", "Log in")
        a.findViewById<android.view.View>(R.id.elegantFallbackLogin).performClick()
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(a)?.component?.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun faqShowsTheQuestionOfItsType() {
        val a = Screens.open(Intent(app, FAQActivity::class.java).putExtra("param_faqtype", 1))
        Screens.assertShows(a, app.getString(R.string.faq_refinancebenefit_title), app.getString(R.string.faq_refinancebenefit_text))
    }

    @Test
    fun forgotPasswordShowsTheFormWithTheEmail() {
        val a = Screens.open(Intent(app, ForgotPasswordActivity::class.java).putExtra("param_email", "ann@example.com"))
        Screens.assertShows(a, "ann@example.com", "contact support")
        // Submitting sends the reset link and opens the check-email screen on the address sent to.
        serveApi()
        a.findViewById<android.view.View>(R.id.btnSubmitForgotPassword).performClick()
        // Waits up to 20 rounds of 100 ms for the reset request, then settles so its answer can
        // start the next screen.
        repeat(20) { if (api!!.received.none { it.path == "/v2/users/password-reset" }) Screens.settle(100) }
        Screens.settle()
        assertEquals(CheckEmailActivity::class.java.name, Screens.nextStarted(a)?.component?.className)
        // The store afterwards holds the address the reset link went to.
        assertEquals("ann@example.com", CalraVexApplication.requireCredentialsStore().email)
    }

    @Test
    fun jaldelinLoanDetailShowsTheLoan() {
        val loan = JaldelinPersonalLoan(partnerName = "Acme Lending", bullets = listOf("Funds in one day"), apr = BigDecimal("7.9"), loanAmount = BigDecimal("5000"), monthlyPayment = BigDecimal("160"), term = 36)
        val a = Screens.open(Intent(app, JaldelinLoanDetailActivity::class.java).putExtra("param_prequalloan", loan))
        Screens.assertShows(a, "7.90%", "$5,000", "Funds in one day")
    }

    @Test
    fun myActionsWithoutACreditProfileShowsTheError() {
        // Without sign-in or a credit profile, the screen shows a dialog; its message view is
        // read.
        Screens.open(MyActionsActivity.createIntent(app, true))
        Screens.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.unknown_action_type), dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun myActionsShowsTheDebtReliefGoalOnTheCreditProfile() {
        signIn()
        // runBlocking waits for the profile fetch so the screen, opened next, finds it loaded.
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val a = Screens.open(MyActionsActivity.createIntent(app, true))
        Screens.settle()
        // The signed-in person's credit profile gives the goal's actions, not the error.
        Screens.assertShows(a, app.getString(R.string.action_details_credit_usage_credit_offers_partner_offers))
        // No dialog shows, unlike the case without a profile.
        assertTrue(Screens.dialogText().isEmpty())
    }

    @Test
    fun myActionsOfAPersonDeepInCardDebtOffersDebtReliefWhoseButtonAsksForThePartnerPage() {
        Screens.device()
        // Kim's session: 72% card usage and over $15,000 of card and other loan debt.
        AppComponent2.instance.getCredentialsDataStore().apply { setSsn("s-1009"); setEmail2("si-1009") }
        // The credentials set above are in place before the user call and are passed again to the
        // calls below.
        signInThroughUserCall(app, serveApi())
        kotlinx.coroutines.runBlocking {
            HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "s-1009", "si-1009", null, false)
            // As signing in does for a profile that qualifies (HTTPRestClient.canShowDebtReliefModule).
            assertTrue(HTTPRestClient.getInstance(app).canShowDebtReliefModule())
            // Loads the debt-relief home page before the screen opens, so the screen has the offer
            // to show.
            HTTPRestClient.getInstance(app).getDebtReliefAPIHomePage("s-1009", "si-1009")
        }
        val a = Screens.open(MyActionsActivity.createIntent(app, true))
        Screens.settle()
        // The offer's copy comes from the bundled client configuration.
        Screens.assertShows(a, "Lower what you owe with ADR", "See if you qualify")
        // The tap goes to the first TextView showing the button's text; the request waited for
        // next shows it reached the partner-page call.
        Screens.views(a.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "See if you qualify" }.performClick()
        Screens.waitFor("the partner page request") { api!!.received.any { it.path!!.startsWith("/v2/products/offers/dr-adr") } }
    }

    @Test
    fun personalLoanMarketplaceListsTheOffersOnTheCreditProfile() {
        signIn()
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val a = Screens.open(Intent(app, PersonalLoanMarketplaceActivity::class.java))
        Screens.settle()
        // The offer's card (drawn by Compose) is the list's one row above its footer; the no-offers text is hidden.
        assertEquals(2, a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.marketplaceRecyclerView).adapter!!.itemCount)
        assertTrue(Screens.text(a).none { it.contains(app.getString(R.string.no_loans_found)) })
        // The offers request carries the profile's score of 705 as a query parameter.
        assertTrue(api!!.received.any { it.path.orEmpty().startsWith("/v2/products/personal-loans?") && it.path.orEmpty().contains("creditScore=705") })
    }

    @Test
    fun personalLoanMarketplaceFiltersBroughtBackByARotationStillUpdate() {
        signIn()
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        // buildActivity gives the controller that Screens.rotate needs, which Screens.open does
        // not return.
        val screen = org.robolectric.Robolectric.buildActivity(PersonalLoanMarketplaceActivity::class.java, Intent(app, PersonalLoanMarketplaceActivity::class.java)).setup()
        Screens.settle()
        // Selecting the filter item opens the filters fragment, which the rotation then has to
        // bring back.
        screen.get().onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.filter))
        Screens.idle()
        // The restored activity is a new instance, and the checks below go to it.
        val restored = Screens.rotate(screen).get()
        assertTrue(restored.supportFragmentManager.findFragmentById(R.id.filtersFragment) is com.calravex.ui.fragments.PersonalLoanMarketplaceFiltersFragment)
        // clickMenuItem returns whether the update item was handled on the restored screen.
        assertTrue(org.robolectric.Shadows.shadowOf(restored).clickMenuItem(R.id.update))
        Screens.idle()
        // The filters close and the offers show again.
        assertEquals(null, restored.supportFragmentManager.findFragmentById(R.id.filtersFragment))
        assertEquals(android.view.View.VISIBLE, restored.requireViewById<android.view.View>(R.id.marketplaceRecyclerView).visibility)
    }

    @Test
    fun marketplaceListsTheCardsOnTheCreditProfile() {
        signIn()
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val a = Screens.open(Intent(app, com.calravex.ui.credit.marketplace.MarketplaceActivity::class.java))
        Screens.settle()
        // The cards that the API answers for the person's score: a header, the two cards and a footer; no empty state.
        assertTrue(api!!.received.any { it.path.orEmpty().startsWith("/v2/products/credit-cards?") && it.path.orEmpty().contains("creditScore=705") })
        assertEquals(4, a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.marketplaceRecyclerView).adapter!!.itemCount)
        assertTrue(Screens.text(a).none { it.contains(app.getString(R.string.overview_redesign_offers_empty_title)) })
    }

    @Test
    fun marketplaceCardDetailsListTheCardsProsAndCons() {
        signIn()
        kotlinx.coroutines.runBlocking { HTTPRestClient.getInstance(app).getDorbeRaSuspend(false, "", null, null, false) }
        val a = Screens.open(Intent(app, com.calravex.ui.credit.marketplace.MarketplaceActivity::class.java))
        Screens.settle()
        // The person scrolls down to the second card.
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.marketplaceRecyclerView).scrollToPosition(2)
        Screens.waitFor("the Northwind card") { "Annual fee: $95" in Screens.text(a) }
        Screens.views(a.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "Annual fee: $95" }
            .let(Screens::tap)
        // The intent that the tap started is opened to check the details screen it names.
        val details = Screens.open(Screens.nextStarted(a)!!)
        Screens.assertShows(details, "Northwind Rewards Card", "Pros", "3x points on travel and dining", "Points never expire", "Cons", "$95 annual fee", "Foreign transaction fee")
    }

    @Test
    fun welriTixShowsTheOverviewTabToAPersonWhoseIdIsVerified() {
        signIn()
        // StartActivity opens this screen for a sign-up in progress; a verified id is not blocked.
        HTTPRestClient.getInstance(app).getCurrentUser()!!.signUpStatus = "idVerified"
        val a = Screens.open(Intent(app, WelriTixActivity::class.java))
        Screens.settle()
        Screens.assertShows(a, app.getString(R.string.invisible_credit_score), app.getString(R.string.main_tab_overview))
        assertTrue(Screens.text(a).none { it.contains(app.getString(R.string.credit_invisible_blocked_header)) })
        // The overview asks for the person's cash profile.
        assertTrue(api!!.received.any { it.path == "/profile" })
    }

    @Test
    fun welriTixCashBannerEnrollStartsTheCashEnrollment() {
        signIn()
        // A verified id, not enrolled in cash: the cash tab shows the enrollment banner.
        HTTPRestClient.getInstance(app).getCurrentUser()!!.apply { signUpStatus = "idVerified"; banking!!.enrollStatus = "OPT_IN" }
        // The cast reaches selectTab, which switches to the cash tab.
        val a = Screens.open(Intent(app, WelriTixActivity::class.java)) as WelriTixActivity
        Screens.settle()
        a.selectTab(R.id.action_cash)
        Screens.settle()
        // Drops what the screens started before the tap.
        generateSequence { Screens.nextStarted(a) }.count()
        a.requireViewById<android.view.View>(R.id.welvoNexButton).performClick()
        Screens.idle()
        assertEquals(com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentActivity::class.java.name, Screens.nextStarted(a)?.component?.className)
    }

    @Test
    fun bestCardsListsTheCards() {
        // arrayListOf gives an ArrayList, which the intent carries as a Serializable extra.
        val a = Screens.open(Intent(app, BestCardsActivity::class.java).putExtra("param_bestcards_type", 5).putExtra("param_cards", arrayListOf(card())))
        Screens.settle()
        Screens.assertShows(a, app.getString(R.string.rewards), "Acme Rewards Card")
        a.findViewById<android.view.View>(R.id.searchAllCreditCardsButton).performClick()
        // The search button starts the marketplace screen.
        assertEquals(com.calravex.ui.credit.marketplace.MarketplaceActivity::class.java.name, Screens.nextStarted(a)?.component?.className)
    }

    /**
     * Each helper builds a fresh object on each call, so a test that changes one leaves the others
     * unchanged.
     */
    private fun card() = Gson().fromJson("""{"creditCardId":"c1","name":"Acme Rewards Card","issuer":"Acme Bank","apr":19.9,"linkUrl":"https://example.com/apply"}""", CreditCard::class.java)

    private fun preApproval() = Gson().fromJson("""{"success":true,"preApprovalStatus":"SUCCESS","partner":"HSBC","offersJaldelinFormat":[{"cardName":"Acme Rewards Card","purchaseApr":"19.9%","additionalData":{"primaryBenefit":"2% cash back"}}]}""", PreApprovalCCResponse::class.java)

    /**
     * The positional fields come first; tests use copy to change a single field.
     */
    private fun insurance() = InsuranceItem(listOf("Save up to 20%"), "https://example.com/quote", "Acme Insurance", null, "https://example.com/logo.png",
        productKey = "ins1", partnerCode = "acme", title = "Acme Insurance", vertical = "AUTO_INSURANCE", moduleName = "Auto Insurance")
}
