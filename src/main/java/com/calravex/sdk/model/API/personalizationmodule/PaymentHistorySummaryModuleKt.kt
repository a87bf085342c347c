/*
 * Turns a payment-history module into an ordered list of display items for a given grade: a
 * padding item, a description chosen by grade, and a ring pie with labels. The pie's centre total
 * comes from totalCount, and each slice and label reads one count from the summary. Slice and
 * label colours are paired by resource, so each status keeps the same colour in both lists. A
 * lazily built sample module supplies fixed counts for the same conversion.
 */
@file:JvmName("PaymentHistorySummaryModuleKt")

package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.R
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.pie.BreakdownPieItem
import com.calravex.ui.items.pie.PieLabel
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.profile.Grade
import com.calravex.ui.views.RingPie
import providers.StringProvider

/**
 * Built on first access and then reused. With counts 4, 2, 1 and 1, totalCount gives 4 + 2 + 1 =
 * 7, because the fourth count is not part of that sum.
 */
val samplePaymentHistorySummaryModule by lazy {
    PaymentHistorySummaryModule(
        "Payment History Summary",
        "payment_history_summary",
        0,
        false,
        PaymentHistorySummaryModule.AdditionalData(
            PaymentHistorySummaryModule.PaymentHistorySummary(
            4,
            2,
            1,
            1
        )
        )
    )
}

/**
 * The list keeps a fixed order: padding, text, then pie. Slices run delinquent, derogatory,
 * current, while labels run current, delinquent, derogatory. A matching colour resource ties each
 * label to its slice. The total is passed twice, once as an Int and once as its string form.
 */
fun PaymentHistorySummaryModule.toViewModels(stringProvider: StringProvider, grade: Grade): List<Any> =
    listOf(
        PaddingItem(),
        TextItem(
            when (grade) {
                // Because this when is used as an expression, Kotlin requires it to cover every
                // Grade. Adding a Grade value fails to compile until a branch is added here.
                Grade.A -> R.string.overview_redesign_credit_factors_payment_history_grade_a_description
                Grade.B -> R.string.overview_redesign_credit_factors_payment_history_grade_b_description
                Grade.C -> R.string.overview_redesign_credit_factors_payment_history_grade_c_description
                Grade.D -> R.string.overview_redesign_credit_factors_payment_history_grade_d_description
                Grade.F -> R.string.overview_redesign_credit_factors_payment_history_grade_f_description
                // NA is the only grade whose resource name does not follow its own letter; it uses
                // the grade_z description.
                Grade.NA -> R.string.overview_redesign_credit_factors_payment_history_grade_z_description
            }.let(stringProvider::getString),
            textColorResId = R.color.text_secondary,
            style = R.style.Body2,
            paddingStart = R.dimen.spacing_m,
            paddingEnd = R.dimen.spacing_m,
            paddingTop = R.dimen.spacing_none
        ),
        BreakdownPieItem(
            additionalData.paymentHistorySummary.totalCount(),
            additionalData.paymentHistorySummary.totalCount().toString(),
            listOf(
                RingPie.Slice(
                    colorRes = R.color.y075_y050,
                    count = additionalData.paymentHistorySummary.delinquentTradelineCount
                ),
                RingPie.Slice(
                    colorRes = R.color.o100_o075,
                    count = additionalData.paymentHistorySummary.derogatoryTradelineCount
                ),
                RingPie.Slice(
                    colorRes = R.color.n050_n400,
                    count = additionalData.paymentHistorySummary.totalCurrentTradelineCount
                ),
            ),
            listOf(
                PieLabel(
                    label = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_account_status_current),
                    value = additionalData.paymentHistorySummary.totalCurrentTradelineCount.toString(),
                    colorRes = R.color.n050_n400
                ),
                PieLabel(
                    label = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_account_status_delinquent),
                    value = additionalData.paymentHistorySummary.delinquentTradelineCount.toString(),
                    colorRes = R.color.y075_y050
                ),
                PieLabel(
                    label = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_account_status_derogatory),
                    value = additionalData.paymentHistorySummary.derogatoryTradelineCount.toString(),
                    colorRes = R.color.o100_o075
                ),
            )
        )
    )

/**
 * Adds only the current, delinquent and derogatory counts, so totalNegativeMarkAccountCount never
 * affects the pie. Int addition wraps silently if the sum overflows.
 */
fun PaymentHistorySummaryModule.PaymentHistorySummary.totalCount(): Int =
    totalCurrentTradelineCount + delinquentTradelineCount + derogatoryTradelineCount
