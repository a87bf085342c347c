/*
 * A Robolectric test opens the legacy application screen and checks the text of its first option.
 * It then calls the fragment's onLinkClick with the reset password URL. That must start the reset
 * password flow selection and finish the legacy screen.
 */
package com.calravex.ui.login.legacyapplication

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyApplicationScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun legacyUserOptionsLeadToPasswordResetOrClose() {
        val activity = Screens.open(Intent(app, LegacyApplicationActivity::class.java)) as FragmentActivity
        // The first option shows its HTML as text, its log in phrase a link.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).contains("If you already have an account, log in."))

        // The fragment is found in the R.id.content container.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as LegacyApplicationFragment
        // Calling onLinkClick directly skips tapping the link span inside the text.
        fragment.onLinkClick(app.getString(R.string.common_url_reset_password))
        assertEquals(ResetPasswordFlowSelectionActivity::class.java.name, Screens.nextStarted(activity)!!.component!!.className)
        // The legacy screen finishes as it hands over, so going back does not return to it.
        assertTrue(activity.isFinishing)
    }
}
