/*
 * Hands a GradeItem and the shared GradeListeners to the item_grade data-binding class.
 */
package com.calravex.ui.profile.grade

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.GradeItemBinding as ItemGradeBinding

class GradeViewHolder(
    parent: ViewGroup,
    private val listeners: GradeListeners)
    : BaseViewHolder<GradeItem>(
        parent,
        layoutRes = R.layout.item_grade
        ) {

    private val binding: ItemGradeBinding by lazy { ItemGradeBinding.bind(itemView) }

    override fun onBind(data: GradeItem, position: Int) {
        binding.setItem(data)
        // This holder sets no click listener of its own, so any click handling has to come from
        // the layout's use of this listeners variable.
        binding.setListeners(listeners)
    }
}
