package com.calravex.sdk.model

/**
 * Sealed class for the dashboard's offers items.
 */
sealed class DashboardOffersItem: DashboardItem()
