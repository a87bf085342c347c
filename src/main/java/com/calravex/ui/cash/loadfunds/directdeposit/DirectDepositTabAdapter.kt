/*
 * Supplies the two pages of the direct-deposit pager: page 0 is the atomic tab and page 1 is the
 * manual tab. The manual tab receives showManualTab so it can scroll to the account number.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.DirectDepositAtomicTabFragment
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.DirectDepositAtomicTabFragmentArgData

class DirectDepositTabAdapter(
    private val fragment: Fragment,
    private val presenter: DirectDepositPresenter,
    private val showManualTab: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Every position other than 1, including 0, yields a new atomic tab fragment with its
            // argument set to true.
            1 -> DirectDepositManualTabFragment.create(showManualTab)
            else -> DirectDepositAtomicTabFragment.newInstance(DirectDepositAtomicTabFragmentArgData(true))
        }
    }
}
