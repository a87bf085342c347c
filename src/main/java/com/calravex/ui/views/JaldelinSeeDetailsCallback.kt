package com.calravex.ui.views

import com.calravex.sdk.model.JaldelinPersonalLoan

/** Called when the details of a jaldelin offer are opened. */
fun interface JaldelinSeeDetailsCallback {
    fun onSeeDetails(offer: JaldelinPersonalLoan)
}
