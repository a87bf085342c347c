package com.calravex.ui.cash.valnerex.views

import databinding.RowCreditBoosterAccountDetailCardBinding

/**
 * A function object, so it can be passed wherever a binding factory is expected.
 */
internal class DetailCardBindingProvider : () -> RowCreditBoosterAccountDetailCardBinding {
    var holder: ValneRexAccountDetailCardViewHolder? = null

    // Always fails: no binding is produced here
    override fun invoke(): RowCreditBoosterAccountDetailCardBinding = throw NullPointerException()
}
