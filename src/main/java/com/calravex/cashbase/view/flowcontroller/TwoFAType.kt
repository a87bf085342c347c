package com.calravex.cashbase.view.flowcontroller

/**
 * How a flow asks for two-factor verification before its screen opens: not at all, when the user
 * has it set up (SECURED), or always (FORCED).
 */
enum class TwoFAType {
    TWOFA_NONE,
    TWOFA_SECURED,
    TWOFA_FORCED
}
