/*
 * Supplies the dashboard's two pages and their tab labels. Position 0 is the payees navigator and
 * position 1 is the bills list. Both methods log any other position and fall back instead of
 * throwing.
 */
package com.calravex.ui.cash.billpay

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.R
import com.calravex.ui.cash.billpay.mybills.MyBillsFragment
import com.calravex.ui.cash.billpay.mypayees.navigator.MyPayeesNavigatorFragment
import app.cashback.ErrorLogger

class BillPayDashboardPagerAdapter(fragment: BillPayDashboardContainerFragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyPayeesNavigatorFragment.newInstance()
            1 -> MyBillsFragment.newInstance()
            else -> {
                ErrorLogger.log("Unknown page number")
                // An unknown position gets the payees page, so the pager always receives a
                // fragment.
                MyPayeesNavigatorFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        // Must match the positions handled above, since TabLayoutMediator creates one tab per
        // item.
        return 2
    }

    @StringRes
    fun getTabNameResId(position: Int): Int {
        return when (position) {
            0 -> R.string.my_payee_tab_name
            1 -> R.string.bill_tab_name
            else -> {
                ErrorLogger.log("Unknown page number")
                // Fallback label for positions other than 0 and 1.
                R.string.no_error_message
            }
        }
    }

    companion object
}
