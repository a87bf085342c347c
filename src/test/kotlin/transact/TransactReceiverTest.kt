/*
 * Follows the direct deposit flow from its tab screen into Transact and back. It opens the flow's
 * activity, waits until the setup button takes clicks, taps it, and opens the TransactActivity
 * that starts. It then sends a finish event with a task id through the WebView's JavaScript
 * bridge, as the web app does, and checks that both screens finish and the tab screen starts
 * DirectDepositAtomicStateActivity. An API server runs on the settings port around each test.
 */
package transact

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startApiOnSettingPort
import com.calravex.standin.ApiStandIn
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateActivity
import financial.atomic.muppet.Constants
import financial.atomic.transact.activity.TransactActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.bridge.JsBridge

/** The direct deposit screen's TransactReceiver: Transact's events from its web app reach the screen. */
@RunWith(RobolectricTestRunner::class)
class TransactReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = startApiOnSettingPort(app)
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun aFinishedDepositTaskInTransactTakesTheDirectDepositScreenToItsPendingState() {
        val flow = CashDirectDepositFlowInfo()
        val tabs = Screens.open(Intent(app, flow.activityClass).putExtra("BUNDLE_KEY_ARG_DATA", flow.argData))
        // The button takes clicks only after the screen has loaded, so the test waits rather than
        // clicking at once.
        Screens.waitFor("the setup button") { tabs.findViewById<View>(R.id.btn_setup_direct_deposit)?.hasOnClickListeners() == true }
        tabs.requireViewById<View>(R.id.btn_setup_direct_deposit).performClick()

        var started: Intent? = null
        // started keeps the first intent seen, because nextStartedActivity removes it from the
        // shadow's queue and later polls would miss it.
        Screens.waitFor("the Transact screen") { (started ?: shadowOf(app).nextStartedActivity)?.also { started = it } != null }
        assertEquals(TransactActivity::class.java.name, started!!.component!!.className)
        val transact = Screens.open(started!!)
        // single() requires exactly one WebView in the Transact window.
        val page = Screens.views(transact.window.decorView).filterIsInstance<WebView>().single()

        // The web app reports the finished task through its bridge.
        (shadowOf(page).getJavascriptInterface(Constants.BRIDGE_NAME.value) as JsBridge).emit("finish", """{"taskId":"task-9"}""")
        Screens.waitFor("the screens to close") { tabs.isFinishing && transact.isFinishing }
        // The tab's receiver hands the finish to the direct deposit screen, which goes on to the pending state.
        val next = Screens.nextStarted(tabs)!!
        assertEquals(DirectDepositAtomicStateActivity::class.java.name, next.component?.className)
    }
}
