/*
 * Declares a singleton subclass of DashboardOffersItem that adds no state of its own.
 */
package com.calravex.sdk.model

object UnEnrolledDashboardOffersItem: DashboardOffersItem()
