/*
 * Holds the enrollment card's optional notification and its button's enabled state and label.
 */
package com.calravex.ui.items.invisible

data class InvisibleCashEnrollmentItem(
    val notification: Notification?,
    val buttonEnabled: Boolean,
    val buttonText: String,
) {
    data class Notification(
        val error: Boolean,
        val title: String,
        val subtitle: String,
    )
}
