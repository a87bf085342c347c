/*
 * Binds a CreditFactorHeaderItem to the header layout. The grade badge's border, fill and text
 * colours and its label come from the item's Grade. The title comes from the item as plain text,
 * and the subtitle is rendered through toHtml.
 */
package com.calravex.ui.items.creditfactor

import android.content.res.ColorStateList
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CreditFactorHeaderBinding
import com.calravex.R
import com.calravex.util.toHtml

class CreditFactorHeaderViewHolder(parent: ViewGroup) : BaseItemViewHolder<CreditFactorHeaderItem>(parent,
    R.layout.item_credit_factor_header
) {

    /**
     * Bound lazily on first access, so later onBind calls on this holder reuse the same view
     * references.
     */
    val binding: CreditFactorHeaderBinding by lazy { CreditFactorHeaderBinding.bind(itemView) }

    override fun onBind(data: CreditFactorHeaderItem, position: Int) {
        // Inside both with blocks, a bare title means the Grade's title, an Int resource id passed
        // to setText and getString. The item's own title must therefore be written as data.title.
        with(data.grade) {
            with(binding.grade) {
                foregroundTintList = ColorStateList.valueOf(context.getColor(borderColor))
                backgroundTintList = ColorStateList.valueOf(context.getColor(fillColor))
                setTextColor(context.getColor(textColor))
                setText(title)
                // Accessibility text fills the desc_grade format with the item title and the
                // grade's label.
                contentDescription = context.resources.getString(
                    R.string.desc_grade,
                    data.title,
                    context.getString(title)
                )
            }
        }
        binding.title.text = data.title
        binding.subtitle.text = data.subtitle.toHtml()
    }

}
