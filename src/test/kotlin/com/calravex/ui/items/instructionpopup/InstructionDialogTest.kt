/*
 * A Robolectric test shows the instruction dialog over a plain FragmentActivity and rotates the
 * activity. It then checks that the dialog is not present afterwards. The click listener does
 * nothing because only the restore after the rotation is under test.
 */
package com.calravex.ui.items.instructionpopup

import androidx.fragment.app.FragmentActivity
import com.calravex.host.Screens
import com.calravex.sdk.model.API.personalizationmodule.sampleAllBureauCreditFactorsModule
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstructionDialogTest {

    @Test
    fun aDialogShownWhenTheScreenRotatesClosesInsteadOfCrashing() {
        Screens.device()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The items take the TransUnion factor details from the shared sample module and a score
        // of 705, with both isPremium and isPlus false.
        val items = InstructionPopUpItems("Pat", sampleAllBureauCreditFactorsModule.additionalData.bureauFactorDetails.transUnion,
            "April 02, 2024", isPremium = false, isPlus = false, transunionScore = 705)
        InstructionDialog.newInstance(items, object : InstructionDialogClickListener {
            override fun onInstructionDialogContinueClick() = Unit
        }).show(controller.get().supportFragmentManager, InstructionDialog.TAG)
        Screens.idle()
        // The system builds the dialog again through its empty constructor.
        val restored = Screens.rotate(controller)
        // A null lookup under InstructionDialog.TAG means the rebuilt dialog closed itself.
        assertNull(restored.get().supportFragmentManager.findFragmentByTag(InstructionDialog.TAG))
    }
}
