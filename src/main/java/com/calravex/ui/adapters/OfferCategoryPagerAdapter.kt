/*
 * Supplies one fragment page per offer category to a ViewPager, and titles each page from that
 * category's string resource.
 */
package com.calravex.ui.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calravex.ui.items.offercategory.OfferCategory

class OfferCategoryPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val elements: List<OfferCategory>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The size is read once at construction, so the page count follows the list as it was then.
     */
    private val count: Int = elements.size

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        return elements[position].instantiate()
    }

    /**
     * Positions past the end of the list yield no title instead of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position < elements.size) context.getString(elements[position].titleResId) else null
    }
}
