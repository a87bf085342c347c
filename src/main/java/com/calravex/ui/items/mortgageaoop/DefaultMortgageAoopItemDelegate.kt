/*
 * Builds a MortgageAoopItem from a Mortgage using the best product's lender fields and a localized
 * header string. Each missing nested value falls back to an empty string or empty list, so a
 * mortgage without a best product still yields an item. offerPosition is not set here and keeps
 * its default.
 */
package com.calravex.ui.items.mortgageaoop

import com.calravex.R
import com.calravex.sdk.model.API.Mortgage
import providers.StringProvider

class DefaultMortgageAoopItemDelegate : IMortgageAoopItemDelegate {
        override fun getMortgageAoopItem(stringProvider: StringProvider, mortgage: Mortgage): MortgageAoopItem {
            return MortgageAoopItem(
                headerText = stringProvider.getString(R.string.aoop_header_mortgage),
                logoUrl = mortgage.bestProduct?.lender?.logoUrl ?: "",
                bullets = mortgage.bestProduct?.bullets ?: listOf(),
                lenderName = mortgage.bestProduct?.lender?.name ?: "",
                pagePosition = mortgage.pagePosition ?: "",
                mortgageId = mortgage.mortgageId,
                lenderPartnerCode = mortgage.bestProduct?.lender?.partnerCode ?: "",
                lenderProductKey = mortgage.bestProduct?.lender?.productKey ?: "",
                lenderLinkUrl = mortgage.bestProduct?.lender?.linkUrl ?: ""
            )
        }
    }
