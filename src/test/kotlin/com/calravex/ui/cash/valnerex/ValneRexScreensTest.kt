/*
 * Drives the Credit Booster (ValneRex) screens against ApiStandIn. Most tests first call signIn,
 * which starts the server and runs the cash sign-in so that the session holds the cash profile.
 * Screens open from an intent with optional arg data. The shows helper then polls the screen's
 * text for up to ten seconds until an expected line appears, and returns all of the text for
 * further checks. Tests then tap views, wait again, and check the recorded requests by method,
 * path, query parameter and exact body. Payment and funding flows open the account details first
 * to load the booster state. stopApi stops the API after every test that started it.
 */
package com.calravex.ui.cash.valnerex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent2
import app.payment2.PaymentState
import app.valnerex.balance.CreditUtilizationCard
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startApiOnSettingPort
import com.calravex.standin.ApiStandIn
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailActivity
import com.calravex.ui.cash.valnerex.calnelin.enrollment.CBAutoBuilderEnrollmentActivity
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationFragment
import com.calravex.ui.cash.valnerex.views.CreditUtilizationType
import com.calravex.ui.cash.valnerex.views.ValneRexCardView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.base.CashBaseFragmentActivity

/**
 * The Credit Booster (ValneRex) screens, opened as the app opens them: after the cash sign-in has
 * left the cash profile (one enrolled secured card) in the session, with the API stand-in serving
 * the card, its statements and settings from src/test/api. The screen is tall enough for the account
 * details' recent transactions, below the balance building, to show without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
class ValneRexScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Nullable because only signIn starts the server; tests that never sign in leave it null, and
     * stopApi then does nothing.
     */
    private var api: ApiStandIn? = null

    @After
    fun stopApi() {
        api?.stop()
    }

    /** The API stand-in on the setting's port, and the cash sign-in, which stores the cash profile. */
    private fun signIn() {
        api = startApiOnSettingPort(app)
        // The sign-in's answer comes back on the main looper, which runs while it is awaited.
        val login = Thread { runBlocking { AppComponent2.instance.getHttpRestClient().cashLogin(null) } }.apply { start() }
        // Alternates idling with joins of at most 25 ms until the sign-in thread ends; a plain
        // join would hold the main looper that the answer needs.
        while (login.isAlive) {
            Screens.idle()
            login.join(25)
        }
        // Fails early, before any screen opens, if the sign-in left no cash profile in the
        // session.
        assertTrue(AppComponent2.instance.getUserState().getCashProfileInfo() != null)
    }

    /**
     * Same convention as FlowController's intents: arg data goes under BUNDLE_KEY_ARG_DATA, and
     * there is no extra when it is null.
     */
    private fun open(cls: Class<*>, argData: Parcelable? = null): Activity =
        Screens.open(Intent(app, cls).apply { argData?.let { putExtra("BUNDLE_KEY_ARG_DATA", it) } })

    /** The screen's text once [line] shows (the screens load on background schedulers). */
    private fun shows(activity: Activity, line: String): List<String> {
        // Polls every 50 ms, idling after each sleep, for at most 10 000 ms; a line matches when
        // it occurs inside any text on screen, not only as a whole text.
        val end = System.currentTimeMillis() + 10_000
        while (Screens.text(activity).none { line in it } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            Screens.idle()
        }
        // The assertion also runs after the deadline, so a line that never shows fails with the
        // full screen text as the message.
        return Screens.text(activity).also { assertTrue(it.toString(), it.any { text -> line in text }) }
    }

    @Test
    fun autoBuilderEnrollmentShowsTheMarketingCarouselAndGoesOnToUtilization() {
        Screens.startManifestComponents(app)
        val activity = open(CBAutoBuilderEnrollmentActivity::class.java) as CashBaseFragmentActivity
        // The carousel's first bullet must be on screen as soon as it opens, in a test that starts
        // no API.
        assertTrue(Screens.text(activity).contains(app.getString(R.string.credit_building_marketing_first_bullet_placeholder)))

        activity.requireViewById<android.view.View>(R.id.actionButton).performClick()
        Screens.idle()
        // The action must move this same activity on to CBCreditUtilizationFragment as its top
        // fragment.
        assertTrue(activity.findTopFragment() is CBCreditUtilizationFragment)
    }

    @Test
    fun accountDetailShowsTheBalanceBuildingAndTheRecentTransactions() {
        signIn()
        val activity = open(ValneRexAccountDetailActivity::class.java)
        val text = shows(activity, "Green Grocer")
        // The paid statement's balance, as the balance building so far.
        assertTrue(text.toString(), "$80.00" in text)
    }

    @Test
    fun autoBuilderPreferencesOfferTheCardLimitAsTheTopOfTheRange() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.calnelin.preferences.CBAutoBuilderPreferencesActivity::class.java, null)
        // $500 is awaited as the top of the range before the text is read.
        shows(activity, "$500")
        // The limit set so far, and its share of the card limit.
        val text = Screens.text(activity).joinToString("\n")
        // 150 of a 500 limit is 150 / 500 = 0.30, the 30% expected next to it.
        assertTrue(text, "$150" in text && "30%" in text)
    }

    @Test
    fun autoBuilderPreferencesSaveManualPayments() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.calnelin.preferences.CBAutoBuilderPreferencesActivity::class.java, null)
        shows(activity, "$500")
        // Each step stands over the one before it: the last one's view is the one a person taps.
        fun tap(id: Int) {
            // Waits 400 ms before each tap, past the tap window, and settles afterwards so that
            // the next step's view exists before it is looked up.
            Thread.sleep(400)
            Screens.views(activity.window.decorView).last { it.id == id }.performClick()
            Screens.settle(1000)
        }
        // The taps follow the flow's steps in order, and single() below requires exactly one PATCH
        // to /secured-card/settings across all of them.
        tap(R.id.nextBtn)
        tap(R.id.llManual)
        tap(R.id.confirmBtn)
        tap(R.id.proceedWithManualBtn)
        // The body is read from a clone, so the recorded request's own body stays unread.
        assertEquals("{\"utilizationMethod\":\"MANUAL\"}", api!!.received.single { it.method == "PATCH" && it.path == "/secured-card/settings" }.body.clone().readUtf8())
    }

    @Test
    fun activitySummaryShowsTheStatementBalanceAndTheCycleSteps() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.calnelin.summary.ValneRexActivitySummaryActivity::class.java, null)
        val text = shows(activity, "$80.00")
        // 11/30 is checked in the same snapshot of the text that contained $80.00.
        assertTrue(text.toString(), "11/30" in text)
    }

    @Test
    fun debugOpensTheEpicThatItIsGiven() {
        signIn()
        // Given the WITHDRAW epic, the debug screen must show ValneRexWithdrawFragment as its top
        // fragment after one idle.
        val activity = open(com.calravex.ui.cash.valnerex.debug.ValneRexDebugActivity::class.java, com.calravex.ui.cash.valnerex.debug.ValneRexDebugArgData(com.calravex.ui.cash.valnerex.debug.ValneRexEpicFlow.WITHDRAW))
        Screens.idle()
        assertTrue((activity as CashBaseFragmentActivity).findTopFragment() is com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawFragment)
    }

    @Test
    fun enrollmentGoesOnToTheFirstTimeFundingAndLeavesTheMarketingPage() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentActivity::class.java, com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData(false))
        activity.requireViewById<android.view.View>(R.id.actionButton).performClick()
        Screens.idle()
        // The action must start first-time funding and finish enrollment, so going back does not
        // return to the marketing page.
        assertEquals(com.calravex.ui.cash.valnerex.enrollment.funding.ValneRexFirstTimeFundingActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstTimeFundingOffersTheCashBalanceForTheDeposit() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.enrollment.funding.ValneRexFirstTimeFundingActivity::class.java, com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData(false))
        val text = shows(activity, "$125.40")
        // The balance covers the first suggestion ($100), not the third ($400).
        assertTrue(text.toString(), "$100" in text && "$400" !in text)
    }

    /** The first-time funding, with [amount] typed in its field and the keyboard's Done pressed. */
    private fun firstTimeFundingWith(amount: String): Activity {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.enrollment.funding.ValneRexFirstTimeFundingActivity::class.java, com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData(false))
        shows(activity, "$125.40")
        // The amount field is the first EditText inside amountInputView's subtree; Done is sent
        // through onEditorAction, as the keyboard sends it.
        val field = Screens.views(activity.requireViewById(R.id.amountInputView)).first { it is android.widget.EditText } as android.widget.EditText
        // The typed text keeps its dollar sign; the deposit test below shows $100 read as 100.0.
        field.setText(amount)
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        Screens.idle()
        return activity
    }

    @Test
    fun firstTimeFundingSaysWhenTheDepositIsMoreThanTheCashBalance() {
        // $200 is more than the $125.40 cash balance, so the over-balance message must appear.
        shows(firstTimeFundingWith("$200"), "more than your available balance")
    }

    @Test
    fun firstTimeFundingConfirmDepositsOnlyOnceTheAgreementIsTicked() {
        val activity = firstTimeFundingWith("$100")
        // $25.40 is what the cash balance keeps after the deposit: 125.40 - 100 = 25.40.
        shows(activity, "$25.40")
        val go = activity.requireViewById<android.view.View>(R.id.actionButton)
        // The button stays disabled until the agreement box is ticked, then enables as soon as it
        // is ticked, with no idle in between.
        assertFalse(go.isEnabled)
        activity.requireViewById<android.view.View>(R.id.valneRexTermsConditionsCheckBox).performClick()
        assertTrue(go.isEnabled)
        go.performClick()
        Screens.settle(2000)
        // The deposit is sent as a form field, the typed $100 as 100.0, and single() allows only
        // one request to /card/secured-card.
        assertEquals("securityDepositAmount=100.0", api!!.received.single { it.path == "/card/secured-card" }.body.clone().readUtf8())
    }

    @Test
    fun fundingOffersTheCashBalanceAgainstTheCardLimit() {
        signIn()
        // Opened from the account details, which load the card into the booster state.
        shows(open(ValneRexAccountDetailActivity::class.java), "Green Grocer")
        val activity = open(com.calravex.ui.cash.valnerex.funding.ValneRexFundingActivity::class.java, null)
        val text = shows(activity, "$125.40")
        // The card limit, $500.00, must show alongside the $125.40 cash balance.
        assertTrue(text.toString(), "$500.00" in text)
    }

    @Test
    fun historyLoadsTheCardTransactionsFromTheCurrentMonth() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.history.ValneRexHistoryActivity::class.java, null)
        shows(activity, "Green Grocer")
        // Collects the startDate of every transactions request, in order; only the first must be
        // the first day of today's month, in the ISO form that LocalDate.toString gives.
        val months = api!!.received.filter { it.path.orEmpty().startsWith("/secured-card/transactions?") }.map { it.requestUrl!!.queryParameter("startDate") }
        val thisMonth = org.threeten.bp.LocalDate.now().withDayOfMonth(1)
        assertEquals(thisMonth.toString(), months.first())
    }

    @Test
    fun moveTransactionsListsTheTransferableCardTransactions() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.transactions.ValneRexMoveTransactionsActivity::class.java, null)
        val text = shows(activity, "Corner Cafe")
        assertTrue(text.toString(), "Fuel Stop" in text && "$60.00" in text)

        // Ticking a row adds it to the total; moving it sends its id and confirms it.
        activity.requireViewById<android.view.View>(R.id.transactionSelectCb).performClick()
        // Only the first transactionSelectCb in the view tree is ticked; the total must then read
        // $145.50.
        shows(activity, "$145.50")
        activity.requireViewById<android.view.View>(R.id.continueButton).performClick()
        Screens.settle(2000)
        // The POST body is a JSON array of the moved ids, here only tx-301.
        assertEquals("[\"tx-301\"]", api!!.received.single { it.method == "POST" && it.path == "/secured-card/transfer-transactions" }.body.clone().readUtf8())
        // The confirmation is read as the top fragment of this same activity, not as a started
        // activity.
        val confirmation = (activity as CashBaseFragmentActivity).findTopFragment()
        assertTrue(confirmation is com.calravex.ui.cash.valnerex.transactions.confirmation.ValneRexConfirmTransactionsFragment)
        // The card's new usage and the moved transaction, handed on from the list through the transactions state.
        assertEquals(2, confirmation!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dashboardRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun notFundedEnrollmentGoesOnToTheTransferOfFunds() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.enrollment.notfunded.ValneRexNotFundedEnrollmentActivity::class.java, null)
        activity.requireViewById<android.view.View>(R.id.actionButton).performClick()
        Screens.idle()
        // The action must start FunnelTransferFundsActivity, the same activity that the cash
        // enrollment's transfer choice starts.
        assertEquals(com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun paymentShowsTheCardBalanceAndTheCashAccountToPayFrom() {
        signIn()
        // Opened from the account details, which load the card into the booster state.
        shows(open(ValneRexAccountDetailActivity::class.java), "Green Grocer")
        val activity = open(com.calravex.ui.cash.valnerex.payment.ValneRexPaymentActivity::class.java, null)
        // $120.50 is the card balance, and the account to pay from is shown with its $125.40 cash
        // balance.
        val text = shows(activity, "$120.50")
        assertTrue(text.toString(), text.any { "4242 ($125.40)" in it })
        // Next shows only once an amount is chosen.
        assertEquals(android.view.View.GONE, activity.requireViewById<android.view.View>(R.id.actionBtn).visibility)

        // Paying the full balance sends it and confirms it with the next closing date.
        val full = app.getString(R.string.credit_booster_funding_deposit_option_full_balance_item_title)
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cbFundingRecyclerView)
        // Scrolls to the last item so that the full balance row at the list's end gets laid out
        // and can be found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shows(activity, full)
        var row: android.view.View? = Screens.views(activity.window.decorView).first { it is android.widget.TextView && it.text.toString() == full }
        // Climbs from the matching TextView to its first clickable ancestor, the row that takes
        // the tap; the !! fails if no ancestor is clickable.
        while (!row!!.isClickable) row = row.parent as android.view.View
        row.performClick()
        Screens.idle()
        activity.requireViewById<android.view.View>(R.id.actionBtn).performClick()
        shows(activity, "Dec 20")
        // paymentAmount 120.5 is the $120.50 balance written as a JSON number; the confirmation
        // has already shown the Dec 20 date.
        assertEquals("{\"paymentAmount\":120.5}", api!!.received.single { it.path == "/secured-card/payment" }.body.clone().readUtf8())
    }

    @Test
    fun manualPaymentPaysWhatIsLeftOnTheCurrentStatement() {
        signIn()
        shows(open(ValneRexAccountDetailActivity::class.java), "Green Grocer")
        // The builder2 manual payment screen, opened here after the account details have loaded
        // the booster state.
        val activity = open(com.calravex.ui.cash.builder2.manualpayment.ManualPaymentFlowActivity::class.java)
        shows(activity, "$20.00")
        activity.requireViewById<android.view.View>(R.id.confirmPaymentButton).performClick()
        shows(activity, app.getString(R.string.manual_payment_success_title))
        // Paid from CREDIT_PURSE, the same body the vault payment test expects.
        assertEquals("{\"paymentAmount\":20.0,\"source\":\"CREDIT_PURSE\"}", api!!.received.single { it.path == "/secured-card/payment" }.body.clone().readUtf8())
    }

    @Test
    fun paymentHistoryShowsEachStatementMonthWithItsPaymentState() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.calnelin.paymenthistory.ValneRexPaymentHistoryActivity::class.java, null)
        val text = shows(activity, "Payment reported")
        // A reported payment, a month, and a not-paid-in-full state must all be on screen in one
        // snapshot.
        assertTrue(text.toString(), "October 2026" in text && "Not paid in full" in text)
    }

    @Test
    fun paymentHistoryMonthOpensItsBreakdown() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.calnelin.paymenthistory.ValneRexPaymentHistoryActivity::class.java, null)
        shows(activity, "October 2026")
        // Waits out the tap window, then taps the month's row, found by its exact text.
        Thread.sleep(400)
        Screens.views(activity.window.decorView).filterIsInstance<android.widget.TextView>().first { it.text.toString() == "October 2026" }
            .let(Screens::tap)
        val text = shows(activity, "Green Grocer")
        // The breakdown is checked both on screen and by the request for statement st-11; the \$
        // escape changes nothing, because $ before a digit is already literal in Kotlin strings.
        assertTrue(text.toString(), "City Transit" in text && "\$61.80" in text)
        assertTrue(api!!.received.any { it.path == "/secured-card/statement/st-11" })
    }

    @Test
    fun scoreProgressShowsTheNewScoreAndItsGain() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.scoreprogress.ValneRexScoreProgressActivity::class.java, com.calravex.ui.cash.valnerex.scoreprogress.ValneRexScoreProgressArgData(640, 672))
        val text = shows(activity, "672")
        // 32 is the gain: 672 - 640 = 32, from the two scores in the arg data.
        assertTrue(text.toString(), "32" in text)
        // The terms link to the program's review.
        val terms = activity.requireViewById<android.widget.TextView>(R.id.termsConditionsTv).text as android.text.Spanned
        assertEquals(1, terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java).size)
    }

    @Test
    fun accountDetailsOptionsNameEachChoiceAndOpenTheStatements() {
        signIn()
        val details = open(ValneRexAccountDetailActivity::class.java)
        shows(details, "Green Grocer")
        details.requireViewById<android.view.View>(R.id.settingsIv).performClick()
        Screens.idle()
        val options = listOf(R.string.credit_booster_account_details_option_payment_history, R.string.credit_booster_account_details_option_secure_more_cash,
            R.string.credit_booster_account_details_option_usage_and_settings, R.string.credit_booster_account_details_option_view_statements,
            R.string.credit_booster_account_details_option_withdraw)
        // The sheet must list exactly these five options, in this order, and nothing else.
        assertEquals(options.map(app::getString), Screens.dialogText())
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The button is looked up in the latest dialog, the sheet just opened, not in the
        // activity.
        sheet.requireViewById<android.view.View>(R.id.viewStatementsButton).performClick()
        Screens.idle()
        assertEquals(com.calravex.ui.cash.valnerex.statements.ValneRexStatementsActivityActivity::class.java.name, Screens.nextStarted(details)?.component?.className)
    }

    @Test
    fun accountDetailsOptionsLeftOpenOnARotationCloseThemselves() {
        signIn()
        Screens.device()
        // Built with Robolectric.buildActivity so that its ActivityController can be handed to
        // Screens.rotate; setup() takes the activity through creation to resumed.
        val details = org.robolectric.Robolectric.buildActivity(ValneRexAccountDetailActivity::class.java, Intent(app, ValneRexAccountDetailActivity::class.java)).setup()
        shows(details.get(), "Green Grocer")
        details.get().requireViewById<android.view.View>(R.id.settingsIv).performClick()
        Screens.idle()
        // The system brings the sheet back without its callbacks.
        assertEquals(null, Screens.rotate(details).get().findTopFragment()!!.childFragmentManager.findFragmentByTag("ACCOUNT_DETAILS_OPTIONS_TAG"))
    }

    @Test
    fun aCardViewReboundFromDelinquentToMakePaymentNoLongerShowsOverdue() {
        // Built in a screen of the app's theme (the manifest's), which its views need.
        val view = ValneRexCardView(android.view.ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light_NoActionBar))
        val title = view.requireViewById<android.widget.TextView>(R.id.paymentTitleTextView)
        val amount = view.requireViewById<android.widget.TextView>(R.id.balanceTextView)
        // Captures the unbound look first: the title text, the title color and the amount color.
        val normal = listOf(title.text.toString(), title.currentTextColor, amount.currentTextColor)
        fun card(type: CreditUtilizationType) = CreditUtilizationCard(120.5, 500.0, paymentDateMessage = "Due Dec 20", type = type)
        view.bindItem(card(CreditUtilizationType.DELINQUENT))
        view.bindItem(card(CreditUtilizationType.MAKE_PAYMENT))
        // After binding DELINQUENT and then MAKE_PAYMENT, all three values must match the captured
        // ones, so nothing from the overdue look may stay on a reused view.
        assertEquals(normal, listOf(title.text.toString(), title.currentTextColor, amount.currentTextColor))
    }

    @Test
    fun statementsListTheStatementMonths() {
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.statements.ValneRexStatementsActivityActivity::class.java, null)
        val text = shows(activity, "October 2026")
        assertTrue(text.toString(), "September 2026" in text)
    }

    @Test
    fun vaultPaymentPaysWhatIsLeftOnTheStatementFromTheVault() {
        signIn()
        // The account details load the booster state; paying hands it on to the vault payment.
        val details = open(ValneRexAccountDetailActivity::class.java) as CashBaseFragmentActivity
        shows(details, "Green Grocer")
        (details.findTopFragment() as com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsFragment).presenter.onPaymentRequested()
        Screens.settle(2000)
        val next = Screens.nextStarted(details)
        assertEquals(com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentActivity::class.java.name, next?.component?.className)
        val activity = Screens.open(next!!)
        shows(activity, "Pay $20.00 from vault")
        activity.requireViewById<android.view.View>(R.id.actionBtn).performClick()
        shows(activity, app.getString(R.string.manual_payment_success_title))
        // Same body as the manual payment: $20.00 from CREDIT_PURSE.
        assertEquals("{\"paymentAmount\":20.0,\"source\":\"CREDIT_PURSE\"}", api!!.received.single { it.path == "/secured-card/payment" }.body.clone().readUtf8())
    }

    @Test
    fun vaultPaymentHidesTheNoFundsBannerOnceThereIsMoneyToPayFrom() {
        signIn()
        val details = open(ValneRexAccountDetailActivity::class.java) as CashBaseFragmentActivity
        shows(details, "Green Grocer")
        (details.findTopFragment() as com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsFragment).presenter.onPaymentRequested()
        Screens.settle(2000)
        val activity = Screens.open(Screens.nextStarted(details)!!)
        shows(activity, "Pay $20.00 from vault")
        val banner = activity.requireViewById<android.view.View>(R.id.errorBanner)
        // The payment state stream from AppComponent2.instance; emitting into it drives the banner
        // with no request made.
        val states = AppComponent2.instance.getPaymentSubmitter().stateSubject
        // No funds, then the user adds money and the vault can pay. The presenter binds at most one
        // state each 300 ms (executeIf), and each step takes a person longer than that.
        Screens.settle(500)
        // NoFunds for 20.0, due five days from today, must show the banner.
        states.emit(PaymentState.NoFunds(20.0, org.threeten.bp.LocalDate.now().plusDays(5)))
        Screens.settle(500)
        assertEquals(android.view.View.VISIBLE, banner.visibility)
        // FullPaymentFromVault with 20.0 and 125.0 must hide the banner again.
        states.emit(PaymentState.FullPaymentFromVault(20.0, 125.0, org.threeten.bp.LocalDate.now().plusDays(5), false))
        Screens.settle(500)
        assertEquals(android.view.View.GONE, banner.visibility)
    }

    @Test
    fun withdrawNamesTheProductFromTheRemoteConfigDefaults() {
        // The display name is a remote config value, whose defaults the app loads at its start.
        com.calravex.util.RemoteConfigManager.initAndFetchValues()
        signIn()
        val activity = open(com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawActivity::class.java, null)
        shows(activity, "Your credit builder can take a few months")
        // The third description links the web app and the chat.
        val links = activity.requireViewById<android.widget.TextView>(R.id.tvSubHeaderThree).text as android.text.Spanned
        // Exactly two ClickableSpans must be in the third description.
        assertEquals(2, links.getSpans(0, links.length, android.text.style.ClickableSpan::class.java).size)
    }
}
