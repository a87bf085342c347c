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
 * Built on first access and hidden (isVisible false). Its counts give a pie total of 4 + 2 + 1 =
 * 7, with totalNegativeMarkAccountCount 1 left out.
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
 * Produces padding, then the grade description text, then the pie. Slices are ordered delinquent,
 * derogatory, current, but labels are ordered current, delinquent, derogatory. Each label reuses
 * its slice's color, so a color change must be made in both lists.
 */
fun PaymentHistorySummaryModule.toViewModels(stringProvider: StringProvider, grade: Grade): List<Any> =
    listOf(
        PaddingItem(),
        TextItem(
            when (grade) {
                Grade.A -> R.string.overview_redesign_credit_factors_payment_history_grade_a_description
                Grade.B -> R.string.overview_redesign_credit_factors_payment_history_grade_b_description
                Grade.C -> R.string.overview_redesign_credit_factors_payment_history_grade_c_description
                Grade.D -> R.string.overview_redesign_credit_factors_payment_history_grade_d_description
                Grade.F -> R.string.overview_redesign_credit_factors_payment_history_grade_f_description
                // NA maps to the grade_z string.
                Grade.NA -> R.string.overview_redesign_credit_factors_payment_history_grade_z_description
            }.let(stringProvider::getString),
            textColor = R.color.text_secondary,
            textAppearance = R.style.Body2,
            paddingStart = R.dimen.spacing_m,
            paddingEnd = R.dimen.spacing_m,
            topMargin = 0
        ),
        BreakdownPieItem(
            additionalData.paymentHistorySummary.totalCount(),
            additionalData.paymentHistorySummary.totalCount().toString(),
            listOf(
                RingPie.Slice(
                    color = R.color.y075_y050,
                    value = additionalData.paymentHistorySummary.delinquentTradelineCount
                ),
                RingPie.Slice(
                    color = R.color.o100_o075,
                    value = additionalData.paymentHistorySummary.derogatoryTradelineCount
                ),
                RingPie.Slice(
                    color = R.color.n050_n400,
                    value = additionalData.paymentHistorySummary.totalCurrentTradelineCount
                ),
            ),
            listOf(
                PieLabel(
                    label = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_account_status_current),
                    value = additionalData.paymentHistorySummary.totalCurrentTradelineCount.toString(),
                    color = R.color.n050_n400
                ),
                PieLabel(
                    label = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_account_status_delinquent),
                    value = additionalData.paymentHistorySummary.delinquentTradelineCount.toString(),
                    color = R.color.y075_y050
                ),
                PieLabel(
                    label = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_account_status_derogatory),
                    value = additionalData.paymentHistorySummary.derogatoryTradelineCount.toString(),
                    color = R.color.o100_o075
                ),
            )
        )
    )

/**
 * Only current, delinquent and derogatory counts are summed, matching the three pie slices. For
 * the sample, 4 + 2 + 1 = 7.
 */
fun PaymentHistorySummaryModule.PaymentHistorySummary.totalCount(): Int =
    totalCurrentTradelineCount + delinquentTradelineCount + derogatoryTradelineCount
