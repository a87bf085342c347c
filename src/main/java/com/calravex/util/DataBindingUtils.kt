/*
 * Binding adapters that the data binding library calls when the matching layout attributes are
 * bound. Each one turns bound values such as strings, color ints, resource ids, model items or
 * listeners into property changes on the view it extends. They share no state, so results depend
 * only on the arguments and the view's current state. Colors arrive as color ints, resource ids or
 * parsed strings, and unparsable strings fall back to transparent. The edit-income and
 * edit-interest adapters install click listeners that validate a text field when clicked and
 * either show an error or pass the value to the bound listener.
 */
package com.calravex.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.calravex.R
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.actiondetail.CreditUsageProgress
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType
import com.calravex.ui.views.DualProgressBar
import com.calravex.ui.views.FooterView
import com.calravex.ui.views.SesamePotentialRingView
import com.calravex.util.extensions.addAfterTextChanged
import com.calravex.util.extensions.loadImage
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.flow.StateFlow

import app.credit.items.TextItemWithCtaAndColor

@BindingAdapter("htmlText")
fun TextView.setHtmlText(text: String?) {
    // A null or blank value hides the view with GONE, so an empty binding collapses its space
    // instead of leaving an empty TextView.
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        this.text = text.toHtml()
        visibility = View.VISIBLE
    }
}

@BindingAdapter("htmlTitle")
fun Toolbar.setHtmlText(text: String) {
    title = text.toHtml()
}

@BindingAdapter("bind:stringList")
fun LinearLayout.addBulletPoints(list: List<String>?) {
    // Existing children are cleared first, so rebinding replaces the bullets instead of appending
    // to them. A null list leaves the layout empty.
    removeAllViews()
    list?.forEach {
        val bulletText = getBulletTextView(
            context,
            it,
            12,
            R.color.gray_text_label,
            0,
            R.font.body,
            4
        )
        addView(bulletText)
    }
}

@BindingAdapter(
    value = ["bind:backgroundStartColor", "bind:backgroundEndColor"],
    requireAll = true
)
/**
 * Because requireAll is true, the adapter runs only when both colors are bound. The gradient
 * replaces any existing background.
 */
fun View.backgroundGradient(@ColorInt topColor: Int, @ColorInt bottomColor: Int) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(topColor, bottomColor)
    )
    background = gradientDrawable
}

@BindingAdapter("clearErrorMessage")
fun TextInputEditText.bindClearEditText(view: TextInputLayout) {
    // The layout's error is cleared on any edit, so a message set by a validating adapter
    // disappears as soon as the user types.
    addAfterTextChanged {
        view.error = null
    }
}

@BindingAdapter("isVisible")
fun View.bindVisible(bool: Boolean? = true) {
    // Null counts as hidden because null == true is false, and the isVisible extension uses GONE
    // rather than INVISIBLE.
    this.isVisible = bool == true
}

@BindingAdapter(
    value = ["bind:foregroundStartColor", "bind:foregroundEndColor"],
    requireAll = false
)
/**
 * With requireAll false, an unbound color arrives as the primitive default 0, which is fully
 * transparent.
 */
fun View.foregroundGradient(@ColorInt topColor: Int, @ColorInt bottomColor: Int) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(topColor, bottomColor)
    )
    foreground = gradientDrawable
}

@BindingAdapter("imgUrl")
fun ImageView.imgUrl(url: String?) {
    // A null URL leaves the current image in place.
    url?.let {
        loadImage(url)
    }
}

@BindingAdapter(
    value = ["glide_light_src", "glide_dark_src"],
    requireAll = true
)
fun ImageView.loadGlideImage(lightSrc: String, darkSrc: String) {
    val isDarkMode = isInDarkMode(context)
    // The light or dark URI is picked according to isInDarkMode at the time of binding.
    Glide.with(context)
        .asBitmap()
        .load(if (isDarkMode) darkSrc.toUri() else lightSrc.toUri())
        .into(this)
}

@BindingAdapter(
    value = [
        "bind:textInputLayout",
        "bind:editText",
        "bind:errorMessage",
        "bind:editIncomeAlertDialogClickListeners",
        "bind:modifyIncomeState",
        "bind:dialog"
    ],
    requireAll = true
)
fun Button.onEditIncomeAlertDialogClicked(
    textInputLayout: TextInputLayout,
    editText: TextInputEditText,
    errorMessage: String,
    editIncomeAlertDialogClickListeners: EditIncomeAlertDialogClickListeners,
    modifyIncomeState: ModifyIncomeState,
    dialog: EditIncomeAlertDialog
) {
    setOnClickListener {
        // The text is read at click time, not at bind time, so the user's latest input is
        // validated.
        val editTextValue = editText.text.toString()
        // Empty, non-numeric or out-of-range text parses to null and is treated as invalid.
        if (editTextValue.isEmpty() || (editTextValue.toIntOrNull() ?: 0) <= 0) {
            textInputLayout.error = errorMessage
        } else {
            // toInt cannot fail here because the condition above already proved the text parses to
            // a positive Int. For example, "1200" submits 1200, while "0", "-5", "abc" or
            // "99999999999" set the error.
            editIncomeAlertDialogClickListeners.onEditIncomeSubmitClick(
                modifyIncomeState,
                editTextValue.toInt(),
                dialog
            )
        }

    }
}

