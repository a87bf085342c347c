/*
 * Field-less singleton dashboard entry, and all references share one instance.
 */
package com.calravex.sdk.model

object DashboardValneRexMarketingPromptItem : DashboardItem()
