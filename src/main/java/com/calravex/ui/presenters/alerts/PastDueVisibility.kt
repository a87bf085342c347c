package com.calravex.ui.presenters.alerts

/**
 * Which sections of a past-due ("catch me before I fall") alert are shown, as
 * NotificationContentFormatter.getAlertType sets them per alert code.
 */
data class PastDueVisibility(
    val isCurrent: Boolean,
    val isCurrentAccInfo: Boolean,
    val isAccountHeaderVisible: Boolean,
    val isImpactVisibility: Boolean,
    val isScoreLimitationVisibility: Boolean,
    val isGetOutPastDueVisibility: Boolean,
    val isSecondPointVisibility: Boolean
)
