/*
 * Backs a fixed two-page pager: the credit report page, built with the showCreditReport flag, and
 * the debt accounts page, with titles chosen by the same position test.
 */
package com.calravex.ui.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.R
import com.calravex.ui.fragments.AnalysisFragment
import com.calravex.ui.fragments.MyCreditFragment
import com.calravex.ui.fragments.MyDebtFragment

class AnalysisTabsAdapter(
    fragment: AnalysisFragment,
    private val context: Context,
    private val showCreditReport: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    /**
     * Any position other than 0 gives the debt page, so the count of 2 leaves position 1 as the
     * only other case.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            MyCreditFragment.newInstance(showCreditReport)
        } else MyDebtFragment.newInstance()

    /**
     * The title is resolved through the context passed to the constructor.
     */
    fun getPageTitle(position: Int): String =
        context.getString(if (position == 0) R.string.report else R.string.accounts)
}
