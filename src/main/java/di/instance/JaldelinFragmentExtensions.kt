/*
 * Adds extensions for credit card offer screens. One checks whether the fragment can still host
 * child fragments, one tracks a click and then opens personal loan offers, and one shows the
 * free-trial conversion dialog in its Premium state.
 */
package di.instance

import androidx.fragment.app.Fragment
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.premium.convertfreetrial.ConvertFreeTrialDialogFragment
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.canAddFragment

/**
 * Committing a transaction or showing a dialog after the state is saved throws, so a saved state
 * counts as unusable.
 */
fun CreditCardsOffersFragment.isFragmentUnusable(): Boolean =
    isFragmentNotUsable() ||
            !canAddFragment(activity, childFragmentManager) ||
            childFragmentManager.isStateSaved

/**
 * The click is tracked before navigating. If the host is not a MainActivity, only the tracking
 * happens.
 */
fun CreditCardsOffersFragment.openPersonalLoanOffer() {
    AnalyticsManager.trackNavigationClickWithModule(
        pageName,
        "Personal Loans",
        "PL Jaldelin Offer"
    )
    (activity as? MainActivity)?.openPersonalLoansOffers()
}

fun Fragment.showCreditReportGatingPremiumDialog(
    pageName: String,
    clickType: String,
    isJaldelin: Boolean = false,
    onConvertSuccess: () -> Unit
) {
    val dialog = ConvertFreeTrialDialogFragment.newInstance(isJaldelin)
    dialog.configure(
        ConvertFreeTrialDialogFragment.DialogState.Premium(null),
        pageName,
        clickType,
        onConvertSuccess
    )
    // Shown through the child fragment manager, so the dialog belongs to this fragment.
    dialog.show(childFragmentManager, "CreditReportGatingDialogFragment")
}
