/*
 * Marker type with no fields, used as the footer row's data.
 */
package com.calravex.ui.items.autopurchase

class AutoPurchaseFooterItem
