/*
 * A banner view that shows a message styled as success, info, warning or error, with an icon, an
 * optional title and close button, and optionally an inline link or a yes/no switch row. Its state
 * lives in the type, title, body and close fields. Each show method sets the type and passes
 * content to applyContent, which stores it and calls applyType to push everything into the bound
 * child views. XML attributes supply the starting type, close flag and HTML body. Tapping the
 * close icon hides the view and runs the dismiss callback set by showErrorWithLink or
 * showInfoWithSwitch.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.util.overrideUrlSpan
import com.calravex.util.toHtml
import app.binding.NotificationBinding
import messages.ui.MessageView
import app.cashback.ResourceText

@StabilityInferred(parameters = 0)
class NotificationView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), MessageView {
    /**
     * type stores the Int value, not the enum. SWITCH_ACTION is styled like INFO, and any unknown
     * value falls to error styling in applyType.
     */
    enum class Type(val value: Int) {
        SUCCESS(0),
        INFO(1),
        WARNING(2),
        ERROR(3),
        SWITCH_ACTION(4);
    }

    private var type: Int = Type.SUCCESS.value
    private var showClose: Boolean = false
    /**
     * This is replaced only when a non-empty title is passed, so show calls using the default ""
     * keep the previous title.
     */
    private var title: String = ""
    var notificationBody: CharSequence = ""
    private var dismissCallback: (() -> Unit)? = null
    /**
     * The first access, in init, inflates the layout and attaches it to this view.
     */
    private val binding: NotificationBinding by lazy { NotificationBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NotificationView)
        // The indexes are positions in R.styleable.NotificationView; reordering that array
        // shifts them.
        type = attributes.getInt(2, Type.SUCCESS.value)
        showClose = attributes.getBoolean(1, false)
        // The HTML body is parsed and its links recolored, then toString makes it a plain String,
        // so spans from the attribute are not kept.
        notificationBody = attributes.getString(0)?.toHtml()?.overrideUrlSpan(resources.getColor(R.color.system_neutral_n300, null), true)?.toString().orEmpty()
        attributes.recycle()
        // This hides the view first and then runs the dismiss callback, which is null unless a
        // linked or switch call set one.
        binding.closeIcon.setOnClickListener {
            visibility = GONE
            dismissCallback?.invoke()
        }
        // The icon is 0 here, so the default icon for the starting type is used.
        applyType()
    }

    //region MessageView Implementation
    override fun showMessage(message: ResourceText) = setMessage(message.resolve(context))
    //endregion

    fun getNotificationAccessibilityText(): String = notificationBody.toString()

    /** Hides the whole notification. */
    fun hide() {
        visibility = GONE
    }

    fun hideActionRow() {
        binding.switchActionLayout.visibility = GONE
    }

    fun showEmailSuccess() {
        val emailSuccessBody = context.getString(R.string.email_notification_success_body)
        val emailSuccessTitle = context.getString(R.string.email_notification_success_title)
        // The switch row is hidden afterwards, so a row shown by an earlier showInfoWithSwitch
        // does not stay visible.
        showSuccess(emailSuccessBody, emailSuccessTitle, false, 0)
        hideActionRow()
    }

    fun showError(body: String, title: String = "", showClose: Boolean = false, icon: Int = 0) {
        type = Type.ERROR.value
        applyContent(body, title, showClose, icon)
    }

    fun showErrorWithLink(body: String, title: String = "", showClose: Boolean = false, icon: Int = 0, linkText: String, onLinkClick: () -> Unit, onDismiss: (() -> Unit)? = null) {
        type = Type.ERROR.value
        dismissCallback = onDismiss
        applyContent(body, title, showClose, icon)
        // linkText must occur in body, because indexOf gives -1 otherwise and setSpan rejects that
        // range. For example, "Try again or contact support" with linkText "contact support" gives
        // index 13 and the span 13..28.
        val linkIndex = body.indexOf(linkText)
        val spannable = SpannableString(body)
        spannable.setSpan(UnderlineSpan(), linkIndex, linkIndex + linkText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(LinkSpan(onLinkClick, this), linkIndex, linkIndex + linkText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The transparent highlight keeps a tap on the link from drawing a colored press
        // background.
        binding.notificationBody.highlightColor = Color.TRANSPARENT
        // This replaces the HTML text set by applyContent with the raw body, while
        // notificationBody keeps the HTML version.
        binding.notificationBody.text = spannable
        binding.notificationBody.movementMethod = LinkMovementMethod.getInstance()
    }

    fun showInfo(body: String, title: String = "", showClose: Boolean = false, icon: Int = 0) {
        type = Type.INFO.value
        applyContent(body, title, showClose, icon)
    }

    fun showSuccess(body: String, title: String = "", showClose: Boolean = false, icon: Int = 0) {
        type = Type.SUCCESS.value
        applyContent(body, title, showClose, icon)
    }

    fun showInfoWithSwitch(body: String, title: String, showClose: Boolean, icon: Int, onSwitchChange: () -> Unit, onDismiss: (() -> Unit)?) {
        type = Type.INFO.value
        dismissCallback = onDismiss
        applyContent(body, title, showClose, icon)
        binding.switchActionLayout.visibility = VISIBLE
        // Only checking acts: it shows "yes" and calls onSwitchChange. resetSwitch unchecks the
        // switch, and this listener ignores that.
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchActionUncheckedText.text = context.getString(R.string.yes)
                onSwitchChange()
            }
        }
    }

    /**
     * Type, title and close flag stay as they are, and the icon falls back to the type's default.
     * An empty body leaves the old text showing.
     */
    fun setMessage(body: String) {
        notificationBody = body
        applyType()
    }

    fun resetSwitch() {
        binding.switchActionUncheckedText.text = context.getString(R.string.no)
        binding.switchView.isChecked = false
    }

    fun showWarning(body: String, title: String = "", showClose: Boolean = false, icon: Int = 0) {
        type = Type.WARNING.value
        applyContent(body, title, showClose, icon)
    }

    private fun applyContent(body: String, title: String, showClose: Boolean, icon: Int) {
        notificationBody = body.toHtml().overrideUrlSpan(resources.getColor(R.color.system_neutral_n300, null), true)
        if (title.isNotEmpty()) {
            this.title = title
        }
        this.showClose = showClose
        applyType(icon)
    }

    fun applyType(icon: Int = 0) {
        var iconDrawable = icon
        // A zero icon picks the type's default. For example, WARNING with icon 0 draws ic_info on
        // notification_warning.
        val backgroundDrawable = when (type) {
            Type.SUCCESS.value -> {
                if (iconDrawable == 0) {
                    iconDrawable = R.drawable.ic_check
                }
                R.drawable.notification_success
            }

            Type.WARNING.value -> {
                if (iconDrawable == 0) {
                    iconDrawable = R.drawable.ic_info
                }
                R.drawable.notification_warning
            }

            Type.INFO.value, Type.SWITCH_ACTION.value -> {
                if (iconDrawable == 0) {
                    iconDrawable = R.drawable.ic_info
                }
                R.drawable.notification_info
            }

            else -> {
                if (iconDrawable == 0) {
                    iconDrawable = R.drawable.ic_icon_error
                }
                R.drawable.notification_error
            }
        }

        binding.notificationContainer.background = ContextCompat.getDrawable(context, backgroundDrawable)
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconDrawable))

        if (title.isNotEmpty()) {
            binding.titleText.visibility = VISIBLE
            binding.titleText.text = title
        } else {
            binding.titleText.visibility = GONE
        }
        // An empty body does not clear the text already shown.
        if (notificationBody.isNotEmpty()) {
            binding.notificationBody.text = notificationBody
        }
        binding.closeIcon.visibility = if (showClose) VISIBLE else GONE
    }

    companion object
}
