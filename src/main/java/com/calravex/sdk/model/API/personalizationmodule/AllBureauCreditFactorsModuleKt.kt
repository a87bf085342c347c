/*
 * Provides a lazily built sample credit-factor module and extension lookups that turn a bureau and
 * a credit factor into a Grade. Callers start at the getGrade that accepts a null module. It picks
 * one SelectedBureauFactors set through getSelectedBureauFactors, then reads one factor's grade
 * from that set. If the module or the set is missing, the chain yields null instead of throwing.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors.BureauFactor
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.Grade
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.SesameGrade
import com.calravex.util.Constants

/**
 * This is built on first access only and then reused. It holds four factor sets, each with five
 * factors and a SesameGrade. Its bureau and container lists take every enum constant in
 * declaration order, so adding a constant to either enum also changes this sample.
 */
val sampleAllBureauCreditFactorsModule by lazy {
    AllBureauCreditFactorsModule(
        "ALL_BUREAU_CREDIT_FACTORS",
        "Advice Info",
        2,
        false,
        AllBureauCreditFactorsModule.AdditionalData(
            BureauFactorDetails(
                BureauFactorDetails.SelectedBureauFactors(
                    BureauFactor(
                        Grade.C,
                        PimpleColor.RED,
                        3
                    ),
                    BureauFactor(
                        Grade.B,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.C,
                        PimpleColor.BLUE,
                        1
                    ),
                    BureauFactor(
                        Grade.C,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.F,
                        PimpleColor.BLUE,
                        0
                    ),
                    SesameGrade.C
                ), BureauFactorDetails.SelectedBureauFactors(
                    BureauFactor(
                        Grade.B,
                        PimpleColor.RED,
                        0
                    ),
                    BureauFactor(
                        Grade.A,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.D,
                        PimpleColor.BLUE,
                        1
                    ),
                    BureauFactor(
                        Grade.F,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.F,
                        PimpleColor.BLUE,
                        0
                    ),
                    SesameGrade.D
                ),
                BureauFactorDetails.SelectedBureauFactors(
                    BureauFactor(
                        Grade.A,
                        PimpleColor.RED,
                        0
                    ),
                    BureauFactor(
                        Grade.A,
                        PimpleColor.BLUE,
                        1
                    ),
                    BureauFactor(
                        Grade.A,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.A,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.A,
                        PimpleColor.BLUE,
                        1
                    ),
                    SesameGrade.A
                ), BureauFactorDetails.SelectedBureauFactors(
                    BureauFactor(
                        Grade.B,
                        PimpleColor.RED,
                        0
                    ),
                    BureauFactor(
                        Grade.B,
                        PimpleColor.BLUE,
                        1
                    ),
                    BureauFactor(
                        Grade.B,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.B,
                        PimpleColor.BLUE,
                        0
                    ),
                    BureauFactor(
                        Grade.B,
                        PimpleColor.BLUE,
                        1
                    ),
                    SesameGrade.B
                )
            ),
            Constants.Bureau.values().toList(),
            PersonalizationContainer.values().toList()
        )
    )
}

/**
 * This can be called on a null module. The safe-call chain stops at the first null, so the result
 * is null when the module is absent or the chosen bureau has no factor set.
 */
fun AllBureauCreditFactorsModule?.getGrade(
    creditFactor: CreditFactor,
    bureau: Constants.Bureau
): Grade? =
    this?.getSelectedBureauFactors(bureau)?.getGrade(creditFactor)

/**
 * The when has no else branch, so it must cover every CreditFactor. A new constant stops
 * compilation until a branch is added here. CREDIT_INQUIRIES maps to the inquiries field.
 */
fun BureauFactorDetails.SelectedBureauFactors.getGrade(creditFactor: CreditFactor): Grade? {
    return when (creditFactor) {
        CreditFactor.CREDIT_AGE -> this.creditAge.grade
        CreditFactor.ACCOUNT_MIX -> this.accountMix.grade
        CreditFactor.CREDIT_USAGE -> this.creditUsage.grade
        CreditFactor.CREDIT_INQUIRIES -> this.inquiries.grade
        CreditFactor.PAYMENT_HISTORY -> this.paymentHistory.grade
    }
}

/**
 * Each Bureau maps to one field of bureauFactorDetails. Because the when is exhaustive, a new
 * Bureau constant must be mapped here before the code compiles.
 */
fun AllBureauCreditFactorsModule.getSelectedBureauFactors(bureau: Constants.Bureau) =
    when (bureau) {
        // ALL reads the all field directly, and nothing here merges the per-bureau sets.
        Constants.Bureau.ALL -> this.additionalData.bureauFactorDetails.all
        Constants.Bureau.EXPERIAN -> this.additionalData.bureauFactorDetails.experian
        Constants.Bureau.EQUIFAX -> this.additionalData.bureauFactorDetails.equifax
        Constants.Bureau.TRANS_UNION -> this.additionalData.bureauFactorDetails.transUnion
    }
