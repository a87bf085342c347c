/*
 * Feeds a RecyclerView with personal-loan results: a sorry header, a run of top offers, a run of
 * other offers, a run of extra offers and a footer, or a single fallback loan card when the
 * response was not successful. getItemView picks the row holder type from
 * plJaldelinResponse.isSuccess, and onBindViewHolder routes each holder by type and, for result
 * rows, by position ranges built from the three list sizes. Each result row draws its card through
 * Compose inside the binding. Header text, sort chip, disclosures and see-all link appear only on
 * the first or last row of each run. Card clicks, sort choices and see-all taps all go to the
 * PLJaldelinResultsCallback. Besides the replaceable offer lists, the chosen sort index is the
 * only mutable state that rows share.
 */
package com.calravex.ui.adapters

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.JaldelinFooterBinding
import app.binding.JaldelinResultBinding
import app.injection.AppComponent2

import com.calravex.R
import com.calravex.creditbase.data.DataAbstraction
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.isAggregatorOffer
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferViewHolder
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.ui.views.MarketingOffersData
import com.calravex.ui.views.StringValueCallback
import com.calravex.ui.views.personalloan.PersonalLoanOfferCard
import com.calravex.util.DialogUtils
import com.calravex.util.HeaderFooterAdapter
import com.calravex.util.PLJaldelinResultsCallback
import com.calravex.util.getOffersByLoanAmount
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.google.android.material.chip.Chip

/**
 * The three offer lists are nullable and read through the *Count getters, which turn null into 0.
 * The response decides both the row type and the header wording, and singleLoan is the card shown
 * when the response failed.
 */
