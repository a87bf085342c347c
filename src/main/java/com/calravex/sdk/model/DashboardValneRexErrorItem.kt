/*
 * Dashboard error entry whose only data is a description string.
 */
package com.calravex.sdk.model

class DashboardValneRexErrorItem(val description: String) : DashboardItem()
