/*
 * Supplies ViewPager2 with mortgage offer fragments. With a non-empty filter list there is one
 * page per filter, and each fragment comes from that filter's instantiate(). Otherwise the page
 * count equals the number of MortgageTab entries.
 */
package com.calravex.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.creditbase.domain.offers.getloansfilter.HomeLoansFilter
import com.calravex.ui.fragments.MortgageOffersFragment
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.ui.presenters.mortgageoffers.MortgageLoanType

class MortgageOffersPagerAdapter(
    activity: FragmentActivity,
    private val loanFilters: List<HomeLoansFilter>?
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // When no filters are given, every page is a PURCHASE fragment, whatever its position.
        return if (!loanFilters.isNullOrEmpty()) {
            this@MortgageOffersPagerAdapter.loanFilters[position].instantiate()
        } else {
            MortgageOffersFragment.newInstance(MortgageLoanType.PURCHASE)
        }
    }

    override fun getItemCount() = if (!loanFilters.isNullOrEmpty()) {
        this@MortgageOffersPagerAdapter.loanFilters.size
    } else {
        MortgageTab.entries.size
    }
}
