/*
 * Mutable slider row state: label text plus integer value, minimum, maximum and step, all in
 * dollars.
 */
package com.calravex.ui.items.dollarslider

data class DollarSliderItem(
    val text: String, var valueDollars: Int,
    var minDollars: Int, var maxDollars: Int, var stepDollars: Int
)
