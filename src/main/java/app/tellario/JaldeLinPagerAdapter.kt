/*
 * Supplies the pre-qualification pager pages: rent-or-own first, then landlord details, then
 * rental payment info. The landlord page is dropped when the flow starts from the overview banner.
 * Every page receives the same flag.
 */
package app.tellario

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class JaldeLinPagerAdapter (
    fragActivity: FragmentActivity,
    private val fromNewOverviewBanner: Boolean
): FragmentStateAdapter(fragActivity) {

    /**
     * With the banner flag there are 2 pages and without it 3, so createFragment must cover
     * positions 0 up to that count minus one.
     */
    override fun getItemCount(): Int = if (fromNewOverviewBanner) 2 else 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                RentOwnFragment.newInstance(fromNewOverviewBanner)
            }
            1 -> {
                // In the 2-page banner flow, position 1 is the last page, so it shows rental info
                // instead of landlord details.
                if (fromNewOverviewBanner)
                    RentalInfoFragment.newInstance(fromNewOverviewBanner)
                else
                    LandlordInfoFragment.newInstance(fromNewOverviewBanner)
            }
            2 -> {
                RentalInfoFragment.newInstance(fromNewOverviewBanner)
            }
            else -> {
                Fragment()
            }
        }
    }
}
