/*
 * Shows a tappable title above HTML content, and tapping the title hides or shows the content.
 * Each setter stores its value and then calls showContent. showContent rebuilds the whole text
 * from the stored HTML, so the setters can be called in any order and the latest values apply.
 * With clickable spans on, each link of the HTML is replaced by a span that passes its URL to the
 * link click listener and follows the underline setting.
 */
package com.calravex.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.calravex.R

/**
 * A title that opens and closes the content below it. The content is HTML; its links either open
 * as plain URL spans or, with clickable spans on, go to the link click listener.
 */
class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val contentView = TextView(context)
    /**
     * Raw HTML source, kept so that showContent can parse it again whenever a link setting
     * changes.
     */
    private var content: CharSequence? = null
    private var useClickableSpans = true
    private var enableLinkUnderline = true
    private var linkClickListener: CustomLinkClickListener? = null

    var expanded: Boolean = false
        set(value) {
            field = value
            contentView.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleView.setOnClickListener { expanded = !expanded }
        // Assigned through the setter so the content starts hidden; the property initializer alone
        // does not run the setter.
        expanded = false
        // A layout gives the title and the HTML content as android:title and android:text.
        context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, defStyleAttr, 0).apply {
            setTitle(getText(R.styleable.CollapsibleTextView_android_title))
            setContent(getString(R.styleable.CollapsibleTextView_android_text))
            recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setContent(content: CharSequence?) {
        this.content = content
        showContent()
    }

    fun setUseClickableSpans(use: Boolean) {
        useClickableSpans = use
        showContent()
    }

    fun setEnableLinkUnderline(enable: Boolean) {
        enableLinkUnderline = enable
        showContent()
    }

    fun setLinkClickListener(listener: CustomLinkClickListener?) {
        linkClickListener = listener
        showContent()
    }

    private fun showContent() {
        // Null content gives empty text. The result is wrapped in a SpannableString so its spans
        // can be removed and added.
        val text = SpannableString(HtmlCompat.fromHtml(content?.toString() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (useClickableSpans) {
            // With clickable spans off, the parsed URLSpans stay, and LinkMovementMethod opens
            // them as ordinary links.
            text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The URLSpan was removed, so with no listener set a tap on the link does
                        // nothing.
                        linkClickListener?.onLinkClicked(span.url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // This runs after super, so the underline setting replaces the default
                        // link underline.
                        ds.isUnderlineText = enableLinkUnderline
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        contentView.text = text
        // Without a movement method, no span in the content would receive taps.
        contentView.movementMethod = LinkMovementMethod.getInstance()
    }
}
