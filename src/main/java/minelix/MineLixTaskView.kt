/*
 * Draws one onboarding task row. The layout is inflated into this LinearLayout the first time the
 * binding is touched. bindTask styles the circle background and status icon by completion, fills
 * the circle with the step number or a caption, and sets the title. dividerHidden lets the owner
 * toggle the divider at any time.
 */
package minelix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.OnboardingTaskBinding
import com.calravex.R
import com.calravex.util.ThemeUtils
import com.calravex.util.extensions.setTextAndVisibility

class MineLixTaskView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Lazy, so inflation happens on first access. The true flag attaches the inflated views
     * directly to this layout.
     */
    private val binding: OnboardingTaskBinding by lazy { inflateBinding(context, this) }

    var dividerHidden: Boolean = false
        set(value) {
            field = value
            // Setting this before bindTask forces inflation early, which is harmless because the
            // binding is created only once.
            binding.divider.visibility = if (value) View.GONE else View.VISIBLE
        }

    fun bindTask(task: TaskItem) =
        with(task) {
            if (isUserCompleted) {
                binding.milestoneIconText.background = ThemeUtils.getDrawable(context, R.drawable.bg_circle_s0_s300_stroke2_s050)
                binding.status.setImageResource(R.drawable.check_circle)
                binding.status.visibility = View.VISIBLE
            } else {
                binding.milestoneIconText.background = ThemeUtils.getDrawable(context, R.drawable.bg_circle_s050_stroke2_s400)
                binding.status.setImageResource(R.drawable.differentiator_30px)
                binding.status.visibility = View.GONE
            }

            // If isOrdinal is false and stepNum is 3, the circle shows "3". If isOrdinal is true
            // with caption "A", it shows "A". A blank caption falls back to the step number.
            binding.milestoneIconText.text =
                if (captionText?.isBlank() == true || !isOrdinal) {
                    "$stepNum"
                } else {
                    captionText
                }

            binding.titleText.setTextAndVisibility(bodyCopy)
        }

    companion object {
        private fun inflateBinding(
            context: Context,
            view: MineLixTaskView,
        ) = OnboardingTaskBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
