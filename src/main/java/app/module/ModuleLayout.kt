/*
 * Chooses which modules to show and in what order from cash enrollment, premium and TellaRio
 * flags, loan status, amount, credit score and an ordered vertical list. buildModules emits a
 * fixed sequence of conditional modules and splices in the product modules from
 * buildPersonalLoanModules, which are sorted by vertical. The first two product modules go before
 * the Explore entry and optional featured ad, and the rest go after.
 */
package app.module

import com.calravex.multiverse.presentation.CashStatus
import com.calravex.multiverse.presentation.ModuleType
import com.calravex.multiverse.presentation.PersonalLoanStatus
import com.calravex.newarch.domain.usecase.VriVertical
import util.ComparatorUtils

object ModuleLayout {

    /**
     * Nullable entries added here are dropped by filterNotNull at the end. Premium and non-premium
     * modules exclude each other, and each side adds its TellaRio module only when hasTellaRio is
     * false.
     */
    fun buildModules(
        cashStatus: CashStatus,
        creditScore: Int,
        hasAutoLoan: Boolean,
        showFeaturedAd: Boolean,
        hasTellaRio: Boolean,
        showPreApprovedCards: Boolean,
        isPremium: Boolean,
        personalLoanStatus: PersonalLoanStatus,
        amount: Double,
        verticals: List<VriVertical>
    ): List<ModuleType> = buildList {
        if (!isPremium) add(ModuleType.PremiumTakeControlOfYourCredit)
        if (!isPremium && !hasTellaRio) add(ModuleType.TellaRioUpsell)
        if (isPremium) add(ModuleType.PremiumCreditSnapshot)
        if (isPremium) add(ModuleType.PremiumFeatures)
        if (isPremium && !hasTellaRio) add(ModuleType.PremiumTellaRio)
        if (cashStatus.isEnrolled) add(ModuleType.SesameCash)
        add(ModuleType.Disclaimer)
        if (showPreApprovedCards) add(ModuleType.PreApprovedCards)
        buildPersonalLoanModules(
            status = personalLoanStatus,
            amount = amount,
            creditScore = creditScore,
            hasAutoLoan = hasAutoLoan,
            hasTellaRio = hasTellaRio,
            verticals
        ).let { personalLoanModules ->
            add(personalLoanModules.first())
            // The product list always holds SuggestedCards, an auto loan module and
            // InsuranceTypes, so index 1 exists.
            add(personalLoanModules[1])
            // An empty verticals list gives null here and falls back to Explore.
            add(verticals.firstOrNull().let {
                if (it == VriVertical.CreditCard) ModuleType.ExploreCreditCardCategories else null
            } ?: ModuleType.Explore)
            if (showFeaturedAd) add(ModuleType.FeaturedAd)
            addAll(personalLoanModules.slice(2 until personalLoanModules.size))
        }
        add(if (!cashStatus.isEnrolled) ModuleType.CashUpsell else null)
    }.filterNotNull()

    private fun buildPersonalLoanModules(
        status: PersonalLoanStatus,
        amount: Double,
        creditScore: Int,
        hasAutoLoan: Boolean,
        hasTellaRio: Boolean,
        verticals: List<VriVertical>
    ): List<ModuleType> {
        // Only Prequalified and NotApplied yield a loan module. For NotApplied, amount 3000 with
        // score 600 gives the consolidation offer, 2000 with 700 the high-score one, and 2000 with
        // 600 the low-score one; 5000 with 580 matches none of these and gets plain
        // ApplyForPersonalLoan.
        val prequalifiedLoan = when {
            status == PersonalLoanStatus.Prequalified -> ModuleType.PersonalLoanPrequalifiedOffer
            status == PersonalLoanStatus.NotApplied && amount >= 3000 && creditScore >= 600 -> ModuleType.ApplyForPersonalLoanConsolidateHighCreditCardDebt
            status == PersonalLoanStatus.NotApplied && amount < 3000 && creditScore >= 650 -> ModuleType.ApplyForPersonalLoanHighScore
            status == PersonalLoanStatus.NotApplied && amount < 3000 && creditScore < 650 -> ModuleType.ApplyForPersonalLoanLowScore
            status == PersonalLoanStatus.NotApplied -> ModuleType.ApplyForPersonalLoan
            else -> null
        }.let { if (status == PersonalLoanStatus.Denied) null else it }

        val hasAutoLoanOption = !hasAutoLoan

        // Without an auto loan the purchase offer shows; with one, the refinance offer shows.
        val autoLoan = when {
            hasAutoLoanOption -> ModuleType.AutoPurchaseLoan
            else -> ModuleType.AutoRefinanceLoan
        }
        val modules = listOfNotNull(
            ModuleType.SuggestedCards,
            prequalifiedLoan,
            autoLoan,
            ModuleType.InsuranceTypes,
            if (!hasTellaRio) ModuleType.Mortgage else null
        )
        // Modules follow the order of their verticals; those without a matching vertical come after, in list order
        return modules.sortedWith { itemA, itemB ->
            fun getSort(item: ModuleType?) = verticals.indexOf(
                when (item) {
                    ModuleType.AutoPurchaseLoan, ModuleType.AutoRefinanceLoan -> VriVertical.AutoLoan
                    // InsuranceTypes takes whichever insurance vertical comes first; with none,
                    // indexOf(null) is -1 and it counts as unmatched.
                    ModuleType.InsuranceTypes -> verticals.firstOrNull {
                        it == VriVertical.AutoInsurance ||
                            it == VriVertical.HomeInsurance ||
                            it == VriVertical.LifeInsurance
                    }
                    ModuleType.PersonalLoanPrequalifiedOffer,
                    ModuleType.ApplyForPersonalLoan,
                    ModuleType.ApplyForPersonalLoanLowScore,
                    ModuleType.ApplyForPersonalLoanHighScore,
                    ModuleType.ApplyForPersonalLoanConsolidateHighCreditCardDebt -> VriVertical.PersonalLoan
                    ModuleType.SuggestedCards -> VriVertical.CreditCard
                    ModuleType.Mortgage -> VriVertical.Mortgage
                    else -> null
                }
            ).let { if (item != null && it == -1) {
                // Unmatched modules get 100 plus their list position, so they follow matched ones
                // in list order. For example, verticals [PersonalLoan, CreditCard] give
                // ApplyForPersonalLoan 0, SuggestedCards 1, AutoPurchaseLoan 102, InsuranceTypes
                // 103 and Mortgage 104.
                100 + (modules.indexOf(item))
            } else if (item == null) {
                it + 100
            } else {
                it
            } }
            ComparatorUtils.compareValues(
                getSort(itemA), getSort(itemB)
            )
        }
    }
}
