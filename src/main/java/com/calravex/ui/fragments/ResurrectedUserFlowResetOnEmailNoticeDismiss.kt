/*
 * A stateless singleton callback that clears the resurrected-user flag in CSPreferences each time
 * it is invoked.
 */
package com.calravex.ui.fragments

import com.calravex.util.CSPreferences

internal object ResurrectedUserFlowResetOnEmailNoticeDismiss : () -> Unit {
    override operator fun invoke() {
        CSPreferences.setIsUserResurrected(false)
    }
}
