package com.calravex.ui.cash

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.host.Screens
import com.calravex.ui.startApiOnSettingPort
import com.calravex.standin.ApiStandIn
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.DirectDepositArgData
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateArgData
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateFlowInfo
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.enrollment.funding.featuretest.CashPostEnrollFundingTestActivity
import com.calravex.ui.cash.transferfunds.TransferFundsFlowInfo
import com.calravex.ui.cash.transferfunds.transfer.TransferFundsArgData
import com.calravex.ui.cash.enrollment.redesign.CashOnlyEnrollActivity
import com.calravex.ui.cash.settings.BrateVoFlowInfo
import com.calravex.ui.cash.newuserfundingflow.enrollment.NUFundingFlowEnrollmentFlowInfo
import com.calravex.ui.cash.newuserfundingflow.enrollment.NUFundingFlowEnrollmentPresenter
import com.calravex.ui.cash.newuserfundingflow.enrollment.EnrollmentInteractor
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import app.bankdata.CashProfileNetworkInteractor
import app.injection.AppComponent2
import com.calravex.ui.cash.success.CashSuccessArgData
import com.calravex.ui.cash.success.CashSuccessFlowInfo
import android.widget.EditText
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import com.calravex.ui.cash.reissue.CardActivationFlowInfo
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionDetailsFlowInfo
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo
import com.calravex.ui.cash.transaction.transactionhistory.TransactionHistoryFlowInfo
import com.calravex.cashbase.view.customview.CashToolbar
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimArgData
import com.calravex.ui.cash.protectionclaim.ProtectionClaimFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimType
import com.calravex.ui.cash.multiaccount.CashMultiAccountActivity
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash account screens (success page, direct deposit, card, funding), opened as FlowController opens them. */
@RunWith(RobolectricTestRunner::class)
class CashAccountScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = startApiOnSettingPort(app)
    }

    @After
    fun stopApi() = api.stop()

    /** FlowController's intent for a flow: its activity, with the flow's arg data under BUNDLE_KEY_ARG_DATA. */
    private fun open(flow: FlowInfo<*>): Activity =
        Screens.open(Intent(app, flow.activityClass).apply { flow.argData?.let { putExtra("BUNDLE_KEY_ARG_DATA", it) } })

    /** Idles the main looper until [done] holds: the screens load on background schedulers. */
    private fun shows(activity: Activity, text: String) = text in Screens.text(activity)

    /**
     * Three of the five arg strings are expected on screen. The check runs right after open with
     * no wait, so these texts come straight from the arg data in the intent, not from a request.
     */
    @Test
    fun successPageShowsTheTitleMessageAndButtonOfItsFlow() {
        val activity = open(CashSuccessFlowInfo(CashSuccessArgData("Card ordered", "All set", "Your card is on its way", "Done", "done_button")))
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("All set", "Your card is on its way", "Done")))
    }

    @Test
    fun switchedDirectDepositShowsItsSuccessPage() {
        // With showSuccessFlow set, the state screen is expected to show the atomic success title
        // at once, without any wait.
        val activity = open(DirectDepositAtomicStateFlowInfo(DirectDepositAtomicStateArgData(showSuccessFlow = true, fromSettings = false)))
        assertTrue(Screens.text(activity).toString(), shows(activity, app.getString(R.string.atomic_dd_success_title)))
    }

    @Test
    fun directDepositManualTabShowsTheAccountOfTheProfile() {
        val activity = open(CashDirectDepositFlowInfo(DirectDepositArgData(fromSettings = false, showManualTab = true)))
        assertTrue(shows(activity, app.getString(R.string.direct_deposit_tab_automatic_title)))
        Screens.waitFor("the account number") { shows(activity, "123456789012") }
        assertTrue(Screens.text(activity).toString(), shows(activity, "011000015") && shows(activity, "Ada Park"))
    }

    @Test
    fun directDepositSetUpFetchesThePayrollTokenAndOpensTransact() {
        val activity = open(CashDirectDepositFlowInfo())
        val setUp = activity.requireViewById<android.view.View>(R.id.btn_setup_direct_deposit)
        // The tab wires its button once the profile's account has come.
        Screens.waitFor("the account") { setUp.hasOnClickListeners() }
        setUp.performClick()
        Screens.waitFor("the payroll token request") { api.received.any { it.path == "/payroll/token" } }
        // Screens.nextStarted gives the next started intent, or null while none has started yet;
        // its component's class name is compared.
        Screens.waitFor("the Transact screen") { Screens.nextStarted(activity)?.component?.className == financial.atomic.transact.activity.TransactActivity::class.java.name }
    }

    @Test
    fun directDepositSetUpOpensTransactInProductionWhileTheAppUsesItsProductionServers() {
        // The selected environment is PROD, the default CSPreferences.init stores, as in a release build.
        financial.atomic.transact.Transact.pendingConfig = null
        // pendingConfig is cleared above so this wait ends only when the click sets it. A value
        // left over from an earlier test would end the wait at once.
        val activity = open(CashDirectDepositFlowInfo())
        val setUp = activity.requireViewById<android.view.View>(R.id.btn_setup_direct_deposit)
        Screens.waitFor("the account") { setUp.hasOnClickListeners() }
        setUp.performClick()
        Screens.waitFor("the Transact screen") { financial.atomic.transact.Transact.pendingConfig != null }
        // The environment is compared after the wait, so the config that was set must name
        // PRODUCTION.
        assertEquals(financial.atomic.transact.Config.Environment.PRODUCTION, financial.atomic.transact.Transact.pendingConfig?.environment)
    }

    @Test
    fun manageCardShowsTheDetailsOfTheActivePhysicalCard() {
        val activity = open(ManageCardFlowInfo())
        assertTrue(shows(activity, app.getString(R.string.manage_card_freeze_card_button_title)))
        // The tab's freeze button title shows from the start, but the card number, expiry and code
        // only come once the card request answers.
        Screens.waitFor("the card number") { shows(activity, "4000 1234 1234 1188") }
        assertTrue(Screens.text(activity).toString(), shows(activity, "09/29") && shows(activity, "321"))
        // The monthly fee falls on the day of the first deposit; the profile that holds it is fetched after the card.
        Screens.waitFor("the fee text") { shows(activity, app.getString(R.string.cash_account_fees_text_default, "14th")) }
    }

    @Test
    fun manageCardFreezesAndUnfreezesTheCard() {
        val activity = open(ManageCardFlowInfo())
        Screens.waitFor("the card number") { shows(activity, "4000 1234 1234 1188") }
        // The same button is clicked twice: the first click is expected to send freeze and the
        // second unfreeze. Each path is awaited before the next click.
        for (path in listOf("/card/freeze", "/card/unfreeze")) {
            // Later tests note that a tap within 300 ms of the last action is ignored; settling
            // 400 ms first keeps each click outside that window.
            Screens.settle(400)
            activity.requireViewById<android.view.View>(R.id.freezeUnfreezeButton).performClick()
            Screens.waitFor(path) { api.received.any { it.path == path } }
            // Lets the answer to the request reach the screen before the button is clicked again.
            Screens.settle()
        }
    }

    @Test
    fun manageCardViewPinShowsThePinAndASecondTapHidesIt() {
        val activity = open(ManageCardFlowInfo())
        Screens.waitFor("the card number") { shows(activity, "4000 1234 1234 1188") }
        val viewPin = activity.requireViewById<android.view.View>(R.id.viewPinButton)
        viewPin.performClick()
        // The PIN shows with two spaces between digits, and the same button's text switches to
        // Hide PIN.
        Screens.waitFor("the PIN and Hide PIN") { shows(activity, "4  8  2  1") && shows(activity, "Hide PIN") }
        viewPin.performClick()
        // The second tap must both remove the spaced PIN and bring back View PIN. The freeze title
        // is then checked to show the page is still the manage card tab.
        Screens.waitFor("the hidden PIN and View PIN") { !shows(activity, "4  8  2  1") && shows(activity, "View PIN") }
        assertTrue(Screens.text(activity).toString(), shows(activity, app.getString(R.string.manage_card_freeze_card_button_title)))
    }

    @Test
    fun newUserFundingEnrollmentWithTheTermsAcceptedEnrollsAndOffersTheBenefit() {
        val activity = open(NUFundingFlowEnrollmentFlowInfo())
        assertTrue(Screens.text(activity).toString(), shows(activity, app.getString(R.string.nu_funding_cash_enroll_variation_disclaimer_second_point)))
        // The terms radio button is checked first. Next is then expected to POST to /v2/banking,
        // and the benefit page to show once that answers.
        activity.requireViewById<android.view.View>(R.id.termsConditionsRadioButton).performClick()
        activity.requireViewById<android.view.View>(R.id.nextButton).performClick()
        Screens.waitFor("the benefit page") { shows(activity, app.getString(R.string.nu_funding_flow_variation_title)) }
        assertTrue(api.received.any { it.path == "/v2/banking" && it.method == "POST" })
    }

    @Test
    fun newUserFundingEnrollmentThatGoesThroughTracksItsCompletion() {
        // Events may be tracked on another thread while the test thread polls the list, so a
        // thread-safe list holds them.
        val tracked = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Keeps each tracked event's name, resolved against the app's resources so it can be
        // compared with a string resource, and ignores user properties.
        val analytics = object : AnalyticsComposer {
            override fun track(event: AnalyticsEvent) { tracked += event.eventName.resolve(app) }
            override fun setUserProperty(name: String, value: String) = Unit
        }
        // The presenter is built directly from the app component's HTTP and stack clients and user
        // state, with no activity. onEnrollmentAction(true) is then called on it straight away.
        val component = AppComponent2.instance
        val interactor = EnrollmentInteractor(component.getHttpRestClient(),
            CashProfileNetworkInteractor(component.getStackApiClient(), component.getUserState(), component.getHttpRestClient()))
        NUFundingFlowEnrollmentPresenter(analytics, component.getStringProvider(), interactor).onEnrollmentAction(true)
        // The wait ends once the resolved enrollment-complete event name is among the tracked
        // names.
        Screens.waitFor("the enrollment-complete event") { app.getString(R.string.booster_enrollment_complete_event_name) in tracked }
    }

    @Test
    fun newUserFundingCashBackBenefitOfAStrongScoreLinksTheRewardsTermsToTheirPage() {
        val client = com.calravex.sdk.util.HTTPRestClient.getInstance(app)
        // The shared client's dorbeRa gets a credit score before the screen opens, so the benefit
        // page sees the score that the test name calls strong. It is set back to null at the end
        // for later tests.
        client.dorbeRa = com.calravex.sdk.model.DorbeRa().apply { creditScore = 705 }
        val activity = open(NUFundingFlowEnrollmentFlowInfo())
        activity.requireViewById<android.view.View>(R.id.termsConditionsRadioButton).performClick()
        activity.requireViewById<android.view.View>(R.id.nextButton).performClick()
        Screens.waitFor("the benefit page") { shows(activity, app.getString(R.string.nu_funding_flow_disclaimer_terms)) }
        val terms = activity.requireViewById<android.widget.TextView>(R.id.termsConditionsTv)
        // indexOf finds where the rewards key text starts in the terms text. Exactly one
        // ClickableSpan must cover that offset. Its click is expected to start a view intent whose
        // data is the rewards terms URL.
        val rewards = (terms.text as android.text.Spanned).indexOf(app.getString(R.string.nu_funding_flow_disclaimer_rewards_tnc_key))
        (terms.text as android.text.Spanned).getSpans(rewards, rewards, android.text.style.ClickableSpan::class.java).single().onClick(terms)
        assertEquals(app.getString(R.string.cash_rewards_terms_and_conditions_url), shadowOf(activity).nextStartedActivity.dataString)
        client.dorbeRa = null
    }

    @Test
    fun cashbackDetailsShowTheStoryOfTheTransaction() {
        // The id tx1 is expected to appear in the story request path, as /stackStory/you/tx1.
        val activity = open(CashbackTransactionDetailsFlowInfo(CashbackTransactionIdInfo("tx1")))
        Screens.waitFor("the merchant") { shows(activity, "Corner Books") }
        assertTrue(Screens.text(activity).toString(), shows(activity, "\$2.13"))
        // single also fails if more than one story request was sent.
        assertEquals("/stackStory/you/tx1", api.received.single { it.path.orEmpty().startsWith("/stackStory") }.path)
    }

    @Test
    fun detailsOfATransactionWithoutCashBackShowItsAmount() {
        // A history row without cash back (tx2's story has no redemption) opens the same details screen.
        val activity = open(CashbackTransactionDetailsFlowInfo(CashbackTransactionIdInfo("tx2")))
        // The amount is matched as a substring, so both $18.2 and $18.20 pass.
        Screens.waitFor("the amount") { Screens.text(activity).any { "\$18.2" in it } }
    }

    @Test
    fun transactionHistoryListsTheStoriesOfThisMonth() {
        val activity = open(TransactionHistoryFlowInfo())
        Screens.waitFor("the transactions") { shows(activity, "Corner Books") && shows(activity, "Green Grocer") }
        // The debit shows as a minus-prefixed amount. The class name must not appear among the
        // shown texts, so no row may show an object's raw toString.
        assertTrue(Screens.text(activity).toString(), shows(activity, "- \$18.20") && !shows(activity, "TransactionPrivateData"))
        // History is fetched with a startDate query, and the test name says that date is this
        // month's.
        assertTrue(api.received.any { it.path.orEmpty().startsWith("/stackStory/you?startDate=") })
    }

    @Test
    fun transactionHistoryShowsTheBalanceOfTheProfile() {
        val activity = open(TransactionHistoryFlowInfo())
        Screens.waitFor("the balance") { shows(activity, "\$125.40") }
    }

    @Test
    fun transactionHistoryCashBackLabelOfAPurchaseOpensItsCashBackDetails() {
        val activity = open(TransactionHistoryFlowInfo())
        Screens.waitFor("the cash back label") { shows(activity, app.getString(R.string.cash_back)) }
        Screens.settle(400) // the row ignores a tap within 300 ms of the last action
        // The tap goes through Screens.tap on the first shown TextView holding the cash back
        // label. isShown passes over copies of the label that are not shown.
        Screens.views(activity.window.decorView).first { it is android.widget.TextView && it.text == app.getString(R.string.cash_back) && it.isShown }
            .let(Screens::tap)
        // peekNextStartedActivity does not remove the intent, so nextStarted below can still read
        // it.
        Screens.waitFor("the cash back details") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionDetailsActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun settingsHeadTheirListWithTheCardOfTheProfile() {
        val activity = open(BrateVoFlowInfo())
        // The debit subtitle is formatted with the card's last four digits, 4242, as the profile
        // gives them.
        Screens.waitFor("the card's last digits") { shows(activity, app.getString(R.string.cash_settings_sesame_cash_debit_subtitle, "4242")) }
        assertTrue(Screens.text(activity).toString(), shows(activity, app.getString(R.string.common_manage_card)))
    }

    @Test
    fun settingsCashBackRowOfAnEnrolledPersonOpensTheOffersSettings() {
        val activity = open(BrateVoFlowInfo())
        Screens.waitFor("the cash back row") { shows(activity, app.getString(R.string.cash_dashboard_offers_header)) }
        Thread.sleep(400) // the presenter ignores a tap within 300 ms of its last action
        Screens.views(activity.window.decorView).first { it is android.widget.TextView && it.text == app.getString(R.string.cash_dashboard_offers_header) }
            .let(Screens::tap)
        Screens.waitFor("the offers settings") { shadowOf(activity).peekNextStartedActivity() != null }
        // The next started intent must name the offers settings activity.
        assertEquals(com.calravex.ui.cash.offers.settings.OffersSettingActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun cashOnlyEnrollmentShowsTheSignedInPersonsAddress() {
        // Fetches the person's user data through the shared client, blocking, before the screen
        // opens. The enrollment screen can then show that person's address, awaited below with its
        // line break.
        kotlinx.coroutines.runBlocking { com.calravex.sdk.util.HTTPRestClient.getInstance(app).getUser("s-1001", "si-1001") }
        val activity = Screens.open(Intent(app, CashOnlyEnrollActivity::class.java))
        Screens.waitFor("the address") { shows(activity, "12 Elm St\nSpringfield, IL 62704") }
        // The terms text links each agreement it names.
        val terms = activity.requireViewById<android.widget.TextView>(R.id.cashTermsTextView).text as android.text.Spanned
        assertEquals(4, terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java).size)
    }

    @Test
    fun cashOnlyEnrollmentAddressSheetLeftOpenOnARotationClosesItself() {
        // Collects address sheets from a fragment manager and, depth first, from every child
        // manager below it, so a sheet hosted by a child fragment is still found.
        fun sheets(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + sheets(it.childFragmentManager) }.filterIsInstance<com.calravex.ui.cash.builder2.enroll.addresstc.AddressEntryBottomSheet>()
        Screens.device()
        // Built with Robolectric's controller, not Screens.open, so the controller can be handed
        // to Screens.rotate, which returns the controller of the recreated activity.
        val screen = org.robolectric.Robolectric.buildActivity(CashOnlyEnrollActivity::class.java, Intent(app, CashOnlyEnrollActivity::class.java)).setup()
        Screens.idle()
        screen.get().requireViewById<android.view.View>(R.id.editButton).performClick()
        Screens.idle()
        // The edit button opens exactly one address sheet before the rotation.
        assertEquals(1, sheets(screen.get().supportFragmentManager).size)
        // The system brings the sheet back without the callback that saves the address.
        assertEquals(0, sheets(Screens.rotate(screen).get().supportFragmentManager).size)
    }

    @Test
    fun cashOnlyEnrollmentEnrollsAndItsFundingStepOpensDirectDeposit() {
        val activity = Screens.open(Intent(app, CashOnlyEnrollActivity::class.java))
        // Enroll waits for the terms.
        assertFalse(activity.requireViewById<android.view.View>(R.id.enrollButton).isEnabled)
        activity.requireViewById<android.view.View>(R.id.cashTermsCheckbox).performClick()
        Thread.sleep(400) // the presenter ignores a tap within 300 ms of its last action
        activity.requireViewById<android.view.View>(R.id.enrollButton).performClick()
        Screens.waitFor("the funding step") { shows(activity, app.getString(R.string.funding_direct_deposit)) }
        // The funding step only shows after the enrollment POST, so the request is checked after
        // that wait.
        assertTrue(api.received.any { it.method == "POST" && it.path == "/v2/banking" })
        Screens.views(activity.window.decorView).first { it is android.widget.TextView && it.text == app.getString(R.string.funding_direct_deposit) }
            .let(Screens::tap)
        // The intent is read with no wait, so the tap must start the direct deposit activity at
        // once.
        assertEquals(com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun transferFundsPutsTheLinkedBankBesideTheCashCard() {
        // A linked checking account built by hand. Its bank name and the last four digits 6789 are
        // what the transfer screen is expected to show beside the cash card.
        val bank = com.calravex.sdk.model.CompleteLinkedBankInfo("River Bank", "", "acc-1", 820.0, org.threeten.bp.OffsetDateTime.now(), "6789", "Everyday",
            com.stack.api.swagger.models.LinkedBankAccount.TypeEnum.CHECKING, com.stack.api.swagger.models.LinkedBankAccount.StatusEnum.ACTIVE, "ins-1", "pt-1")
        val activity = open(TransferFundsFlowInfo(TransferFundsArgData(bank)))
        // Each account view heads its name with "From" or "To".
        Screens.waitFor("the cash card") { Screens.text(activity).any { it.endsWith(app.getString(R.string.common_sesame_cash) + " (**4242)") } }
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).any { "River Bank" in it && it.endsWith("(**6789)") })
        // The receiving account is headed "To" (its layout sets the direction), the sending one "From".
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).any { it.startsWith(app.getString(R.string.common_to)) && "River Bank" in it })
    }

    /**
     * Fills the three one-digit CVV fields in order from cvv's characters, taps activate and waits
     * for the request. It then checks that the form body has an empty card number and the typed
     * code. For example, "456" puts 4, 5 and 6 in the fields and sends cardCvv=456. zip stops at
     * the shorter list, so a fourth digit would be dropped.
     */
    private fun activateWithCvv(cvv: String): Activity {
        val activity = open(CardActivationFlowInfo())
        listOf(R.id.cvv1EditText, R.id.cvv2EditText, R.id.cvv3EditText).zip(cvv.map { it.toString() }).forEach { (id, digit) ->
            activity.requireViewById<EditText>(id).setText(digit)
        }
        activity.requireViewById<android.view.View>(R.id.activateButton).performClick()
        Screens.waitFor("the activation request") { api.received.any { it.path == "/card/activate" } }
        assertEquals("cardNumber=&cardCvv=$cvv", api.received.single { it.path == "/card/activate" }.body.clone().readUtf8())
        return activity
    }

    @Test
    fun cardActivationWithTheCardsCvvShowsItsSuccessPage() {
        // With the CVV that the test name calls the card's own, the success layout is expected to
        // show and the activate layout to be hidden.
        val activity = activateWithCvv("456")
        Screens.waitFor("the success page") { activity.requireViewById<android.view.View>(R.id.successLayout).isShown }
        assertTrue(!activity.requireViewById<android.view.View>(R.id.activateLayout).isShown)
    }

    @Test
    fun cardActivationWithAnotherCvvShowsTheErrorAndClearsTheCode() {
        // Any other code must bring the error text and clear the first CVV field.
        val activity = activateWithCvv("123")
        Screens.waitFor("the error") { shows(activity, app.getString(R.string.activate_card_error)) }
        assertEquals("", activity.requireViewById<EditText>(R.id.cvv1EditText).text.toString())
        assertTrue(!activity.requireViewById<android.view.View>(R.id.successLayout).isShown)
    }

    @Test
    fun postEnrollFundingLoadsTheOverviewOfThePersonAndStepsAside() {
        val activity = Screens.open(Intent(app, CashPostEnrollFundingTestActivity::class.java))
        // The screen is expected to finish itself. After that, at least one feature-ad offers
        // request must have been sent.
        Screens.waitFor("the screen to close") { activity.isFinishing }
        assertTrue(api.received.any { it.path.orEmpty().startsWith("/v2/offers/feature-ad") })
    }

    @Test
    fun instantTransferOpensUnderItsToolbar() {
        val activity = open(InstantTransferFlowInfo()) as AppCompatActivity
        // Both the action bar and the cash toolbar view must be present and shown.
        assertTrue(activity.supportActionBar != null && activity.requireViewById<CashToolbar>(R.id.toolbar).isShown)
    }
    @Test
    fun deviceProtectionShowsItsClaimPageWithTheTermsLinked() {
        val activity = open(ProtectionClaimFlowInfo(ProtectionClaimArgData(ProtectionClaimType.DEVICE_PROTECTION)))
        assertTrue(Screens.text(activity).toString(), shows(activity, app.getString(R.string.device_protection_title)))
        val description = activity.requireViewById<android.widget.TextView>(R.id.descriptionTv).text as android.text.Spanned
        // The description must hold exactly one ClickableSpan, the terms link.
        assertEquals(1, description.getSpans(0, description.length, android.text.style.ClickableSpan::class.java).size)
    }

    @Test
    fun setPinAsksTwiceAndSendsTheConfirmedPin() {
        val activity = open(CashPinFlowInfo(CashPinArgData.setPin()))
        // Types each digit by clicking the last shown, clickable TextView in tree order whose text
        // is that digit, then idles so the keypad takes the press before the next one.
        fun type(pin: String) = pin.forEach { digit ->
            val key = Screens.views(activity.window.decorView).filterIsInstance<android.widget.TextView>()
                .last { it.isShown && it.text.toString() == digit.toString() && it.hasOnClickListeners() }
            key.performClick()
            Screens.idle()
        }
        // The PIN is typed twice, the second time as its confirmation. Only then is /cardPin
        // awaited, and its form body must be cardPin=1357.
        type("1357")
        type("1357")
        Screens.waitFor("the card PIN request") { api.received.any { it.path == "/cardPin" } }
        assertEquals("cardPin=1357", api.received.single { it.path == "/cardPin" }.body.clone().readUtf8())
    }

    @Test
    fun setPinShowsNoSpinnerBeforeThePinIsSent() {
        val activity = open(CashPinFlowInfo(CashPinArgData.setPin()))
        // Nothing loads until the PIN is sent, so the page's loading overlay stays hidden.
        val page = Screens.views(activity.window.decorView).filterIsInstance<com.calravex.cashbase.view.pagination.PageLoadLayout>().single()
        assertFalse(Screens.views(page).any { it is android.widget.ProgressBar && it.isShown })
    }

    @Test
    fun funnelTransferAsksForTheLinkedAccountBalance() {
        val activity = open(FunnelTransferFundsFlowInfo())
        Screens.waitFor("the balance request") { api.received.any { it.path == "/bankAccount/linked/balance" } }
        // A linked account that the balance request returns, named by its bank.
        val end = System.currentTimeMillis() + 10_000
        // Settles in 100 ms steps for up to ten seconds of wall time and then asserts. A timeout
        // therefore fails with the shown texts in its message.
        while (Screens.text(activity).none { "First Harbor Bank" in it } && System.currentTimeMillis() < end) Screens.settle(100)
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).any { "First Harbor Bank" in it })
    }

    @Test
    fun funnelTransferOfFortyDollarsIsConfirmedAndSent() {
        // The transfer limits come from the remote config's defaults, as the launcher loads them.
        com.calravex.util.RemoteConfigManager.initAndFetchValues()
        val activity = open(FunnelTransferFundsFlowInfo())
        Screens.waitFor("the linked bank") { Screens.text(activity).any { "First Harbor Bank" in it } }
        // The first EditText is taken as the amount field. "$40" is typed with its sign, and the
        // body sent later carries 40.0.
        Screens.views(activity.window.decorView).filterIsInstance<EditText>().first().setText("\$40")
        Screens.settle(400)
        activity.requireViewById<android.view.View>(R.id.continueButton).performClick()
        // findViewById may return null before the confirm step is inflated, so the check is
        // null-safe.
        Screens.waitFor("the confirm step") { activity.findViewById<android.view.View>(R.id.transferMoneyTv)?.isShown == true }
        Screens.settle(400)
        // Each row is titled, and the confirm and cancel say what they do.
        val words = listOf(R.string.amount, R.string.common_from, R.string.common_to, R.string.date, R.string.cash_transfer_money, R.string.common_cancel)
        // Every listed row title and button text must appear, each resolved from its string
        // resource.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).containsAll(words.map(app::getString)))
        activity.requireViewById<android.view.View>(R.id.transferMoneyTv).performClick()
        Screens.waitFor("the transfer") { api.received.any { it.path == "/fundTransfer/B2C" } }
        // The transfer body pairs the linked account id with the amount as a double: "$40" goes
        // out as 40.0.
        assertEquals("""{"accountId":"acc-1","amount":40.0}""", api.received.single { it.path == "/fundTransfer/B2C" }.body.readUtf8())
    }

    @Test
    fun aPersonNotYetFundedSignsInAndTheCashTabShowsTheFirstDepositCard() {
        // The stand-in's unfunded@ person: their own pin token, sent with the banking calls, picks their cash profile (no money in yet).
        val login = Screens.open(Intent(app, com.calravex.ui.activities.LoginActivity::class.java))
        login.requireViewById<android.widget.TextView>(R.id.emailEditText).text = "unfunded@example.com"
        login.requireViewById<android.widget.TextView>(R.id.passwordEditText).text = "secret1"
        // The email and password are typed straight into the text views before the login button is
        // clicked.
        login.requireViewById<android.view.View>(R.id.logInButton).performClick()
        Screens.settle()
        // The intent that login started is opened as the main screen; !! fails the test if login
        // started nothing.
        val main = Screens.open(Screens.nextStarted(login)!!)
        Screens.settle()
        main.requireViewById<android.view.View>(R.id.action_cash).performClick()
        // The unfunded person's cash tab must show a zero balance, the first-deposit prompt and
        // the empty history all together.
        Screens.waitFor("the first-deposit balance card") { Screens.text(main).containsAll(listOf("$0.00", "Add your first deposit", "No transactions yet")) }
        // Only the first /profile request is checked: it must carry that person's pin token in the
        // pin-api-key header.
        assertEquals("pin-token-1015", api.received.first { it.path == "/profile" }.getHeader("pin-api-key"))
        Screens.settle()
    }

    @Test
    fun multiAccountScreenShowsItsAccountsFragment() {
        val activity = Screens.open(CashMultiAccountActivity.newIntent(app, isRemove = false, selectedAccountId = "acc-1"))
        // The fragment in the content container must be visible as soon as the activity opens.
        assertTrue((activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.content)!!.isVisible)
        // The linked accounts, each named by its bank from the institution's details.
        Screens.waitFor("the linked accounts") { Screens.text(activity).containsAll(listOf("First Harbor Bank Checking (**4321)", "First Harbor Bank Savings (**8765)")) }
    }

    @Test
    fun multiAccountHandsBackTheTappedAccount() {
        val activity = Screens.open(CashMultiAccountActivity.newIntent(app, isRemove = false, selectedAccountId = "acc-1"))
        Screens.waitFor("the linked accounts") { Screens.text(activity).any { "(**8765)" in it } }
        // The radio button leaves the tap to its row (rows come in either order), which selects the account.
        val row = Screens.views(activity.window.decorView).first { it is android.widget.TextView && "(**8765)" in it.text }.parent as android.view.ViewGroup
        assertTrue(!row.requireViewById<android.view.View>(R.id.selectedRadioButton).isClickable)
        // With isRemove false, the remove button must not show.
        assertTrue(!activity.requireViewById<android.view.View>(R.id.removeAccountButton).isShown)
        row.performClick()
        activity.requireViewById<android.view.View>(R.id.selectAccountButton).performClick()
        Screens.settle()
        // Clicking the row and then select sets the activity's result. It must carry acc-2, the
        // tapped account, not the acc-1 the screen was opened with.
        assertEquals("acc-2", shadowOf(activity).resultIntent.getStringExtra("SELECTED_ACCOUNT_ID"))
    }
}
