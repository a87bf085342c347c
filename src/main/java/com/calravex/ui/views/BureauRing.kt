/*
 * Two-constant enum with no fields or methods, giving a bureau-ring value of either the named
 * bureau or OTHER_BUREAU.
 */
package com.calravex.ui.views

enum class BureauRing {
    TRANSUNION,
    OTHER_BUREAU
}
