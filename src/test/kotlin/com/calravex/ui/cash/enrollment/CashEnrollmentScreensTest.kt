/*
 * Opens the funding activities shown after cash enrollment and checks which activity each funding
 * choice starts, reading the started intent through Screens.nextStarted. The two tests use two
 * different classes named WelvoNexStepResultFundingActivity: one from this package and one from
 * its funding subpackage.
 */
package com.calravex.ui.cash.enrollment

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositActivity
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The funding choices offered after cash enrollment, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class CashEnrollmentScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun enrollFundingOpensDirectDepositOnTopOfItselfAndNotNowClosesIt() {
        val activity = Screens.open(Intent(app, WelvoNexStepResultFundingActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.funding_title)))
        activity.findViewById<View>(R.id.cash_enrollment_direct_deposit).performClick()
        Screens.idle()
        assertEquals(CashDirectDepositActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
        // Direct deposit opens on top, so this screen stays alive until Not now finishes it.
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.notNowButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun enrollStepFundingSendsLoadFundsToTheTransferFlow() {
        // Named in full because the simple name already refers to this package's class of the same
        // name.
        val activity = Screens.open(Intent(app, com.calravex.ui.cash.enrollment.funding.WelvoNexStepResultFundingActivity::class.java))
        activity.findViewById<View>(R.id.cash_enrollment_transfer_from_other_bank).performClick()
        Screens.idle()
        assertEquals(FunnelTransferFundsActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
    }
}
