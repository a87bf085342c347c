/*
 * Describes the six home-loan screens, tying each to a label resource, its mortgage tab, a page
 * name, a navigation-location string and a factory that builds the fragment shown for it. A caller
 * can map an entry to its tab, label or text values, and invoke instantiate when it needs the
 * screen itself. Because instantiate is a lambda, each call builds a new fragment rather than
 * reusing one held by the enum.
 */
package com.calravex.creditbase.domain.offers.getloansfilter

import androidx.fragment.app.Fragment
import com.calravex.R
import com.calravex.sdk.model.MortgagePurchaseCopyType
import com.calravex.ui.fragments.MortgageAboutFragment
import com.calravex.ui.fragments.MortgageCalculatorFragment
import com.calravex.ui.fragments.MortgageHomeEquityFragment
import com.calravex.ui.fragments.MortgageOffersFragment
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.ui.presenters.mortgageoffers.MortgageLoanType

/**
 * instantiate runs only when invoked, so no fragment is created when the enum loads. Each entry's
 * mortgageTab constant has the same name as the entry itself.
 */
enum class HomeLoansFilter(
    val displayStringResId: Int,
    val mortgageTab: MortgageTab,
    val pageName: String,
    val navLocation: String,
    val instantiate: () -> Fragment
) {
    /**
     * PURCHASE and REFINANCE both build MortgageOffersFragment and differ only in the
     * MortgageLoanType they pass.
     */
    PURCHASE(
        displayStringResId = R.string.new_home,
        mortgageTab = MortgageTab.PURCHASE,
        pageName = "Offers - Mortgage - Home Purchase",
        navLocation = "Home Loans - Purchase",
        instantiate = { MortgageOffersFragment.newInstance(MortgageLoanType.PURCHASE) }
    ),
    REFINANCE(
        displayStringResId = R.string.home_refinance,
        mortgageTab = MortgageTab.REFINANCE,
        pageName = "Offers - Mortgage - Home Refinance",
        navLocation = "Home Loans - Refinance",
        instantiate = { MortgageOffersFragment.newInstance(MortgageLoanType.REFINANCE) }
    ),
    /**
     * EQUITY and CALCULATOR each use their own fragment class, created with no argument.
     */
    EQUITY(
        displayStringResId = R.string.home_equity,
        mortgageTab = MortgageTab.EQUITY,
        pageName = "Offers - Mortgage - Home Equity",
        navLocation = "Home Loans - Equity",
        instantiate = { MortgageHomeEquityFragment.newInstance() }
    ),
    /**
     * ABOUT_PURCHASE and ABOUT_REFINANCE share MortgageAboutFragment and select their copy through
     * the MortgagePurchaseCopyType they pass.
     */
    ABOUT_PURCHASE(
        displayStringResId = R.string.about_mortgages,
        mortgageTab = MortgageTab.ABOUT_PURCHASE,
        pageName = "Offers - Mortgage - About Mortgages",
        navLocation = "Home Loans - About Purchase",
        instantiate = { MortgageAboutFragment.newInstance(MortgagePurchaseCopyType.ABOUT_MORTGAGE) }
    ),
    ABOUT_REFINANCE(
        displayStringResId = R.string.about_refinance,
        mortgageTab = MortgageTab.ABOUT_REFINANCE,
        pageName = "Offers - Mortgage - About Refinance",
        navLocation = "Home Loans - About Refinance",
        instantiate = { MortgageAboutFragment.newInstance(MortgagePurchaseCopyType.ABOUT_REFINANCE) }
    ),
    CALCULATOR(
        displayStringResId = R.string.monthly_payment_calculator,
        mortgageTab = MortgageTab.CALCULATOR,
        pageName = "Offers - Mortgage - Monthly Payment Calculator",
        navLocation = "Home Loans - Monthly Payment Calculator",
        instantiate = { MortgageCalculatorFragment.newInstance() }
    );
}
