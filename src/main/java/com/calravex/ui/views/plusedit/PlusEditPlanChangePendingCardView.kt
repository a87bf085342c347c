/*
 * Shows a pending plan-change notice. The title and body text depend on whether the change is an
 * upgrade, and the next billing date is inserted into the body. The layout is inflated into this
 * view the first time binding is read, and bindPendingState is the only entry point that fills it.
 */
package com.calravex.ui.views.plusedit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PlusChangePlanPendingCardBinding
import com.calravex.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@StabilityInferred(parameters = 0)
class PlusEditPlanChangePendingCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PlusChangePlanPendingCardBinding by lazy {
        inflateBinding(context, this)
    }

    fun bindPendingState(isUpgrade: Boolean, nextBillingDate: Date) {
        // Uses the same MM/dd/yy US-locale format as the other plan cards, so the dates match
        // across screens.
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
        val nextDate = dateFormat.format(nextBillingDate)
        if (isUpgrade) {
            binding.pendingTitle.text = context.getString(R.string.upgrade_pending)
            binding.pendingBody.text = context.getString(R.string.upgrade_available_date, nextDate)
        } else {
            binding.pendingTitle.text = context.getString(R.string.downgrade_pending)
            binding.pendingBody.text = context.getString(R.string.downgrade_available_date, nextDate)
            // Only the downgrade branch changes logo visibility; the upgrade branch leaves both
            // logo views as the layout or an earlier call left them.
            binding.logos.visibility = GONE
            binding.transunionLogo.visibility = VISIBLE
        }
    }

    companion object {
        private fun inflateBinding(context: Context, parent: PlusEditPlanChangePendingCardView): PlusChangePlanPendingCardBinding {
            return PlusChangePlanPendingCardBinding.inflate(LayoutInflater.from(context), parent, true)
        }
    }
}
