/*
 * Shared holder for grade guide rows: onBind shows the "you" marker only beside the row equal to
 * the item's grade, so at most one is visible, and builds the root's content description from the
 * grade's title string. The binding is public so subclasses can fill the per-grade labels after
 * calling super.onBind.
 */
package com.calravex.ui.items.gradeguide

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ScoreComparisonBinding
import com.calravex.R
import com.calravex.ui.profile.Grade

open class GradeGuideViewHolder<T : GradeGuideItem>(parent: ViewGroup) :
    BaseItemViewHolder<T>(parent, R.layout.item_grade_guide) {

    val binding: ScoreComparisonBinding by lazy { ScoreComparisonBinding.bind(itemView) }

    override fun onBind(data: T, position: Int) {
        binding.aYouText.isVisible = data.grade == Grade.A
        binding.bYouText.isVisible = data.grade == Grade.B
        binding.cYouText.isVisible = data.grade == Grade.C
        binding.dYouText.isVisible = data.grade == Grade.D
        binding.fYouText.isVisible = data.grade == Grade.F

        binding.root.contentDescription =
            context.getString(
                R.string.desc_your_grade,
                binding.aYouText.resources.getString(data.grade.title)
            )
    }
}
