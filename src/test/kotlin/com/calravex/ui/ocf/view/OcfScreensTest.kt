package com.calravex.ui.ocf.view

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import com.calravex.ui.activities.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OcfScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun linkThatIsNoOfferFlowOpensAsAWebPage() {
        val activity = Screens.open(android.content.Intent(app, OcfActivity::class.java).putExtra("deep_link_uri", Uri.parse("https://www.example.com/help/cards")))
        val web = Screens.nextStarted(activity)!!
        assertEquals("https://www.example.com/help/cards", web.getStringExtra("param_url"))
    }

    @Test
    fun withoutALinkTheScreenHandsBackToStart() {
        val activity = Screens.open(android.content.Intent(app, OcfActivity::class.java))
        assertTrue(activity.isFinishing)
        assertEquals(StartActivity::class.java.name, Screens.nextStarted(activity)!!.component!!.className)
    }
}
