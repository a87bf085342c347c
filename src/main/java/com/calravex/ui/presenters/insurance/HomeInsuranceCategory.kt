/*
 * Defines the homeowners and renters categories, each bundling title, top-title and subtitle
 * string resources, an analytics module name and click type, and a factory that builds a
 * HomeInsuranceFragment for that category.
 */
package com.calravex.ui.presenters.insurance

import androidx.fragment.app.Fragment
import com.calravex.R
import com.calravex.ui.fragments.HomeInsuranceFragment

/**
 * The home insurance categories
 */
enum class HomeInsuranceCategory(val titleResId: Int, val topTitleResId: Int, val subTitleResId: Int, val analyticsModuleName: String, val analyticsClickType: String, val instantiate: () -> Fragment) {
    /**
     * Each factory lambda passes its own constant, which is read only when the lambda is called.
     */
    HomeOwners(R.string.home_insurance_category_homeowners,
               R.string.home_insurance_category_homeowners_top_title,
               R.string.home_insurance_category_homeowners_subtitle,
               "Homeowner Insurance", "Homeowner", { HomeInsuranceFragment.newInstance(HomeOwners) }), Renters(
        R.string.home_insurance_category_renters, R.string.home_insurance_category_renters_top_title,
        R.string.home_insurance_category_renters_subtitle, "Renters Insurance", "Renters",
        { HomeInsuranceFragment.newInstance(Renters) });
}
