package com.calravex.ui.cash.dialog

import app.dialog.AbstractAlertDialogBuilder

/**
 * A cash alert dialog: each one builds its dialog with [build] and shows it in [showDialog].
 */
abstract class BaseAlertDialog : AbstractAlertDialogBuilder() {
    abstract fun showDialog()
}
