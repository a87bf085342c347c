/*
 * Stateless singleton dashboard entry; every use shares the same single instance.
 */
package com.calravex.sdk.model

object DashboardExpNotFundedItem : DashboardItem()
