/*
 * Associates each credit card listing mode with an ordered list of CreditCardDetailInfo entries,
 * which callers read through infoItems.
 */
package com.calravex.ui.items.creditcards

enum class CreditCardInfoMode(
    val infoItems: List<CreditCardDetailInfo>
) {
    /**
     * NONE carries an empty list, so iterating its infoItems yields nothing.
     */
    NONE(emptyList()),
    BALANCE_TRANSFER(listOf(
            CreditCardDetailInfo.ANNUAL_FEE,
            CreditCardDetailInfo.REGULAR_APR,
            CreditCardDetailInfo.INTRO_BT_APR,
            CreditCardDetailInfo.INTRO_PURCHASE_APR,
            CreditCardDetailInfo.BALANCE_TRANSFER_FEE
        )
    ),
    /**
     * ZERO_APR holds the same entries as BALANCE_TRANSFER except for BALANCE_TRANSFER_FEE.
     */
    ZERO_APR(listOf(
            CreditCardDetailInfo.ANNUAL_FEE,
            CreditCardDetailInfo.REGULAR_APR,
            CreditCardDetailInfo.INTRO_BT_APR,
            CreditCardDetailInfo.INTRO_PURCHASE_APR
        )
    ),
    REWARDS(listOf(
            CreditCardDetailInfo.REWARDS,
            CreditCardDetailInfo.BONUS_OFFER,
            CreditCardDetailInfo.REGULAR_APR,
            CreditCardDetailInfo.ANNUAL_FEE
        )
    ),
    OTHER(listOf(
            CreditCardDetailInfo.REGULAR_APR,
            CreditCardDetailInfo.ANNUAL_FEE
        )
    )
}
