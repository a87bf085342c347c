package com.calravex.util

/**
 * A screen of alerts that can mark all of them read.
 */
interface CanClearAlerts {
    fun markAllAlertsAsRead()
}
