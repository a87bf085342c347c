/*
 * Dashboard entry that carries one shipping address as a single string.
 */
package com.calravex.sdk.model

class DashboardRedesignCardShipmentAddressItem(val shippingAddress: String) : DashboardItem()
