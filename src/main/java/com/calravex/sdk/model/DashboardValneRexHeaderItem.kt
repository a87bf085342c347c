/*
 * Dashboard header entry whose only data is an enrollment flag.
 */
package com.calravex.sdk.model

class DashboardValneRexHeaderItem(val isEnrolled: Boolean) : DashboardItem()
