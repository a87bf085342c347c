/*
 * A Robolectric test opens the edit interest bottom sheet over a CreditLockLearnMoreActivity
 * through showEditInterestBottomSheet, the sheet's own entry point, then rotates the activity. It
 * checks that the sheet is not restored afterwards. The listener does nothing, and the rate 19.99,
 * hash h-1 and APR type are only passed through.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.ui.credit.creditlock.CreditLockLearnMoreActivity
import com.calravex.ui.startDevice
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditInterestScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun theSheetOpenAtARotationClosesInsteadOfCrashing() {
        // The sheet opens over the screen's activity, as the account details sheet opens it.
        val screen = Robolectric.buildActivity(CreditLockLearnMoreActivity::class.java, Intent(app, CreditLockLearnMoreActivity::class.java)).setup()
        val listener = object : EditInterestClickListener {
            override fun onCancelClicked() {}
            override fun onSaveClicked(interestRate: String, idHash2: String, type: EditInterestRateType) {}
        }
        EditInterestFragment.showEditInterestBottomSheet(screen.get().supportFragmentManager, "19.99", "h-1", "APR", EditInterestRateType.APR, listener)
        Screens.idle()
        val restored = Screens.rotate(screen)
        // A null lookup under EditInterestFragment.TAG means the rebuilt sheet closed itself.
        assertNull(restored.get().supportFragmentManager.findFragmentByTag(EditInterestFragment.TAG))
    }
}
