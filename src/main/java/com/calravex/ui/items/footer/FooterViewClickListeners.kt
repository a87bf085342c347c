/*
 * Footer click callbacks with no-op defaults, so implementers override only what they need.
 */
package com.calravex.ui.items.footer

interface FooterViewClickListeners {
    fun onLinkClick(clickType: FooterClickType, webUrl: String) {}
    fun onToolTipClicked(clickType: FooterClickType, type: Int) {}
}
