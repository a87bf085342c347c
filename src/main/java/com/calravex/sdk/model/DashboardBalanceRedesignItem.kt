/*
 * Immutable dashboard entry carrying a balance amount and whether it is frozen.
 */
package com.calravex.sdk.model

class DashboardBalanceRedesignItem(
    val balance: Double,
    val isFrozen: Boolean,
) : DashboardItem()