class PLJaldelinResultAdapter(private val plJaldelinResponse: PLJaldelinResponse,
                             private var offers: List<JaldelinPersonalLoan>?,
                             private var otherOffers: List<JaldelinPersonalLoan>?,
                             private var extraOffers: List<JaldelinPersonalLoan>? = null,
                             dataAbstraction: DataAbstraction? = null,
                             private val singleLoan: PersonalLoan?,
                             private val userName: String,
                             private val otherCount: Int,
                             private val headerCount: Int,
                             private val pageName: String,
                             private val isPreQualified: Boolean,
                             private val callback: PLJaldelinResultsCallback,
                             private val plTotalCostDisclaimer: String,
                             private val showDisclosure: Boolean,
                             private val seenOfferScreen: TrackSeenOfferScreen,
                             private val withFooter: Boolean,
                             private val withHeader: Boolean,
                             private val onCardClick: (PersonalLoanOfferItem) -> Unit,
                             private val onApplyClick: (PersonalLoanOfferItem) -> Unit,
                             private val onViewDetailsClick: (PersonalLoanOfferItem) -> Unit,
                             private val onFooterViewClickListeners: FooterViewClickListeners,
                             private val onPreQualificationDisclosureClick: () -> Unit,
                             private val marketingOffersListener: StringValueCallback
) : HeaderFooterAdapter<JaldelinPersonalLoan>(offers, withHeader, withFooter) {

    // Index into whichever sort array the row loads. It starts at 0, so every sort chip shows the
    // first option until the user picks another in the dialog. Because it lives on the adapter,
    // every rebound row shows the same choice.
    private var selectedSortIndex: Int = 0

    // Greets the user by name in the list header. The top-option title is hidden when there is no
    // fallback loan to introduce.
    private fun bindSorryHeader(view: View) {
        view.findViewById<TextView>(R.id.sorryTextView)?.text =
                view.context.getString(R.string.sorry_name, userName)
        if (singleLoan == null) {
            view.findViewById<TextView>(R.id.topOptionHeader)?.visibility = View.GONE
        }
    }

    // Binds one top offer. hasHeader is true only for position 0, and isLastOffer only for the
    // final top offer, so the header block and the see-all link each appear on at most one row of
    // this run.
    private fun bindPLJaldelinLoanAmountItem(jaldelinResultBinding: JaldelinResultBinding,
                                            offer: JaldelinPersonalLoan,
                                            position: Int,
                                            hasHeader: Boolean,
                                            isLastOffer: Boolean)
    {
        // Stored as a string on the offer itself, so tracking and any later reader see the 1-based
        // rank. Position 0 becomes "1".
        offer.offerPosition = (position + 1).toString() // Offers are 1-based
        jaldelinResultBinding.plJaldelinItemView.visibility = View.VISIBLE
        // The Compose content is replaced on every bind, so a recycled row never keeps the
        // previous offer's card.
        jaldelinResultBinding.plJaldelinItemView.setContent {
            ComposeLoanAmountItem(offer, jaldelinResultBinding, position)
        }
        // The listener is set even though the header branch below hides this text, so it is wired
        // for whenever the layout shows it.
        jaldelinResultBinding.preQualificationDisclosureText.setOnClickListener { onDisclosureTapped() }

        // Recycled rows may carry a previous header state, so both branches set itemHeaderLayout
        // visibility explicitly.
        if (hasHeader) {
            val context = jaldelinResultBinding.root.context

            jaldelinResultBinding.itemHeaderLayout.visibility = View.VISIBLE
            jaldelinResultBinding.jaldelinResultSubheaderText.visibility = View.VISIBLE
            jaldelinResultBinding.advertiserDisclosureView.applyPadding()
            jaldelinResultBinding.advertiserDisclosureView.setData(createAdvertiserDisclosure(context))
            jaldelinResultBinding.advertiserDisclosureView.setMarketingOffersListener(marketingOffersListener)

            // headerCount selects the plural form and is also the first format argument, followed
            // by the user name and the formatted loan amount. With headerCount 1, the "one" form
            // of the chosen plural is used.
            val header = if (isPreQualified) {
                context.resources.getQuantityString(R.plurals.plprequal_header,
                        headerCount,
                        headerCount,
                        userName,
                        plJaldelinResponse.loanAmount.toDollarFormat()
                )
            } else {
                context.resources.getQuantityString(R.plurals.plprequal_header_offers,
                        headerCount,
                        headerCount,
                        userName,
                        plJaldelinResponse.loanAmount.toDollarFormat()
                )
            }

            // The header string may carry the tooltip marker, which applyHeaderWithTooltip turns
            // into a tappable icon.
            applyHeaderWithTooltip(context, jaldelinResultBinding.jaldelinResultHeaderText, header, isPreQualified)

            // The header block replaces the inline disclosure text on the first row.
            jaldelinResultBinding.preQualificationDisclosureText.visibility = View.GONE

            val dateAvailable = plJaldelinResponse.formattedLastDateAvailable
            val subHeader: String = if (isPreQualified) {
                context.getString(R.string.offers_personal_loan_pre_qualified_offer_sub_header, dateAvailable)
            } else {
                context.getString(R.string.plprequal_subheader_offers, dateAvailable)
            }
            jaldelinResultBinding.jaldelinResultSubheaderText.text = subHeader
        } else {
            jaldelinResultBinding.itemHeaderLayout.visibility = View.GONE
        }

        // The link is offered on the last top offer only when fewer top offers are shown than the
        // response holds for getOffersByLoanAmount(false). For example, 3 shown of 5 available
        // shows the link, and 5 of 5 hides it.
        if (isLastOffer && offersCount != plJaldelinResponse.getOffersByLoanAmount(
                false
            ).size) {
            jaldelinResultBinding.seeAllPrequalifiedOffersTextView.visibility = View.VISIBLE
            // Show only top prequalified offers
            jaldelinResultBinding.seeAllPrequalifiedOffersTextView.setOnClickListener { onSeeAllTopOffersClick(it) }
        } else {
            jaldelinResultBinding.seeAllPrequalifiedOffersTextView.visibility = View.GONE
        }
    }
    
    // Hides the tapped link at once so it cannot be tapped twice, then asks the callback for the
    // full top-offer list. false marks the top group, and true marks the other group.
    private fun onSeeAllTopOffersClick(view: View) {
        view.visibility = View.GONE
        callback.onSeeAllOffersTapped(false)
    }

    // Compose methods for PLJaldelinLoanAmountItem
    @Composable
    private fun ComposeLoanAmountItem(
        offer: JaldelinPersonalLoan,
        jaldelinResultBinding: JaldelinResultBinding,
        position: Int
    ) {
        val context = jaldelinResultBinding.plJaldelinItemView.context
        // The row position becomes the item's index. The three click lambdas are remembered per
        // adapter and offer, so recomposition reuses them until a different offer is bound.
        val loanOfferItem = offer.toLoanOfferItem(context, "PL Jaldelin Offer", 1, position)

        // Create callback handlers
        val handleCardClick = remember(this, offer) { { item: PersonalLoanOfferItem -> selectTopLoan(offer, item) } }
        val handleApplyClick = remember(this, offer) { { item: PersonalLoanOfferItem -> applyTopLoan(offer, item) } }
        val handleViewDetailsClick = remember(this, offer) { { item: PersonalLoanOfferItem -> selectTopLoanFromCard(offer, item) } }

        // Card click and the details link both select the offer, and the apply button applies for
        // it.
        PersonalLoanOfferCard(
            data = loanOfferItem,
            onCardClick = handleCardClick,
            onApplyClick = handleApplyClick,
            onLinkClick = handleViewDetailsClick,
            modifier = Modifier.fillMaxWidth()
        )

        // Add view for tracking
        seenOfferScreen.addTrackableView(jaldelinResultBinding.plJaldelinItemView, offer)
    }

    // Callback functions
    private fun selectTopLoan(offer: JaldelinPersonalLoan, item: PersonalLoanOfferItem) {
        // The item argument is unused here; only the offer is reported.
        callback.onLoanSelection(offer)
    }

    private fun applyTopLoan(offer: JaldelinPersonalLoan, item: PersonalLoanOfferItem) {
        callback.onClickApply(offer)
    }

    private fun selectTopLoanFromCard(offer: JaldelinPersonalLoan, item: PersonalLoanOfferItem) {
        callback.onLoanSelection(offer)
    }

    private fun onDisclosureTapped() {
        onPreQualificationDisclosureClick()
    }

    // Binds a row from the other or extra runs. isExtraOffer suppresses the header block and the
    // see-all link, so extra offers render as plain cards after the other offers.
    private fun bindPLJaldelinOtherOfferItem(jaldelinResultBinding: JaldelinResultBinding,
                                            offer: JaldelinPersonalLoan,
                                            position: Int,
                                            hasHeader: Boolean,
                                            isLastOffer: Boolean,
                                            isExtraOffer: Boolean)
    {

        val context = jaldelinResultBinding.root.context
        // Same 1-based rank rule as for top offers, but applied to the adapter position. The first
        // other offer after 3 top offers therefore gets "4".
        offer.offerPosition = (position + 1).toString() // Offers are 1-based
        jaldelinResultBinding.plJaldelinItemView.visibility = View.VISIBLE
        // Unlike the top-offer card, tracking is registered here in the bind rather than inside
        // the composable.
        jaldelinResultBinding.plJaldelinItemView.setContent {
            ComposeOtherOfferItem(offer, jaldelinResultBinding, position)
        }

        // add tracking
        seenOfferScreen.addTrackableView(jaldelinResultBinding.plJaldelinItemView, offer)

        // Reset first because only the pre-qualified first-row branch shows this layout again.
        jaldelinResultBinding.noResultsLoanAmountLayout.root.visibility = View.GONE

        // Sort Chip configuration
        val sorts: Array<String> = if (offer.isAggregatorOffer) {
            context.resources.getStringArray(
                R.array.plprequal_aggregator_offer_sort
            )
        } else {
            context.resources.getStringArray(
                R.array.plprequal_sort
            )
        }

        // The chip label uses the shared selectedSortIndex against the array chosen for this row,
        // which differs for aggregator offers.
        jaldelinResultBinding.sortChip.text = context.resources.getString(
            R.string.sort_selected, sorts[selectedSortIndex]
        )

        // Tapping the chip or its close icon opens the same sort dialog.
        jaldelinResultBinding.sortChip.setOnClickListener { onSortChipClick(jaldelinResultBinding, sorts, context) }
        jaldelinResultBinding.sortChip.setOnCloseIconClickListener { onSortCloseIconClick(jaldelinResultBinding, sorts, context) }

        jaldelinResultBinding.preQualificationDisclosureText.setOnClickListener { onOtherDisclosureClick() }

        // Start invisible
        jaldelinResultBinding.sortChip.visibility = View.GONE

        // The header block is shown only for the first other offer. Extra offers never get it,
        // even though their first row is passed hasHeader true.
        if (hasHeader && !isExtraOffer) {
            jaldelinResultBinding.itemHeaderLayout.visibility = View.VISIBLE
            jaldelinResultBinding.sortChip.visibility = View.VISIBLE
            jaldelinResultBinding.advertiserDisclosureView.applyPadding()
            jaldelinResultBinding.advertiserDisclosureView.setData(createAdvertiserDisclosure(context))
            jaldelinResultBinding.advertiserDisclosureView.setMarketingOffersListener(marketingOffersListener)

            // position is the adapter-wide index, so it is 0 only when there are no top offers.
            // With 3 top offers, the first other offer sits at 3 and gets the short middle heading
            // without subheader or disclosure.
            if (position != 0) {
                jaldelinResultBinding.jaldelinResultSubheaderText.visibility = View.GONE
                jaldelinResultBinding.advertiserDisclosureView.visibility = View.GONE
                applyHeaderWithTooltip(
                    context,
                    jaldelinResultBinding.jaldelinResultHeaderText,
                    context.getString(R.string.plprequal_header_other_middle),
                    isPreQualified
                )
            } else {
                // Default heading for the non-pre-qualified case: otherCount picks the plural and
                // fills its first argument, and the user name fills the second.
                jaldelinResultBinding.jaldelinResultSubheaderText.visibility = View.VISIBLE

                var sub = context.resources.getQuantityString(
                    R.plurals.plprequal_header_offers_other,
                    otherCount,
                    otherCount,
                    userName
                )

                // Pre-qualified users reaching this row had no top offers, so a sorry block
                // explaining the unmatched loan amount is shown above the other offers.
                if (isPreQualified) {
                    sub = context.getString(
                        R.string.plprequal_header_other_top
                    )

                    // For qualified users
                    jaldelinResultBinding.noResultsLoanAmountLayout.root.visibility = View.VISIBLE
                    jaldelinResultBinding.noResultsLoanAmountLayout.loanAmountTitle.text =
                        context.getString(R.string.sorry_name, userName)
                    jaldelinResultBinding.noResultsLoanAmountLayout.loanAmountText.text = context.getString(
                        R.string.plprequal_noresultloanamount_header,
                        plJaldelinResponse.loanAmount.toDollarFormat()
                    )

                    jaldelinResultBinding.advertiserDisclosureView.visibility = View.VISIBLE

                    // The disclosure's existing layout params are changed in place to align it to
                    // the left.
                    val params = jaldelinResultBinding.advertiserDisclosureView.layoutParams as LinearLayout.LayoutParams
                    params.gravity = Gravity.LEFT

                    val dateAvailable = plJaldelinResponse.formattedLastDateAvailable
                    val subHeader =
                        context.getString(R.string.offers_personal_loan_pre_qualified_offer_sub_header, dateAvailable)
                    jaldelinResultBinding.jaldelinResultSubheaderText.text = subHeader
                } else {
                    jaldelinResultBinding.jaldelinResultSubheaderText.text =
                        context.getString(R.string.plprequal_subheader_offers, plJaldelinResponse.formattedLastDateAvailable)
                }

                applyHeaderWithTooltip(context, jaldelinResultBinding.jaldelinResultHeaderText, sub, isPreQualified)

                jaldelinResultBinding.preQualificationDisclosureText.visibility = View.GONE
            }

            // Override the header with generic text if it is an aggregator offer
            if (offer.isAggregatorOffer) {
                // An aggregator offer overrides whatever the branches above chose: the sorry block
                // and subheader are hidden and a generic titled greeting replaces the header.
                jaldelinResultBinding.noResultsLoanAmountLayout.root.visibility = View.GONE
                jaldelinResultBinding.jaldelinResultSubheaderText.visibility = View.GONE
                jaldelinResultBinding.jaldelinResultHeaderText.text =
                    context.getString(
                        R.string.personal_loans_aggregator_offers_success_title,
                        userName
                    )
            }
        } else {
            jaldelinResultBinding.itemHeaderLayout.visibility = View.GONE
        }

        // The see-all link for other offers needs the last non-extra row, a non-pre-qualified
        // user, and fewer other offers shown than getOffersByLoanAmount(true) returns.
        if (isLastOffer && !isPreQualified && otherOffersCount != plJaldelinResponse.getOffersByLoanAmount(
                true
            ).size) {
            // NOTE: do not allow extra results to show button
            jaldelinResultBinding.seeAllPrequalifiedOffersTextView.visibility = View.VISIBLE
            // Show only other prequalified offers
            jaldelinResultBinding.seeAllPrequalifiedOffersTextView.setOnClickListener { onSeeAllOtherOffersClick(it) }
            // Aggregator rows keep the link but relabel it with the generic see-more text.
            if (offer.isAggregatorOffer) {
                jaldelinResultBinding.seeAllPrequalifiedOffersTextView.text = context.getString(R.string.see_more)
            }
        } else {
            jaldelinResultBinding.seeAllPrequalifiedOffersTextView.visibility = View.GONE
        }
    }
    
    // Compose methods for PLJaldelinOtherOfferItem
    @Composable
    private fun ComposeOtherOfferItem(
        offer: JaldelinPersonalLoan,
        jaldelinResultBinding: JaldelinResultBinding,
        position: Int
    ) {
        val context = jaldelinResultBinding.plJaldelinItemView.context
        // Mirrors the top-offer composable, but passes an explicit null last argument and
        // registers no tracking.
        val loanOfferItem = offer.toLoanOfferItem(context, "PL Jaldelin Offer", 1, position, null)

        // Create callback handlers
        val handleCardClick = remember(this, offer) { { item: PersonalLoanOfferItem -> selectOtherLoan(offer, item) } }
        val handleApplyClick = remember(this, offer) { { item: PersonalLoanOfferItem -> applyOtherLoan(offer, item) } }
        val handleViewDetailsClick = remember(this, offer) { { item: PersonalLoanOfferItem -> selectOtherLoanFromCard(offer, item) } }

        PersonalLoanOfferCard(
            data = loanOfferItem,
            onCardClick = handleCardClick,
            onApplyClick = handleApplyClick,
            onLinkClick = handleViewDetailsClick,
            modifier = Modifier.fillMaxWidth()
        )
    }

    // Callback functions
    private fun selectOtherLoan(offer: JaldelinPersonalLoan, item: PersonalLoanOfferItem) {
        callback.onLoanSelection(offer)
    }

    private fun applyOtherLoan(offer: JaldelinPersonalLoan, item: PersonalLoanOfferItem) {
        callback.onClickApply(offer)
    }

    private fun selectOtherLoanFromCard(offer: JaldelinPersonalLoan, item: PersonalLoanOfferItem) {
        callback.onLoanSelection(offer)
    }

    // View callbacks

    private fun onSortChipClick(jaldelinResultBinding: JaldelinResultBinding, sorts: Array<String>, context: Context) {
        // The chip is passed so the dialog can rewrite its label after a choice.
        showSortDialog(jaldelinResultBinding.sortChip, sorts, context)
    }

    private fun onSortCloseIconClick(jaldelinResultBinding: JaldelinResultBinding, sorts: Array<String>, context: Context) {
        showSortDialog(jaldelinResultBinding.sortChip, sorts, context)
    }

    private fun onOtherDisclosureClick() {
        onPreQualificationDisclosureClick()
    }

    private fun onSeeAllOtherOffersClick(view: View) {
        view.visibility = View.GONE
        callback.onSeeAllOffersTapped(true)
    }

    private fun bindPersonalLoanOfferItem(view: View, screen: TrackSeenOfferScreen, holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound when singleLoan is null. The holder cast holds because this is called
        // only from the PersonalLoanOfferViewHolder branch.
        singleLoan?.let {
            (holder as PersonalLoanOfferViewHolder).onBindInternal(it.toLoanOfferItem(view.context, "", 1), position)

            // Mimic item position tracker
            it.offerPosition = "1"
            // The rank is fixed to "1" since this card is the only offer row, and it is set before
            // the view is registered for tracking.
            screen.addTrackableView(view, it)
        }
    }

    // Shows the sort labels as a plain list dialog. The chosen index is handled in
    // onSortOptionSelected.
    private fun showSortDialog(dropdownView: Chip, sorts: Array<String>, context: Context) {
        AlertDialog.Builder(context)
            .setItems(sorts) { dialog, item -> onSortOptionSelected(dropdownView, context, sorts, dialog, item) }
            .show()
    }

    private fun onSortOptionSelected(dropdownView: Chip, context: Context, sorts: Array<String>, dialog: DialogInterface, item: Int) {
        // The shared index is updated, so rows bound later also label their chip with this choice.
        selectedSortIndex = item
        dropdownView.text = context.getString(R.string.sort_selected, sorts[item])

        // The event label embeds the chosen sort text, so picking the first option sends "Filter -
        // " followed by that option.
        AnalyticsManager.trackClickEventWithMap(pageName,
            "Filter - ${sorts[selectedSortIndex]}",
            hashMapOf<String, Any?>("Vertical" to "Personal Loan"))

        // The callback receives the label string, not the index. Re-sorting and list replacement
        // are left to the callback.
        callback.sortOffers(sorts[selectedSortIndex])
        dialog.dismiss()
    }

    // The null check and the elvis both give 0 for a missing list, so the count getters never
    // throw.
    private val extraOffersCount: Int
        get() = if (extraOffers == null) 0 else extraOffers?.size ?: 0

    private val offersCount: Int
        get() = if (offers == null) 0 else offers?.size ?: 0

    private val otherOffersCount: Int
        get() = if (otherOffers == null) 0 else otherOffers?.size ?: 0


    // Example: 2 top, 3 other and 0 extra offers with header and footer gives 2+3+0+1+1 = 7.
    override fun getItemCount(): Int {
        // override getItemCount since the offer count is determined by the number of offers in response
        // or whether there is a single loan offer
        var count = offersCount + otherOffersCount + extraOffersCount
        // A failed response with a fallback loan replaces the offer total with one card. A failed
        // response without one keeps the summed list sizes.
        if (!plJaldelinResponse.isSuccess && singleLoan != null) {
            count = 1
        }

        if (withHeader) {
            count += 1
        }

        if (withFooter) {
            count += 1
        }

        return count
    }

    // Builds the label and call-to-action pair that the advertiser disclosure view displays.
    private fun createAdvertiserDisclosure(context: Context): MarketingOffersData {
        val disclosure = context.getString(R.string.debt_calculator_advertiser_disclosure_label)
        val advertiserDisclosure = context.getString(R.string.debt_calculator_advertiser_disclosure_cta)
        return MarketingOffersData(disclosure, advertiserDisclosure)
    }

    // Renders a header that may contain the TOOLTIP_ICON marker: the marker is removed and a
    // tappable tooltip icon is appended in its place. The final character is then resized.
    private fun applyHeaderWithTooltip(context: Context, textView: TextView, rawHeader: String, isPreQualified: Boolean) {
        // Only presence matters. Every occurrence is stripped, but at most one icon is added.
        val showIcon: Boolean = rawHeader.contains("TOOLTIP_ICON")
        val header = rawHeader.replace("TOOLTIP_ICON", "").trim()

        // If the drawable cannot be loaded, the header is shown without an icon or tap handling.
        val spannableBuilder = SpannableStringBuilder(header)
        if (showIcon) {
            ContextCompat.getDrawable(context, R.drawable.ic_tooltip_transparent)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val iconSpan = ImageSpan(this, ImageSpan.ALIGN_CENTER)
                // Tapping the icon logs a page click named after the pre-qualified state. It then
                // shows an alert whose text comes from client configuration, with the tooltip
                // string resource passed to getDisclaimer alongside its numeric key.
                val tooltipClickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AnalyticsManager.trackPageClick(pageName,
                            if (isPreQualified) "Jaldelin Congratulations Tooltip" else "Jaldelin Offer Tooltip")
                        val description = AppComponent2.instance.getClientConfigurationManager().getDisclaimer(
                            54, context.getString(R.string.pl_jaldelin_results_tooltip))
                        DialogUtils.showAlert(context,
                                description,
                                ctaText = context.getString(R.string.common_done))
                    }

                    // Keeps the link styling from underlining the icon.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }

                // Two spaces are appended, and both spans cover only the first of them. For header
                // "Hi": length 2 becomes 4, the icon sits at index 2, and index 3 remains a plain
                // space.
                val startTitleIndex = spannableBuilder.length
                spannableBuilder.append("  ")
                // The image and the clickable span share the same one-character range, so a tap on
                // the icon reaches the ClickableSpan.
                spannableBuilder.setSpan(iconSpan, startTitleIndex, startTitleIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableBuilder.setSpan(tooltipClickableSpan, startTitleIndex, startTitleIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // Without LinkMovementMethod the TextView does not dispatch taps to ClickableSpan.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Only the last character is sized, using 20 when pre-qualified or 24 otherwise; true
        // means the values are in dp. With an icon, that character is the trailing spacer; without
        // one, it is the header's final letter.
        spannableBuilder.setSpan(AbsoluteSizeSpan(if (isPreQualified) 20 else 24, true),
                spannableBuilder.length - 1, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Stops the link tap from painting a highlight behind the icon.
        textView.highlightColor = Color.TRANSPARENT
        textView.text = spannableBuilder
    }

    // One holder type serves all non-header, non-footer rows, chosen by response success. Binding
    // relies on this to take either the result path or the single-loan path.
    override fun getItemView(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return if (plJaldelinResponse.isSuccess) {
            val jaldelinResultBinding = JaldelinResultBinding.inflate(inflater, parent, false)
            ItemViewHolder(jaldelinResultBinding)
        } else {
            PersonalLoanOfferViewHolder(
                parent,
                onCardClick,
                onApplyClick,
                onViewDetailsClick
            )
        }
    }

    // isPreQualified is passed into the footer holder's showBorder slot.
    override fun getFooterView(inflater: LayoutInflater, parent: ViewGroup): FooterViewHolder2 {
        val jaldelinFooterBinding = JaldelinFooterBinding.inflate(inflater, parent, false)
        return FooterViewHolder2(jaldelinFooterBinding, onFooterViewClickListeners, isPreQualified, callback, plTotalCostDisclaimer)
    }

    override fun getHeaderView(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
        val headerView = inflater.inflate(R.layout.list_item_plprequal_header, parent, false)
        return HeaderViewHolder(headerView)
    }

    // Replaces the top-offer list and rebinds everything. Counts and position ranges are
    // recomputed from the new size on the next pass.
    fun setOffers(jaldelinList: List<JaldelinPersonalLoan>) {
        offers = jaldelinList
        notifyDataSetChanged()
    }

    // Dispatches by holder type. Result rows are split into three runs using the position as
    // received here against the list sizes.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The header only needs the user name and whether a fallback loan exists.
                bindSorryHeader(holder.itemView)
            }
            is FooterViewHolder2 -> {
                holder.bindFooter()
            }
            // Show single loan offer
            is PersonalLoanOfferViewHolder -> {
                // Only created when the response failed, so this path shows the fallback loan.
                bindPersonalLoanOfferItem(holder.itemView, seenOfferScreen, holder, position)
            }
            is ItemViewHolder -> {
                // If top prequalified offers exist
                if (position < offersCount && offersCount > 0) {
                    // The offersCount > 0 test is already implied by position < offersCount.
                    // Example with 2 top, 3 other and 4 extra offers: positions 0-1 are top, 2-4
                    // other, and 5-8 extra.
                    val isFirstOffer: Boolean = position == 0
                    val isLastOffer: Boolean = position == offersCount - 1

                    bindPLJaldelinLoanAmountItem(holder.binding,
                        offers!![position],
                        position,
                        isFirstOffer,
                        isLastOffer)
                }
                // Else list other offers
                else if (position < offersCount + otherOffersCount) {
                    // The other run starts right after the top run, so its first index equals
                    // offersCount. With 2 top and 3 other offers, position 2 is first and 4 is
                    // last, and the list index is position minus 2.
                    val isFirstOtherOffer: Boolean = position == offersCount
                    val isLastOtherOffer: Boolean = position == offersCount + otherOffersCount - 1

                    bindPLJaldelinOtherOfferItem(holder.binding,
                        otherOffers!![position - offersCount],
                        position,
                        isFirstOtherOffer,
                        isLastOtherOffer,
                        false)
                }
                // Else view extra offers
                else {
                    // Extra rows are never marked last, so they never show the see-all link. Their
                    // first row is flagged, but isExtraOffer still hides its header.
                    val isFirstExtraOffer: Boolean = position == offersCount + otherOffersCount

                    bindPLJaldelinOtherOfferItem(holder.binding,
                        extraOffers!![position - (offersCount + otherOffersCount)],
                        position,
                        isFirstExtraOffer,
                        false,
                        true)
                }

            }
        }
    }

    // Same as setOffers for the other-offer run.
    fun setOtherOffers(jaldelinList: List<JaldelinPersonalLoan>) {
        otherOffers = jaldelinList
        notifyDataSetChanged()
    }

    // Exposes the generated binding so the adapter's bind helpers can reach every view of a result
    // row.
    class ItemViewHolder(val binding: JaldelinResultBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    // Holds what the footer needs so bindFooter can wire everything from stored fields.
    class FooterViewHolder2(private val binding: JaldelinFooterBinding,
                            private val footerViewClickListeners: FooterViewClickListeners,
                            private val showBorder: Boolean,
                            private val callback: PLJaldelinResultsCallback,
                            private val plTotalCostDisclaimer: String) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets footer links, the search-without-prequalification button and the total-cost text
         * each time the footer is bound.
         */
        fun bindFooter() {
            binding.footerView.setFooterViewClickListener(footerViewClickListeners)
            binding.searchWithoutPrequalificationButton.apply {
                // The outlined background is applied only when showBorder is true. Otherwise the
                // button keeps its layout background, which is not reset on rebind.
                if (showBorder) setBackgroundResource(R.drawable.credit_outlined_button_background)
                setOnClickListener { onSearchWithoutJaldelinClick() }
            }
            binding.totalCostDisclaimer.text = plTotalCostDisclaimer
        }

        /**
         * Forwards the tap unchanged to the results callback.
         */
        private fun onSearchWithoutJaldelinClick() {
            callback.onSearchWithoutJaldelinTapped()
        }
    }

    // Plain holder; bindSorryHeader fills its views by id.
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
