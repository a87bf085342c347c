/*
 * Dashboard entry pairing a reactivation module type with an optional address.
 */
package com.calravex.sdk.model

class DashboardCardReactivationItem(
    val type: CashReactivationModuleType,
    val address: Address?,
) : DashboardItem()
