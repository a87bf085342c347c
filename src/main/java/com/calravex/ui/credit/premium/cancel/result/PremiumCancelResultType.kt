/*
 * Lists the outcomes the cancel flow's result screen can be asked to show.
 */
package com.calravex.ui.credit.premium.cancel.result

enum class PremiumCancelResultType {
    SUCCESS,
    FAIL,
    PAUSE,
}
