/*
 * A card that shows one featured ad filled in by bind, where each text or image slot appears only
 * when its value is present and the link, title and apply button get the caller's click listeners.
 * The layout is inflated lazily on first access to binding. moduleProperties reads vertical, index
 * and the current title text, so bind must run before it is read, or the lateinit vertical throws
 * UninitializedPropertyAccessException.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.util.toHtml
import com.calravex.util.extensions.loadImageOrHide
import com.calravex.util.extensions.setTextOrHide
import com.calravex.util.extensions.toContentDisplayedSpan
import app.binding.FeatureAdBinding

@StabilityInferred(parameters = 0)
class FeatureAdCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), ModuleTrackingEvent {

    private lateinit var pageName: String

    /**
     * Inflation attaches the layout's views to this card as children the first time binding is
     * used, which is normally inside bind.
     */
    private val binding: FeatureAdBinding by lazy {
        createBinding()
    }

    private lateinit var vertical: String
    private var index: Int = 0

    /**
     * The title is read at call time, so it reflects the most recent bind.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
                vertical,
                index,
                "Featured Ad",
                binding.titleText.text?.toString()
        )

    fun bind(
            pageName: String,
            vertical: String,
            index: Int,
            tagText: String?,
            imageContentDescription: String?,
            imageUrl: String?,
            linkText: String?,
            titleText: String?,
            descText: String?,
            tooltipText: String?,
            applyNowButtonText: String?,
            applyNowText: String?,
            onLinkClick: OnClickListener,
            onApplyNowClick: OnClickListener,
            onTooltipClick: OnClickListener,
    ) {
        this.pageName = pageName
        this.vertical = vertical
        this.index = index
        binding.tag.setTextOrHide(tagText)

        binding.adImage.contentDescription = imageContentDescription
        binding.adImage.loadImageOrHide(imageUrl)
        binding.linkText.setOnClickListener(onLinkClick)
        binding.linkText.setTextOrHide(linkText)

        binding.titleText.text = titleText?.toContentDisplayedSpan(context)
        // The tooltip click listener is attached only when tooltipText is non-empty, and
        // showTooltip follows the same check.
        val hasTooltip = !tooltipText.isNullOrEmpty()
        if (hasTooltip) {
            binding.titleText.setOnClickListener(onTooltipClick)
        }
        binding.titleText.showTooltip = hasTooltip
        binding.titleText.isVisible = !titleText.isNullOrEmpty()

        // A null descText hides the view, but an empty string still shows it, unlike the title,
        // which is hidden when empty.
        descText?.let {
            binding.descText.text = it.toContentDisplayedSpan(context)
            binding.descText.isVisible = true
        } ?: kotlin.run {
            binding.descText.isVisible = false
        }

        binding.applyNowButton.setOnClickListener(onApplyNowClick)
        binding.applyNowButton.setTextOrHide(applyNowButtonText)
        // Text that is only whitespace hides the view even though it is still set, and a null
        // value sets the text to null.
        binding.applyNowText.isVisible = !applyNowText.isNullOrBlank()
        binding.applyNowText.text = applyNowText?.toHtml()
    }

    private fun createBinding(): FeatureAdBinding {
        return FeatureAdBinding.inflate(LayoutInflater.from(context), this)
    }
}
