/*
 * Renders a package's feature section: a title and, for each feature, a bold bullet line with its
 * title followed by a plain line with its description. setInfo rebuilds that list from the model
 * every time it is called.
 */
package belteVel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.binding.BelteVelPageFeaturesBinding

import com.calravex.R
import com.calravex.sdk.model.PlusLPPackageFeatureModel
import com.calravex.util.dpToPx
import com.calravex.util.getBulletTextView
import com.calravex.util.toHtml

class PlusLPPackageFeatureView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by lazy { BelteVelPageFeaturesBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Builds the description line shown under a bullet: full width, wrapped height, 20 dp left and
     * bottom margins converted with dpToPx, 12sp Lato Regular, with its text passed through
     * toHtml.
     */
    private fun createFeatureTextView(description: String): TextView {
        return TextView(context).apply {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(dpToPx(context, 20), 0, 0, dpToPx(context, 20))
            }
            layoutParams = params
            setTextColor(ContextCompat.getColor(context, R.color.n400_n025))
            textSize = 12f
            typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
            text = description.toHtml()
        }
    }

    fun hideTopDivider() {
        binding.topDivider.visibility = View.GONE
    }

    fun setInfo(model: PlusLPPackageFeatureModel) {
        binding.run {
            featureTitle.text = model.title
            // Clearing first lets setInfo run again without stacking old bullets. Each feature
            // then adds two children, so three features give six views.
            bulletsLayout.removeAllViews()
            model.featureList.forEach {
                val bulletText = getBulletTextView(context, it.title, 14, R.color.n400_n025, 0, R.font.lato_bold, 4)
                bulletsLayout.addView(bulletText)
                bulletsLayout.addView(createFeatureTextView(it.description))
            }
        }
    }
}
