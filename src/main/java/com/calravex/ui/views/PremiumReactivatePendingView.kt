/*
 * Shows the reactivate banner for a pending cancellation, and identifies itself to module tracking
 * by implementing ModuleTrackingEvent.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumReactivatePendingBinding
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties

class PremiumReactivatePendingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), ModuleTrackingEvent {

    private val binding by lazy { PremiumReactivatePendingBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * This is a getter rather than a stored value, so each read builds a new ModuleProperties from
     * the same three fixed arguments: the category, 0 and the banner label.
     */
    override val moduleProperties: ModuleProperties
        get() = ModuleProperties("Subscription", 0, "Premium Reactivate Banner - pending cancellation")
}
