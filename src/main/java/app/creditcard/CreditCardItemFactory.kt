/*
 * Turns a CreditCard into a CreditCardItem for the card lists, choosing which values are shown
 * based on card flags, experiment gates and the current info mode. buildCreditCardItem reads the
 * card, sets the constructor fields, and then fills in the fields that need the finished item,
 * such as the CTA text and the experiment flags. filterItems builds a whole list this way. When
 * detailed info is on, it also gives every item in the list the same optional fields and line
 * counts. isShowDetailedInfo and infoMode persist between calls, so the results depend on what
 * earlier calls set.
 */
package app.creditcard

import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.newarch.domain.usecase.CtaColorConfigUseCase
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.credit.offers.creditcards.CategoryTag
import com.calravex.ui.items.creditcards.CreditCardDetailRow
import com.calravex.ui.items.creditcards.CreditCardInfoMode
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.util.getFormattedRewardType
import com.calravex.util.extensions.isTrue
import com.calravex.util.extensions.orNull
import com.calravex.util.extensions.isPlus
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

/**
 * Implements both the CardMapper and CtaTextProvider contracts, so callers through either
 * interface reach the same builder and shared state.
 */
class CreditCardItemFactory @Inject constructor(
    private val stringProvider: StringProvider,
    private val configurationManager: ClientConfigurationManager,
    private val localUserProvider: LocalUserProvider,
    private val experimentApplyNowCtaProvider: CtaExclusionPolicy,
    private val experimentApplyWithConfidenceProvider: AmexConfidenceGate,
    private val creditCardBonusOffersUseCase: BonusOffersExperiments,
    private val approvalOddsVisibilityUseCase: ApprovalOddsBadgeGate,
    private val creditCardCtaColorUseCase: CtaColorConfigUseCase
) : CardMapper, CtaTextProvider {
    /**
     * Read by buildCreditCardItem, by buildDetailItems for the detail rows, and by filterItems,
     * which only aligns the list's layout when this flag is true.
     */
    var isShowDetailedInfo = false
    /**
     * Changed by setInfoMode and also by every buildDetailItems call with a non-null filter, so a
     * later build without a filter reuses the mode left by the previous call.
     */
    private var infoMode: CreditCardInfoMode = CreditCardInfoMode.OTHER

    override fun setInfoMode(mode: CreditCardInfoMode) {
        infoMode = mode
    }

    /**
     * Returns null for cards whose partnerCode is in the listed codes, so those cards get no tags
     * at all rather than an empty list.
     */
    private fun buildCategoryTags(card: CreditCard): List<CategoryTag>? {
        if (card.partnerCode in listOf(
                "bank_of_america",
                "citibank",
                "wells_fargo"
            )
        ) return null

        // Each API category becomes the CategoryTag whose apiName matches it exactly, and
        // unmatched names are dropped. A null categories list gives no API tags, but the two flag
        // tags can still be added.
        val tagsFromApi = card.categories?.mapNotNull { api -> CategoryTag.entries.find { it.apiName == api } } ?: listOf()
        val noAnnualFee = CategoryTag.NO_ANNUAL_FEE.takeIf { card.noAnnualFeeFlag.isTrue() }
        val zeroIntroApr = CategoryTag.ZERO_INTRO_PURCHASE_FEE.takeIf { card.introPurchaseAprFlag.isTrue() }
        // distinct keeps the first occurrence. For example, if the API already sent the
        // no-annual-fee tag and noAnnualFeeFlag is true, the tag appears once, in its API
        // position.
        return (tagsFromApi + listOfNotNull(noAnnualFee, zeroIntroApr)).distinct()
    }

    private fun buildDetailItems(
        filter: CreditCardFilter?,
        card: CreditCard
    ): List<CreditCardDetailRow> {
        // Storing the mode in the field is a side effect: for example, a TRAVEL filter leaves
        // infoMode at REWARDS for any later call that passes a null filter.
        infoMode = when (filter) {
            CreditCardFilter.CASH_BACK,
            CreditCardFilter.TRAVEL,
            CreditCardFilter.BUSINESS,
            CreditCardFilter.REWARDS -> CreditCardInfoMode.REWARDS

            CreditCardFilter.BALANCE -> CreditCardInfoMode.BALANCE_TRANSFER
            CreditCardFilter.ZERO_APR -> CreditCardInfoMode.ZERO_APR
            CreditCardFilter.SUGGESTED,
            CreditCardFilter.HIGHEST_APPROVAL_ODDS,
            CreditCardFilter.SAVED,
            CreditCardFilter.SECURED,
            CreditCardFilter.NO_ANNUAL_FEE -> CreditCardInfoMode.OTHER

            // With no filter, the mode comes from setInfoMode or from the last filtered build, or
            // it is OTHER if neither has run yet.
            null -> infoMode

        }
        val infoItems = infoMode.infoItems
        getPendingAction()
        // Which rows appear comes only from the chosen mode's infoItems. isShowDetailedInfo is
        // passed through so the row builder can decide how much detail to include.
        return CardDetailRows.buildDetailRows(
            infoItems,
            card,
            stringProvider,
            null,
            isShowDetailedInfo
        )
    }

    /**
     * All of the extra arguments default to null or false. With a null filterType, the detail rows
     * follow the current infoMode, and category tags are only built when isTrackPillClicks is
     * true.
     */
    fun buildCreditCardItem(
        card: CreditCard,
        totalCount: Int? = null,
        position: Int? = null,
        source: String? = null,
        sourceDetail: String? = null,
        approvalOddsTooltip: String? = null,
        filterType: CreditCardFilter? = null,
        isTrackPillClicks: Boolean = false
    ): CreditCardItem {
        val productKey = card.productKey
        val imageUrl = card.imageLink
        val exclusiveRateLabel = if (isShowDetailedInfo) getPendingAction() else null
        val annualFeeDetails = card.annualFeeDetails
        val aprDetails = card.aprDetails
        val approvalOdds = card.approvalOdds
        // This value and shownLocalizedApprovalOdds both use the same isApprovalOddsShown check,
        // so either both are set or both are null.
        val shownApprovalOdds =
            card.localizedApprovalOdds.takeIf { card.isApprovalOddsShown }

        // Observed odds are dropped when the value is the text "NA" or when the card hides
        // approval odds.
        val shownObservedApprovalOdds = card.observedApprovalOdds
            .takeIf {
                it != "NA"
            }
            .takeIf { card.isApprovalOddsShown }

        val shownLocalizedApprovalOdds =
            card.localizedApprovalOdds.takeIf { card.isApprovalOddsShown }

        val approvalOddsOrigin = card.approvalOddsSource

        // The limit is kept only when it is positive, not hidden, and the issuer is not the listed
        // one. For example, 0 gives null, and 5000 with hideCreditLimit false gives 5000.
        val predictedCreditLimit =
            card.predictedCreditLimit
                .takeIf { it > 0 && !card.hideCreditLimit && card.issuerEnum != "CAPITAL_ONE" }

        val creditRangeTooltipText =
            TooltipInfo.CC_ACCESS_LIMIT.getTooltipText(configurationManager, stringProvider)

        val badgeLabel = if (card.badgeEnabledFlag) card.badgeLabel else null

        // When a rates-and-fees link exists, the trimmed tcText goes into exactly one of the two
        // label slots depending on CardDetailRows.hasBadge. Without a link, both labels and the
        // URL are null.
        val ratesFeesLabelWithBadge =
            if (card.hasRatesFeesLink() && CardDetailRows.hasBadge(card)) card.tcText?.trim() else null

        val ratesFeesLabelWithoutBadge =
            if (card.hasRatesFeesLink() && CardDetailRows.hasBadge(card).not()) card.tcText?.trim() else null
        val ratesFeesLabelUrl = if (card.hasRatesFeesLink()) card.tcUrl else null

        // Fallback order: the card's preApprovalTooltipText first, then the caller's tooltip, then
        // the configured approval-odds tooltip.
        val genericTooltipText = formatLabel(card, approvalOddsTooltip)
        val reviewRating = card.reviewRating
        val totalRatings = card.totalComments
        val detailItems = buildDetailItems(filterType, card)
        // Bonus offer info is attached only while the highlight-bonus-offers flag is on; otherwise
        // it is null.
        val bonusOfferInfo = card.takeIf {
            creditCardBonusOffersUseCase.isHighlightBonusOffersEnabled
        }?.bonusOfferInfo
        val signupBonusTextLong = card.signupBonusTextLong
        val rewardsTextLong = card.rewardsBonusTextLong
        val ctaActionTitle = card.ctaActionTitle
        val issuerBadgeUrl = card.isGarvoRo
        val preApprovedDate = card.prePopulatedTooltipText.orNull()
        // The secure-website label is set only for cards with isCapOne true; for other cards it
        // stays null.
        val issuerWebsiteLabel =
            if (card.isCapOne) stringProvider.getString(R.string.on_capitalone_secure_website) else null

        val canHavePpai = card.isPreApprovedWithBadge
        val result = CreditCardItem(
            card.creditCardId,
            imageUrl,
            card.name,
            exclusiveRateLabel,
            shownLocalizedApprovalOdds,
            shownObservedApprovalOdds,
            approvalOddsOrigin,
            shownApprovalOdds,
            approvalOdds,
            card.initialApprovalOdds,
            card.initialApprovalOddsModelId,
            card.initialApprovalOddsPredictedProbability,
            predictedCreditLimit,
            badgeLabel,
            ratesFeesLabelWithBadge,
            ratesFeesLabelWithoutBadge,
            ratesFeesLabelUrl,
            reviewRating?.toDouble(),
            totalRatings,
            detailItems,
            card.hasApplyNow,
            ctaActionTitle,
            issuerBadgeUrl,
            prePopulatedTooltipText = preApprovedDate,
            issuer = card.issuer,
            issuerText = issuerWebsiteLabel,
            isPreApprovedWithBadge = canHavePpai,
            productKey = productKey,
            offerIndex = position,
            moduleIndex = totalCount,
            moduleName = source,
            moduleHeading = sourceDetail,
            approvalOddsToolTipText = genericTooltipText,
            bonusTooltipText = signupBonusTextLong,
            bonusOffer = bonusOfferInfo,
            rewardsTooltipText = rewardsTextLong,
            creditLimitTooltipText = creditRangeTooltipText,
            regularAprText = aprDetails,
            annualFeeText = annualFeeDetails,
            descriptionBullets = card.bullets,
            prosBullets = card.categoryPros,
            consBullets = card.categoryCons,
            creditNeededText = card.creditRating,
            introBalanceAprText = card.introBtOverrideText,
            introPurchaseAprText = card.introPurchaseOverrideText,
            balanceTransferFeeText = card.btText,
            rewardsTypeText = card.getFormattedRewardType(),
            isGarvoRoPlus = localUserProvider.currentUser.isPlus() && card.isGarvoRo,
            isSesamePlusPick = card.sesamePlusPick,
            disclosure = card.disclosures,
            disclaimers = card.disclaimers,
            cardUiModuleConfiguration = card.cardUiModuleConfiguration,
            filter = filterType,
            cciModelId = card.cciModelId,
            ccInterestRank = card.ccInterestRank,
            saved = card.savedCard,
            categoryTags = if (isTrackPillClicks) {
                // Each tag is paired with its pill text. When pill clicks are not tracked, or the
                // partner code excludes tags, the value is null.
                buildCategoryTags(card)?.map { it to it.pillText }
            } else null,
            ctaColors = creditCardCtaColorUseCase.getCtaColorConfig()
        )

        // This replaces the tooltip passed to the constructor. A null or zero maxAccessAmount is
        // treated as 0, which fails the > 0 check and gives a null tooltip; only a positive amount
        // keeps the access-limit text.
        result.creditLimitTooltipText = result.maxAccessAmount
            .takeIf { (it ?: 0) > 0 }
            ?.let {
                TooltipInfo.CC_ACCESS_LIMIT.getTooltipText(configurationManager, stringProvider)
            }
        // This runs after construction because ctaTextFor needs the built item. A null CTA becomes
        // an empty string, never null.
        result.applyNowCtaText = ctaTextFor(result)?.toString() ?: ""
        result.showApplyWithConfidence = isShowApplyWithConfidence(result)
        result.showApprovalOddsExp = approvalOddsVisibilityUseCase.shouldHideApprovalOddsBadge(card)
        // The flag is copied onto each item as it is built, so items built earlier keep the value
        // the flag had at that time.
        result.showBonusOfferExperiment = creditCardBonusOffersUseCase.isCreditCardBonusOffersVariation
        return result
    }

    /**
     * Ignores the rest of the item and returns only its pre-populated tooltip text after orNull.
     */
    override fun formatTooltip(creditCard: CreditCardItem) =
        creditCard.prePopulatedTooltipText.orNull()

    override fun formatLabel(creditCard: CreditCard, fallbackTooltip: String?) =
        creditCard
            .preApprovalTooltipText
            ?: fallbackTooltip
            ?: TooltipInfo.CC_APPROVAL_ODDS.getTooltipText(configurationManager, stringProvider)

    /**
     * Uses every default: no position or module data, no filter (so the current infoMode is used),
     * and no category tags.
     */
    override fun buildItem(creditCard: CreditCard): CreditCardItem {
        return buildCreditCardItem(creditCard)
    }

    /**
     * Passes every argument straight through to buildCreditCardItem, with the first two given by
     * position.
     */
    override fun createViewModel(creditCard: CreditCard,
                                 totalCount: Int?,
                                 position: Int?,
                                 source: String?,
                                 sourceDetail: String?,
                                 approvalOddsTooltip: String?,
                                 filterType: CreditCardFilter?,
                                 isTrackPillClicks: Boolean): CreditCardItem {
        return buildCreditCardItem(creditCard,
            totalCount,
            position,
            source = source,
            sourceDetail = sourceDetail,
            approvalOddsTooltip = approvalOddsTooltip,
            filterType = filterType,
            isTrackPillClicks = isTrackPillClicks)
    }

    /**
     * The item of a card at a module and offer position, named as the profile rows call it.
     */
    fun viewModel(card: CreditCard, moduleId: Int?, offerId: Int?, offerPosition: String?): CreditCardItem =
        createViewModel(card, moduleId, offerId, offerPosition, null, null, null, false)

    /**
     * Despite its name, it returns the card's pre-populated tooltip text, the same value
     * buildCreditCardItem stores as prePopulatedTooltipText.
     */
    override fun formatName(creditCard: CreditCard): String? {
        return creditCard.prePopulatedTooltipText.orNull()
    }

    /**
     * The experiment provider's text comes first. When orNull turns it into null, the
     * CtaTextProvider interface's own default implementation decides the text.
     */
    override fun ctaTextFor(creditCardItem: CreditCardItem) =
        experimentApplyNowCtaProvider.ctaTextFor(creditCardItem).orNull() ?: super<CtaTextProvider>.ctaTextFor(
            creditCardItem
        )

    /**
     * With a totalCount, each item also gets its list index as its position. Without one,
     * buildItem is used and the items carry no position or count.
     */
    override fun filterItems(creditCards: List<CreditCard>, totalCount: Int?) =
        with(
            creditCards
                .mapIndexed { i, creditCard ->
                    if (totalCount != null) {
                        createViewModel(
                            creditCard,
                            totalCount,
                            i,
                            null,
                            null,
                            null,
                            null,
                            false
                        )
                    } else {
                        buildItem(creditCard)
                    }
                }
                .toMutableList()
        ) {
            // Without detailed info, the items are returned exactly as they were built, with no
            // alignment.
            if (!isShowDetailedInfo) return@with this

            // Fill in missing fields so that all cards in the list share the same layout
            val hasCreditLimitRange = any { (it.maxAccessAmount ?: 0) > 0 }
            // The first non-null name line count in list order is applied to every item, replacing
            // any different counts the others had.
            val numNameLines = mapNotNull { it.numNameLines }.firstOrNull()
            val hasIssuerBadge = any { it.badgeLabel.isNullOrEmpty().not() }
            val hasFees = any { it.ratesAndFeesRow.isNullOrEmpty().not() }
            val hasShownPopup = any { it.isCardsConsideredTooltipShown == true }
            val hasPrequalifiedBadge = any { it.isPrequalified == true }
            val hasPrePopulatedTooltip = any { it.prePopulatedTooltipText.isNullOrEmpty().not() }
            val hasIssuerText = any { it.issuerText.isNullOrEmpty().not() }
            // For each detail column of the first item, this takes the largest line count across
            // all items, counting missing rows as 0. For example, [1,2,1] and [2,1] give [2,2,1].
            val detailNumLines = map { it.details }
                .let { detailLists ->
                    (0..(detailLists.firstOrNull()?.size?.minus(1) ?: 0)).map { col ->
                        detailLists.maxOfOrNull { row -> if (col < row.size) row[col].numContentLines ?: 0 else 0 } ?: 0
                    }
                }

            // Empty values ("", 0 or false) are written only into null fields, and only when at
            // least one other item has that field set, so all items lay out the same slots.
            forEach { card ->
                if (hasCreditLimitRange && card.maxAccessAmount == null) card.maxAccessAmount = 0
                card.numNameLines = numNameLines
                if (hasIssuerBadge && card.badgeLabel == null) card.badgeLabel = ""
                if (hasFees && card.ratesAndFeesRow == null) card.ratesAndFeesRow = ""
                if (hasShownPopup && card.isCardsConsideredTooltipShown == null) card.isCardsConsideredTooltipShown = false
                if (hasPrequalifiedBadge && card.isPrequalified == null) card.isPrequalified = false
                if (hasIssuerText && card.issuerText == null) card.issuerText = ""
                // Each detail row gets the line count of its column, so rows in the same position
                // match in height across the list.
                card.details.forEachIndexed { index, detail ->
                    detail.numContentLines = detailNumLines[index]
                }
                // The CTA text is computed again after the alignment changes, so it reflects the
                // items as they are now.
                card.applyNowCtaText = ctaTextFor(card)?.toString() ?: ""
            }
            this
        }

    /**
     * get apply with confidence experimentation flag
     */
    fun isShowApplyWithConfidence(creditCardItem: CreditCardItem) =
        experimentApplyWithConfidenceProvider.containsProductKey(creditCardItem)

    fun getPendingAction(): Int? = null
}
