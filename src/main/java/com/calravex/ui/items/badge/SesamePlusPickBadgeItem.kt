package com.calravex.ui.items.badge

/**
 * The SesamePlusPickBadgeItem is the payload bound by [SesamePlusPickBadgeViewHolder]
 */
object SesamePlusPickBadgeItem {
}
