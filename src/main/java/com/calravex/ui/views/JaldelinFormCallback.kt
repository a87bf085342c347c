package com.calravex.ui.views

/** Called when the jaldelin form card is tapped. */
fun interface JaldelinFormCallback {
    fun onFormClicked()
}
