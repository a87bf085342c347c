/*
 * Holds four nullable header strings that all start as null, next to four distinct integer codes
 * from 0 to 3.
 */
package com.calravex.sdk.model

class CreditCardOfferContent {
    /**
     * The codes are plain compile-time Int constants; nothing in this class links them to the
     * fields.
     */
    companion object {
        const val REWARDS_HEADERTEXT = 2
        const val INTRO_PURCHASE_HEADERTEXT = 1
        const val BALANCE_TRANSFER_HEADERTEXT = 0
        const val OFFERS_FROM_PARTNERS_HEADERTEXT = 3
    }

    var rewardsHeaderText: String? = null

    var introPurchaseHeaderText: String? = null

    var balanceTransferHeaderText: String? = null

    var browseOffersHeaderText: String? = null
}
