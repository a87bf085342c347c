package com.calravex.ui.credit.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calravex.R

/**
 * Tells the user the address was saved; onDone runs when the dialog's button is pressed.
 */
class SuccessAddressDialog(
    private val context: Context,
    private val onDone: () -> Unit
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.updateaddress_success_title)
            .setMessage(R.string.updateaddress_success_message)
            .setPositiveButton(R.string.updateaddress_success_positivebutton) { _, _ -> onDone() }
            .setCancelable(false)
            .show()
    }
}
