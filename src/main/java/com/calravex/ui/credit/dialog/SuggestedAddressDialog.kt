package com.calravex.ui.credit.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calravex.R

/**
 * Asks whether the address the server suggests is the one meant; onAccept runs only when the user
 * takes it.
 */
class SuggestedAddressDialog(
    private val context: Context,
    private val suggestedAddress: String,
    private val onAccept: () -> Unit
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.updateaddress_similaraddress_title)
            .setMessage(context.getString(R.string.updateaddress_similaraddress_message, suggestedAddress))
            .setPositiveButton(R.string.updateaddress_similaraddress_positivebutton) { _, _ -> onAccept() }
            .setNegativeButton(R.string.updateaddress_similaraddress_negativebutton, null)
            .show()
    }
}
