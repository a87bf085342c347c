/*
 * Drop-down row state: optional title, a map from keys to display labels, and the selected key.
 */
package com.calravex.ui.items.dropdown

data class DropDownItem(
    var title: String? = null,
    var items: Map<Any, String> = mapOf(),
    var selectedItem: Any? = null
)
