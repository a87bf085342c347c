package com.calravex.ui.adapters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calravex.R
import com.calravex.sdk.model.PersonalLoan
import com.calravex.ui.credit.reviews.OfferReviewsFragment
import com.calravex.ui.fragments.PLDetailOverviewFragment

/**
 * The two tabs of the personal loan detail screen: position 0 the loan's overview, 1 its reviews.
 * Both pages read the loan from the "param_personal_loan" argument.
 */
class OffersPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val personalLoan: PersonalLoan
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = if (position == 0) PLDetailOverviewFragment() else OfferReviewsFragment()
        fragment.arguments = Bundle().apply { putSerializable(PLDetailOverviewFragment.personalLoanKey, personalLoan) }
        return fragment
    }

    override fun getCount() = 2

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.overview else R.string.reviews)
}
