/*
 * Pairs a tab's identifier of any type with its displayed title.
 */
package com.calravex.ui.components

data class TabItem(val id: Any, val title: String)
