/*
 * Dashboard entry wrapping builder balance data. The isOnDashboard flag defaults to true.
 */
package com.calravex.sdk.model

import app.valnerex.balance.BuilderBalanceData

class DashboardValneRexBalance(
    val builderBalanceData: BuilderBalanceData,
    val isOnDashboard: Boolean = true,
) : DashboardItem()
