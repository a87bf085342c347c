/*
 * Names nineteen detail-screen banner kinds. Several share names with RRAOOPBannerType, but the
 * two enums are distinct types, so values need explicit mapping between them.
 */
package com.calravex.ui.views

enum class RRDetailsBannerType {
    PAYMENT_MISSING,
    BANK_DISCONNECTED,
    LANDLORD_DETAILS,
    RENTAL_DETAILS,
    LINK_YOUR_BANK,
    IDENTIFY_PAYMENTS,
    WAITING_FOR_INFORMATION,
    UNABLE_TO_VERIFY,
    VERIFY,
    STILL_VERIFY,
    CALL_VERIFY,
    VOR_REJECTED,
    ENROLLED_VERIFY,
    ENROLLED_STILL_VERIFY,
    ENROLLED_CALL_VERIFY,
    VOR_SENT,
    ENROLLED_ALL_SET,
    ENROLLED_PAYMENT,
    NO_BANNER
}
