package com.calravex.ui.cash.valnerex.views

import app.binding.ValneRexAccountDetailCardBinding

/**
 * A function object, so it can be passed wherever a binding factory is expected.
 */
internal class DetailCardBindingProvider : () -> ValneRexAccountDetailCardBinding {
    var holder: ValneRexAccountDetailCardView? = null

    // Always fails: no binding is produced here
    override fun invoke(): ValneRexAccountDetailCardBinding = throw NullPointerException()
}
