/*
 * Lists the debug flows; the debug activity gives only some a dedicated fragment.
 */
package com.calravex.ui.cash.valnerex.debug

enum class ValneRexEpicFlow {
    ENROLLMENT,
    FTF,
    MOVE_TRANS,
    WITHDRAW,
    PAYMENT,
    MANUAL_BUILDER_CONFIRM,
    CREDIT_UTILIZATION,
    PAYMENT_OPTION,
    CONFIRMATION,
    MONTHLYBREAKDOWN,
}
