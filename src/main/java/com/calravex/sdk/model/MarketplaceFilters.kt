/*
 * Holds the credit card marketplace filter state and derives values from it. A single cardType id
 * encodes either a card type or a category. getType and getCategory turn the id into a name, and
 * the companion's fromType and fromCategory turn a name back into the id. Callers change fields or
 * toggle list entries, then read rewardsList, the emptiness checks or countFilters. clearFilters
 * restores every field to its constructor default.
 */
package com.calravex.sdk.model

import com.calravex.util.extensions.invoke
import java.io.Serializable

/**
 * Decodes only the type ids 2, 3, 4 and 6; category ids and any other value give null. For
 * example, cardType 3 gives REWARDS.
 */
fun MarketplaceFilters.getType(): String? {
    return when (cardType) {
        2 -> "BALANCE_TRANSFER"
        3 -> "REWARDS"
        4 -> "PREPAID"
        6 -> "SECURED"
        else -> null
    }
}

/**
 * Decodes the category ids 5, 7, 8 and 9, which getType leaves out. For example, cardType 8 gives
 * Airline here and null from getType.
 */
fun MarketplaceFilters.getCategory(): String? {
    return when (cardType) {
        5 -> "Student"
        7 -> "Retail"
        8 -> "Airline"
        9 -> "Business"
        else -> null
    }
}

