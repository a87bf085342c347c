/*
 * Fills a landing page benefits panel from a PlusBenefitsListLandingPageModel: a header, an HTML
 * subheader and body, an image chosen by dark mode, an optional description, a spoken price
 * summary, and one PlusBenefitsItemView per benefit. Everything shown comes from the argument
 * passed to setInfo.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PlusBenefitsViewBinding
import com.calravex.R
import com.calravex.sdk.model.PlusBenefitsListLandingPageModel
import com.calravex.ui.views.PlusBenefitsItemView
import com.calravex.util.isInDarkMode
import com.calravex.util.loadImage
import com.calravex.util.toHtml
import com.calravex.util.extensions.toDollarDecimalFormat

class BelteVelPageBenefitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PlusBenefitsViewBinding by lazy {
        PlusBenefitsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // region PUBLIC INTERFACE

    lateinit var model: PlusBenefitsListLandingPageModel

    fun setInfo(model: PlusBenefitsListLandingPageModel) {
        binding.header.text = model.header
        binding.subheader.text = model.subHeader.toHtml()
        // #price is replaced with the formatted price before HTML conversion, so the price text is
        // parsed as part of the markup.
        binding.body.text = model.body.replace("#price", model.price.toDollarDecimalFormat())
            .toHtml()
        val imageUrl =
            if (isInDarkMode(context)) model.imageUrlDark
            else model.imageUrl
        binding.image.loadImage(imageUrl)
        //description
        model.description?.let {
            binding.description.apply {
                visibility = VISIBLE
                text = it.toHtml()
            }
        }
        binding.premiumText.contentDescription =
            context.getString(
                R.string.premium_benefits_list_header_content_desc,
                model.price.toDollarDecimalFormat()
            )


        // Cleared first, so repeated setInfo calls replace the list rather than append to it.
        binding.benefitsLayout.removeAllViews()

        model.benefits.forEachIndexed { index, benefit ->
            PlusBenefitsItemView(context).also {
                it.setInfo(benefit)
                // Only the last item hides its divider; with three benefits, index 2 equals
                // lastIndex.
                if (index == model.benefits.lastIndex) {
                    it.hideDivider()
                }
                binding.benefitsLayout.addView(it)
            }
        }
    }

    // endregion
}
