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
        index = moduleIndex,
        text = moduleName
    ),
    offerProperties = listOf(OfferTrackingEvent.OfferProperties(
        index = offerIndex,
        moduleIndex = moduleIndex,
        moduleText = moduleName,
        partner = provider.lenderName,
        product = productKey,
        vertical = "Auto Loan"
    ))
)
