/*
 * Enumerates offer kinds; APPROVAL_ODDS is its single value.
 */
package com.calravex.ui.credit.marketplace

enum class OcfType {
    APPROVAL_ODDS,
}
