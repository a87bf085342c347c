/*
 * Shows the grade guide for credit inquiries: the base class marks the user's grade and sets the
 * description, then this class fills each grade row's label with inquiry-count text.
 */
package com.calravex.ui.items.gradeguide

import android.view.ViewGroup
import com.calravex.R

class CreditInquiriesGradeGuideViewHolder(parent: ViewGroup) :
    GradeGuideViewHolder<CreditInquiriesGradeGuideItem>(parent) {

    override fun onBind(data: CreditInquiriesGradeGuideItem, position: Int) {
        // Calls the base first so marker visibility and description are set before the labels.
        super.onBind(data, position)

        with(binding) {
            aLabelText.setText(R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_inquiries)
            bLabelText.setText(R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_inquiries)
            cLabelText.setText(R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_inquiries)
            dLabelText.setText(R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_inquiries)
            fLabelText.setText(R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_inquiries)
        }
    }
}
