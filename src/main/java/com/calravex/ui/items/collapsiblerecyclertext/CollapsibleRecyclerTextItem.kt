/*
 * Carries a title, an optional body and the rows of a nested list.
 */
package com.calravex.ui.items.collapsiblerecyclertext

data class CollapsibleRecyclerTextItem(
  val title: String,
  val body: String?,
  var items: List<Any>
)
