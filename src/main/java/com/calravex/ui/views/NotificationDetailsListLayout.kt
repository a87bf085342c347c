/*
 * Shows a notification's details as a colored divider, a vertical list of caption and body rows,
 * and an optional footer link. The layout is inflated in init, and the id delegates find their
 * children in it. bind then colors the divider and appends a caption view and a body view for each
 * row whose value has text. It also turns the footer into a clickable link when linked text is
 * given. When no row has text, the divider and list are set to VISIBILITY_GONE.
 */
package com.calravex.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate
import com.calravex.util.dpToPx
import com.calravex.util.setCustomSpan

@SuppressLint("ClickableViewAccessibility")
@StabilityInferred(parameters = 0)
class NotificationDetailsListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are typed nullable, so each use below goes through ?. and is skipped when the delegate
     * yields null.
     */
    private val footerTextView: TextView? by FindViewDelegate(R.id.footerTextView)
    private val redDivider: View? by FindViewDelegate(R.id.redDivider)
    private val listLinearLayout: LinearLayout? by FindViewDelegate(R.id.listLinearLayout)

    init {
        inflate(context, R.layout.view_notificationdetails_listview, this)
    }

    private fun createCaptionView(text: String): TextView {
        return TextView(context).apply {
            // The 8dp top padding separates each caption from the previous row's body.
            setPadding(0, dpToPx(context, 8), 0, 0)
            setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            TextViewCompat.setTextAppearance(this, R.style.OtherCaption)
            this.text = text
        }
    }

    private fun createBodyView(text: CharSequence): TextView {
        return TextView(context).apply {
            // With the caption's padding, a row reads as caption, 4dp gap, body, then 8dp before
            // the next caption.
            setPadding(0, dpToPx(context, 4), 0, dpToPx(context, 8))
            setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            TextViewCompat.setTextAppearance(this, R.style.BodyBody2)
            this.text = text
        }
    }

    private fun buildLinkText(fullText: String, target: String?, onClick: () -> Unit): SpannableStringBuilder {
        val spanned = SpannableStringBuilder(fullText)
        // The whole text and the target substring go to setCustomSpan with the link color, and a
        // null target is passed through orEmpty. The click lambda only forwards to onClick.
        spanned.setCustomSpan(context, fullText, target.orEmpty(), R.color.text_link_default, false, true) { onClick() }
        return spanned
    }

    /**
     * This uses the same per-row test as addRows, so it is true exactly when addRows added no
     * views: for a null list, an empty list, or rows whose values all become null or empty text.
     */
    private fun areAllEmpty(rows: List<Pair<String, Any?>>?): Boolean =
        rows.isNullOrEmpty() || rows.all { it.second.asRowText().isNullOrEmpty() }

    /**
     * Row values come from the notification items untyped: text stays as it is (spans kept),
     * anything else shows as its string form, and null stays null.
     */
    private fun Any?.asRowText(): CharSequence? = this as? CharSequence ?: this?.toString()

    /**
     * Rows keep list order, two views each. For [("Amount", 12), ("Note", null)], only the caption
     * "Amount" and the body "12" are added.
     */
    private fun addRows(rows: List<Pair<String, Any?>>?) {
        rows?.forEach { (title, rowValue) ->
            val value = rowValue.asRowText()
            if (!value.isNullOrEmpty()) {
                listLinearLayout?.addView(createCaptionView(title))
                listLinearLayout?.addView(createBodyView(value))
            }
        }
    }

    /**
     * A null callback does nothing, so the footer link can still be tapped when bind got no
     * handler.
     */
    private fun runCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    fun bind(
        rows: List<Pair<String, Any?>>?,
        color: Int,
        linkedText: String?,
        linkText: String?,
        onClick: (() -> Unit)?
    ) {
        // color is a color resource id, resolved through ContextCompat before it is applied.
        redDivider?.setBackgroundColor(ContextCompat.getColor(context, color))
        addRows(rows)

        // The footer changes only when linkedText is non-null; otherwise it keeps its state from
        // the inflated layout. The link's click needs LinkMovementMethod to be delivered.
        if (linkedText != null) {
            footerTextView?.visibility = View.VISIBLE
            footerTextView?.movementMethod = LinkMovementMethod.getInstance()
            footerTextView?.text = buildLinkText(linkedText, linkText) { runCallback(onClick) }
        }

        // This runs after addRows, so the divider and list are hidden only when no row produced
        // views.
        if (areAllEmpty(rows)) {
            redDivider?.visibility = VISIBILITY_GONE
            listLinearLayout?.visibility = VISIBILITY_GONE
        }
    }

    companion object {
        private const val VISIBILITY_GONE = 8
    }

}
