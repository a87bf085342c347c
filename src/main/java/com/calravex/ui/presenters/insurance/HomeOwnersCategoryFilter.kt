/*
 * Decides whether to handle homeowner input by looking only at the category; the two Boolean flags
 * are ignored.
 */
package com.calravex.ui.presenters.insurance

import javax.inject.Inject

class HomeOwnersCategoryFilter @Inject constructor() : HomeownerInsuranceView {

    override fun setHomeowner(
        homeInsuranceCategory: HomeInsuranceCategory,
        isHomeowner: Boolean,
        showOffers: Boolean
    ): Boolean {
        // True only for HomeInsuranceCategory.HomeOwners; every other category returns false.
        return homeInsuranceCategory == HomeInsuranceCategory.HomeOwners
    }

}
