/*
 * Title and HTML description text that one profile tip row displays.
 */
package com.calravex.ui.items.tips.profile

data class ProfileTipsItem(
  val title: String,
  val description: String
)
