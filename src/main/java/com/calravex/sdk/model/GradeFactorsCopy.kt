/*
 * Keeps onboarding copy for five credit factors and returns one text chosen by numeric factor and
 * copy-type codes.
 */
package com.calravex.sdk.model

class GradeFactorsCopy {

    var paymentHistory = FactorOnboardingCopy()
    var creditUsage = FactorOnboardingCopy()
    var creditAge = FactorOnboardingCopy()
    var creditInquiry = FactorOnboardingCopy()
    var accountMix = FactorOnboardingCopy()

    /**
     * Picks the factor by code, then its field by copyType. For example, (4, 2) returns
     * creditInquiry's bodyText. A factorType outside 0–4 or a copyType outside 0–5 yields null.
     */
    fun getGradeFactorCopy(factorType: Int, copyType: Int) : String? {
        // factorType: 0 usage, 1 payment history, 2 age, 3 account mix, 4 inquiry
        val factorObj = when (factorType) {
            0 -> creditUsage
            1 -> paymentHistory
            4 -> creditInquiry
            2 -> creditAge
            3 -> accountMix
            else -> null
        }
        // Stays null when factorObj is null, since the let block then never runs.
        var copyText: String? = null
        factorObj?.let {
            // copyType: 0 title, 1 subtitle, 2 body, 3 link CTA, 4 main CTA, 5 CTA
            copyText = when (copyType) {
                0 -> it.titleText
                1 -> it.subtitleText
                2 -> it.bodyText
                3 -> it.linkCTAText
                4 -> it.mainCTAText
                5 -> it.ctaText
                else -> null
            }
        }
        return copyText
    }

}
