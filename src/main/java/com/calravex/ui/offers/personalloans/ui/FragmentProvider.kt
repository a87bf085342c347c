/*
 * Wraps a fixed fragment as a function that always returns that same instance.
 */
package com.calravex.ui.offers.personalloans.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
