/*
 * Defines the set of offer categories as a sealed hierarchy. Each subclass supplies the title,
 * icons, analytics location, tab id, tag, vertical and a factory for the category's fragment. One
 * category object feeds both the carousel item, where OfferCategoryViewHolder reads the title,
 * icon and indicator flags, and a tab view built by generateTab. isRedDotVisible,
 * isNewIndicatorVisible and instantiate are var, so they can change after construction and later
 * reads see the new value.
 */
package com.calravex.ui.items.offercategory

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.ui.credit.offers.CreditCardFilterContainerFragment
import com.calravex.ui.credit.offers.business.BusinessOffersFragment
import com.calravex.ui.fragments.AutoInsuranceFragment
import com.calravex.ui.fragments.AutoLoanCategoryOffersFragment
import com.calravex.ui.fragments.HomeInsuranceFragment
import com.calravex.ui.fragments.LifeInsuranceFragment
import com.calravex.ui.fragments.MortgageLandingFragment
import com.calravex.ui.fragments.PersonalLoanCoordinatorFragment
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersFragment
import com.calravex.ui.views.CategoryTabView as OfferTabView

/**
 * Subclasses that omit them keep the defaults: 0 for both icons and the tab id, an empty tag, and
 * a factory that opens MortgageLandingFragment.
 */
