/*
 * A function object that, when invoked, inflates the CardIconButton binding from the given context
 * and attaches its views to the given button.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.CardIconButtonBinding

/**
 * Provider of view binding instance for CardIconButton
 */
internal class CardIconButtonBindingProvider(
    private val context: Context,
    private val view: CardIconButton,
) : () -> CardIconButtonBinding {

    override fun invoke() = CardIconButtonBinding.inflate(LayoutInflater.from(context), view, true)
}
