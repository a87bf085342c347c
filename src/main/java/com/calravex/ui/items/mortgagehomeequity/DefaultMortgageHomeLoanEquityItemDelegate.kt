/*
 * Builds the display model for one home equity offer. The lender name on the offer's best product
 * picks a MortgageHomeEquityType, whose string resources supply the title and the link label. The
 * remaining fields are copied from the lender and from the offer's list position.
 */
package com.calravex.ui.items.mortgagehomeequity

import com.calravex.R
import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem
import providers.StringProvider

class DefaultMortgageHomeLoanEquityItemDelegate: IMortgageHomeLoanEquityItem {

    override fun getMortgageHomeLoanEquityItem(
        stringProvider: StringProvider,
        mortgage: HomeEquityResponse.Item,
        position: Int
    ): MortgageHomeLoanEquityItem {

        // Only a case-insensitive match on "unison" selects UNISON; any other lender name,
        // including an empty one, falls back to FIGURE.
        val mortgageHomeEquityType = if (mortgage.bestProduct.lender.name.equals("unison", ignoreCase = true)) {
            MortgageHomeEquityType.UNISON
        } else {
            MortgageHomeEquityType.FIGURE
        }

        // Quantity 1 picks the singular plural form, and the spread passes the link name as the
        // only format argument.
        val label = stringProvider.getQuantityString(
            R.plurals.mortgage_home_equity_link_label,
            1,
            *arrayOf(stringProvider.getString(mortgageHomeEquityType.nameForLink))

        )

        return MortgageHomeLoanEquityItem(
            title = stringProvider.getString(mortgageHomeEquityType.headerText),
            bullets = mortgage.bestProduct.lender.bulletedContent,
            logoUrlNormal = mortgage.bestProduct.lender.logoUrl,
            logoUrlDark = mortgage.bestProduct.lender.darkLogoUrl,
            webLabel = label,
            lenderLinkUrl = mortgage.bestProduct.lender.linkUrl,
            mortgageId = mortgage.mortgageId,
            lenderPartnerCode = mortgage.bestProduct.lender.partnerCode,
            lenderProductKey = mortgage.bestProduct.lender.productKey,
            lenderName = mortgage.bestProduct.lender.name,
            offerPosition = position.toString(),
            isSeenOfferTracked = false
        )
    }
}
