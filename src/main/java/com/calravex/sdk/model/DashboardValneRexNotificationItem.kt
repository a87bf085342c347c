/*
 * Dashboard entry wrapping exactly one BuilderNotificationItem from the balance package.
 */
package com.calravex.sdk.model

import app.valnerex.balance.BuilderNotificationItem

class DashboardValneRexNotificationItem(val notificationItem: BuilderNotificationItem) :
    DashboardItem()
