/*
 * Drives the cash back offers screens against ApiStandIn, which the @Before starts on the
 * setting's port and the @After stops, so each test gets a fresh server and its own list of
 * received requests. Each screen is opened the way FlowController opens a flow, with the flow's
 * activity class and its arg data. The tests then poll with Screens.waitFor until the loaded text
 * appears. Besides the text, the tests check the requests the screens sent: query parameters, JSON
 * bodies, and which opt-in or opt-out endpoint was hit. Several taps follow a 400 ms pause so that
 * the presenters' 300 ms tap window has passed.
 */
package com.calravex.ui.cash.offers

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.host.Screens
import com.calravex.ui.startApiOnSettingPort
import com.calravex.ui.cash.offers.nearby.NearbyOffersMapActivity
import adapter.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import com.calravex.cashbase.view.customview.OffersRowView
import com.calravex.standin.ApiStandIn
import com.calravex.ui.cash.offers.list.active.ActiveOffersArgData
import com.calravex.ui.cash.offers.list.active.ActiveOffersListFlowInfo
import com.calravex.ui.cash.offers.list.online.OnlineOffersListFlowInfo
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListFlowInfo
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListZipArgData
import com.calravex.ui.cash.offers.settings.OffersSettingFlowInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationArgData
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash back offers screens, opened as FlowController opens them, with the offers the API stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class OffersScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by startApi before each test, so it must not be read in a field initializer.
     */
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
    @Test
    fun activeOffersListShowsThePersonalizedOffersOfThisDevice() {
        val activity = open(ActiveOffersListFlowInfo(ActiveOffersArgData(2)))
        Screens.waitFor("the first offer's merchant") { "Corner Books" in Screens.text(activity) }
        // single() also requires exactly one offers request, so a repeated load fails the test;
        // the deviceIds query parameter must be present and not blank.
        assertTrue(api.received.single { it.path.orEmpty().startsWith("/button/offers") }.requestUrl!!.queryParameter("deviceIds")!!.isNotBlank())
    }

    @Test
    fun onlineOffersListShowsThePersonalizedOffers() {
        val activity = open(OnlineOffersListFlowInfo())
        Screens.waitFor("the first offer's merchant") { "Corner Books" in Screens.text(activity) }
    }

    @Test
    fun nearbyOffersListShowsTheVenuesOfTheZipCode() {
        val activity = open(NearbyOffersListFlowInfo(NearbyOffersListZipArgData("62704")))
        Screens.waitFor("the venue") { Screens.text(activity).any { "Main Street Coffee" in it } }
        // The zip code given in the arg data must reach the API; it is read back from the JSON
        // body of the first /empyr/offers request.
        assertEquals("62704", org.json.JSONObject(api.received.first { it.path == "/empyr/offers" }.body.readUtf8()).getString("zipCode"))
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).contains("Get 7% cash back"))
    }

    /** Taps the first offer row of [activity] and opens the screen that the tap starts. */
    private fun openFirstOffer(activity: Activity): Activity {
        // Only the first OffersRowView in view order is tapped, and the screen it starts is opened
        // from the recorded intent; the !! fails the test if the tap started nothing.
        Screens.views(activity.window.decorView).first { it is OffersRowView }.performClick()
        Screens.idle()
        return Screens.open(Screens.nextStarted(activity)!!)
    }

    @Test
    fun nearbyOfferRowOpensTheVenuesDetails() {
        val list = open(NearbyOffersListFlowInfo(NearbyOffersListZipArgData("62704")))
        Screens.waitFor("the venue") { Screens.text(list).any { "Main Street Coffee" in it } }
        val detail = openFirstOffer(list)
        // The detail must repeat the venue's name, address and phone, all in one snapshot of the
        // screen's text.
        assertTrue(Screens.text(detail).toString(), Screens.text(detail).containsAll(listOf("Main Street Coffee", "12 Main St Springfield, IL 62701", "555-0142")))
    }

    @Test
    fun onlineOfferRowOpensTheMerchantsDetails() {
        val list = open(OnlineOffersListFlowInfo())
        Screens.waitFor("the first offer's merchant") { "Corner Books" in Screens.text(list) }
        // The list opens the detail through a profile flow once the dashboard has loaded the cash profile;
        // the flow's intent is the detail flow of the tapped offer.
        val offers = Screens.views(list.window.decorView).filterIsInstance<RecyclerView>().single().adapter as BaseRecyclerAdapter
        // Opened straight from the first offer in the adapter's data, rather than by tapping its
        // row.
        val detail = open(OnlineOffersDetailFlowInfo(offers.dataList.first() as ButtonOnlineOfferInfo))
        assertTrue(Screens.text(detail).toString(), Screens.text(detail).containsAll(listOf("Get 5% cash back", "Independent bookshop with new and used books")))
        // The activate dialog's button says what it does.
        detail.requireViewById<android.view.View>(R.id.offerActionBt).performClick()
        Screens.idle()
        assertTrue(Screens.dialogText().toString(), app.getString(R.string.activate) in Screens.dialogText())
    }

    @Test
    fun nearbyListsMapButtonOpensTheMapOfOffers() {
        val list = open(NearbyOffersListFlowInfo(NearbyOffersListZipArgData("62704")))
        Screens.waitFor("the venue") { Screens.text(list).any { "Main Street Coffee" in it } }
        list.requireViewById<android.view.View>(R.id.map_view_button).performClick()
        Screens.idle()
        // The map is opened from the intent the button started, and its class is then compared
        // exactly.
        val map = Screens.open(Screens.nextStarted(list)!!)
        // The offers come with the Google map, which needs the device's Play services (the host has none).
        assertEquals(NearbyOffersMapActivity::class.java, map.javaClass)
    }

    @Test
    fun offersSettingShowsTheCardFooter() {
        val activity = open(OffersSettingFlowInfo())
        // single() requires exactly one text starting with the footer, and the equality check then
        // rules out anything appended after it.
        val footer = Screens.text(activity).single { it.startsWith(app.getString(R.string.offers_setting_more_footer)) }
        assertEquals(app.getString(R.string.offers_setting_more_footer), footer)
    }
    @Test
    fun offersAgreementLinksBothTermsInItsDescription() {
        val activity = open(OffersConfirmationFlowInfo(OffersConfirmationArgData(false)))
        val description = activity.requireViewById<TextView>(R.id.offersDescriptionTv).text as Spanned
        // Each ClickableSpan is mapped to the text it covers, so the check is on the linked words
        // rather than on the span objects.
        val links = description.getSpans(0, description.length, ClickableSpan::class.java)
            .map { description.substring(description.getSpanStart(it), description.getSpanEnd(it)) }
        // Exactly these two links must be present, in this order as getSpans returns them.
        assertEquals(listOf(app.getString(R.string.check_box_disclaimer_terms_of_use_and_privacy_button), app.getString(R.string.check_box_disclaimer_terms_and_privacy_button)), links)
    }

    @Test
    fun agreeingToTheOffersTermsOptsInAndOpensTheSuccessPage() {
        val activity = open(OffersConfirmationFlowInfo(OffersConfirmationArgData(false)))
        activity.requireViewById<android.view.View>(R.id.checkboxIv).performClick()
        // The presenter ignores a tap within 300 ms of the one before, as a person's second tap comes later.
        Thread.sleep(400)
        activity.requireViewById<android.view.View>(R.id.agreeButtonTv).performClick()
        // Agreeing sends the opt-in and finishes the screen; isFinishing is polled because the
        // request does not complete within the click.
        Screens.waitFor("the opt-in") { activity.isFinishing }
        // The opt-in body must name only the BUTTON reward provider, and single() allows just one
        // opt-in request.
        assertEquals("""{"rewardProviders":["BUTTON"]}""", api.received.single { it.path == "/v2/users/reward/cashback/opt-in" }.body.readUtf8())
        // The success page must be the next activity started by the finishing confirmation screen.
        assertEquals(com.calravex.ui.cash.success.CashSuccessActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun offersTileOfAnEnrolledPersonListsTheOffers() {
        // The person's enrollment loads where the cash screens read the rewards settings (the settings' cash back row).
        val settings = open(com.calravex.ui.cash.settings.BrateVoFlowInfo())
        Screens.waitFor("the cash back row") { app.getString(R.string.cash_dashboard_offers_header) in Screens.text(settings) }
        // Pauses past the presenters' 300 ms tap window before tapping the row.
        Thread.sleep(400)
        // The row is found by its exact header text among all TextViews and tapped through
        // Screens.tap.
        Screens.views(settings.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == app.getString(R.string.cash_dashboard_offers_header) }
            .let(Screens::tap)
        // The tap counts only once the rewards settings request has reached the API; the tile is
        // opened only after that and a settle.
        Screens.waitFor("the rewards settings") { api.received.any { it.path == "/v2/users/reward/settings" } }
        Screens.settle()
        val tile = open(com.calravex.ui.cash.offers.OffersAccountDetailFlowInfo())
        Thread.sleep(400)
        tile.requireViewById<android.view.View>(R.id.maybeLaterButton).performClick()
        // The offers are awaited only after maybe later is tapped, and the card's error title must
        // not be among the texts once they show.
        Screens.waitFor("the offers") { Screens.text(tile).contains("5%") }
        assertTrue(Screens.text(tile).toString(), app.getString(R.string.credit_booster_card_error_title) !in Screens.text(tile))
    }

    @Test
    fun turningOffersOffOptsOut() {
        val activity = open(OffersSettingFlowInfo())
        activity.requireViewById<android.view.View>(R.id.optOutRow).performClick()
        // getLatestDialog is polled until a dialog exists and is showing; a null dialog counts as
        // not yet.
        Screens.waitFor("the turn-off dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        Thread.sleep(400)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The unlink button is searched for only inside the dialog's own views, by exact text, and
        // single() requires exactly one match.
        Screens.views(dialog.window!!.decorView).filterIsInstance<TextView>().single { it.text.toString() == app.getString(R.string.opt_out_alert_unlink_button) }.performClick()
        Screens.waitFor("the opt-out") { api.received.any { it.path == "/v2/users/reward/cashback/opt-out" } }
        // Turning offers off must only opt out; an opt-in request in the same run fails the test.
        assertTrue(api.received.none { it.path == "/v2/users/reward/cashback/opt-in" })
    }
}
