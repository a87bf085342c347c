package com.calravex.ui.credit.twoauth

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.credit.twoauth.dashboard.TwoFactorDashboardActivity
import com.calravex.ui.credit.twoauth.enable.TwoFactorAuthEnableActivity
import com.calravex.ui.credit.twoauth.enforce.validatecode.OTPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two-factor authentication screens: its dashboard, the enable flow and the one-time code screens. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun dashboardOffersBothContactsAndEmailStartsTheEnableFlow() {
        val activity = Screens.open(Intent(app, TwoFactorDashboardActivity::class.java))
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.any { it.contains(app.getString(R.string.two_fa_contact_support_link)) })

        activity.requireViewById<View>(R.id.emailLayout).performClick()
        Screens.idle()
        val next = Screens.nextStarted(activity)!!
        assertEquals(TwoFactorAuthEnableActivity::class.java.name, next.component!!.className)

        val enable = Screens.open(next)
        assertTrue(enable.requireViewById<View>(R.id.emailEditText).isShown)
    }

    @Test
    fun enableIntroGetStartedOpensTheContactChoice() {
        val activity = Screens.open(Intent(app, TwoFactorAuthEnableActivity::class.java))
        activity.requireViewById<View>(R.id.enableTwoFAButton).performClick()
        Screens.idle()
        assertTrue(activity.requireViewById<View>(R.id.continueButton).isShown)
    }

    @Test
    fun oneTimeCodeSendCodeOpensTheCodeEntry() {
        val activity = Screens.open(OTPActivity.createIntent(app, true))
        activity.requireViewById<View>(R.id.sendCodeButton).performClick()
        Screens.idle()
        assertTrue(activity.requireViewById<View>(R.id.otpEditText).isShown)
    }
}
