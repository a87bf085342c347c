/*
 * Models the notifications module and turns it into list items: the module holds a mixed list of
 * Notifiable entries, and toViewModels drops viewed notifications and other types, picks a title
 * for each remaining entry and wraps it in a NotificationItem with HTML text from a string
 * resource. sampleNotificationsModule is a fixed instance with one entry of each type toViewModels
 * keeps.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Notifiable
import com.calravex.R
import com.calravex.sdk.model.AlertDetails
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notification
import com.calravex.ui.items.notification.NotificationItem
import providers.StringProvider
import java.util.Date

/**
 * Open, so it can be extended; the constructor's moduleName is passed on as Module.module.
 */
open class NotificationsModule(
    moduleName: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val additionalData: AdditionalData
) : Module(
        moduleName, moduleType, moduleOrder,
        needCapOnePrescreenAcknowledge
    ) {
    data class AdditionalData(
        val notifications: List<Notifiable>
    )
}

/**
 * Built on first access and then reused, so the alert's createDate is the time of that first
 * access, not of each read.
 */
val sampleNotificationsModule: NotificationsModule by lazy {
    NotificationsModule(
        moduleName = "NOTIFICATIONS",
        moduleType = "Advice Info",
        moduleOrder = 1,
        needCapOnePrescreenAcknowledge = false,
        additionalData = NotificationsModule.AdditionalData(
            notifications = listOf<Notifiable>(
                Notification(
                    1,
                    "TIME_SENSITIVE",
                    "CUS_CATCH_ME_PAST_DUE",
                    "TIME_SENSITIVE",
                    "PAST_DUE_LATE_90_TRADE_LINES",
                    false,
                    "2023-04-25T14:51:10",
                    "You have a notification",
                    "You really have a notification",
                    AlertDetails(),
                    null
                ),
                CreditMonitoringAlert(
                    createDate = Date(),
                    id = 0,
                    category = "HI",
                    viewed = false,
                    title = "You have an alert",
                    enhancedTitle = "You really have an alert"
                )
            )
        )
    )
}

/**
 * Keeps input order. A Notification stays unless viewed is true, so false and null both keep it; a
 * CreditMonitoringAlert stays even when viewed; other Notifiable types are dropped, so an empty or
 * all-viewed list yields an empty result.
 */
fun NotificationsModule.toViewModels(stringProvider: StringProvider) =
    additionalData.notifications
        .filter { notifiable ->
            // Viewed notifications are hidden; alerts are always shown
            when (notifiable) {
                is Notification -> notifiable.viewed != true
                is CreditMonitoringAlert -> true
                else -> false
            }
        }
        .map { notifiable ->
            val title = when (notifiable) {
                is Notification -> notifiable.enhancedTitle
                    ?: notifiable.title
                    ?: ""
                is CreditMonitoringAlert -> notifiable.enhancedTitle
                    ?: notifiable.title
                    ?: ""
                else -> throw IllegalArgumentException("Unknown notification type")
            }
            // The title falls back from enhancedTitle to title to empty text; for the sample alert
            // it is "You really have an alert", passed as the string resource's argument.
            NotificationItem(
                notification = notifiable,
                textHtml = stringProvider.getString(
                    R.string.overview_redesign_credit_factors_notifications_view_details_html,
                    title
                )
            )
        }
