/*
 * Builds one pager page per entry of the categories list, in list order, so the page count equals
 * the list size and each category picks its own fragment.
 */
package com.calravex.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.ui.fragments.AutoLoanCategoryFragment
import com.calravex.ui.fragments.AutoLoanRefinanceFragment
import com.calravex.ui.presenters.alvenex.AutoLoanCategory

class AutoLoanCategoryAdapter(
    fragmentActivity: FragmentActivity,
    private val categories: List<AutoLoanCategory>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // getOrNull means an out-of-range position gives null instead of throwing; null, like any
        // category without its own branch, falls through to the refinance page.
        return when (categories.getOrNull(position)) {
            AutoLoanCategory.AutoPurchase -> AutoLoanCategoryFragment.createFragment()
            AutoLoanCategory.AutoRefinance -> AutoLoanRefinanceFragment.newInstance()
            else -> AutoLoanRefinanceFragment.newInstance()
        }    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
