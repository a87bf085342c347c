/*
 * Converts an auto loan into its display item, giving the module entry and the single offer entry
 * the same module name, index and vertical.
 */
@file:JvmName("AutoLoanOfferItemKt")

package com.calravex.ui.items.loanoffer

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.AutoLoan

fun AutoLoan.toAutoLoanOfferItem(moduleName: String,moduleIndex:Int,offerIndex: Int) = AutoLoanOfferItem(
    offer = this,
    paymentAmount = monthlyPayment ?: 0.0,
    loanAmount = loanAmount,
    moduleProperties = ModuleTrackingEvent.ModuleProperties(
        vertical = "Auto Loan",
        moduleIndex = moduleIndex,
        moduleName = moduleName
    ),
    offerProperties = listOf(OfferTrackingEvent.OfferProperties(
        offerIndex = offerIndex,
        moduleIndex = moduleIndex,
        moduleName = moduleName,
        partner = provider.lenderName,
        productKey = productKey,
        vertical = "Auto Loan"
    ))
)
