/*
 * Dashboard entry holding the shipping address as a single String value.
 */
package com.calravex.sdk.model

class DashboardCardShipmentAddressItem(val shippingAddress: String) : DashboardItem()
