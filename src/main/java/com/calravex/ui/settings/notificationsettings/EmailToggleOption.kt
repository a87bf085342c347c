/*
 * Kinds of email a user can toggle, including an all-emails option.
 */
package com.calravex.ui.settings.notificationsettings

enum class EmailToggleOption {
    OFFERS_AND_SAVINGS, CREDIT_EDUCATION, CREDIT_MONITORING, ALL_EMAILS
}
