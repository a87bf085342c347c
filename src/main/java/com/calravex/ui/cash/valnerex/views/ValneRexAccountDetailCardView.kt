/*
 * Inflates the account detail card layout into itself when constructed and holds two nullable
 * callbacks that callers may assign, one taking no arguments and one receiving a Boolean state.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ValneRexAccountDetailCardBinding

class ValneRexAccountDetailCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding =
        ValneRexAccountDetailCardBinding.inflate(LayoutInflater.from(context), this, true)
    var increaseLimitClicked: (() -> Unit)? = null

    var autoPayOnChanged: ((state: Boolean) -> Unit)? = null

}
