/*
 * Data-free singleton dashboard entry, and every use shares one instance.
 */
package com.calravex.sdk.model

object DashboardAccumulativeSegmentTransferMoneyItem : DashboardItem()
