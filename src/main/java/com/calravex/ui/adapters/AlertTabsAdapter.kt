/*
 * Supplies the pages and tab titles for a ViewPager2 of alert lists. Each position is first mapped
 * to a page type code, and the fragment is then chosen from that code. The two flags fix the page
 * count and order: a time-sensitive page is inserted at position 1 when it is enabled, and the
 * protection and dark web pages exist only when ID protection is enabled. Titles come from a
 * second position table, so both tables must keep the same order.
 */
package com.calravex.ui.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.R
import com.calravex.ui.credit.idprotection.alertlist.IdProtectionListFragment
import com.calravex.ui.fragments.AlertListFragment

class AlertTabsAdapter(
    fragmentActivity: FragmentActivity,
    private val idProtectionEnabled: Boolean,
    private val showAlertsBadge: Boolean,
    private val timeSensitiveEnabled: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    // Page types: 0 credit, 1 protection, 8 time sensitive, 9 dark web
    override fun createFragment(position: Int): Fragment = when(getPageType(position)) {
        0 -> AlertListFragment.newInstanceWithArgs(0, false, showAlertsBadge)
        // Type 1 shows the ID protection list when that feature is enabled, otherwise the generic
        // alert list created with code 1.
        1 -> if(idProtectionEnabled) {
            IdProtectionListFragment.newInstance(false)
        } else {
            AlertListFragment.newInstanceWithArgs(1, false, showAlertsBadge)
        }

        8 -> AlertListFragment.newInstanceWithArgs(8, false, showAlertsBadge)
        // The dark web page reuses the ID protection list fragment, created with true instead of
        // false.
        9 -> IdProtectionListFragment.newInstance(true)

        else -> throw IllegalArgumentException("Invalid position: $position")
    }

    /**
     * Both flags on gives 4 pages (credit, time sensitive, protection, dark web), protection only
     * gives 3, time sensitive only gives 2, and neither gives 1, which leaves just the credit page
     * at position 0.
     */
    override fun getItemCount() = when {
        idProtectionEnabled -> when {
            timeSensitiveEnabled -> 4
            else -> 3
        }
        else -> when {
            timeSensitiveEnabled -> 2
            else -> 1
        }
    }

    /**
     * With time-sensitive off, positions 0, 1 and 2 map to 0, 1 and 9; with it on, 8 takes
     * position 1 and the rest shift by one, so position 2 gives 9 in the first case and 1 in the
     * second.
     */
    fun getPageType(position: Int) = when {
        !timeSensitiveEnabled -> when(position) {
            0 -> 0
            1 -> 1
            2 -> 9
            else -> throw IllegalArgumentException("Invalid position: $position")
        }

        else -> when(position) {
            0 -> 0
            1 -> 8
            2 -> 1
            3 -> 9
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    /**
     * The position order must match getPageType exactly, or a tab's title will not match its page.
     */
    fun getPageTitle(position: Int, context: Context) = when {
        !timeSensitiveEnabled -> when(position) {
            0 -> context.getString(R.string.credit_alerts)
            1 -> context.getString(R.string.id_protection_alerts)
            2 -> context.getString(R.string.dark_web_scan)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
        else -> when(position) {
            0 -> context.getString(R.string.credit_alerts)
            1 -> context.getString(R.string.notifications_time_sesitive)
            2 -> context.getString(R.string.id_protection_alerts)
            3 -> context.getString(R.string.dark_web_scan)

            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
