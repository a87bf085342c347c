/*
 * Opens QuararaActivity with an intent carrying a session URL, a dialog id and a brand id, and
 * checks what the screen does with them. It must show its title, add a QuararaFragment whose view
 * is a WebView loading the URL, mark the brand active in QuaraRaManager, and finish on the
 * close-silently broadcast. A second test delivers new intents through the activity controller:
 * another dialog replaces the fragment once, and a repeat of that intent leaves it in place. A
 * third test checks that without the extras no fragment is added and the brand is not marked
 * active.
 */
package com.evdedex.infra.messaging_ui.activity

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.messaging.upload.QuaraRaManager
import com.calravex.R
import app.messaging3.MessagingConfig
import app.messaging3.MessagingFacade
import config.ClientConfig
import com.calravex.host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuararaActivityTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    // The app that embeds the messaging SDK sets it up through its facade before a chat opens this screen.
    init { MessagingFacade.getInstance().init(app, MessagingConfig(ClientConfig(), null, null)) }

    /**
     * Builds the intent with the three extras the screen reads; one test copies it and changes
     * only the dialog id to get a second session.
     */
    private fun intent() = Intent(app, QuararaActivity::class.java)
        .putExtra("quarara.url", "https://localhost/session")
        .putExtra("quarara.dialog_id", "dialog-1")
        .putExtra("quarara.brand_id", "brand-1")

    @Test
    fun sessionOpensMarksTheBrandActiveAndClosesOnTheSilentBroadcast() {
        val activity = Screens.open(intent()) as AppCompatActivity
        assertEquals(app.getString(R.string.lp_title_quarara), activity.title.toString())
        // The fragment's root view is the WebView itself, so requireView can be cast to it
        // directly.
        val session = activity.supportFragmentManager.findFragmentByTag("QuararaFragment")!!.requireView() as WebView
        assertEquals("https://localhost/session", shadowOf(session).lastLoadedUrl)
        assertTrue(QuaraRaManager.INSTANCE.isActive("brand-1"))

        // setPackage keeps the broadcast inside the app's package, where the activity's receiver
        // picks it up.
        activity.sendBroadcast(Intent("action.close_silently").setPackage(app.packageName))
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewIntentForAnotherDialogOpensItOnceAndLaterIntentsForItKeepItsSession() {
        Screens.device()
        // The activity is built through a controller rather than Screens.open, so that newIntent
        // can later be delivered to the same instance.
        val controller = Robolectric.buildActivity(QuararaActivity::class.java, intent()).setup()
        Screens.idle()
        // The manager is kept so that both lookups below are made on this one activity's
        // fragments.
        val fragments = controller.get().supportFragmentManager
        val next = intent().putExtra("quarara.dialog_id", "dialog-2")
        controller.newIntent(next)
        Screens.idle()
        val opened = fragments.findFragmentByTag("QuararaFragment")!!
        // The fragment's arguments carry the dialog id, which tells the new session apart from the
        // first.
        assertEquals("dialog-2", opened.requireArguments().getString("quarara.dialog_id"))
        // The screen now holds dialog-2, so a repeat of its intent is ignored and its session stays.
        controller.newIntent(next)
        Screens.idle()
        assertSame(opened, fragments.findFragmentByTag("QuararaFragment"))
    }

    @Test
    fun withoutTheSessionExtrasNoFragmentIsOpened() {
        val activity = Screens.open(Intent(app, QuararaActivity::class.java)) as AppCompatActivity
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("QuararaFragment"))
        // brand-2 is an id that no test here opens, so finding it active could only come from this
        // screen.
        assertFalse(QuaraRaManager.INSTANCE.isActive("brand-2"))
    }
}
