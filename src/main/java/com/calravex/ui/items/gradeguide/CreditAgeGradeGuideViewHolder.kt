/*
 * Shows the grade guide for credit age: the base class marks the user's grade and sets the
 * description, then this class fills each grade row's label with year text.
 */
package com.calravex.ui.items.gradeguide

import android.view.ViewGroup
import com.calravex.R

class CreditAgeGradeGuideViewHolder(parent: ViewGroup) :
    GradeGuideViewHolder<CreditAgeGradeGuideItem>(parent) {

    override fun onBind(data: CreditAgeGradeGuideItem, position: Int) {
        // Calls the base first so marker visibility and description are set before the labels.
        super.onBind(data, position)

        with(binding) {
            aLabelText.setText(R.string.overview_redesign_credit_factors_credit_age_grade_a_years)
            bLabelText.setText(R.string.overview_redesign_credit_factors_credit_age_grade_b_years)
            cLabelText.setText(R.string.overview_redesign_credit_factors_credit_age_grade_c_years)
            dLabelText.setText(R.string.overview_redesign_credit_factors_credit_age_grade_d_years)
            fLabelText.setText(R.string.overview_redesign_credit_factors_credit_age_grade_f_years)
        }
    }
}
