/*
 * A labelled row that shows a title and body in either a plain or a bold sub-layout, with an
 * optional copy action. The XML attributes are read once in init, where boldVersion picks the
 * sub-layout, and the private getters for title, body, button, container and divider all follow
 * that flag. Tapping the row copies copyContent, or the body text when that is null, to the
 * clipboard and shows a toast. When requested, the copy is cleared a minute later if the clipboard
 * still holds it.
 */
package com.calravex.ui.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.binding.CashTextWithHeaderBinding
import com.calravex.R
import java.util.concurrent.TimeUnit

class TextWithHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every clip shares the same "info" label; only the text differs.
     */
    private fun newPlainClipData(label: CharSequence): ClipData {
        return ClipData.newPlainText("info", label)
    }

    /**
     * Although lazy, it is first read in init, so inflation happens during construction.
     */
    private val binding by lazy {
        CashTextWithHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var boldVersion = false
    var copyContent: String? = null
    val copyButtonTrackName: String

    init {
        context
                .obtainStyledAttributes(attrs, R.styleable.TextWithHeaderView)
                .apply {
                    // Attributes are read by index into R.styleable.TextWithHeaderView, with the
                    // given defaults or null for missing ones. boldVersion is read first because
                    // every view getter below depends on it.
                    boldVersion = getBoolean(4, false)
                    val title = getString(7)
                    val body = getString(0)
                    copyContent = getString(1)
                    val copyButton = getBoolean(3, false)
                    copyButtonTrackName = getString(2)
                            ?: ""
                    val tapToCopy = getBoolean(6, false)
                    val dividerVisible = getBoolean(5, true)

                    // Every value is read before recycle, since the TypedArray must not be used
                    // afterwards.
                    recycle()

                    // Exactly one of the two sub-layouts is shown.
                    binding.cashTextWithHeader.root.visibility = if (!boldVersion) VISIBLE else GONE
                    binding.cashBoldTextWithHeader.root.visibility = if (!boldVersion) GONE else VISIBLE
                    titleTextView.text = title
                    bodyTextView.text = body
                    // The tap-to-copy attribute is passed on as the flag that schedules clearing
                    // of the clipboard.
                    updateCopyButton(copyButton, tapToCopy)

                    if (!dividerVisible) {
                        // INVISIBLE keeps the divider's space in the layout.
                        dividerView.visibility = INVISIBLE
                    }
                }
    }

    /**
     * Runs clearClipboardIfUnchanged on the view's handler after copyFeedbackDelayMillis, which is
     * one minute.
     */
    private fun scheduleClipboardClear(label: CharSequence) {
        postDelayed(
                {
                    clearClipboardIfUnchanged(this, label)
                },
                copyFeedbackDelayMillis
        )
    }

    private fun copyToClipboard(clearClipboard: Boolean) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // copyContent, when set, is copied instead of the visible body text.
        val label = copyContent ?: bodyTextView.text
        clipboard.setPrimaryClip(newPlainClipData(label))

        if (clearClipboard) {
            scheduleClipboardClear(label)
        }
    }

    private fun copyAndShowToast(clearClipboard: Boolean) {
        copyToClipboard(clearClipboard)
        // The {LABEL} placeholder in the string resource is replaced by the current title text.
        val message = resources.getString(R.string.account_info_copied).replace("{LABEL}", titleTextView.text.toString())
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun setupTapToCopyClickListener(clearClipboard: Boolean) {
        // The click listener sits on the whole row container, not only on the copy button.
        containerView.trackName = copyButtonTrackName
        containerView.setOnClickListener { copyAndShowToast(clearClipboard) }
    }

    fun setBodyTextColor(res: Int) {
        bodyTextView.setTextColor(ContextCompat.getColor(context, res))
    }

    /**
     * Hiding uses INVISIBLE, so the button still takes its space in the row.
     */
    fun updateCopyButton(showCopyButton: Boolean, tapToCopy: Boolean = false) {
        if (showCopyButton) {
            copyButton.visibility = VISIBLE
            setupTapToCopyClickListener(tapToCopy)
        } else {
            copyButton.visibility = INVISIBLE
        }
    }

    /**
     * These getters resolve on each access, so they follow the current value of boldVersion.
     */
    private val titleTextView
        get() = if (boldVersion) binding.cashBoldTextWithHeader.titleTv else binding.cashTextWithHeader.titleTv
    private val bodyTextView
        get() = if (boldVersion) binding.cashBoldTextWithHeader.bodyTv else binding.cashTextWithHeader.bodyTv
    private val copyButton
        get() = if (boldVersion) binding.cashBoldTextWithHeader.copyButton else binding.cashTextWithHeader.copyButton
    private val containerView
        get() = if (boldVersion) binding.cashBoldTextWithHeader.container else binding.cashTextWithHeader.rowLayout

    private val dividerView
        get() = if (boldVersion) binding.cashBoldTextWithHeader.divider else binding.cashTextWithHeader.divider


    fun setBody(body: CharSequence?) {
        bodyTextView.text = body
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    fun setBody(@StringRes body: Int) {
        setBody(resources.getString(body))
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(resources.getString(title))
    }

    companion object {
        /**
         * One minute, or 60,000 ms.
         */
        private val copyFeedbackDelayMillis = TimeUnit.MINUTES.toMillis(1)

        /**
         * Uses the view only for its context and its clip factory.
         */
        private fun clearClipboardIfUnchanged(
            view: TextWithHeaderView,
            label: CharSequence
        ) {
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Only clear the clipboard if it still holds the copied text
            if (clipboard.primaryClip?.getItemAt(0)?.text == label) {
                clipboard.setPrimaryClip(view.newPlainClipData(""))
            }

            // If the empty clip did not replace it, overwrite with a single space
            if (clipboard.primaryClip?.getItemAt(0)?.text == label) {
                clipboard.setPrimaryClip(view.newPlainClipData(" "))
            }
        }
    }
}