@BindingAdapter("backgroundColor")
fun AppCompatTextView.setBackgroundColor(colorString: String?) {
    setBackgroundColor(
        try {
            // A null string and any string Color.parseColor rejects both give transparent. For
            // example, "#FF0000" gives red and "#ZZ" gives transparent.
            colorString?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    )
}

@BindingAdapter("bind:setTintToTextView")
fun AppCompatTextView.setBackgroundTint(@ColorRes color: Int?) {
    // The value is a color resource id. Null leaves the current tint unchanged.
    color?.let {
        val colorStateList = ContextCompat.getColorStateList(context, it)
        backgroundTintList = colorStateList
    }
}

// Positive values are color resource ids, anything else is a color value
@BindingAdapter("bind:setBackgroundTintToView")
fun View.setBackgroundTintToView(color: Int) {
    // Opaque ARGB values such as 0xFF2196F3 have the top bit set, so they are negative as an Int
    // and take the else branch. A value of 0 gives a fully transparent tint.
    if (color > 0) {
        val colorStateList = ContextCompat.getColorStateList(context, color)
        backgroundTintList = colorStateList
    } else {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}

@BindingAdapter("cardBorderColor")
fun MaterialCardView.setCardBorderColor(colorString: String?) {
    setStrokeColor(
        try {
            // Uses the same parsing and transparent fallback as the AppCompatTextView background
            // color adapter.
            colorString?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    )
}

@BindingAdapter("creditUsageProgress")
fun ProgressBar.setCreditUsageProgress(progress: CreditUsageProgress?) {
    // A null progress leaves the bar untouched. Each drawable is replaced only when the item
    // supplies one, and adjustedPercent is measured against the bar's own max.
    progress?.let {
        progress.backgroundDrawable?.let {
            background = ContextCompat.getDrawable(context, it)
        }

        progress.progressDrawable?.let {
            progressDrawable = ContextCompat.getDrawable(context, it)
        }

        setProgress(progress.adjustedPercent)
    }
}

@BindingAdapter("customTextColor")
fun AppCompatTextView.setCustomTextColor(@ColorRes color: Int) {
    // The argument is a resource id, not a color int, and is resolved against the view's context.
    setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("bind:textItemWithValueAndColor")
fun AppCompatTextView.setCustomTextColorAndValue(item: TextItemWithCtaAndColor?) {
    // Order matters here. When both text and textValue are set, textValue is applied last and is
    // the one shown.
    item?.text?.let { setText(it) }
    item?.textValue?.let { setText(it) }
    // Likewise, textColor is applied after textValueColor, so textColor wins when both are
    // present.
    item?.textValueColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
    item?.textColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
}

@BindingAdapter("app:drawableEndRes")
fun setDrawableEndRes(textView: TextView, drawableEndRes: Int?) {
    // A null or 0 resource clears the end slot, and the start, top and bottom slots are always
    // cleared as well.
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, drawableEndRes ?: 0, 0
    )
}

@BindingAdapter("drawableTint")
fun TextView.setDrawableTint(@ColorInt color: Int) {
    // Both the absolute and the relative drawable arrays are tinted, and empty slots are skipped.
    // Only drawables present at call time are tinted.
    compoundDrawables.forEach { drawable ->
        drawable?.setTint(color)
    }
    compoundDrawablesRelative.forEach { drawable ->
        drawable?.setTint(color)
    }
}

@BindingAdapter(
    value = ["app:value1", "app:value2", "app:color1", "app:color2", "app:maxValue"],
    requireAll = false
)
fun DualProgressBar.setDualProgressBar(value1: Int?, value2: Int?, baseColor: Int = R.color.system_ltblue_lb075, secondaryColor: Int = R.color.system_warn_w100, maxValue: Int?) {
    try {
        // The range is the value's share of maxValue, scaled to 100. A null value counts as 0,
        // and a null or non-positive maxValue counts as 1.
        val max = (maxValue ?: 1).coerceAtLeast(1)
        // Integer division truncates the result. For example, value1 = 30 with maxValue = 120
        // gives 3000 / 120 = 25, and 1 of 3 gives 33.
        setPrimaryRange(((value1 ?: 0) * 100) / max, baseColor)

        setSecondaryRange(((value2 ?: 0) * 100) / max, secondaryColor)
    } catch (e: Exception) {
        // Any exception is printed and swallowed, so the bar keeps whatever ranges were already
        // applied.
        e.printStackTrace()
    }
}

@BindingAdapter(
    value = ["app:setErrorMessage"],
    requireAll = true
)
fun TextInputLayout.setErrorMessage(errorMessage: String?) {
    // A null message clears the error.
    error = errorMessage
}

@BindingAdapter("footerViewData")
fun FooterView.setFooterViewData(item: FooterItem?) {
    // A null item leaves the footer's current flags and year unchanged.
    item?.let {
        showDivider = it.showDivider
        showCopyright = it.showCopyright
        year = it.year
        showCreditData = it.showCreditData
        showDisclaimer = it.showDisclaimer
        showDisclosure = it.showDisclosure
    }
}

@BindingAdapter("bind:setForegroundTintToTextView")
fun AppCompatTextView.setForegroundTintToTextView(@ColorRes color: Int?) {
    color?.let {
        val colorStateList = ContextCompat.getColorStateList(context, it)
        foregroundTintList = colorStateList
    }
}

@BindingAdapter(
    value = ["bind:htmlText", "bind:pageTitle", "bind:linkUnderline", "bind:listener"],
    requireAll = true
)
fun AppCompatTextView.setHtml(
    htmlText: String,
    pageTitle: String?,
    linkUnderline: Boolean, listener: HtmlLinkCallBacks
) {
    // The link color is resolved from text_link_default, and every link click is forwarded
    // together with the bound pageTitle.
    setHtmlText(
        htmlText,
        context.getColor(R.color.text_link_default),
        linkUnderline
    ) { origin ->
        listener.onLinkClick(origin, pageTitle)
    }
}

@BindingAdapter(
    value = ["bind:imageLink", "bind:imageDrawable", "bind:imageLinkFlow"],
    requireAll = false
)
fun AppCompatImageView.setImageFromLinkOrDrawable(
    imageLink: String?,
    imageDrawable: Int?,
    imageLinkFlow: StateFlow<String?>?,
) {
    // All three sources may be loaded in turn into the same target. Glide cancels the earlier
    // request for that target, so the drawable beats the link, which beats the flow. The flow's
    // value is read only once, so later emissions have no effect until the view is bound again.
    if (imageLinkFlow?.value != null) {
        Glide.with(context)
            .asDrawable()
            .load(imageLinkFlow.value)
            .into(this)
    }

    imageLink?.let {
        Glide.with(context)
            .asDrawable()
            .load(it)
            .into(this)
    }

    imageDrawable?.let {
        Glide.with(context)
            .asDrawable()
            .load(it)
            .into(this)
    }
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, imageResource: Int?) {
    // A null resource keeps the current image.
    imageResource?.let { res ->
        imageView.setImageResource(res)
    }
}

@BindingAdapter("app:layout_marginTopRes")
fun setLayoutMarginTop(view: View, @DimenRes marginTopRes: Int?) {
    // Null or 0 means no margin was requested, and the existing margin stays.
    if (marginTopRes == null || marginTopRes == 0) return
    val topMargin = view.resources.getDimensionPixelSize(marginTopRes)
    // The adapter does nothing when the parent's layout params carry no margins.
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Params are reassigned and layout is requested only on a change, which avoids extra layout
    // passes on repeated binds.
    if (layoutParams.topMargin != topMargin) {
        layoutParams.topMargin = topMargin
        view.layoutParams = layoutParams
        view.requestLayout()
    }
}

@BindingAdapter(
    value = ["bind:score1", "bind:score2", "bind:average", "bind:mode"],
    requireAll = true
)
fun SesamePotentialRingView.setRingValue(
    currentScore: Int,
    score1: Int,
    average: Int,
    animationMode: Int
) {
    // Attributes map to parameters by position, so score1 feeds currentScore and score2 feeds the
    // parameter named score1. The target score is that value plus getRingIncreaseScore(average).
    showCurrentScore(
        currentScore, score1 + getRingIncreaseScore(average), animationMode
    )
}

@BindingAdapter(
    value = ["bind:customText", "bind:linkText", "bind:linkTextColor", "bind:isPremium", "bind:customClickListener"],
    requireAll = false
)
fun AppCompatTextView.setSpannableTextWithClick(
    customText: String,
    linkText: String?,
    linkTextColor: Int?,
    isPremium: Boolean,
    customClickListener: SpannableTextListeners?,
) {
    try {
        // HTML is converted before the link is searched for, so markup tags do not shift the
        // link's index.
        val customSpannedText = Html.fromHtml(customText)
        // Without linkText the text is shown as plain rendered HTML and nothing is clickable.
        if (linkText != null) {
            val spannableString = SpannableString(customSpannedText)

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // isPremium is captured when the adapter runs, so the click reports the value
                    // from the last bind.
                    customClickListener?.onTextClicked(isPremium)
                }

                // The underline is always removed, and the link color is applied only when one is
                // bound.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    linkTextColor?.let {
                        ds.color = ContextCompat.getColor(context, it)
                    }
                }
            }

            // indexOf marks only the first occurrence. When linkText is absent, the text is shown
            // without a link.
            val linkStart = spannableString.indexOf(linkText)
            // For example, text "Upgrade now for more" with link "now" gives a span from 8 to 11.
            if (linkStart >= 0) {
                spannableString.setSpan(
                    clickableSpan,
                    linkStart,
                    linkStart + linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spannableString
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()

            // This sets the color shown while the link is pressed.
            linkTextColor?.let { highlightColor = ContextCompat.getColor(context, it) }
        } else {
            text = customSpannedText
        }
    } catch (e: Exception) {
        // If an exception is thrown, the error is printed and the view keeps its previous text.
        e.printStackTrace()
    }
}

// Positive values are color resource ids, anything else is a color value
@BindingAdapter("bind:setTintToImageView")
fun ImageView.setTintToImageView(color: Int) {
    // Follows the same sign rule as setBackgroundTintToView, but a positive id is resolved to a
    // single color through getColor.
    if (color > 0) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    } else {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    }
}

