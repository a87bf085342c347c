/*
 * Builds and immediately shows themed AlertDialogs with a single positive button that only
 * dismisses. The optional onDismiss runs from the dismiss listener, so it fires however the dialog
 * is closed, not just when the button is pressed.
 */
package com.calravex.util

import android.app.AlertDialog
import android.content.Context
import com.calravex.R

fun showAlertDialog(context: Context, message: String, title:String? = null, positiveText: String? = null, onDismiss: (() -> Unit)? = null) {
    val builder = AlertDialog.Builder(
        context,
        R.style.AlertDialogCustom
    )
    builder.setMessage(message)
    builder.setTitle(title)

    builder.setPositiveButton(positiveText) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    builder.setOnDismissListener {
        onDismiss?.invoke()
    }
    builder.create().show()
}

fun showAlertTitleDoneButtonDialog(context: Context, title: String, message: String, onDismiss: (() -> Unit)? = null) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

    builder.setMessage(message)
    builder.setTitle(title)

    // Unlike showAlertDialog, the button label always comes from the done_caps string resource,
    // and the title is required.
    builder.setPositiveButton(context.getString(R.string.done_caps)) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    builder.setOnDismissListener {
        onDismiss?.invoke()
    }
    builder.create().show()
}
