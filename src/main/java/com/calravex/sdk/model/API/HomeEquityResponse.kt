/*
 * Describes a paged list of home equity items as nested data classes, each level holding the next:
 * response, then Item, then BestProduct, then AdditionalLenderData and Lender. Every property has
 * a default, so each class can be built with no arguments, and a missing value falls back to an
 * empty list, empty string, false, zero or null. All five classes implement Serializable.
 */
package com.calravex.sdk.model.API

import java.io.Serializable

/**
 * Paging counts default to 0 and items to an empty list, so an empty response has no items and
 * totalCount 0. Nothing here checks that items.size agrees with itemsPerPage or totalCount.
 */
data class HomeEquityResponse(
    val items: List<Item> = listOf(),
    val itemsPerPage: Int = 0,
    val page: Int = 0,
    val totalCount: Int = 0
): Serializable {
    /**
     * Fields typed Any? accept any value. For Java serialization of the whole response to succeed,
     * each such value must itself be Serializable at runtime, or writing throws
     * NotSerializableException.
     */
    data class Item(
        val bestProduct: BestProduct = BestProduct(),
        val breakevenMonths: Any? = null,
        val fees: Any? = null,
        val monthlyPayment: Any? = null,
        val monthlyPaymentWithoutFees: Any? = null,
        val monthlySavings: Any? = null,
        val mortgageId: String = "",
        val offerClassification: Any? = null,
        val pointsAmount: Any? = null,
        val productKey: String = "",
        val rateProvider: Any? = null,
        val remainingBalance: Any? = null,
        val trueCost: Any? = null,
        val wealthImpact: Any? = null
    ):Serializable {
        /**
         * Generated equals and hashCode compare every field, including the nested lender objects,
         * so two products that differ only in one lender string are not equal.
         */
        data class BestProduct(
            val addCap: Any? = null,
            val additionalLenderData: AdditionalLenderData = AdditionalLenderData(),
            val amortizationTerm: Any? = null,
            val apr: Any? = null,
            val balance: Any? = null,
            val bullets: List<String> = listOf(),
            val code: Any? = null,
            val displayName: Any? = null,
            val firstCap: Any? = null,
            val fixedRateTerm: Any? = null,
            val index: Any? = null,
            val lastCap: Any? = null,
            val lender: Lender = Lender(),
            val marginAdjustment: Any? = null,
            val monthlyPayment: Any? = null,
            val pointAdjustment: Any? = null,
            val points: Any? = null,
            val rate: Any? = null,
            val rateAdjustment: Any? = null,
            val totalOutOfPocketCost: Any? = null,
            val type: Any? = null
        ):Serializable {
            data class AdditionalLenderData(
                val isPaid: Any? = null,
                val lockPeriod: Any? = null,
                val nmls: Any? = null,
                val notes: Any? = null,
                val rateDate: Any? = null,
                val stateLicenceNumber: Any? = null,
                val statement: Any? = null,
                val tracking: Any? = null
            ):Serializable

            /**
             * Unlike the Any? fields elsewhere, every field here is non-null, with an empty-string
             * or false default.
             */
            data class Lender(
                val active: Boolean = false,
                val city: String = "",
                val createDate: String = "",
                val darkImageLink: String = "",
                val darkLogoUrl: String = "",
                val email: String = "",
                val lenderKey: String = "",
                val linkUrl: String = "",
                val loanType: String = "",
                val bulletedContent: String = "",
                val logoUrl: String = "",
                val name: String = "",
                val partnerCode: String = "",
                val phone: String = "",
                val productKey: String = "",
                val state: String = "",
                val updateDate: String = "",
                val zip: String = ""
            ):Serializable
        }
    }
}
