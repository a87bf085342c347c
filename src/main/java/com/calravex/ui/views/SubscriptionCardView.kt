/*
 * A card for a quarterly report subscription, filled through create, which binds the title, body,
 * call-to-action label and click handler. The binding is lazy, so the layout is inflated on first
 * use, during bind. Module tracking reports a fixed name and type along with the stored position.
 * The action title, offer view tracking and layout state calls are empty.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.QuarterlyReportItemBinding
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.util.AoopView

class SubscriptionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), AoopView, ModuleTrackingEvent {

    /**
     * The setter is renamed on the JVM so it does not clash with the explicit setPosition(Int)
     * below.
     */
    @set:JvmName("setPositionValue")
    var position: Int = 0

    /**
     * Inflated and attached to this layout on first access, which happens in bind.
     */
    private val binding by lazy {
        QuarterlyReportItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun setActionTitle(actionIndex: Int) {}

    override fun trackViewOffer() {}

    override fun updateLayout(state: Int) {}

    /**
     * Reports whatever position was last set; it stays 0 until a setter is called.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() =
        ModuleTrackingEvent.ModuleProperties(
            "Subscription",
            position,
            "Quarterly Report"
        )

    private fun bind(title: String, body: String, ctaText: String, onCtaClick: () -> Unit) {
        binding.titleText.text = title
        binding.bodyText.text = body
        binding.ctaButton.text = ctaText
        binding.ctaButton.setOnClickListener { onCtaClick() }
    }

    companion object {
        fun create(
            context: Context,
            title: String,
            body: String,
            ctaText: String,
            onCtaClick: () -> Unit
        ): SubscriptionCardView =
            SubscriptionCardView(context).apply {
                bind(title, body, ctaText, onCtaClick)
            }
    }
}
