/*
 * Binds a dashboard banner item to the enrollment banner row and picks one of two layouts by
 * enrollment state. Both not-funded states share one layout: a fixed image, a hidden body, a
 * visible not-funded container and an add-money button label. The funded state restores the
 * original image and fills the title, body, button and a disclaimer with a clickable span from the
 * module. Each branch logs a view-tracking event and sets a row click listener that calls one of
 * the constructor callbacks. Rows are reused, so both branches set the image, body visibility,
 * not-funded container visibility, button text and listener each time.
 */
package com.calravex.ui.cash.valnerex.enrollment

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.sdk.model.BankingBoosterEnrollmentModule
import com.calravex.sdk.model.DashboardValneRexBannerItem
import adapter.BaseItemViewHolder
import com.calravex.util.setCustomSpan
import com.calravex.util.toHtml
import com.torsano.analytics.trackView

class ValneRexEnrollmentBannerViewHolder(
    parentView: ViewGroup,
    private val bankingBoosterEnrollmentModule: BankingBoosterEnrollmentModule,
    private val onClickLearnAboutValneRexButton: () -> Unit,
    private val onClickAddMoneyButton: () -> Unit,
    val onSpanClicked: () -> Unit
) : BaseItemViewHolder<DashboardValneRexBannerItem>(
    parentView, R.layout.row_credit_booster_enrollment_banner
) {

    /**
     * Captured once at construction, before any bind has replaced it, so the funded branch can
     * undo the not-funded image on a reused row.
     */
    private val defaultBannerImage = itemView.findViewById<ImageView>(R.id.imageView).drawable

    /**
     * The two NOT_FUNDED values bind the same way in this holder.
     */
    enum class ValneRexEnrollmentState {
        NOT_FUNDED_LOW_SCORE,
        NOT_FUNDED_HIGH_SCORE,
        FUNDED
    }

    override fun onBind(data: DashboardValneRexBannerItem, position: Int) {
        when (data.valneRexEnrollmentState) {
            ValneRexEnrollmentState.NOT_FUNDED_LOW_SCORE,
            ValneRexEnrollmentState.NOT_FUNDED_HIGH_SCORE -> bindNotFundedBanner(this)
            ValneRexEnrollmentState.FUNDED -> {
                // Resets every shared view that bindNotFundedBanner changes, in case this row last
                // showed a not-funded item.
                itemView.findViewById<ImageView>(R.id.imageView).setImageDrawable(defaultBannerImage)
                itemView.findViewById<TextView>(R.id.tv_cb_body).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ln_not_funded).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_cb_title).text =
                    bankingBoosterEnrollmentModule.title
                itemView.findViewById<TextView>(R.id.tv_cb_body).text =
                    bankingBoosterEnrollmentModule.body.toHtml()
                itemView.findViewById<TextView>(R.id.tv_cb_learn_more_button).text =
                    bankingBoosterEnrollmentModule.primaryButton
                val disclaimer = context.getString(R.string.credit_booster_enrollment_banner_disclaimer)
                val spannedString = context.getString(R.string.credit_booster_enrollment_banner_disclaimer_span)
                // The full disclaimer is wrapped in a builder so that the span text from a
                // separate string resource can be marked inside it, with onSpanClicked as its
                // handler.
                val spannableString = SpannableStringBuilder(disclaimer)
                spannableString.setCustomSpan(
                    context, spannableString.toString(), spannedString,
                    R.color.bluetext_a4c5f2,
                    false,
                    onSpanClicked
                )

                itemView.findViewById<TextView>(R.id.tv_cb_disclaimer).run {
                    visibility = View.VISIBLE
                    text = spannableString
                    // Without a LinkMovementMethod, taps on clickable spans in a TextView are not
                    // dispatched.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                val moduleName = context.getString(R.string.credit_booster_enrollment_banner_module_name)
                itemView.trackView(moduleName, mapOf("Vertical" to "Credit Builder"))
                // A tap anywhere on the row, outside the span, leads to the learn-about callback.
                itemView.setOnClickListener { onLearnAboutClicked(this, it) }
            }
        }
    }

    /**
     * Callers pass this holder itself, so holder.itemView is the same view as itemView.
     */
    private fun bindNotFundedBanner(holder: ValneRexEnrollmentBannerViewHolder) {
        holder.itemView.findViewById<ImageView>(R.id.imageView)
            .setImageResource(R.drawable.ic_cb_not_funded_design)
        holder.itemView.findViewById<TextView>(R.id.tv_cb_body).visibility = View.GONE

        holder.itemView.findViewById<LinearLayout>(R.id.ln_not_funded).visibility =
            View.VISIBLE

        holder.itemView.findViewById<TextView>(R.id.tv_cb_learn_more_button).text =
            context.getString(R.string.nu_funding_flow_variation_add_money_button)
        holder.itemView.findViewById<TrackFrameLayout>(R.id.containerView)
            .trackName = context.getString(R.string.credit_booster_not_funded_enrollment_banner_click_type)

        holder.itemView.trackView(
            context.getString(R.string.credit_booster_not_funded_enrollment_banner_module_type),
            mapOf("Vertical" to "Credit Builder")
        )
        // In this state the row tap goes to the add-money callback instead of learn-about.
        holder.itemView.setOnClickListener { onAddMoneyClicked(this, it) }

    }

    private fun onAddMoneyClicked(viewHolder: ValneRexEnrollmentBannerViewHolder, view: View) {
        // Forwards to the callback supplied by the adapter.
        viewHolder.onClickAddMoneyButton()
    }

    private fun onLearnAboutClicked(viewHolder: ValneRexEnrollmentBannerViewHolder, view: View) {
        viewHolder.onClickLearnAboutValneRexButton()
    }
}
