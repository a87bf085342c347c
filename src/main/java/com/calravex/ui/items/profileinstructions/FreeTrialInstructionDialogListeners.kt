/*
 * Callbacks for the continue and skip actions of the free-trial instruction dialog.
 */
package com.calravex.ui.items.profileinstructions

interface FreeTrialInstructionDialogListeners {
    fun onContinueFreeTrialInstructionClicked()
    fun onSkipFreeTrialInstructionClicked()
}
