/*
 * Robolectric tests open the verify email and phone screen through createIntent with a list of
 * flows. One checks that the screen starts on the first flow in the list. Another checks that
 * Confirm is enabled for the email that loads. A third checks that a rotation does not finish the
 * screen when only one flow is given. startDevice runs before each test.
 */
package com.calravex.ui.platform.verifyemailphone

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyEmailPhoneScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun opensOnTheFirstFlowItIsGiven() {
        // EMAIL comes before PHONE, so the email step is expected on the first screen.
        val flows = arrayListOf(VerifyEmailPhoneFlow.EMAIL, VerifyEmailPhoneFlow.PHONE)
        val activity = Screens.open(VerifyEmailPhoneActivity.createIntent(app, flows))
        Screens.text(activity).let { assertTrue(it.toString(), it.any { line -> "Confirm your email address" in line }) }
    }

    @Test
    fun confirmStartsEnabledForTheLoadedEmail() {
        val activity = Screens.open(VerifyEmailPhoneActivity.createIntent(app, arrayListOf(VerifyEmailPhoneFlow.EMAIL)))
        // The message is what the test reports when the button is disabled.
        assertTrue("Confirm stays disabled", activity.findViewById<android.view.View>(R.id.continueButton).isEnabled)
    }

    @Test
    fun aRotationKeepsTheOnlyFlowOpen() {
        // Built with a controller so that Screens.rotate can recreate the activity from the same
        // createIntent intent.
        val screen = Robolectric.buildActivity(VerifyEmailPhoneActivity::class.java, VerifyEmailPhoneActivity.createIntent(app, arrayListOf(VerifyEmailPhoneFlow.EMAIL))).setup()
        Screens.idle()
        // The recreated activity gets the same launch intent.
        assertFalse(Screens.rotate(screen).get().isFinishing)
    }
}
