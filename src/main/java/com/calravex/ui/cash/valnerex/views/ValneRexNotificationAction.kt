package com.calravex.ui.cash.valnerex.views

/**
 * Two notification actions: viewing a summary, or approving and paying.
 */
enum class ValneRexNotificationAction {
    VIEW_SUMMARY,
    APPROVE_AND_PAY
}
