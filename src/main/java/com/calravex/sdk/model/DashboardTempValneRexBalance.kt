/*
 * Wraps a single Double balance as one kind of dashboard item.
 */
package com.calravex.sdk.model

class DashboardTempValneRexBalance(val balance: Double) : DashboardItem()
