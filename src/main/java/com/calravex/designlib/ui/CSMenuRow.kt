package com.calravex.designlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings or menu row: the icon, the title with its subtitle and summary under it, and the
 * value at the end. A tap runs the row's action while it is enabled.
 */
class CSMenuRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val summaryView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
            addView(summaryView)
        }
        addView(iconView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView)
    }

    fun bind(info: SettingInfo) {
        iconView.setImageResource(info.iconRes)
        titleView.text = info.title
        show(subtitleView, info.subtitle)
        show(summaryView, info.summary)
        show(valueView, info.value)
        isEnabled = info.enabled
        setOnClickListener { if (info.enabled) info.action() }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
