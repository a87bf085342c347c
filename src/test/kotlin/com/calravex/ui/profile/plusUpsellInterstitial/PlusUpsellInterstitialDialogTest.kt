/*
 * Checks that a PlusUpsellInterstitialDialog comes back after a configuration change. The dialog
 * is shown on a plain FragmentActivity with a minimal Pages value. The activity is then rotated.
 * The restored activity must still find the dialog by its tag. startDevice runs before each test.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlusUpsellInterstitialDialogTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun aDialogShownWhenTheScreenRotatesIsShownAgainWithItsPages() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Only the colors, the logo image and the title text are set; every other part is null or
        // an empty list.
        val pages = Pages("#FFFFFF", "#000000", null, ImageDetails("https://www.example.com/logo.png", 24, 24), TextDetails("Plus", "#000000"), null, null, null, emptyList())
        PlusUpsellInterstitialDialog.newInstance(pages, object : PlusUpsellInterstitialListener {})
            .show(controller.get().supportFragmentManager, "PlusUpsellInterstitial")
        Screens.idle()
        // The system builds the dialog again through its empty constructor.
        val restored = Screens.rotate(controller)
        Screens.idle()
        // A non-null view shows that the restored dialog built its content again, not only that
        // the fragment was re-added.
        assertNotNull(restored.get().supportFragmentManager.findFragmentByTag("PlusUpsellInterstitial")!!.view)
    }
}
