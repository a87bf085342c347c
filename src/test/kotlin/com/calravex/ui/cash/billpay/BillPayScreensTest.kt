/*
 * Robolectric tests open the bill pay screens, with the arg data their flows pass or with none,
 * and check what they show, what they start and which requests reach the API. Each test starts the
 * API before it runs and stops it afterwards. Tests read api.received for the method, path, query
 * and body of every request the app sent. Screens that load from the API are polled with
 * Screens.settle or Screens.waitFor until the expected text appears, capped at 30 seconds in the
 * hand-written loops; the assertion that follows then reports the screen's texts. Taps are spaced
 * with settle(400) wherever a presenter drops a tap that comes too soon after the last one.
 */
package com.calravex.ui.cash.billpay

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import app.injection.AppComponent2
import com.calravex.host.Screens
import com.calravex.ui.cash.billpay.addpayee.add.AddPayeeActivity
import com.calravex.ui.cash.billpay.addpayee.add.AddPayeeArgData
import com.calravex.ui.cash.billpay.addpayee.success.AddPayeeSuccessActivity
import com.calravex.ui.cash.billpay.addpayee.success.AddPayeeSuccessArgData
import com.calravex.ui.cash.billpay.billpayment.BillPaymentActivity
import com.calravex.ui.cash.billpay.billpayment.BillPaymentArgData
import com.stack.api.swagger.models.BillPayee
import com.stack.api.swagger.models.BillPayeeSearchItem
import androidx.appcompat.widget.SearchView
import com.calravex.ui.cash.billpay.addpayee.search.SearchPayeeActivity
import com.calravex.ui.startApiOnSettingPort
import com.calravex.ui.cash.billpay.cancelpayment.BillPaymentDetailActivity
import com.calravex.ui.cash.billpay.cancelpayment.BillPaymentDetailFlowInfo
import com.calravex.ui.cash.billpay.cancelpayment.CancelBillPaymentArgData
import com.calravex.ui.cash.billpay.cancelpayment.FutureBill
import com.stack.api.swagger.models.FuturePayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import com.calravex.standin.ApiStandIn
import net.rx.toSingle
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bill pay screens, opened with the data their flows hand them. */
@RunWith(RobolectricTestRunner::class)
class BillPayScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by startApi before each test and stopped by stopApi after it, so each test runs against
     * its own started API.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = startApiOnSettingPort(app)
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun addPayeeShowsThePickedPayeeAndTakesItsNameAsTheNicknameHint() {
        // The picked item's name must fill both the payee name text and the nickname field's hint,
        // as the next two checks show.
        val item = BillPayeeSearchItem().apply { id = "p-17"; name = "City Water" }
        val activity = Screens.open(
            Intent(app, AddPayeeActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", AddPayeeArgData(item))
        )
        assertEquals("City Water", activity.findViewById<TextView>(R.id.payeeNameTv).text.toString())
        assertEquals("City Water", activity.findViewById<TextView>(R.id.payeeNicknameEt).hint.toString())
        assertTrue(Screens.text(activity).contains(app.getString(R.string.add_payee_button)))
    }

    @Test
    fun addPayeeSuccessClosesOnDone() {
        val payee = BillPayee().apply { id = "bp-1"; payeeId = "p-17"; payeeName = "City Water"; accountNumber = "555123" }
        val activity = Screens.open(
            Intent(app, AddPayeeSuccessActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", AddPayeeSuccessArgData(payee))
        )
        assertTrue(Screens.text(activity).contains(app.getString(R.string.add_payee_success_title)))
        // Only finishing is asserted after the tap; what the tap starts, if anything, is not
        // checked.
        activity.findViewById<TextView>(R.id.goToPayeesButton).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun billPayDashboardShowsThePayeesAndBillsTabs() {
        val activity = Screens.open(Intent(app, BillPayDashboardActivity::class.java))
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.billPayTabLayout)
        // Tab order matters: payees first, bills second. The bills test selects index 1 on the
        // strength of this order.
        assertEquals(listOf(app.getString(R.string.my_payee_tab_name), app.getString(R.string.bill_tab_name)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The payees tab lists the payees of the first page.
        val end = System.currentTimeMillis() + 30_000
        // Polls in 100 ms steps until the payee appears or 30 s pass; the assert that follows then
        // fails with the texts on screen.
        while ("City Water" !in Screens.text(activity) && System.currentTimeMillis() < end) Screens.settle(100)
        assertTrue(Screens.text(activity).toString(), "City Water" in Screens.text(activity))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // the past payment's row, below the taller date header, on screen
    fun billsTabListsThePaymentsAndARowOpensItsDetail() {
        val activity = Screens.open(Intent(app, BillPayDashboardActivity::class.java))
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.billPayTabLayout)
        // Index 1 is the bills tab, by the order the dashboard test checks.
        tabs.getTabAt(1)!!.select()
        val end = System.currentTimeMillis() + 30_000
        // Waits for the -$38.75 row and then checks both amounts. The minus sign is part of the
        // shown text.
        while ("-\$38.75" !in Screens.text(activity) && System.currentTimeMillis() < end) Screens.settle(100)
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).containsAll(listOf("-\$42.50", "-\$38.75")))
        // The scheduled row opens the payment's detail with that payment.
        Screens.views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "-\$42.50" }
            .let(Screens::tap)
        // Tapping the -$42.50 text must start the detail activity; the !! fails the test if no
        // Intent was started.
        val started = Screens.nextStarted(activity)!!
        assertEquals(BillPaymentDetailActivity::class.java.name, started.component!!.className)
        val detail = Screens.open(started)
        // Opening the started Intent checks that it carried that payment: payee, the 42.5 amount
        // shown as $42.50, and the account number.
        assertTrue(Screens.text(detail).toString(), Screens.text(detail).containsAll(listOf("City Water", "\$42.50", "555123")))
    }

    @Test
    fun theBillPaymentsAreFetchedWithAPlainGet() {
        // The request calls billPaymentGet and runs through the stack API client from
        // AppComponent2, so the GET goes through the app's own client setup.
        val request = object : net.rx.ApiRequest<com.stack.api.swagger.DefaultApi, com.stack.api.swagger.models.BillPayments> {
            override fun callApi(api: com.stack.api.swagger.DefaultApi) = api.billPaymentGet().toSingle()
        }
        // test() subscribes and records each emitted value; waitFor then polls until exactly one
        // value has arrived.
        val result = AppComponent2.instance.getStackApiClient().execute(request).test()
        Screens.waitFor("the bill payments") { result.valueCount() == 1 }
        // The client emits a ValueWrapper. Unwrapping it gives the BillPayments list, which must
        // hold the 2 entries the API answered with.
        assertEquals(2, ((result.values().single() as app.wrapper.ValueWrapper<*>).value as com.stack.api.swagger.models.BillPayments).size)
    }

    @Test
    fun billPaymentNamesThePayeeToPay() {
        val payee = BillPayee().apply { id = "bp-1"; payeeId = "p-17"; payeeName = "City Water"; accountNumber = "555123" }
        val activity = Screens.open(
            Intent(app, BillPaymentActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", BillPaymentArgData(payee, true))
        )
        // any with contains is used because the payee name may be only part of a longer text.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).any { "City Water" in it })
        // The payment date starts on today, in the "today" wording.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).any { it.startsWith("Today, ") })
    }

    @Test
    fun searchPayeeListsThePayeesOfTheTypedName() {
        val activity = Screens.open(Intent(app, SearchPayeeActivity::class.java))
        // Passing false means only the query text changes and nothing is submitted, so the search
        // has to run as the text changes.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("City", false)
        val end = System.currentTimeMillis() + 30_000
        while ("City Water" !in Screens.text(activity) && System.currentTimeMillis() < end) Screens.settle(100)
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).containsAll(listOf("City Water", "City Power & Light")))
        // last picks the newest search request and throws if none reached /billpayee/search. Its
        // name query parameter must equal the typed "City".
        assertEquals("City", api.received.last { it.path.orEmpty().startsWith("/billpayee/search") }.requestUrl!!.queryParameter("name"))
    }

    @Test
    fun scheduledPaymentDetailShowsThePaymentAndCancelsItOnConfirm() {
        val payment = FuturePayment().apply {
            id = "fp-9"; payeeName = "City Water"; accountNumber = "555123"; amount = 42.5
            startDate = org.threeten.bp.OffsetDateTime.parse("2026-12-20T12:00:00Z")
        }
        val flow = BillPaymentDetailFlowInfo(CancelBillPaymentArgData(FutureBill(payment)))
        // The flow info supplies both the activity class and the arg data, so the test opens
        // whichever screen the cancel flow picks for a FutureBill.
        val activity = Screens.open(Intent(app, flow.activityClass).putExtra("BUNDLE_KEY_ARG_DATA", flow.argData))
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).containsAll(listOf("City Water", "\$42.50", "555123")))
        activity.findViewById<android.view.View>(R.id.cancelPaymentButton).performClick()
        // A person's pace: the presenter drops a second tap within 300 ms of the first.
        Screens.settle(400)
        // The latest dialog is the cancel confirmation. single() fails unless exactly one of its
        // texts matches the cancel button string.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Screens.views(dialog.window!!.decorView).filterIsInstance<TextView>()
            .single { it.text.toString() == app.getString(R.string.dialog_cancel_payment_button) }.performClick()
        val end = System.currentTimeMillis() + 30_000
        // Polls until the screen finishes after the confirmed cancel, for up to 30 s.
        while (!activity.isFinishing && System.currentTimeMillis() < end) Screens.settle(100)
        // Each received request is reduced to "METHOD path". fp-9 is the id set on the payment
        // above, so the DELETE must name it.
        val sent = api.received.map { "${it.method} ${it.requestUrl!!.encodedPath}" }
        assertTrue(sent.toString(), "DELETE /bill/payment/fp-9" in sent)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBillOf6420IsPaidOnConfirm() {
        com.calravex.util.RemoteConfigManager.initAndFetchValues()
        // A signed-in person's cash profile, as the cash tab loads it: the confirm step shows its balance.
        AppComponent2.instance.getUserState().setCashProfileInfo(
            com.calravex.sdk.model.CashProfileInfo::class.java.let { com.calravex.sdk.util.HTTPRestClient.cashGson.fromJson(java.io.File("../src/test/api/profile.GET.json").readText(), it) })
        val payee = BillPayee().apply { id = "bp-1"; payeeId = "p-17"; payeeName = "City Water"; accountNumber = "555123" }
        val activity = Screens.open(Intent(app, BillPaymentActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", BillPaymentArgData(payee)))
        // The amount goes into the first EditText on screen. "$64.20" includes the dollar sign,
        // and the request body must still carry 64.2.
        Screens.views(activity.window.decorView).filterIsInstance<android.widget.EditText>().first().setText("\$64.20")
        Screens.settle(400)
        // requireViewById throws if the next button is absent. The confirm step then appears in
        // the same activity, where waitFor looks for it.
        activity.requireViewById<android.view.View>(R.id.nextButton).performClick()
        Screens.waitFor("the confirm step") { activity.findViewById<android.view.View>(R.id.confirmPaymentButton)?.isShown == true }
        Screens.settle(400)
        activity.requireViewById<android.view.View>(R.id.confirmPaymentButton).performClick()
        Screens.waitFor("the payment") { api.received.any { it.path == "/bill/payment" } }
        // The JSON body's amount must be 64.2 within 0.001, so the check tolerates double rounding
        // of the parsed "$64.20".
        assertEquals(64.2, org.json.JSONObject(api.received.single { it.path == "/bill/payment" }.body.readUtf8()).getDouble("amount"), 0.001)
    }

    @Test
    fun dashboardWithPayeesAddsOneFromItsMenuAndRemovesOne() {
        val activity = Screens.open(Intent(app, BillPayDashboardActivity::class.java))
        Screens.waitFor("the payees") { "City Water" in Screens.text(activity) }
        // Rebuilds the options menu now that the payees are on screen; the add item must then
        // exist and be visible.
        activity.invalidateOptionsMenu()
        Screens.settle(400)
        val add = org.robolectric.Shadows.shadowOf(activity).optionsMenu.findItem(R.id.action_add_item)
        assertTrue(add != null && add.isVisible)
        // Waits another 400 ms before the menu click, spacing it from the earlier taps.
        Thread.sleep(400)
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.action_add_item)
        Screens.idle()
        assertEquals(SearchPayeeActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
        // The add payee screen is opened directly with a search item instead of going through the
        // started search screen, so for search only its start is checked.
        val addPayee = Screens.open(Intent(app, AddPayeeActivity::class.java)
            .putExtra("BUNDLE_KEY_ARG_DATA", AddPayeeArgData(BillPayeeSearchItem().apply { id = "p-18"; name = "City Power & Light" })))
        addPayee.findViewById<TextView>(R.id.payeeAccountNumberEt).text = "778899"
        Screens.settle(400)
        addPayee.requireViewById<android.view.View>(R.id.addPayeeBtn).performClick()
        // Waits for the POST to /bill/payee that the add button sends.
        Screens.waitFor("the new payee") { api.received.any { it.method == "POST" && it.path == "/bill/payee" } }
        Screens.settle(400)
        // The success page that the added payee opens tells the dashboard, whose payees page
        // reloads in place: no payees navigator nests in another.
        Screens.waitFor("the success page") { org.robolectric.Shadows.shadowOf(addPayee).peekNextStartedActivity() != null }
        Screens.open(Screens.nextStarted(addPayee)!!)
        // Flattens the fragment tree depth first, listing each fragment before its child manager's
        // fragments, so nested navigators are counted too.
        fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // Exactly one payees navigator may exist in the whole tree after the success page opens.
        assertEquals(1, fragments((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)
            .count { it is com.calravex.ui.cash.billpay.mypayees.navigator.MyPayeesNavigatorFragment })
        activity.requireViewById<android.view.View>(R.id.removeButton).performClick()
        Screens.settle(400)
        Screens.views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .single { it.text.toString() == app.getString(R.string.common_remove) }.performClick()
        // bp-1 is not built in this test. It is the id of a payee that the API listed, and the
        // DELETE must name it.
        Screens.waitFor("the removal") { api.received.any { it.method == "DELETE" && it.path == "/bill/payee/bp-1" } }
    }
}
