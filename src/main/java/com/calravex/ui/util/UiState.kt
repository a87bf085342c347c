/*
 * Holds an immutable status, a recording flag and the edited text. The defaults give Idle, not
 * recording and empty text.
 */
package com.calravex.ui.util

import androidx.compose.ui.text.input.TextFieldValue

data class UiState(
    val status: Status = Status.Idle,
    val isRecording: Boolean = false,
    val currentText: TextFieldValue = TextFieldValue("")
) {
    override fun toString(): String =
        "UiState(status=$status, isRecording=$isRecording, currentText=$currentText)"
}
