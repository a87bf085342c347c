/*
 * Binds a SmallActionItem into a small action row. It fills the title and icon, builds the row's
 * accessibility label from the displayed title, and reports each click together with a
 * caller-supplied tag of any type.
 */
@file:JvmName("SmallActionItemKt")

package com.calravex.ui.items.potentialfactor

import app.binding.ActionItemSmallBinding
import com.calravex.R
import com.calravex.util.extensions.boldPoints
import com.calravex.util.setHtmlText

fun <T> ActionItemSmallBinding.bind(
    tag: T,
    smallActionItem: SmallActionItem,
    onActionClicked: (T, SmallActionItem) -> Unit
) {
    titleText.setHtmlText(smallActionItem.text.boldPoints())
    iconImage.setImageResource(smallActionItem.imageRes)
    iconImage.contentDescription = smallActionItem.contentDescription
    // This must run after the title is set, because it reads the title view's current text.
    actionLayout.contentDescription =
        smallActionItem.stringProvider.getString(
            R.string.default_button_content_desc,
            titleText.text.toString()
        )
    root.setOnClickListener { onActionClicked(tag, smallActionItem) }
}
