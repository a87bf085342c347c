/*
 * Drives the developer-tools screens in the host. The first test checks that the saved push token
 * is shown and that a tap opens the experiments screen. The second checks that picking a variation
 * reports it as forced in a toast.
 */
package com.calravex.devtools

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.messages.CSFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevToolsScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun devToolsShowThePushTokenAndOpenTheExperiments() {
        // Manifest components are started first, as on a device, so the screen finds them while it
        // is created.
        Screens.startManifestComponents(app)
        // The token is saved before the activity opens, so the screen can read it during setup.
        CSFirebaseMessagingService.saveFcmToken("push-token-7")
        val activity = Screens.open(Intent(app, DevToolsActivity::class.java))

        assertTrue(Screens.text(activity).contains(app.getString(R.string.dev_tools_title)))
        assertEquals("push-token-7", activity.requireViewById<TextView>(R.id.fcmTokenTextView).text.toString())

        activity.requireViewById<android.view.View>(R.id.manageExperiments).performClick()
        // nextStarted looks at the activity first, then at the application, for the intent the tap
        // started.
        assertEquals(ManageExperimentsActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }

    @Test
    fun pickingAVariationForcesItForTheExperiment() {
        Screens.startManifestComponents(app)
        val activity = Screens.open(Intent(app, ManageExperimentsActivity::class.java))
        val names = activity.requireViewById<android.widget.Spinner>(R.id.experimentNameSpinner)
        val variations = activity.requireViewById<android.widget.Spinner>(R.id.experimentValueSpinner)
        val experiment = names.selectedItem.toString()
        assertTrue(Screens.text(activity).contains(experiment))

        // Any position other than the current one. first throws NoSuchElementException if the
        // spinner holds only one variation.
        val other = (0 until variations.count).first { it != variations.selectedItemPosition }
        variations.setSelection(other)
        // idle lets the new selection reach the screen's listener before the toast is read.
        Screens.idle()

        val forced = variations.getItemAtPosition(other).toString()
        // The expected text is built from the same format resource, filled with the experiment and
        // the variation, so the check holds in any locale.
        assertEquals(app.getString(R.string.devtools_experiment_forced, experiment, forced), ShadowToast.getTextOfLatestToast())
    }
}
