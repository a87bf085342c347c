package com.calravex.ui.fragments

import negativemarks.NegativeMarkListener

/**
 * Takes no item; the click reaches the listener without any argument.
 */
private class ViewNegativeMarkHandler59(private val receiver: NegativeMarkListener): Function0<Unit>{
    override fun invoke() = receiver.onNegativeMarkClicked()
}
