package com.calravex.ui.credit.pluscancel.success

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so every back press is consumed.
 */
class BackPressCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Disabled back press. Do nothing.
    }

}
