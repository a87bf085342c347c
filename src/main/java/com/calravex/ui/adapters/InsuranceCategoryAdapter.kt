/*
 * Builds one pager page per category, in list order; each page fragment comes from its category's
 * instantiate function, and the page count equals the list size.
 */
package com.calravex.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.ui.presenters.insurance.HomeInsuranceCategory

class InsuranceCategoryAdapter(
    fragmentActivity: FragmentActivity,
    private val categories: List<HomeInsuranceCategory>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
       // Direct indexing throws for a position outside the list, and each call invokes instantiate
       // again for a new fragment.
       return categories[position].instantiate.invoke()
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
