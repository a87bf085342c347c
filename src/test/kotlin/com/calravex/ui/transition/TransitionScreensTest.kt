/*
 * Runs the transition screen under Robolectric in three cases: showing its message and closing,
 * continuing to a URL passed in the intent, and continuing to an account page built from a string
 * resource and an access token. Each test opens the screen from TransitionActivity.createIntent.
 * It then moves the main looper two seconds ahead so the first tap is not dropped as too quick,
 * clicks a button, and checks that the activity finishes or what it started. The account-page test
 * also needs an API server on the settings port, which it stops in a finally block so a failed
 * assertion does not leave it serving.
 */
package com.calravex.ui.transition

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitionScreensTest {

    /**
     * Application context shared by every test, used both by the intent factory and by the string
     * lookups.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun interstitialShowsItsMessageAndClosesOnDismiss() {
        val activity = Screens.open(TransitionActivity.createIntent(app, "https://example.com/next", false, null))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.dss_interstitial_description)))
        // The screen's clicks ignore a tap that comes too soon after the last one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun continueOpensTheIntentsUrl() {
        val activity = Screens.open(TransitionActivity.createIntent(app, "https://example.com/next", false, null))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.ctaButton).performClick()
        // nextStarted reads the intent the screen launched; its data string must be the URL given
        // to createIntent, unchanged.
        assertEquals("https://example.com/next", Screens.nextStarted(activity)!!.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun continueOpensAnAccountPageWithTheAccessToken() {
        val api = com.calravex.ui.startApiOnSettingPort(app)
        try {
            // Here no URL is passed and a string resource id is given instead, so the address the
            // screen opens comes from that resource.
            val activity = Screens.open(TransitionActivity.createIntent(app, null, true, R.string.profile_today_credit_tools_dsstiles_all_options_url))
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            activity.findViewById<View>(R.id.ctaButton).performClick()
            var opened: android.content.Intent? = null
            // In this case the page is started later rather than on the click itself, so the test
            // polls until the screen has launched an intent.
            Screens.waitFor("the page") { opened = Screens.nextStarted(activity); opened != null }
            // The resource is a format string; filled with the token at-1001, it gives the exact
            // address the screen must open.
            assertEquals(app.getString(R.string.profile_today_credit_tools_dsstiles_all_options_url, "at-1001"), opened!!.dataString)
        } finally {
            api.stop()
        }
    }
}
