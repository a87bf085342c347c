/*
 * Singleton offers entry with no data, one case of the sealed DashboardOffersItem.
 */
package com.calravex.sdk.model

object DashboardEmptyOffersItem : DashboardOffersItem()
