/*
 * Holds the display text and download target of one statement row, saved to the downloads
 * directory by default.
 */
package com.calravex.ui.cash.valnerex.statements

import android.os.Environment

data class StatementItem(
    val title: String,
    val description: String,
    val statementUrl: String,
    val fileName: String? = null,
    val directoryPath: String? = null,
    val destinationDirectory: String = Environment.DIRECTORY_DOWNLOADS
) : StatementItemBase()