sealed class OfferCategory(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    val analyticsNavLocation: String,
    var isRedDotVisible: Boolean = false,
    var isNewIndicatorVisible: Boolean = false,
    @DrawableRes val selectedOffersIconRes: Int = 0,
    @DrawableRes val unselectedOffersIconRes: Int = 0,
    @IdRes val tabID: Int = 0,
    var instantiate: () -> Fragment = { MortgageLandingFragment.newInstance() },
    val tag: String = "",
    open val vertical: String,
) {

    // Builds a new two-entry map on each call; for example, HomeLoans yields Page Form Factor to
    // Mobile App and Vertical to Mortgage.
    fun generateAnalyticsProperties(): Map<String, String> =
        mapOf("Page Form Factor" to "Mobile App", "Vertical" to vertical)

    // Creates a new tab view on each call. The badge takes isRedDotVisible as it is at the time of
    // the call, so a later change to the flag does not reach a tab that is already built.
    fun generateTab(context: Context): OfferTabView {
        return OfferTabView(context).apply {
            id = tabID
            // Inside apply, an unqualified tag refers to the view, so the category's tag has to be
            // named through this@OfferCategory.
            tag = this@OfferCategory.tag
            selectedImgRsc = selectedOffersIconRes
            unselectedImgRsc = unselectedOffersIconRes
            titleTab = context.getString(this@OfferCategory.titleResId)
            // Only the red dot flag reaches the tab; isNewIndicatorVisible is not passed here.
            setBadgeVisible(isRedDotVisible);
        }
    }

    // The only category whose constructor takes the red dot flag; its factory opens the credit
    // card container with the default filter.
    class CreditCards(isRedDotVisible: Boolean) : OfferCategory(
        R.string.credit_cards_titlecase,
        R.drawable.ic_art_credit_card,
        "Credit Cards",
        isRedDotVisible = isRedDotVisible,
        selectedOffersIconRes = R.drawable.icon_creditcard,
        unselectedOffersIconRes = R.drawable.icon_creditcard_unselected,
        tabID = R.id.creditCardTab,
        instantiate = {
            CreditCardFilterContainerFragment.newInstance(CreditCardFilter.defaultFilter())
        },
        vertical = "Credit Card",
    )

    class AlveNex : OfferCategory(
        R.string.auto_loans_titlecase,
        R.drawable.ic_art_auto_loans,
        "Offers - Auto Loan - Auto Refinance",
        selectedOffersIconRes = R.drawable.icon_car,
        unselectedOffersIconRes = R.drawable.icon_car_unselected,
        tabID = R.id.alveNexTab,
        instantiate = { AutoLoanCategoryOffersFragment.newInstance() },
        vertical = "Auto Loan",
    )

    // Its factory is the same as the base default, and it passes no tag, so the tag stays empty.
    class HomeLoans : OfferCategory(
        R.string.home_loans_titlecase,
        R.drawable.ic_art_home_loans,
        "Offers - Home Loans",
        selectedOffersIconRes = R.drawable.ic_iconhomefilled,
        unselectedOffersIconRes = R.drawable.icon_home_unselected,
        tabID = R.id.homeLoansTab,
        instantiate = { MortgageLandingFragment.newInstance() },
        vertical = "Mortgage"
    )

    class Business : OfferCategory(
        R.string.business_titlecase,
        R.drawable.ic_art_business_big,
        "Business",
        selectedOffersIconRes = R.drawable.ic_art_business,
        unselectedOffersIconRes = R.drawable.ic_art_business_unselected,
        tabID = R.id.businessTab,
        instantiate = { BusinessOffersFragment.create() },
        vertical = "Business Loan",
    )

    // The factory captures isPlFunnelFlow and checks shouldShowCdLandingScreen each time
    // instantiate runs, not when the category is built.
    class PersonalLoans(
        private val isPlFunnelFlow: Boolean = false
    ) : OfferCategory(
        R.string.personal_loans_titlecase,
        R.drawable.ic_art_personal_loans,
        "Personal Loans",
        selectedOffersIconRes = R.drawable.icon_moneycoin,
        unselectedOffersIconRes = R.drawable.icon_moneycoin_unselected,
        tabID = R.id.personalLoansTab,
        instantiate = {
            if (isPlFunnelFlow && !PersonalLoanCoordinatorFragment.shouldShowCdLandingScreen()) {
                // Reached only when isPlFunnelFlow is true and shouldShowCdLandingScreen returns
                // false.
                PersonalLoansOffersFragment.newInstance()
            } else {
                // Any other combination ends up here, including the default isPlFunnelFlow of
                // false.
                PersonalLoanCoordinatorFragment.newInstance()
            }
        },
        vertical = "Personal Loan",
    )

    // Like the other two insurance categories, it takes the new indicator flag and sets a tag, and
    // the view holder picks it out by type to change the item layout.
    class LifeInsurance(
        isNewIndicatorVisible: Boolean,
    ) : OfferCategory(
        R.string.life_insurance_titlecase,
        R.drawable.ic_art_lifeinsurance,
        "Life Insurance",
        isNewIndicatorVisible = isNewIndicatorVisible,
        selectedOffersIconRes = R.drawable.ic_life_insurance_selected,
        unselectedOffersIconRes = R.drawable.icon_shield_unselected,
        tabID = R.id.insuranceLifeTab,
        instantiate = { LifeInsuranceFragment.newInstance() },
        tag = "insurance_life_tab",
        vertical = "Life Insurance",
    )

    class AutoInsurance(
        isNewIndicatorVisible: Boolean,
    ) : OfferCategory(
        R.string.auto_insurance_titlecase,
        R.drawable.ic_art_autoinsurance,
        "Auto Insurance",
        isNewIndicatorVisible = isNewIndicatorVisible,
        selectedOffersIconRes = R.drawable.icon_car_selected,
        unselectedOffersIconRes = R.drawable.icon_car_unselected,
        tabID = R.id.insuranceAutoTab,
        instantiate = { AutoInsuranceFragment.newInstance() },
        tag = "insurance_auto_tab",
        vertical = "Auto Insurance",
    )

    // Only this category lets the caller replace the fragment factory. The default opens
    // HomeInsuranceFragment with the presenter's default category.
    class HomeInsurance(
        isNewIndicatorVisible: Boolean,
        instantiate: () -> Fragment = { HomeInsuranceFragment.create() }
    ) : OfferCategory(
        R.string.home_insurance_titlecase,
        R.drawable.ic_art_homeinsurance,
        "Home Insurance",
        isNewIndicatorVisible = isNewIndicatorVisible,
        selectedOffersIconRes = R.drawable.ic_home_selected,
        unselectedOffersIconRes = R.drawable.icon_home_unselected,
        tabID = R.id.insuranceHomeTab,
        instantiate = instantiate,
        tag = "insurance_home_tab",
        vertical = "Home Insurance",
    )
}