@BindingAdapter(
    value = ["app:setTitleWithTooltip", "app:onTooltipClick", "app:showTooltipIcon"],
    requireAll = false
)
fun TextView.setTitleWithTooltip(
    title: String?,
    tooltipClickListener: android.view.View.OnClickListener?,
    showTooltipIcon: Boolean = true
) {
    // A null or empty title leaves the existing text untouched.
    if (title.isNullOrEmpty()) return

    // Two spaces are appended to the title. The icon replaces the first one: for "Score", the span
    // covers index 5 to 6.
    val spannableString = SpannableString(
        if (showTooltipIcon) "$title  " else title
    )

    if (showTooltipIcon) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.tooltip_outline)
        // If the drawable cannot be loaded, the title is shown with its trailing spaces and has no
        // click target.
        drawable?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val imageSpan = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(
                imageSpan,
                title.length,
                title.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The clickable span covers the same character as the icon, so a tap on the icon calls
            // the listener.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        tooltipClickListener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super is not called, so the icon gets neither link color nor underline.
                        ds.isUnderlineText = false
                    }
                },
                title.length,
                title.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("bind:setUnderlineText")
fun AppCompatTextView.setUnderlineText(setUnderlineText: Boolean) {
    if (setUnderlineText) {
        // The flag is only ever added. Passing false does not remove an underline that is already
        // set.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

@BindingAdapter(
    value = ["bind:shouldRotate", "bind:startRotation", "bind:endRotation"],
    requireAll = false
)
fun ImageView.shouldRotate(shouldRotate: Boolean, startRotation: Float?, endRotation: Float?) {
    // The rotation animates on every bind. An unbound endRotation defaults to 180 and
    // startRotation to 0, so true with no angles turns the view to 180 degrees.
    animate().rotation(if (shouldRotate) endRotation ?: 180f else startRotation ?: 0f).start()
}

@BindingAdapter(
    value = [
        "bind:textInputLayout",
        "bind:errorMessage",
        "bind:minimumValue",
        "bind:actualValue",
        "bind:textInputEditText",
        "bind:idHash2",
        "bind:editType",
        "bind:listener"
    ],
    requireAll = false
)
fun View.validateEditText(
    textInputLayout: TextInputLayout,
    errorMessage: String,
    minimumValue: Double,
    actualValue: String,
    textInputEditText: TextInputEditText,
    idHash2: String,
    editType: EditInterestRateType,
    listener: EditInterestClickListener
) {
    setOnClickListener {
        // An empty field shows the error without calling the listener.
        if (textInputEditText.text?.length == 0) {
            textInputLayout.error = errorMessage
        } else {
            // Unchanged input returns silently, with neither an error nor a save.
            if (actualValue == textInputEditText.text.toString()) {
                return@setOnClickListener
            }
            // Unparsable text falls back to minimumValue and so fails, and a value equal to the
            // minimum also fails. With a minimum of 0.0, "0" and "abc" show the error while "4.5"
            // is saved.
            if ((textInputEditText.text.toString().toDoubleOrNull() ?: minimumValue) <= minimumValue) {
                textInputLayout.error = errorMessage
            } else {
                listener.onSaveClicked(textInputEditText.text.toString(), idHash2, editType)
            }
        }
    }
}
