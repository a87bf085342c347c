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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevToolsScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun devToolsShowThePushTokenAndOpenTheExperiments() {
        Screens.startManifestComponents(app)
        CSFirebaseMessagingService.saveFcmToken("push-token-7")
        val activity = Screens.open(Intent(app, DevToolsActivity::class.java))

        assertTrue(Screens.text(activity).contains(app.getString(R.string.dev_tools_title)))
        assertEquals("push-token-7", activity.requireViewById<TextView>(R.id.fcmTokenTextView).text.toString())

        activity.requireViewById<android.view.View>(R.id.manageExperiments).performClick()
        assertEquals(ManageExperimentsActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }
}
