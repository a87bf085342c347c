/*
 * Nullable dialog texts with a completeness check.
 */
package com.calravex.sdk.model

data class HoldDialogCopy(
    val title: String? = null,
    val body: String? = null,
    val storeButton: String? = null,
    val dismissButton: String? = null
) {
    /**
     * True if any of the four texts is null, as in a default-constructed instance.
     */
    fun anyFieldNull(): Boolean {
        return listOf(title, body, storeButton, dismissButton).any { null == it }
    }
}
