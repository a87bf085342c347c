package com.calravex.ui.views

/**
 * A screen that lists the numbered action modules; the insurance action view reports the
 * insurance type tapped through it.
 */
interface AoopActionView {
    fun onInsuranceCategorySelected(position: Int)
}
