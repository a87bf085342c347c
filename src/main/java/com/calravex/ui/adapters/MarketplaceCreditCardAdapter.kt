/*
 * Feeds a RecyclerView with a list of credit-card offers framed by a header and a footer, on top
 * of HeaderFooterAdapter. A card at adapter position p is read from creditCards[p - 1], so
 * position 0 belongs to the header. getItemView picks one of two card ViewHolder classes from an
 * experiment check. onBindViewHolder then dispatches on the holder's runtime class to the matching
 * bind routine. Taps from tooltips, approval odds and ratings views are forwarded to the shared
 * FullCCAdapterCallback.
 */
package com.calravex.ui.adapters

import adapter.BaseItemViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ClickHandler
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.creditcards.CreditCardCompatViewHolder
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardExperimentRedesignViewHolder
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.views.ApprovalOddsButton
import com.calravex.ui.views.RatingsView
import com.calravex.ui.views.TooltipView
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.HeaderFooterAdapter
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.extensions.setCCMarketplaceTag
import app.creditcard.CardViewModelProvider
import app.injection.AppComponent2

class MarketplaceCreditCardAdapter(
    private val context: Context,
    private val creditCards: List<CreditCard>,
    private val marketplacePosition: Int,
    private val footerText: String?,
    private val onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
    private val onTooltipInfoClick: (TooltipInfo) -> Unit,
    private val creditCardMapper: CardViewModelProvider,
    private val callback: FullCCAdapterCallback,
    private val trackSeenOfferScreen: TrackSeenOfferScreen,
    private val defaultApprovalOddsTooltip: String,
    private val defaultCreditLimitTooltip: String,
    private val onApplyClick: (CreditCardDataItem) -> Unit,
    private val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    private val onTooltipClick: ClickHandler,
    private val onLinkClick: ClickHandler,
    private val onLinkLongClick: (String, String) -> Unit,
    private val onImageClick: (CreditCardDataItem) -> Unit,
    private val onTitleClick: (CreditCardDataItem) -> Unit,
    private val onBackgroundClicked: (CreditCardDataItem) -> Unit,
    private val showOcfHeader: Boolean = false,
    private val ocfHeaderLabel: String? = null,
    private val pageName: String,
    private val headerNote: String?,
    private val footerClickListeners: FooterViewClickListeners,
    private val experimentManager: ExperimentsManager,
    private val onSaveCardClick: (CreditCardDataItem) -> Unit
) : HeaderFooterAdapter<CreditCard>(creditCards, true, true), TooltipView.TooltipTapListener,
    ApprovalOddsButton.ApprovalOddsTapListener,
    RatingsView.CreditCardListener {

    private fun bindCompatCard(
        holder: CreditCardCompatViewHolder,
        position: Int
    ) {
        // Subtracting one skips the header row, so adapter position 1 maps to creditCards[0].
        val creditCard = creditCards[position - 1]
        // These writes change the CreditCard objects held in creditCards, so the model keeps its
        // last bound position. offerPosition stores the same number as a string, for example "3"
        // for position 3.
        creditCard.offerModulePosition = position
        creditCard.offerPosition = position.toString()
        creditCard.adapterPosition = position
        val item = creditCardMapper.buildItem(creditCard)
        holder.bindCompat(
            item,
            null,
            creditCard,
            onTooltipInfoClick,
            onCreditCardTooltipClick,
            callback,
            false
        )

        val parentView = holder.itemView
        // The tag pairs the marketplace's own position with the card's zero-based index in the
        // list, for example (marketplacePosition, 2) at adapter position 3.
        parentView.setCCMarketplaceTag(marketplacePosition, position - 1)

        val containerLayout = parentView.findViewById<View>(R.id.containerLayout)
        // Registers the card container with the seen-offer tracker, so exposure is reported for
        // this specific CreditCard.
        trackSeenOfferScreen.addTrackableView(containerLayout, creditCard)
    }

    private fun bindFooter(holder: DisclaimersBindingViewHolder) {
        // The TransUnion disclaimer appears only when itemCount is greater than 2; at 2 or fewer
        // it is GONE.
        holder.binding.transunionDisclaimerView.visibility =
            if (itemCount > 2) View.VISIBLE else View.GONE

        holder.binding.run {
            footerViewLayout.setFooterViewClickListener(footerClickListeners)
            // The tapped position is passed through to the callback unchanged.
            transunionDisclaimerView.setClickCallback { position ->
                callback.onTransunionDisclaimerTapped(position)
            }

            disclaimers.text = footerText
            // The text is assigned even when null, and the view is hidden in that case.
            disclaimers.visibility = if (footerText != null) View.VISIBLE else View.GONE
        }
    }

    private fun bindHeader(holder: BindingViewHolder) {
        holder.binding.run {
            // The disclosure message comes from the client configuration manager at index 0, with
            // the string resource passed as its second argument. Tapping the disclosure reports to
            // callback.onAdvertiserDisclosureTapped.
            PartnerDisclaimerViewHolder.bind(
                advertiserDisclosureView,
                PartnerDisclaimerItem(
                    context.getString(R.string.debt_calculator_advertiser_disclosure_label),
                    context.getString(R.string.credit_advertiser_disclosure_title),
                    AppComponent2.instance.getClientConfigurationManager().getDisclaimer(
                        0, context.getString(R.string.credit_advertiser_disclosure_message)
                    )
                )
            ) {
                callback.onAdvertiserDisclosureTapped()
            }

            // Only the true case sets anything here. The formatted header gets ocfHeaderLabel as
            // its argument, even if that label is null, and the spacer is shown with it.
            if (showOcfHeader) {
                headerText.run {
                    text = context.getString(
                        R.string.credit_credit_card_marketplace_ocf_header,
                        ocfHeaderLabel
                    )
                    visibility = View.VISIBLE
                }
                emptySpace.visibility = View.VISIBLE
            }

            // A non-null headerNote is shown as the header text; a null one hides headerCardsText.
            headerNote?.let {
                headerCardsText.run {
                    text = it
                    visibility = View.VISIBLE
                }
            } ?: headerCardsText.run { visibility = View.GONE }
        }
    }

    override fun getHeaderView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The header is a plain BindingViewHolder. onBindViewHolder tests
        // DisclaimersBindingViewHolder before BindingViewHolder, so a holder matching both types
        // is bound as the footer.
        return BindingViewHolder(
            inflater.inflate(R.layout.marketplace_list_header, parent, false)
        )
    }

    override fun getFooterView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return DisclaimersBindingViewHolder(
            inflater.inflate(R.layout.item_marketplace_footer, parent, false)
        )
    }

    override fun getItemView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseItemViewHolder<*> {
        // In the LARGE_CREDIT_CARD_IMAGES variation, rows use the experiment redesign holder;
        // otherwise they use the standard redesign holder. Both receive the identical set of click
        // handlers.
        return if (ExperimentUtils.isVariationAfterFeatureTest(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES)) {
            CreditCardExperimentRedesignViewHolder(
                parent,
                onApplyClick,
                onViewDetailsClick,
                onTooltipClick,
                onLinkClick,
                onImageClick,
                onTitleClick,
                onBackgroundClicked,
                onLinkLongClick,
                onSaveCardClick
            )
        } else {
            CreditCardRedesignViewHolder(
                parent,
                onApplyClick,
                onViewDetailsClick,
                onTooltipClick,
                onLinkClick,
                onImageClick,
                onTitleClick,
                onBackgroundClicked,
                onLinkLongClick,
                onSaveCardClick
            )
        }
    }

    // Builds the view item through creditCardMapper, then fills in any missing tooltip text before
    // wrapping it together with the card and its tracking data.
    private fun buildCreditCardDataItem(
        creditCard: CreditCard,
        position: Int,
        defaultApprovalOddsTooltip: String?,
        defaultCreditLimitTooltip: String?
    ): CreditCardDataItem {
        val item = creditCardMapper.buildItem(creditCard).apply {
            // Only null texts are replaced. A text the mapper already supplied wins over the
            // default, and the default may itself be null.
            if (this.approvalOddsToolTipText == null) {
                this.approvalOddsToolTipText = defaultApprovalOddsTooltip
            }

            if (this.creditLimitTooltipText == null) {
                this.creditLimitTooltipText = defaultCreditLimitTooltip
            }
        }

        // offerIndex receives the adapter position, not the list index, so the first card is
        // tracked as 1. isSavedCardEnabled is always true here.
        return CreditCardDataItem(
            creditCard,
            item,
            offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = position,
                moduleName = "Credit Cards",
                productKey = creditCard.productKey,
                cardName = creditCard.name,
                approvalOdds = creditCard.approvalOdds,
                approvalOddsSource = creditCard.approvalOddsSource,
                observedApprovalOdds = creditCard.observedApprovalOdds,
                initialApprovalOdds = creditCard.initialApprovalOdds,
                initialApprovalOddsModelId = creditCard.initialApprovalOddsModelId,
                initialApprovalOddsPredictedProbability = creditCard.initialApprovalOddsPredictedProbability,
                cciModelId = creditCard.cciModelId,
                ccInterestRank = creditCard.ccInterestRank,
                saved = creditCard.savedCard,
                vertical = "Credit Card"
            ),
            isSavedCardEnabled = true
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by the holder's runtime class, in the order written. A holder
        // matching no branch is left unbound.
        when {
            holder is CreditCardCompatViewHolder -> bindCompatCard(holder, position)

            holder is DisclaimersBindingViewHolder -> bindFooter(holder)

            holder is BindingViewHolder -> bindHeader(holder)

            // Each bind rebuilds the data item from the card at position - 1 and passes the
            // adapter's default tooltip strings.
            holder is CreditCardRedesignViewHolder -> {
                holder.onBindInternal(
                    buildCreditCardDataItem(
                        creditCard = creditCards[position - 1],
                        position = position,
                        defaultApprovalOddsTooltip = this.defaultApprovalOddsTooltip,
                        defaultCreditLimitTooltip = this.defaultCreditLimitTooltip
                    ),
                    position
                )
            }

            // This branch is bound exactly like the standard redesign branch; only the holder
            // class differs.
            holder is CreditCardExperimentRedesignViewHolder -> {
                holder.onBindInternal(
                    buildCreditCardDataItem(
                        creditCard = creditCards[position - 1],
                        position = position,
                        defaultApprovalOddsTooltip = this.defaultApprovalOddsTooltip,
                        defaultCreditLimitTooltip = this.defaultCreditLimitTooltip
                    ),
                    position
                )
            }
        }
    }

    override fun onApprovalOddsTapped() {
        // The approval-odds tap carries no card, so null is forwarded.
        callback.onApprovalOddsTapped(null)
    }

    // The tooltip tap passes its position to the callback unchanged.
    override fun onTooltipTapped(position: Int) {
        callback.onTooltipTapped(position)
    }

    override fun onCreditCardSelected(creditCard: CreditCard) {
        // Rating taps forward the selected card, with null as the second argument.
        callback.onRatingViewTapped(creditCard, null)
    }
}
