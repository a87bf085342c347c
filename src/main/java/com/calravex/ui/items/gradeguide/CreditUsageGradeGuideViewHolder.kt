/*
 * Shows the grade guide for credit usage: the base class marks the user's grade and sets the
 * description, then this class fills each grade row's label with percentage text.
 */
package com.calravex.ui.items.gradeguide

import android.view.ViewGroup
import com.calravex.R

class CreditUsageGradeGuideViewHolder(parent: ViewGroup) :
    GradeGuideViewHolder<CreditUsageGradeGuideItem>(parent) {

    override fun onBind(data: CreditUsageGradeGuideItem, position: Int) {
        // Calls the base first so marker visibility and description are set before the labels.
        super.onBind(data, position)

        with(binding) {
            aLabelText.setText(R.string.overview_redesign_credit_factors_credit_usage_grade_a_percentage)
            bLabelText.setText(R.string.overview_redesign_credit_factors_credit_usage_grade_b_percentage)
            cLabelText.setText(R.string.overview_redesign_credit_factors_credit_usage_grade_c_percentage)
            dLabelText.setText(R.string.overview_redesign_credit_factors_credit_usage_grade_d_percentage)
            fLabelText.setText(R.string.overview_redesign_credit_factors_credit_usage_grade_f_percentage)
        }
    }
}
