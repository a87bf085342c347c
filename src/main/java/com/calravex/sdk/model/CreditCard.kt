/*
 * Holds one credit card offer as a mutable, serializable bean and derives display decisions from
 * its raw string fields. Approval odds arrive as plain strings such as "PRE_APPROVED", "FAIR" or
 * "NA", and several properties and the list filter compare against those literals. Position fields
 * are filled in per placement, and getAoopOfferPosition combines them with a count read from
 * CSPreferences. Lists of cards are copied through the copy constructor via cloneList, so each
 * list entry can carry its own positions without changing the source card.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.API.ApprovalOdds
import com.calravex.sdk.model.API.EventType
import com.calravex.ui.items.creditcards.CardUiModuleConfigurationItem
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.SeenOfferModel
import java.io.Serializable
import java.util.Comparator
import java.util.Date

class CreditCard() : Offer(), Serializable, SeenOfferModel {

    /**
     * Raw approval odds key. It is matched against ApprovalOdds constant names for display and
     * against string literals in the pre-approval, shown and filter checks, so a value outside
     * both sets is displayed as NA.
     */
    var approvalOdds: String? = null

    var approvalOddsSource: String? = null

    /**
     * Implements the SeenOfferModel flag and is carried over by the copy constructor.
     */
    override var isSeenOfferTracked: Boolean = false

    var creditCardId: String = ""

    var productId: String? = null

    var productKey: String? = null

    var partnerCode: String? = null

    var shortDescriptionBullets: String? = null

    var issuer: String = ""

    var issuerEnum: String = ""

    var linkUrl: String = ""

    var linkUrlExtraArguments: ArrayList<String>? = null

    /**
     * Offer name
     */
    var name: String = ""

    var bonusOfferInfo: BonusOffer? = null

    var rewardsBonusTextLong: String? = null

    var rewardsBonusTextShort: String? = null

    var apr: Double? = null

    var aprDetails: String? = null

    var annualFeeDetails: String? = null

    var initialApprovalOdds: String? = null

    var initialApprovalOddsModelId: String? = null

    var initialApprovalOddsPredictedProbability: Double? = null

    var averageApprovedScore: Int? = null

    var interactionType: String? = null

    var signupBonusTextLong: String? = null

    var signupBonusTextShort: String? = null

    var sortBy: String? = null

    /**
     * Sort key for CreditLimitComparator; zero when unset, which places such cards last in the
     * descending order.
     */
    var predictedCreditLimit: Int = 0

    var preApprovalTooltipText: String? = null

    var categories: Array<String>? = null

    var hideCreditLimit: Boolean = false

    var observedApprovalOdds: String? = null

    var prePopulatedTooltipText: String? = null

    var categoryPros: String = ""

    var categoryCons: String = ""

    /**
     * Kept as a string but parsed as an integer in getAoopOfferPosition; a non-numeric value makes
     * that method return an empty string.
     */
    var offerPosition: String = "1"

    var adapterPosition: Int = 1

    var modulePosition: Int = 1

    var offerModulePosition: Int = 1

    /**
     * Threshold view position. View positions at or past it keep offerPosition unchanged; earlier
     * ones get the shifted position.
     */
    var aoopViewPos: Int = 0

    var offerRankingDetails: OfferRankingDetails? = null

    var providerName: String? = null

    var savedCard: Boolean = false

    var lowestApprovedScore: Int? = null

    var sesamePlusPick: Boolean? = null

    var badgeLabel: String? = null

    var reviewRating: Float = 0.toFloat()

    var cardUiModuleConfiguration: CardUiModuleConfigurationItem? = null

    var avgScoreFlag: Int = 0

    var noAnnualFeeFlag: Int? = null

    var introPurchaseAprFlag: Int? = null

    var bullets: List<String>? = emptyList()

    var imageLink: String = ""

    var creditRating: String? = null

    var cciModelId: String? = null

    var customCardRewardType: String? = null

    var cardRewardType: String? = null

    var creditCardUsageDetail: CreditCardUsageDetail? = null

    var creditRewards: List<CreditRewards>? = null

    var creditSavings: List<CreditSavings>? = null

    var bonusTime: String? = null

    var badgeEnabledFlag: Boolean = false

    var bonus: String? = null

    var cardActivityEventType: EventType? = null

    var cardUpdateDate: Date? = null

    var ccInterestRank: String? = null

    var disclaimers: String? = null

    var disclosures: String? = null

    var eventType: EventType? = null

    var hasApplyNow: Boolean = false

    /**
     * Nullable on purpose: only an explicit true hides the odds, and null is treated the same as
     * false in isApprovalOddsShown.
     */
    var hideApprovalOdds: Boolean? = null

    var btText: String? = null

    var ctaActionTitle: String = ""

    var tcUrl: String? = null

    var editorial: String? = null

    var tcText: String? = null

    var moduleHeading: String? = null

    var pointDetails: String? = null

    var totalComments: Int = 0

    var categoryType: String? = null

    var introductoryRateOffer: String? = null

    var introBtOverrideText: String? = null

    var experienceName: String? = null

    var introPurchaseOverrideText: String? = null

    var pagePosition: String? = null

    var version: String? = null

    /**
     * Sorts cards by predicted credit limit, highest first
     */
    class CreditLimitComparator : Comparator<CreditCard> {
        override fun compare(creditCard: CreditCard, t1: CreditCard): Int {
            // Negating the ascending comparison reverses it. Integer.compareTo returns only -1, 0
            // or 1, so the negation keeps the sign. For limits 5000 and 2000 the result is -1,
            // which places the 5000 card first.
            return -java.lang.Integer.valueOf(creditCard.predictedCreditLimit).compareTo(t1.predictedCreditLimit)
        }
    }

    /**
     * String keys for card categories; TRAVEL maps to "Airline", not "Travel".
     */
    object Category {
        const val BALANCE_TRANSFER = "BalanceTransfer"
        const val CASH_BACK = "CashBack"
        const val REWARDS = "Rewards"
        const val TRAVEL = "Airline"
    }

    /**
     * Bonus link title and url
     */
    data class BonusLink(val linkTitle: String, val linkUrl: String) : Serializable

    /**
     * BonusOffer containing Bonus Offer Name and Bullets Text with it's link
     */
    data class BonusOffer(val bonusOfferName: String, val bonusOfferBulletsText: String, val bonusLink: BonusLink) : Serializable

    /**
     * Offer position for the given view position; past it, the position is shifted
     * by the AOOP credit-limit card count, or empty when it is not a number.
     */
    fun getAoopOfferPosition(viewPosition: Int): String {
        // With aoopViewPos 2, a viewPosition of 3 returns offerPosition as is. A viewPosition of
        // 1, or -1 for any threshold, takes the shifted branch: offerPosition "3" with a stored
        // count of 2 gives 3 + 2 - 1 = "4".
        return if (aoopViewPos <= viewPosition && viewPosition != -1) offerPosition else try {
            ((Integer.parseInt(offerPosition) + CSPreferences.getAoopCreditLimitCCCount() - 1)).toString()
        } catch (e: NumberFormatException) {
            ""
        }
    }

    /**
     * True whenever sortBy holds any value, including an empty string.
     */
    val hasPayoutRankedValue: Boolean
        get() = sortBy != null

    val localizedApprovalOdds: String
        get() {
            // A null approvalOdds falls through to the elvis branch, and a string naming no
            // ApprovalOdds constant makes valueOf throw. Both cases show the NA label.
            return approvalOdds?.let {
                try {
                    ApprovalOdds.valueOf(it).localized
                } catch (e: Exception) {
                    ApprovalOdds.NA.localized
                }
            } ?: ApprovalOdds.NA.localized
        }

    /**
     * Currently the same test as isPreApproved; no badge field is consulted.
     */
    val isPreApprovedWithBadge: Boolean
        get() = isPreApproved

    val isPreApproved: Boolean
        get() = "PRE_APPROVED" == approvalOdds

    /**
     * Copy constructor used by cloneList. References are assigned field by field, so the bullets,
     * categories, linkUrlExtraArguments and reward lists, and nested objects such as
     * bonusOfferInfo, stay shared with the source card. Only the scalar and string values become
     * independent. offerType is inherited from Offer and is copied as well. A field added to this
     * class is not copied unless a line for it is added here.
     */
    constructor(card: CreditCard) : this() {

        this.adapterPosition = card.adapterPosition
        this.annualFeeDetails = card.annualFeeDetails
        this.aoopViewPos = card.aoopViewPos
        this.approvalOdds = card.approvalOdds
        this.approvalOddsSource = card.approvalOddsSource
        this.apr = card.apr
        this.aprDetails = card.aprDetails
        this.averageApprovedScore = card.averageApprovedScore
        this.avgScoreFlag = card.avgScoreFlag
        this.badgeEnabledFlag = card.badgeEnabledFlag
        this.badgeLabel = card.badgeLabel
        this.bonus = card.bonus
        this.bonusOfferInfo = card.bonusOfferInfo
        this.bonusTime = card.bonusTime
        this.btText = card.btText
        this.bullets = card.bullets
        this.cardActivityEventType = card.cardActivityEventType
        this.cardRewardType = card.cardRewardType
        this.cardUiModuleConfiguration = card.cardUiModuleConfiguration
        this.cardUpdateDate = card.cardUpdateDate
        this.categories = card.categories
        this.categoryCons = card.categoryCons
        this.categoryPros = card.categoryPros
        this.categoryType = card.categoryType
        this.ccInterestRank = card.ccInterestRank
        this.cciModelId = card.cciModelId
        this.creditCardId = card.creditCardId
        this.creditCardUsageDetail = card.creditCardUsageDetail
        this.creditRating = card.creditRating
        this.creditRewards = card.creditRewards
        this.creditSavings = card.creditSavings
        this.ctaActionTitle = card.ctaActionTitle
        this.customCardRewardType = card.customCardRewardType
        this.disclaimers = card.disclaimers
        this.disclosures = card.disclosures
        this.editorial = card.editorial
        this.eventType = card.eventType
        this.experienceName = card.experienceName
        this.hasApplyNow = card.hasApplyNow
        this.hideApprovalOdds = card.hideApprovalOdds
        this.hideCreditLimit = card.hideCreditLimit
        this.imageLink = card.imageLink
        this.initialApprovalOdds = card.initialApprovalOdds
        this.initialApprovalOddsModelId = card.initialApprovalOddsModelId
        this.initialApprovalOddsPredictedProbability = card.initialApprovalOddsPredictedProbability
        this.interactionType = card.interactionType
        this.introBtOverrideText = card.introBtOverrideText
        this.introPurchaseAprFlag = card.introPurchaseAprFlag
        this.introPurchaseOverrideText = card.introPurchaseOverrideText
        this.introductoryRateOffer = card.introductoryRateOffer
        this.isSeenOfferTracked = card.isSeenOfferTracked
        this.issuer = card.issuer
        this.issuerEnum = card.issuerEnum
        this.linkUrl = card.linkUrl
        this.linkUrlExtraArguments = card.linkUrlExtraArguments
        this.lowestApprovedScore = card.lowestApprovedScore
        this.moduleHeading = card.moduleHeading
        this.modulePosition = card.modulePosition
        this.name = card.name
        this.noAnnualFeeFlag = card.noAnnualFeeFlag
        this.observedApprovalOdds = card.observedApprovalOdds
        this.offerModulePosition = card.offerModulePosition
        this.offerPosition = card.offerPosition
        this.offerRankingDetails = card.offerRankingDetails
        this.offerType = card.offerType
        this.pagePosition = card.pagePosition
        this.partnerCode = card.partnerCode
        this.pointDetails = card.pointDetails
        this.preApprovalTooltipText = card.preApprovalTooltipText
        this.prePopulatedTooltipText = card.prePopulatedTooltipText
        this.predictedCreditLimit = card.predictedCreditLimit
        this.productId = card.productId
        this.productKey = card.productKey
        this.providerName = card.providerName
        this.reviewRating = card.reviewRating
        this.rewardsBonusTextLong = card.rewardsBonusTextLong
        this.rewardsBonusTextShort = card.rewardsBonusTextShort
        this.savedCard = card.savedCard
        this.sesamePlusPick = card.sesamePlusPick
        this.shortDescriptionBullets = card.shortDescriptionBullets
        this.signupBonusTextLong = card.signupBonusTextLong
        this.signupBonusTextShort = card.signupBonusTextShort
        this.sortBy = card.sortBy
        this.tcText = card.tcText
        this.tcUrl = card.tcUrl
        this.totalComments = card.totalComments
        this.version = card.version
    }

    fun hasRatesFeesLink(): Boolean {
        // Both the link text and the URL must be non-null and non-empty; a missing URL hides the
        // link even when the text exists.
        return tcText != null && tcText!!.isNotEmpty() && tcUrl != null && tcUrl!!.isNotEmpty()
    }

    val isApprovalOddsHigherThanFair:
            Boolean
        get() {
            // Requires the odds to be shown first, so null, NA or hidden odds return false. Any
            // other value outside FAIR, POOR and VERY_POOR counts as higher, including unknown
            // strings.
            return isApprovalOddsShown && approvalOdds != "FAIR" && approvalOdds != "POOR" && approvalOdds != "VERY_POOR"
        }

    val isApprovalOddsShown: Boolean
        get() {
            // Both "NA" and "N/A" spellings mean no odds. hideApprovalOdds must be exactly true to
            // hide them.
            return approvalOdds != null && approvalOdds != "NA" && approvalOdds != "N/A" && !(hideApprovalOdds == true)
        }

    val isCapOne: Boolean
        get() = issuerEnum == "CAPITAL_ONE"

    /**
     * Substring match, so any productKey containing that text qualifies; a null key gives false.
     */
    val isGarvoRo: Boolean
        get() = productKey != null && productKey!!.contains("SESAME_CASH")

    override fun toString(): String {
        // Prints the name with the product key, for example "Card (null)" when productKey is
        // unset.
        return "$name ($productKey)"
    }

    companion object {

        /**
         * Fixed serialization id, so serialized instances stay readable while it remains
         * unchanged.
         */
        private const val serialVersionUID = -8274755084627889850L

        /**
         * Reward type keys and their display values are declared var, so any caller can reassign
         * them at runtime.
         */
        var REWARDTYPE_CASHBACK_KEY = "CASH_BACK"
        var REWARDTYPE_NONE_KEY = "NONE"
        var REWARDTYPE_NULL_KEY = "NULL"
        var REWARDTYPE_MILES_KEY = "MILES"
        var REWARDTYPE_POINTS_KEY = "POINTS"
        var REWARDTYPE_CUSTOM_KEY = "CUSTOM"
        var REWARDTYPE_NA_KEY = "NA"

        var REWARDTYPE_CASHBACK_VALUE = "Cash Back"
        var REWARDTYPE_NONE_VALUE = "None"
        var REWARDTYPE_MILES_VALUE = "Miles"
        var REWARDTYPE_POINTS_VALUE = "Points"
        var REWARDTYPE_NA_VALUE = "N/A"

        @JvmStatic
        fun cloneList(offers: List<CreditCard>?): ArrayList<CreditCard> {
            // A null input gives a new empty list rather than null, so callers can mutate the
            // result either way.
            return if (offers == null)
                arrayListOf()
            else {
                // Each element goes through the copy constructor, so position fields can be
                // changed on the copies without affecting the input cards. Collection fields
                // inside each card are still shared.
                ArrayList(offers.map { CreditCard(it) })
            }
        }

        fun filterCardListForAdapter(offers: List<CreditCard>?): ArrayList<CreditCard> {
            return if (offers == null)
                arrayListOf()
            else {
                // Drops only cards whose odds are exactly "POOR" or "VERY_POOR". Cards with null,
                // "NA" or "FAIR" odds are kept, and the kept cards are the same instances, not
                // copies.
                ArrayList(offers.filter { card ->
                    card.approvalOdds != "POOR" && card.approvalOdds != "VERY_POOR"
                })
            }
        }
    }

}
