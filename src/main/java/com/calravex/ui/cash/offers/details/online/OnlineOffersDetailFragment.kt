/*
 * Shows the details of one online cash-back offer and lets the user open an activation dialog.
 * When the view is created, the offer from getData fills the header, the about, categories, redeem
 * and terms rows, and the action button. formatAmount turns each rate into a percent or dollar
 * string for the title and the category list. Tapping the button opens OfferActivateDialog over
 * the activity and removes any earlier dialog with the tag "dialog".
 */
package com.calravex.ui.cash.offers.details.online

import android.os.Bundle
import android.view.View
import app.binding.OnlineOfferDetailsBinding
import app.model.parcel.ParcelableWrapper
import app.offers3.bindLogo
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.cashbase.view.customview.FormContentView
import com.calravex.cashbase.view.pagination.PaginationLoadView
import com.calravex.util.getDaysFromMinutesString
import com.calravex.util.getHoursFromMinutesString
import com.stack.api.swagger.models.ButtonPersonalizedOfferOffers
import offer.OfferActivateDialog
import java.math.BigDecimal

class OnlineOffersDetailFragment : CashMvpFragment<OnlineOfferDetailsPresenter, OnlineOfferDetailsBinding>(
        OnlineOfferDetailsBinding::inflate
), ParcelableWrapper,
        PaginationLoadView {
    companion object Factory {
        /**
         * Minutes in one day (24 × 60); buildTermsText shows a finalization window longer than
         * this in days and a shorter one in hours.
         */
        private const val minutesPerDay = 1440

        fun create() = OnlineOffersDetailFragment()

        private fun showActivateDialog(fragment: OnlineOffersDetailFragment, v: View) {
            // The cast requires getData to hold an OfferInfo.
            val offer = fragment.getData() as OfferInfo

            val dialog = OfferActivateDialog(offer)
            val fm = fragment.requireActivity().supportFragmentManager
            val ft = fm.beginTransaction()
            // Removing a dialog still shown under the same tag keeps repeated taps from stacking
            // dialogs, and the back stack entry lets Back pop the dialog transaction.
            val prev = fm.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            dialog.show(ft, "dialog")
        }
    }

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun createPresenter(): OnlineOfferDetailsPresenter {
        return activityComponent.provideOnlineOfferDetailsPresenter()
    }

    /**
     * Needs binding to be inflated already, which is why onViewCreated calls it.
     */
    fun bindOffer(offer: ButtonOnlineOfferInfo) {
        binding.offerHeader.offerTitleTv.text = offer.title
        offer.bindLogo(binding.offerHeader.offerIconIv)

        // A non-empty percent rate wins; otherwise rateFixed is shown as dollars. For example, a
        // null ratePercent with rateFixed "5" gives "$5.00".
        val ratePercentAmount = if (!offer.ratePercent.isNullOrEmpty()) {
            formatAmount(offer.ratePercent!!)
        } else {
            formatAmount(offer.rateFixed, false)
        }

        // The amount_key placeholder in the template is replaced by the rate, and the same text is
        // used for both the header and the action button.
        val titleText = getString(R.string.get_cash_back_percent_text)
                .replace(getString(R.string.amount_key), ratePercentAmount)
        binding.offerHeader.cashBackTv.text = titleText
        binding.activateLayout.offerActionButton.text = titleText
        binding.activateLayout.offerActionText.text = getString(R.string.offers_detail_activate_button_instruction_text)
        val aboutDescription = offer.description
        binding.aboutRow.bindContentRow(aboutDescription)
        // The categories row is bound only for two or more offers, so with fewer its visibility
        // stays as inflated. Entries that are not ButtonPersonalizedOfferOffers are dropped before
        // formatting.
        if (offer.offers.size > 1) { // Offers contain more than one category, show full descriptions
            val offerCategoriesDescription = formatCategories(offer.offers.filterIsInstance<ButtonPersonalizedOfferOffers>())

            binding.categoriesRow.bindContentRow(offerCategoriesDescription)
        }
        val howToRedeemDescription = getString(R.string.offer_details_how_to_redeem_body)
        binding.redeemRow.bindContentRow(howToRedeemDescription)
        val termsAndConditionsDescription = buildTermsText(offer)
        binding.termsRow.bindContentRow(termsAndConditionsDescription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getData must hold a ButtonOnlineOfferInfo, or this cast throws.
        bindOffer((getData() as ButtonOnlineOfferInfo))
        setupActivateClickListener()
        getToolbar()?.screenName = getString(R.string.offer_details_online_screen_name)
    }

    /**
     * Empty content hides the row; only non-empty content is set and shown.
     */
    private fun FormContentView.bindContentRow(content : String) {
        visibility = if (content.isEmpty()){
            View.GONE
        } else {
            setContent(content)
            View.VISIBLE
        }
    }

    /**
     * Joins the entries as "category: rate", separated by ", ". A missing category leaves an empty
     * label, two offers give something like "Food: 5%, Travel: $2.00", and an empty list gives "".
     */
    private fun formatCategories(offers: List<ButtonPersonalizedOfferOffers>): String {
        var offersCategoriesDescription = ""
        for (offer in offers) {
            if (offersCategoriesDescription != "") {
                offersCategoriesDescription += ", "
            }
            val category = offer.displayParams?.category ?: ""
            val rateValue = if (!offer.ratePercent.isNullOrEmpty()) formatAmount(offer.ratePercent!!) else formatAmount(offer.rateFixed, false)
            offersCategoriesDescription += "$category: $rateValue"
        }
        return offersCategoriesDescription
    }

    /**
     * The body is built from the finalization window and the coupon and gift card flags. Exclusion
     * details and additional terms are each added as a separate paragraph only when they are
     * non-empty.
     */
    private fun buildTermsText(info: ButtonOnlineOfferInfo): String {
        val couponsAllowed = if (info.merchant.termsAndConditions.isCouponsAllowed) {
            getString(R.string.offer_details_yes)
        } else {
            getString(R.string.offer_details_no)
        }
        val giftCardsAllowed = if (info.merchant.termsAndConditions.isGiftCardsAllowed) {
            getString(R.string.offer_details_yes)
        } else {
            getString(R.string.offer_details_no)
        }
        // The test is strictly greater than, so exactly 1440 minutes is shown in hours and 2880
        // minutes is shown in days.
        val finalizationTime = if (info.merchant.termsAndConditions.finalizationWindowMinutes > BigDecimal.valueOf(minutesPerDay.toLong())) {
            info.merchant.termsAndConditions.finalizationWindowMinutes.getDaysFromMinutesString(requireContext())
        } else {
            info.merchant.termsAndConditions.finalizationWindowMinutes.getHoursFromMinutesString(requireContext())
        }
        val exclusionDetails = info.merchant.termsAndConditions?.exclusionDetails ?: ""
        val additionalTerms = info.merchant.termsAndConditions?.additionalTerms ?: ""

        val bodyText = getString(R.string.offer_details_terms_body,
                finalizationTime,
                couponsAllowed,
                giftCardsAllowed)
        // Both extra texts are formatted before the emptiness checks, but each is appended only
        // when its source string is non-empty.
        val exclusionDetailText = getString(R.string.offer_details_terms_exlusion_details, exclusionDetails)
        val additionalTermsText = getString(R.string.offer_details_terms_additional_terms, additionalTerms)
        var result = bodyText
        if (exclusionDetails.isNotEmpty()) {
            result += "\n\n$exclusionDetailText"
        }
        if (additionalTerms.isNotEmpty()) {
            result += "\n\n$additionalTermsText"
        }
        return result
    }

    // Formats as a percentage, or as a dollar amount when isPercent is false
    fun formatAmount(amount: String, isPercent: Boolean = true): String {
        // Percent values are not parsed, so "5" gives "5%". A dollar amount that is not a number
        // keeps its raw text, so "abc" gives "$abc". A numeric one is rounded to two decimals in
        // the default locale, so "5" gives "$5.00".
        return if (isPercent) "$amount%" else {
            val amountDouble = amount.toDoubleOrNull()
            if (amountDouble == null) {
                "\$$amount"
            } else {
                "$" + String.format("%.2f", amountDouble)
            }
        }
    }

    private fun setupActivateClickListener() {
        // Each tap goes through the companion helper, which looks up the offer again from getData.
        binding.activateLayout.offerActionButton.setOnClickListener { v -> showActivateDialog(this, v) }
    }
}
