/*
 * Module whose payload holds debt totals, debt-to-income ratio and open-account counts by loan
 * type; the header values go to Module.
 */
package com.calravex.sdk.model.API.personalizationmodule

class AccountMixSummaryModule(
    moduleName : String,
    moduleType : String,
    order : Int,
    val additionalData: AdditionalData,
    isActive : Boolean
) : Module(moduleName, moduleType, order, isActive){

    data class AdditionalData(
        val accountMixSummary : AccountMixSummary
    )

    /**
     * Every field is nullable, so any figure may be absent.
     */
    data class AccountMixSummary (
        val debtToIncomeRatio: Double?,
        val totalDebt: Double?,
        val totalMonthlyPayments: Double?,
        val totalOpenAutoLoanAccounts: Int?,
        val totalOpenCcAccounts: Int?,
        val totalOpenHomeLoanAccounts: Int?,
        val totalOpenOtherLoanAccounts: Int?,
        val totalOpenRentalAccounts:  Int?,
        val totalOpenStudentLoanAccounts:  Int?,
    )
}
