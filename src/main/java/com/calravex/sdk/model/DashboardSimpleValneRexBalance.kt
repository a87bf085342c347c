/*
 * Dashboard balance entry whose isOnDashboard flag defaults to true when omitted.
 */
package com.calravex.sdk.model

class DashboardSimpleValneRexBalance(
    val balance: Double,
    val isOnDashboard: Boolean = true
) : DashboardItem()
