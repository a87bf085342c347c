/*
 * Maps each EmailToggleOption to display text. getLabel resolves a localized string resource
 * through the given StringProvider, and getToggleDescription returns a fixed English phrase. Both
 * are exhaustive when expressions over the enum, so a new constant will not compile until both
 * functions handle it.
 */
package com.calravex.ui.settings.notificationsettings

import com.calravex.R
import providers.StringProvider

fun EmailToggleOption.getLabel(stringProvider: StringProvider): String {
  return when (this) {
    EmailToggleOption.OFFERS_AND_SAVINGS -> stringProvider.getString(
        R.string.profile_and_settings_notification_settings_emails_offers_and_savings
    )
    EmailToggleOption.CREDIT_EDUCATION -> stringProvider.getString(
        R.string.profile_and_settings_notification_settings_emails_credit_education
    )

    EmailToggleOption.CREDIT_MONITORING -> stringProvider.getString(
        R.string.profile_and_settings_notification_settings_emails_credit_monitoring
    )

    EmailToggleOption.ALL_EMAILS -> stringProvider.getString(
        R.string.profile_and_settings_notification_settings_emails_all_emails
    )
  }
}

/**
 * Returns literal strings rather than resources, so this text does not change with the device
 * locale.
 */
fun EmailToggleOption.getToggleDescription(): String {
  return when (this) {
    EmailToggleOption.OFFERS_AND_SAVINGS -> "Toggle Offer and Savings Emails"
    EmailToggleOption.CREDIT_EDUCATION -> "Toggle Report Card Emails"
    EmailToggleOption.CREDIT_MONITORING -> "Toggle Email Notifications"
    EmailToggleOption.ALL_EMAILS -> "Opt In All Emails"
  }
}
