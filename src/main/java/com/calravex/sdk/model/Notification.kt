/*
 * Parcelable notification model implementing Notifiable, with date-formatting helpers and a lookup
 * from its alertCode to an AlertType.
 */
package com.calravex.sdk.model

import android.os.Parcelable
import com.calravex.util.extensions.formatDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification(
    override val id: Long,
    val notificationType: String,
    val alertCode: String,
    val alertCategory: String,
    val alertSubCategory: String,
    var viewed: Boolean?,
    val alertDate: String,
    override val title: String?,
    override val enhancedTitle: String?,
    val alertDetails: AlertDetails?,
    val tradeLineIdHash: String?
) : Parcelable, Notifiable {

    /**
     * Uses a full month name, while getDateString below uses the abbreviated form.
     */
    fun buildDateStringForDetails(): String = alertDate.formatDate("MMMM d, yyyy")

    fun getDateString(): String = alertDate.formatDate("MMM d, yyyy")
}

/**
 * Linear scan that returns the first AlertType whose alertCode equals this one, or null when none
 * matches.
 */
fun Notification.getAlertType(): AlertType? {
    for (value in AlertType.values()) {
        if (value.alertCode == this.alertCode) {
            return value
        }
    }
    return null
}
