/*
 * Shows an alert telling the user that an address change failed, built through the inherited
 * createDialog and shown at once; its primary button starts a chat, and it is passed isCancelable
 * = false.
 */
package com.calravex.ui.credit.dialog

import android.content.Context
import com.calravex.R
import com.calravex.ui.cash.dialog.BaseAlertDialog
import com.calravex.util.launchCognigyChat

class VerifyUpdateAddressDialog(private val context: Context): BaseAlertDialog() {
    override fun showDialog() {
        // Only the primary callback is given, so the chat launch is the sole action wired here;
        // the secondary "Edit Address" text is set as both button text and a hyperlink.
        createDialog(
            context,
            message = context.getString(R.string.updateaddress_verify_message),
            title = context.getString(R.string.updateaddress_verify_title),
            subtitle = "Address Change Unsuccessful",
            buttonTextPrimary = context.getString(R.string.updateaddress_verify_positivebutton),
            buttonTextSecondary = "Edit Address",
            linkTextSecondary = "Edit Address",
            buttonLeftCallbackPrimary = {
                context.launchCognigyChat()
            },
            isCancelable = false,
            hasHyperlinkPrimary = false,
            hasHyperlinkSecondary = true
        ).show()
    }
}
