/*
 * Immutable description of one action card: title, optional subtitle, icon resource id, a click
 * callback, an optional edit callback, and several string labels defaulting to empty or null.
 */
package com.calravex.ui.components

data class ActionCardData(
    val title: String,
    val subtitle: String? = null,
    val iconResId: Int,
    val isEditable: Boolean = false,
    val onClick: () -> Unit,
    val onEditClick: (() -> Unit)? = null,
    val trackName: String = "",
    val editTrackName: String = "",
    val verticalName: String = "",
    val viewModuleName: String = "",
    val screenName: String? = null,
)
