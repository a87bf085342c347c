/*
 * Quick-action dashboard entry. The delinquentState flag defaults to false when omitted.
 */
package com.calravex.sdk.model

class DashboardValneRexQuickActionItem(val delinquentState: Boolean = false) : DashboardItem()
