/*
 * Renders a titled list of package features. setInfo clears the bullet container, then for each
 * feature adds a bullet title row built by Util followed by a description TextView built here.
 * Calling setInfo again replaces the previous list rather than appending to it.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.PlusLPPackageFeatureModel
import com.calravex.util.Util
import com.calravex.util.toHtml
import app.binding.BelteVelPageFeaturesBinding as PlusLandingPagePackageFeaturesLayoutBinding

class BelteVelPagePackageFeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access.
     */
    private val binding by lazy {
        PlusLandingPagePackageFeaturesLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideTopDivider() {
        binding.topDivider.isVisible = false
    }

    fun setInfo(model: PlusLPPackageFeatureModel) {
        binding.featureTitle.text = model.title
        binding.bulletsLayout.removeAllViews()
        // Adds two children per feature, so three features give six views in the order title,
        // description, title, description, title, description.
        model.featureList.forEach {
            binding.bulletsLayout.addView(Util.getBulletTextView(context, it.title, 14, R.color.n400_n025, 0, R.font.lato_bold, 4))
            binding.bulletsLayout.addView(createDescriptionView(it.description))
        }
    }

    /**
     * Builds a description row indented 20dp at the start with a 20dp bottom gap, 12sp regular
     * text in the same color as the bullet titles, and the string parsed as HTML by toHtml.
     */
    private fun createDescriptionView(s: String) = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(Util.dpToPx(context, 20), 0, 0, Util.dpToPx(context, 20))
        }
        setTextColor(ContextCompat.getColor(context, R.color.n400_n025))
        textSize = 12f
        typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
        text = s.toHtml()
    }
}
