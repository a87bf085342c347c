/*
 * Robolectric tests open each cash screen through Screens.open with an explicit Intent, often
 * carrying arg data under the "BUNDLE_KEY_ARG_DATA" extra, and check what the screen shows or what
 * it starts. Screens.text gives the texts on screen and Screens.nextStarted gives the next Intent
 * an activity started. After a click, Screens.idle or Screens.settle lets posted work run.
 * Expected strings are either the literals handed in or the app's string resources, read through
 * the same Application the screens use. Only the fraud-blocked chat test starts the API, and it
 * stops it in a finally block so a failed wait or assertion does not leave it running.
 */
package com.calravex.ui.cash

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.host.Screens
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownActivity
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownArgData
import com.calravex.R
import com.calravex.ui.cash.cashdeposit.CashDepositActivity
import com.calravex.ui.cash.chat.CashChatStarterActivity
import com.calravex.ui.cash.chat.ada.AdaActivity
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.dashboard.runuexp.funding.FundingActivity
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositActivity
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerActivity
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerArgData
import com.calravex.ui.cash.featureaction.FeatureActionActivity
import com.calravex.ui.cash.featureaction.FeatureActionArgData
import com.calravex.ui.cash.featurepage.FeaturePageActivity
import com.calravex.ui.cash.featurepage.FeaturePageFlowInfo
import com.calravex.ui.cash.featurepage.FeaturePageArgData
import com.calravex.ui.cash.featurepage.FeatureType
import com.calravex.ui.cash.fraudblocked.FraudBlockedActivity
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash screens of balance breakdown, deposits, chat, feature pages and fraud block, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class CashFeatureScreensTest {

    /**
     * Intents are built and R.string values resolved from the Robolectric Application, so the
     * expected texts match the resources the screens themselves load.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun balanceBreakdownShowsTheBalancesItIsHanded() {
        // Only 12.5, 40.0 and 52.5 are looked for, formatted to two decimals as "$12.50", "$40.00"
        // and "$52.50". Adding 12.5 and 40.0 gives the 52.5 passed last.
        val breakdown = BalanceBreakdown(false, 12.5, 0.0, 0.0, 0.0, 40.0, 52.5)
        // Every test here that hands a screen data puts it under this extra key, and the
        // assertions rely on the screen reading it back from there.
        val activity = Screens.open(
            Intent(app, BalanceBreakdownActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", BalanceBreakdownArgData(breakdown))
        )
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.balance_breakdown_spendable), "$12.50", "$40.00", "$52.50")))
        // Without utilization the builder balance has no parts to list.
        assertTrue(shown.toString(), app.getString(R.string.balance_breakdown_secured) !in shown)
    }

    @Test
    fun disclaimerListsEachDisclaimerItIsHanded() {
        // There are two entries, so the check fails if only the first disclaimer is listed.
        val disclaimers = arrayListOf(Disclaimer("Funds are held at a partner bank."), Disclaimer("Fees may apply."))
        val activity = Screens.open(
            Intent(app, DisclaimerActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", DisclaimerArgData(disclaimers))
        )
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Funds are held at a partner bank.", "Fees may apply.")))
    }

    /**
     * Builds COVER_ME feature page arg data in which only the title varies. The feature action
     * test nests it as the destination its button opens.
     */
    private fun coverMe(title: String) = FeaturePageArgData(
        FeatureType.COVER_ME, app.getString(R.string.cover_me_feature_page_screen_name), title,
        R.drawable.art_cover_me_feature, "Overdraft cover", "Turn on cover", "Covers small overdrafts.", "Terms apply.",
    )

    @Test
    fun featureActionShowsItsPromptAndItsActionOpensTheGivenFlow() {
        // The assertion looks for four of these seven strings; the other three are not checked on
        // screen.
        val prompt = FeatureActionArgData(
            "Feature Action", "Try cover", "Get covered on small overdrafts.", "Set it up", "Set Up", "Not now", "Not Now",
            destinationNavigation = FeaturePageFlowInfo(coverMe("Cover")),
        )
        val activity = Screens.open(Intent(app, FeatureActionActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", prompt))
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Try cover", "Get covered on small overdrafts.", "Set it up", "Not now")))
        // The action button must start the activity that destinationNavigation names. nextStarted
        // reads the Intent that was started, so no second screen has to be opened for the check.
        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        Screens.idle()
        assertEquals(FeaturePageActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun devToolsCashDebugOpensTheTestFeatureAction() {
        val tools = Screens.open(Intent(app, com.calravex.devtools.DevToolsActivity::class.java))
        // The first tap must make featureActionButton reachable, because requireViewById throws if
        // that view is absent when the second tap comes.
        tools.requireViewById<android.view.View>(R.id.cashDebugFragmentTv).performClick()
        Screens.idle()
        tools.requireViewById<android.view.View>(R.id.featureActionButton).performClick()
        Screens.idle()
        val started = Screens.nextStarted(tools)!!
        assertEquals(FeatureActionActivity::class.java.name, started.component?.className)
        // The started Intent is opened as its own screen, so the "Test ..." texts come from the
        // arg data the dev tools put in it.
        val shown = Screens.text(Screens.open(started))
        assertTrue(shown.toString(), shown.containsAll(listOf("Test Button", "Test Skip", "Test Description")))
    }

    @Test
    fun featurePageShowsTheFeatureItIsHanded() {
        val feature = FeaturePageArgData(
            FeatureType.COVER_ME, app.getString(R.string.cover_me_feature_page_screen_name), app.getString(R.string.cover_me),
            R.drawable.art_cover_me_feature, "Overdraft cover", "Turn on cover", "Covers small overdrafts.", "Terms apply.",
        )
        val activity = Screens.open(
            Intent(app, FeaturePageActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", feature)
        )
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Overdraft cover", "Turn on cover", "Covers small overdrafts.", "Terms apply.")))
    }

    @Test
    fun fraudBlockedAsksToConfirmTheAccountAndLaterClosesIt() {
        // Opened with no extras, so the confirm text can come only from resources.
        val activity = Screens.open(Intent(app, FraudBlockedActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.fraud_blocked_confirm_your_account_details)))
        activity.findViewById<android.view.View>(R.id.laterButton).performClick()
        Screens.idle()
        // isFinishing turns true once finish() is called, so the Later tap closing the screen is
        // checked without waiting for destruction.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fraudBlockedChatWithSupportOpensTheChatOfTheSessionThatTheApiGives() {
        // The chat button needs a session from the API. The finally block stops the API even when
        // a wait or assertion fails.
        val api = com.calravex.ui.startApiOnSettingPort(app)
        try {
            val blocked = Screens.open(Intent(app, FraudBlockedActivity::class.java))
            Screens.settle(400) // the presenter ignores a tap within 300 ms of its last action
            blocked.requireViewById<android.view.View>(R.id.chatSupportButton).performClick()
            Screens.idle()
            // The !! fails the test at once if the chat button started nothing.
            val chat = Screens.open(Screens.nextStarted(blocked)!!)
            // The chat page, written with the chat session that the API answered, is what the web view loads.
            val page = java.io.File(app.filesDir, "cognigy/cognigy.html")
            // The page is written after the session answer arrives, so the test polls for the file
            // and the session id instead of reading it once.
            Screens.waitFor("the chat page") { page.isFile && "chat-s-1001" in page.readText() }
            assertEquals("file:///${app.filesDir}/cognigy/cognigy.html", org.robolectric.Shadows.shadowOf(chat.requireViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        } finally { api.stop() }
    }

    @Test
    fun cashDepositFindsALocationThroughTheLocatorPage() {
        val activity = Screens.open(Intent(app, CashDepositActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.cash_deposit_find_location)))
        activity.findViewById<android.view.View>(R.id.findLocationButton).performClick()
        Screens.idle()
        // The expected data URI is the link string resource itself, so changing that resource
        // changes what this test expects.
        assertEquals(app.getString(R.string.cash_deposit_find_location_link), Screens.nextStarted(activity)?.data.toString())
    }

    @Test
    fun cashChatStarterOpensTheSupportChatAndStepsAside() {
        val activity = Screens.open(Intent(app, CashChatStarterActivity::class.java))
        // Opening the starter alone, with no tap, must both start the chat activity and finish the
        // starter.
        assertEquals(AdaActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adaHandsTheChatViewItsSettings() {
        val activity = Screens.open(Intent(app, AdaActivity::class.java))
        // single() fails if the layout holds no embed view or more than one.
        val chat = Screens.views(activity.window.decorView).filterIsInstance<support.ada.embed.widget.AdaEmbedView>().single()
        assertTrue(chat.settings != null)
    }

    @Test
    fun checkDepositSendsToTheCheckAppsStoreListingWhenItIsNotInstalled() {
        // By default Robolectric's package manager has no other apps installed, so the screen
        // takes its not-installed path and offers the store listing.
        val activity = Screens.open(Intent(app, IngoCheckDepositActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.ingo_check_deposit_get_app)))
        activity.findViewById<android.view.View>(R.id.getIngoAppTv).performClick()
        Screens.idle()
        // The expected data is a market URI naming the check app's package.
        assertEquals("market://details?id=com.chexar.ingo.android", Screens.nextStarted(activity)?.data.toString())
    }

    @Test
    fun fundingSendsDirectDepositToItsSetUpAndClosesItself() {
        val activity = Screens.open(Intent(app, FundingActivity::class.java))
        assertTrue(Screens.text(activity).containsAll(listOf(app.getString(R.string.funding_direct_deposit), app.getString(R.string.funding_transfer_from_other_bank))))
        // One tap must do two things, both asserted: start the direct deposit setup and finish the
        // funding screen.
        activity.findViewById<android.view.View>(R.id.cash_enrollment_direct_deposit).performClick()
        Screens.idle()
        assertEquals(CashDirectDepositActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
