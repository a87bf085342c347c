/*
 * Shows a score-update bar whose colours and visible layout depend on where it is placed. Callers
 * use update, which optionally binds text and an icon from a PremiumUpsellTextFactorsModel,
 * applies the ScoreBarStyle chosen for the location, and installs the click callback. The style
 * decides which of the two inner layouts shows: the badge style shows premiumLayout, and the other
 * style shows updateScoreLayout. The view keeps no state between calls except what was last
 * written into the inflated child views.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.ScoreUpdateBarBinding
import com.calravex.R
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel
import com.calravex.util.loadImage

class UpdateScoreBarView : LinearLayout {

    /**
     * Inflated and attached to this view on first access, so no child exists until update or
     * another binding read runs.
     */
    private val binding: ScoreUpdateBarBinding by lazy {
        ScoreUpdateBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private fun bindTextFactors(textModel: PremiumUpsellTextFactorsModel) {
        binding.updateScoreText.text = textModel.textFactorPages
        // An empty icon hides the image; a later non-empty icon shows it again.
        if (textModel.iconFactorPages.isNotEmpty()) {
            binding.updateIcon.visibility = View.VISIBLE
            binding.updateIcon.loadImage(textModel.iconFactorPages)
        } else {
            binding.updateIcon.visibility = View.GONE
        }
    }

    /**
     * A null textModel skips binding, so the previous text and icon stay on screen. The listener
     * is attached to updateScoreLayout only, which the premium style hides, so taps there are only
     * reachable in the MY_CREDIT location.
     */
    fun update(location: UpdateScoreBarLocation, lastUpdateText: String, textModel: PremiumUpsellTextFactorsModel?, listener: (() -> Unit)?) {
        textModel?.let { bindTextFactors(it) }

        when (location) {
            UpdateScoreBarLocation.MY_CREDIT -> applyStyle(ScoreBarStyle.MyCreditStyle(), lastUpdateText)
            UpdateScoreBarLocation.MY_CREDIT_PREMIUM -> applyStyle(ScoreBarStyle.MyCreditPremiumStyle(), lastUpdateText)
        }
        // The lambda is created even when listener is null, so the layout still consumes clicks
        // but does nothing.
        binding.updateScoreLayout.setOnClickListener { listener?.invoke() }
    }

    /**
     * Every colour field is a resource id resolved through ContextCompat here. The -1 defaults are
     * never passed, because both styles supply all five colours.
     */
    private fun applyStyle(style: ScoreBarStyle, date: String) {
        binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
        binding.updatedDate.text = date
        binding.updatedDate.setTextColor(ContextCompat.getColor(context, style.textColor))
        binding.transunionLogo.setColorFilter(ContextCompat.getColor(context, style.filterColor))
        binding.updateScoreText.setTextColor(ContextCompat.getColor(context, style.labelColor))
        binding.bottomBorder.setBackgroundColor(ContextCompat.getColor(context, style.dividerColor))
        // Exactly one of the two layouts is visible after this call: MY_CREDIT_PREMIUM shows
        // premiumLayout, and MY_CREDIT shows updateScoreLayout.
        if (style.shouldShowBadge()) {
            binding.updateScoreLayout.visibility = View.GONE
            binding.premiumLayout.visibility = View.VISIBLE
        } else {
            binding.updateScoreLayout.visibility = View.VISIBLE
            binding.premiumLayout.visibility = View.GONE
        }
    }

    sealed class ScoreBarStyle(
            @ColorRes val backgroundColor: Int = -1,
            @ColorRes val dividerColor: Int = -1,
            @ColorRes val filterColor: Int = -1,
            @ColorRes val labelColor: Int = -1,
            @ColorRes val textColor: Int = -1,
            private val showBadge: Boolean = false) {

        fun shouldShowBadge(): Boolean = showBadge

        /**
         * Both styles use identical colours and differ only in showBadge, which is true for the
         * premium style.
         */
        class MyCreditStyle : ScoreBarStyle(R.color.n005_n700, R.color.system_warn_w050, R.color.n300_n050, R.color.n600_n50, R.color.n300_n050)
        class MyCreditPremiumStyle : ScoreBarStyle(R.color.n005_n700, R.color.system_warn_w050, R.color.n300_n050, R.color.n600_n50, R.color.n300_n050, true)
    }
}
