/*
 * Declares fourteen call-to-action types as a plain enum with no values or behaviour attached.
 */
package com.calravex.ui.views

enum class RRAOOPCtaType {
    UNKNOWN,
    DEFAULT,
    VERIFY,
    GET_STARTED,
    CHECK_QUALIFIED,
    BANK_DISCONNECTED,
    LINK_YOUR_BANK,
    LANDLORD_DETAILS,
    VOR_REJECTED,
    RENTAL_DETAILS,
    PAYMENT_MISSING,
    IDENTIFY_PAYMENTS,
    WAITING_FOR_INFORMATION,
    UNABLE_TO_VERIFY,
}
