/*
 * Models a personalization module that carries credit-factor grades for each bureau. The
 * constructor hands its four common values to Module and keeps the nested AdditionalData as its
 * payload.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.ui.profile.Grade
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.SesameGrade
import com.calravex.util.Constants

class AllBureauCreditFactorsModule(
    moduleName: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData
) : Module(moduleName, moduleType, order, enabled) {

    data class AdditionalData(
        val bureauFactorDetails: BureauFactorDetails,
        val bureaus: List<Constants.Bureau>,
        val bureauFactorContainers: List<PersonalizationContainer>
    ) {
        /**
         * Only transUnion is non-null, while all, experian and equifax may be null, so readers
         * must handle their absence.
         */
        data class BureauFactorDetails(
            val all: SelectedBureauFactors?,
            val transUnion: SelectedBureauFactors,
            val experian: SelectedBureauFactors?,
            val equifax: SelectedBureauFactors?
        ) {
            /**
             * Holds one bureau's five factor entries plus its overall sesameGrade, and every field
             * is required.
             */
            data class SelectedBureauFactors(
                val accountMix: BureauFactor,
                val creditAge: BureauFactor,
                val creditUsage: BureauFactor,
                val inquiries: BureauFactor,
                val paymentHistory: BureauFactor,
                val sesameGrade: SesameGrade
            ) {
                /**
                 * Describes a single factor with its grade and the colour and count of pimples
                 * shown for it.
                 */
                data class BureauFactor(
                    val grade: Grade,
                    val pimpleColor: PimpleColor,
                    val pimpleCount: Int
                )
            }
        }
    }
}
