/*
 * Turns repository alert data into list items and flags for the alerts screen, and passes cache
 * and viewed-state calls straight through to AlertRepository. Time-sensitive alerts become
 * AlertItem rows with a localized label and accessibility text. Credit monitoring alerts are kept
 * in a field that fetchAlerts fills, so getCreditScoreAlert returns null until fetchAlerts has
 * run.
 */
package com.calravex.ui.presenters.alertslist

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notification
import com.calravex.ui.items.alert.AlertItem
import providers.StringProvider
import javax.inject.Inject

class AlertInteractor @Inject constructor(
    private val alertRepository: AlertRepository,
        
    private val stringProvider: StringProvider
) {
    
    suspend fun getNotificationDetails(id: Long) =
        alertRepository.getNotificationDetails(id)

    fun getQuarterlyReport(): Notification? {
        return alertRepository.getQuarterlyReport()
    }

    suspend fun getTimeSensitiveAlertItems(): List<AlertItem> {
        val alerts = alertRepository.getTimeSensitiveAlerts()
        return alerts.map { alert ->
            val type = stringProvider.getString(R.string.notifications_time_sesitive)
            // A null viewed counts as viewed. The red dot and the unread description are chosen
            // only when viewed is false, and a null title becomes empty text.
            AlertItem(
                alertId = alert.id,
                showRedDot = !(alert.viewed ?: true),
                date = alert.getDateString(),
                text = alert.title ?: "",
                bottomText = type,
                contentDescription = stringProvider.getFormattedString(
                    if (alert.viewed != false) R.string.desc_alert_fromlist else R.string.desc_alert_fromlist_unread,
                    alert.getDateString(), alert.title ?: "", type
                ),
                notification = alert
            )
        }
    }

    /**
     * Empty until fetchAlerts completes. Each fetch replaces the whole list rather than adding to
     * it.
     */
    private var creditAlerts: List<CreditMonitoringAlert> = emptyList()

    /** Loads the credit monitoring alerts that getCreditScoreAlert looks through. */
    suspend fun fetchAlerts() {
        creditAlerts = alertRepository.getCreditMonitoringAlerts()
    }

    /** The first fetched alert about a score change (the categories the alert formatter shows as such), or null. */
    fun getCreditScoreAlert(): CreditMonitoringAlert? =
        creditAlerts.firstOrNull { it.category == "Credit Score Increase" || it.category == "Credit Score Decrease" }

    fun clearAlertMemory() {
        alertRepository.clearAlertMemory()
    }

    suspend fun markCustomAlertViewed(id: Long) {
        alertRepository.markCustomAlertViewed(id)
    }
    
    fun markAlertViewedLocally(id: Long) {
        alertRepository.markAlertViewedLocally(id)
    }

    // True when at least one notification is not marked as viewed
    suspend fun shouldShowAlertBell(): Boolean = 
        alertRepository.getAllNotifications().any { it.viewed != true }
}
