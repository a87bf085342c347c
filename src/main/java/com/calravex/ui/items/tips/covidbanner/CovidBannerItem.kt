/*
 * Wraps only a page name for a banner list item.
 */
package com.calravex.ui.items.tips.covidbanner

class CovidBannerItem(val pageName: String)
