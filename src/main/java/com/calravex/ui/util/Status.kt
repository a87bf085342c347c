/*
 * Closed set of states for when-expressions; only Error carries data, a message.
 */
package com.calravex.ui.util

sealed interface Status {
    object Idle : Status
    object Recording : Status
    object Loading : Status
    object Success : Status
    data class Error(val message: String) : Status
}
