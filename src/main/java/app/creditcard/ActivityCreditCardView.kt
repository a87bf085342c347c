/*
 * Implements CardActionListener by calling getActivity on each callback and forwarding the event
 * to the activity it returns. When that function returns null, the event is dropped without error.
 * No state is kept between calls, so callbacks can arrive in any order.
 */
package app.creditcard

import com.calravex.sdk.model.CreditCard
import com.calravex.util.DialogUtils
import com.calravex.CalraVexActivity

/**
 * Handle credit card events by forwarding them to the current activity
 */
internal class ActivityCreditCardView(
    private val getActivity: () -> CalraVexActivity?
) :
    CardActionListener {
    override fun onLinkClicked(title: String?, url: String) {
        getActivity()?.openWebURL(url, title)
    }

    override fun onCardSelected(creditCard: CreditCard) {
        // Card selection passes empty strings for the four remaining arguments of
        // handleCardSelection.
        getActivity()?.handleCardSelection(creditCard, "", "", "", "")
    }

    override fun showLoanError(title: String?, message: String, cta: String) {
        getActivity()?.let { activity ->
            DialogUtils.showAlert(
                activity, message, title, true,
                ctaText = cta
            )
        }
    }

    override fun onCardActionChosen(creditCard: CreditCard, ctaSubtitle: String?, ctaImpSource: String?) {
        getActivity()?.handleClickCCJaldelin(creditCard, ctaSubtitle, ctaImpSource)
    }

    override fun onEventLogged(url: String, label: String?) {
        // The logging callback copies the given url to the clipboard under the label.
        getActivity()?.copyTextToClipboard(url, label)
    }

    override fun onCardApplied(
        creditCard: CreditCard,
        moduleName: String?,
        offerRank: String?,
        isApplyNowEnabled: Boolean,
        isPrimaryCta: Boolean
    ) {
        getActivity()?.handleClickApply(
            creditCard,
            moduleName,
            offerRank,
            isApplyNowEnabled,
            isPrimaryCta
        )
    }


}
