/*
 * Callback that InstructionDialog receives in newInstance and passes to setClickListener.
 */
package com.calravex.ui.items.instructionpopup

interface InstructionDialogClickListener {
    fun onInstructionDialogContinueClick()
}
