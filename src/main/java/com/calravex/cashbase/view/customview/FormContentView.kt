/*
 * A labelled form row whose label, content text, divider and optional right and bottom icons come
 * from XML attributes. Its content can then be replaced by a single string or by label/value
 * pairs, where the extra pairs become FormRowView children of the content container. getContent
 * reads back only the built-in row's left text.
 */
package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CashFormContentBinding
import com.calravex.R
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout
import com.calravex.util.dpToPx

class FormContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TrackLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above init so the layout is already inflated when init writes the attribute values
     * into it.
     */
    private val binding: CashFormContentBinding = CashFormContentBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        val arr =
            context.obtainStyledAttributes(attrs, R.styleable.FormContentView)
        val label = arr.getString(3)
        val content = arr.getString(1)
        // -1 marks an icon attribute as absent; only a given icon is set and made visible,
        // otherwise it keeps its layout visibility.
        val rightIcon = arr.getResourceId(4, -1)
        val bottomIcon = arr.getResourceId(0, -1)
        // The divider is shown unless the attribute sets it to false.
        val showDivider = arr.getBoolean(2, true)
        arr.recycle()


        with(binding) {
            labelTv.text = label
            contentTv.leftText.text = content
            divider.visibility = if (showDivider) VISIBLE else GONE
            if (rightIcon != -1) {
                rightIconIv.setImageResource(rightIcon)
                rightIconIv.visibility = VISIBLE
            }
            if (bottomIcon != -1) {
                bottomIv.setImageResource(bottomIcon)
                bottomIv.visibility = VISIBLE
            }

        }
    }

    fun setContent(value: String) {
        binding.contentTv.leftText.text = value
    }

    fun setContent(contents: List<Pair<String, String>>) {
        // The first pair fills the built-in row, every further pair gets a row of its own
        val iterator = contents.iterator()
        // The list must not be empty, because next() on an empty iterator throws
        // NoSuchElementException.
        val firstPair = iterator.next()
        binding.contentTv.leftText.text = firstPair.first
        binding.contentTv.rightText.text = firstPair.second

        // With three pairs, for example, this branch adds 5dp below the built-in row and 7dp of
        // extra line spacing to its right text, and the loop then adds two rows. The margin grows
        // again on every call with more than one pair.
        if (iterator.hasNext()) {
            val containerParams = binding.contentTv.layout.layoutParams as LinearLayout.LayoutParams
            containerParams.bottomMargin += dpToPx(context, 5)
            binding.contentTv.layout.layoutParams = containerParams
            binding.contentTv.rightText.setLineSpacing(dpToPx(context, 7).toFloat(), 1.0f)

        }
        while (iterator.hasNext()) {
            val pair = iterator.next()
            val cv = FormRowView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // This margin is 4 pixels and is not converted from dp.
            params.bottomMargin = 4
            cv.layoutParams = params
            cv.setLabelAndValue(pair.first, pair.second)

            binding.contentContainer.addView(cv)
        }
    }

    fun getContent(): String {
        return binding.contentTv.leftText.text.toString()
    }

}
