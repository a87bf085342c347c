package com.calravex.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * One collapsible disclosure or disclaimer section of a card offer: the header shows the title,
 * a tap on it shows or hides the full text and turns the chevron. Without text the whole section
 * is hidden. The section starts collapsed.
 */
fun setCCDisclosureDisclaimerLayout(
    context: Context,
    layout: View,
    headerLayout: View,
    titleTextView: TextView,
    chevronImageView: ImageView,
    fullTextView: TextView,
    title: String,
    text: String?,
) {
    if (text.isNullOrBlank()) {
        layout.visibility = View.GONE
        return
    }
    layout.visibility = View.VISIBLE
    titleTextView.text = title
    fullTextView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    fullTextView.visibility = View.GONE
    chevronImageView.rotation = 0f
    headerLayout.setOnClickListener {
        val expand = fullTextView.visibility == View.GONE
        fullTextView.visibility = if (expand) View.VISIBLE else View.GONE
        chevronImageView.rotation = if (expand) 180f else 0f
    }
}
