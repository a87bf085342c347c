/*
 * Dashboard title entry that holds the card's last four digits as a reassignable string.
 */
package com.calravex.sdk.model

class DashboardTitleItem(var cardLastFourDigits: String): DashboardItem()