data class MarketplaceFilters(
    var cardType: Int? = null,
    var categoryType: String? = null,
    var totalBalance: Float = 0F,
    var approvalOdds: MutableList<FilterItem> = mutableListOf(),
    var issuers: MutableList<IssuerFilterItem> = mutableListOf(),
    var featuresAny: Boolean = false,
    var featuresIntroBalAPR: Boolean? = null,
    var featuresIntroPurchaseAPR: Boolean? = null,
    var featuresNoAnnualFee: Boolean? = null,
    var featuresNoFee: Boolean? = null,
    var featuresNoImpact: Boolean? = null,
    var ratingSelected: List<Int> = emptyList(),
    var recentlyViewedAndApplied: Boolean? = null,
    var rewardsAny: Boolean? = null,
    var rewardsCashback: Boolean? = null,
    var rewardsMiles: Boolean? = null,
    var rewardsPoints: Boolean? = null,
    var savedCards: Boolean? = null
) : Serializable {

    /**
     * These are the inverses of getType and getCategory: fromType("REWARDS") is 3, and getType on
     * cardType 3 gives REWARDS back.
     */
    companion object {
        // Maps a card type name to its numeric card type id
        fun fromType(type: String?) = when (type) {
            "PREPAID" -> 4
            "REWARDS" -> 3
            "BALANCE_TRANSFER" -> 2
            "SECURED" -> 6
            else -> null
        }

        // Maps a card category name to its numeric card type id
        fun fromCategory(category: String?) = when (category) {
            "Airline" -> 8
            "Business" -> 9
            "Student" -> 5
            "Retail" -> 7
            else -> null
        }
    }

    /**
     * The two lists are cleared in place rather than replaced, so anyone holding the same list
     * objects sees them empty too.
     */
    fun clearFilters() {
        cardType = null
        categoryType = null
        totalBalance = 0F
        approvalOdds.clear()
        issuers.clear()
        featuresAny = false
        featuresIntroBalAPR = null
        featuresIntroPurchaseAPR = null
        featuresNoFee = null
        featuresNoImpact = null
        featuresNoAnnualFee = null
        rewardsAny = null
        rewardsCashback = null
        rewardsPoints = null
        rewardsMiles = null
        ratingSelected = emptyList()
        recentlyViewedAndApplied = null
        savedCards = null
    }

    /**
     * Membership depends on FilterItem equality, so toggling an item equal to one already in the
     * list removes it, and a toggle never adds a duplicate.
     */
    fun toggleApprovalOdds(approvalOdds: FilterItem) {
        if (this.approvalOdds.contains(approvalOdds))
            this.approvalOdds.remove(approvalOdds)
        else
            this.approvalOdds.add(approvalOdds)
    }

    fun toggleIssuer(issuer: IssuerFilterItem) {
        if (issuers.contains(issuer))
            issuers.remove(issuer)
        else
            issuers.add(issuer)
    }

    /**
     * Returns null when any reward is allowed. Otherwise it returns the checked kinds in the fixed
     * order cash back, points, miles. For example, cashback and miles set give [CASH_BACK, MILES],
     * and nothing set gives an empty list, not null.
     */
    val rewardsList: List<Rewards>?
        get() {
            if (rewardsAny.invoke()) {
                return null
            }
            val rewardsTypes = ArrayList<Rewards>()
            if (rewardsCashback.invoke()) {
                rewardsTypes.add(Rewards.CASH_BACK)
            }
            if (rewardsPoints.invoke()) {
                rewardsTypes.add(Rewards.POINTS)
            }
            if (rewardsMiles.invoke()) {
                rewardsTypes.add(Rewards.MILES)
            }
            return rewardsTypes
        }

    /**
     * rewardsAny is not checked, so a set rewardsAny on its own still counts as empty.
     */
    fun isEmpty() : Boolean {
        return this.cardType == null && this.categoryType == null &&
                this.approvalOdds.isEmpty() && this.issuers.isEmpty() &&
                this.featuresAny == false && this.featuresIntroBalAPR == null &&
                this.featuresIntroPurchaseAPR == null &&
                this.featuresNoFee == null && this.featuresNoImpact == null && this.featuresNoAnnualFee == null &&
                this.rewardsCashback == null && this.rewardsPoints == null &&
                this.rewardsMiles == null && this.ratingSelected.isEmpty() &&
                this.recentlyViewedAndApplied == null && this.savedCards == null &&
                this.totalBalance == 0F
    }

    /**
     * Works like isEmpty but also ignores featuresAny.
     */
    fun isEmptyWithoutFeatures() : Boolean {
        return this.cardType == null && this.categoryType == null &&
                this.approvalOdds.isEmpty() && this.issuers.isEmpty() &&
                this.featuresIntroBalAPR == null &&
                this.featuresIntroPurchaseAPR == null &&
                this.featuresNoFee == null && this.featuresNoImpact == null && this.featuresNoAnnualFee == null &&
                this.ratingSelected.isEmpty() &&
                this.recentlyViewedAndApplied == null && this.rewardsCashback == null && this.rewardsPoints == null &&
                this.rewardsMiles == null && this.savedCards == null &&
                this.totalBalance == 0F
    }

    /**
     * Counts active filters against a freshly cleared instance. cardType and categoryType together
     * count once, a nonzero totalBalance counts once, and each list adds its size. Each nullable
     * flag counts when it is non-null, even if it is false, and featuresAny and rewardsAny never
     * count. For example, cardType 3, two issuers, rewardsCashback true and ratings [4, 5] give 1
     * + 2 + 1 + 2 = 6.
     */
    fun countFilters() : Int {
        var count = 0
        val initFilters = MarketplaceFilters()
        initFilters.clearFilters()
        if (this.categoryType != initFilters.categoryType || this.cardType != initFilters.cardType) count++
        if (this.totalBalance != initFilters.totalBalance) count++
        if (this.approvalOdds.isNotEmpty()) count += this.approvalOdds.size
        if (this.issuers.isNotEmpty()) count += this.issuers.size
        if (this.featuresIntroBalAPR != initFilters.featuresIntroBalAPR) count++
        if (this.featuresIntroPurchaseAPR != initFilters.featuresIntroPurchaseAPR) count++
        if (this.featuresNoFee != initFilters.featuresNoFee) count++
        if (this.featuresNoImpact != initFilters.featuresNoImpact) count++
        if (this.featuresNoAnnualFee != initFilters.featuresNoAnnualFee) count++
        if (this.recentlyViewedAndApplied != initFilters.recentlyViewedAndApplied) count++
        if (this.savedCards != initFilters.savedCards) count++
        if (this.rewardsCashback != initFilters.rewardsCashback) count++
        if (this.rewardsPoints != initFilters.rewardsPoints) count++
        if (this.rewardsMiles != initFilters.rewardsMiles) count++
        if (this.ratingSelected.isNotEmpty()) count += this.ratingSelected.size
        return count
    }
}
