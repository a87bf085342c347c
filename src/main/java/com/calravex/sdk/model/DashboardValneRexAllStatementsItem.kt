/*
 * Data-free singleton dashboard entry, and every reference shares one instance.
 */
package com.calravex.sdk.model

object DashboardValneRexAllStatementsItem : DashboardItem()
