/*
 * Names twelve banner kinds, NO_BANNER among them; ordinals follow declaration order, so
 * reordering changes ordinal and compareTo results.
 */
package com.calravex.ui.views

// Define the RRAOOPBannerType enum
enum class RRAOOPBannerType {
    PROMO_CARD,
    PRE_QUALIFICATION,
    BANK_DISCONNECTED,
    LINK_YOUR_BANK,
    LANDLORD_DETAILS,
    RENTAL_DETAILS,
    PAYMENT_MISSING,
    IDENTIFY_PAYMENTS,
    NO_BANNER,
    WAITING_FOR_INFORMATION,
    UNABLE_TO_VERIFY,
    VOR_REJECTED
}
