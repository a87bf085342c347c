/*
 * Reveals a layout and wires its button so that each tap runs the given onClick callback.
 */
package com.calravex.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.Button

class LayoutButtonBinder(
    private val layout: ViewGroup,
    private val button: Button,
    private val onClick: ()->Unit
) {
    fun bind() {
        layout.visibility = View.VISIBLE
        button.setOnClickListener { onClick.invoke() }
    }
}
