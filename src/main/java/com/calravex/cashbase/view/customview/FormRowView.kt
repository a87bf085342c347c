package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.HorizontalEdgeAlignmentBinding

/**
 * One further label/value row of a [FormContentView], laid out like its first row: the label at
 * the start edge and the value at the end edge.
 */
class FormRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = HorizontalEdgeAlignmentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabelAndValue(label: String, value: String) {
        binding.leftText.text = label
        binding.rightText.text = value
    }
}
