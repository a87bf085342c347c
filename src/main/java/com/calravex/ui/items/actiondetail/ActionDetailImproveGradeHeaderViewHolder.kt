/*
 * Binds an ActionDetailImproveGradeHeaderItem to its row: the HTML content is rendered into
 * contentText. Each of the two grade labels is styled by setGradeValues from its Grade. A tap on
 * the tooltip icon forwards the item's tooltipText to the optional onClick.
 */
package com.calravex.ui.items.actiondetail

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.binding.CreditScoreBinding2
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.profile.Grade

class ActionDetailImproveGradeHeaderViewHolder(
    parent: ViewGroup,
    private val onClick: ((String) -> Unit)?
) : BaseItemViewHolder<ActionDetailImproveGradeHeaderItem>(
    parent,
    R.layout.item_action_detail_improve_grade_header
) {
    /**
     * The binding is created on first use and reused on every later bind of this recycled view.
     */
    private val binding: CreditScoreBinding2 by lazy {
        CreditScoreBinding2.bind(itemView)
    }

    override fun onBind(data: ActionDetailImproveGradeHeaderItem, position: Int) {
        binding.apply {
            contentText.text = HtmlCompat.fromHtml(data.htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setGradeValues(data.currentGrade, currentGradeText)
            setGradeValues(data.potentialGrade, potentialGradeText)
            // The listener is replaced on each bind, so a recycled row reports its latest item's
            // text; with a null onClick the tap does nothing.
            creditPotentialTooltip.setOnClickListener { onClick?.invoke(data.tooltipText) }
        }
    }

    private fun setGradeValues(grade: Grade, view: TextView) {
        view.apply {
            // The Grade holds color resource ids, which are resolved through the view's context
            // before use.
            backgroundTintList = ColorStateList.valueOf(context.getColor(grade.actionDetailFillColor))
            setTextColor(context.getColor(grade.actionDetailTextColor))
            setText(grade.title)
        }
    }
}
