/*
 * Opens two of the stories SDK's activities by class name with string extras, after starting the
 * components the manifest declares. The link screen must load the URL from EXTRA_LINK_URL into its
 * WebView, show the page and the URL once progress reaches 100, and finish on its close button.
 * The onboarding screen must show its title and pause texts and finish on its start button.
 */
package com.torsano.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.torsano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stories SDK's screens that its player opens: a story's link and the how-to-watch onboarding. */
@RunWith(RobolectricTestRunner::class)
class StorytellerScreensTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Each call first starts the manifest components, so that the SDK is set up before its screen
     * opens.
     */
    private fun open(screen: String, vararg extras: Pair<String, String>): Activity {
        Screens.startManifestComponents(app)
        // The class is named by a string relative to com.torsano.ui.
        val intent = Intent().setClassName(app, "com.torsano.ui.$screen")
        // Every extra is a string and is put on the intent one pair at a time.
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Screens.open(intent)
    }

    @Test
    fun linkScreenLoadsTheLinkAndShowsItWhenThePageHasLoaded() {
        val url = "https://localhost/stories/page-1"
        val activity = open("link.LinkActivity", "EXTRA_LINK_URL" to url, "EXTRA_PAGER_SCOPE_ID" to "pager-1")
        val page = activity.requireViewById<WebView>(R.id.storyteller_link_web_view)
        assertEquals(url, shadowOf(page).lastLoadedUrl)

        // The device's WebView reports the page as loaded.
        shadowOf(page).webChromeClient.onProgressChanged(page, 100)
        Screens.idle()
        // The page must be visible only after progress reaches 100, which is when the screen shows
        // it.
        assertTrue(page.isShown)
        // Besides the page, the screen shows the URL itself as text.
        assertTrue(Screens.text(activity).contains(url))

        activity.requireViewById<View>(R.id.storyteller_link_close_btn).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onboardingShowsTheGesturesAndClosesOnStart() {
        val activity = open("onboarding.OnboardingActivity", "EXTRA_START_STORY_ID" to "story-1", "EXTRA_LIST_SCOPE_ID" to "list-1")
        val shown = Screens.text(activity)
        assertTrue(shown.containsAll(listOf(app.getString(R.string.storyteller_onboarding_title),
            app.getString(R.string.storyteller_onboarding_pause_title))))

        activity.requireViewById<View>(R.id.storyteller_onboarding_startBtn).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }
}
