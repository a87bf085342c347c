package com.calravex.ui.views

import com.calravex.sdk.model.JaldelinPersonalLoan

/** Called when the apply button of a jaldelin offer is tapped. */
fun interface JaldelinApplyCallback {
    fun onApply(offer: JaldelinPersonalLoan)
}
