package com.calravex.ui.components

import androidx.annotation.StringRes

/** One row of negative marks: its label and how many marks of that kind the report holds. */
data class NegativeMarkState(
    @StringRes val labelRes: Int,
    val value: Int
)
