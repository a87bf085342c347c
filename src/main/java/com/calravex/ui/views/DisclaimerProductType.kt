/*
 * Names three product kinds: STANDARD, ANNUAL and SEMIANNUAL.
 */
package com.calravex.ui.views

enum class DisclaimerProductType {
    STANDARD, ANNUAL, SEMIANNUAL
}
