/*
 * A Robolectric test shows the free trial instruction dialog over a plain FragmentActivity and
 * rotates the activity. It then checks that the dialog is not present afterwards. Screens.device()
 * runs before the activity is built. The listeners do nothing because only the restore after the
 * rotation is under test.
 */
package com.calravex.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.calravex.host.Screens
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeTrialInstructionDialogFragmentTest {

    @Test
    fun aDialogShownWhenTheScreenRotatesClosesInsteadOfCrashing() {
        Screens.device()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val listeners = object : FreeTrialInstructionDialogListeners {
            override fun onContinueFreeTrialInstructionClicked() = Unit
            override fun onSkipFreeTrialInstructionClicked() = Unit
        }
        // The tag given to show is the same one looked up after the rotation.
        FreeTrialInstructionDialogFragment.newInstance(listeners, true)
            .show(controller.get().supportFragmentManager, "FreeTrialInstructionDialog")
        Screens.idle()
        // The system builds the dialog again through its empty constructor.
        val restored = Screens.rotate(controller)
        // A null lookup means the rebuilt dialog closed itself.
        assertNull(restored.get().supportFragmentManager.findFragmentByTag("FreeTrialInstructionDialog"))
    }
}
