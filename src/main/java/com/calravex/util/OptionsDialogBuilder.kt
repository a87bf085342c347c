package com.calravex.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.calravex.sdk.model.DialogOption

/**
 * A dialog that lists [dialogOptions] as rows under a title and description, with one negative
 * button. Tapping a row runs that option's click listener and closes the dialog. A non-null
 * [alertTitle] or [alertMessageString] replaces the title or description resource. A non-null
 * [titleLayoutResId] is inflated as the dialog's custom title view.
 */
open class OptionsDialogBuilder(
    private val context: Context,
    private val dialogOptions: List<DialogOption>,
    private val titleId: Int? = null,
    val nameId: Int? = null,
    private val descriptionId: Int? = null,
    private val negativeButtonTextId: Int,
    val negativeButtonTextForAnalyticsId: Int? = null,
    private val alertTitle: String? = null,
    private val alertMessageString: String? = null,
    val analyticsCategory: String? = null,
    private val titleLayoutResId: Int? = null
) {

    fun build(): AlertDialog {
        val builder = AlertDialog.Builder(context)
        (alertTitle ?: titleId?.let { context.getString(it) })?.let { builder.setTitle(it) }
        titleLayoutResId?.let { builder.setCustomTitle(LayoutInflater.from(context).inflate(it, null)) }
        val description = alertMessageString ?: descriptionId?.let { context.getString(it) }
        val rows = dialogOptions.map { it.optionTitle }.toTypedArray()
        if (description != null && rows.isEmpty()) builder.setMessage(description)
        builder.setItems(rows) { dialog, which ->
            dialog.dismiss()
            dialogOptions[which].optionClickListener()
        }
        builder.setNegativeButton(negativeButtonTextId) { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }

    fun show(): AlertDialog = build().apply { show() }
}
