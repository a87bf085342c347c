/*
 * Builds a tappable call-to-action row for premium features. init inflates the layout into the
 * view, bind fills the title, subtitle, icon and red dot and makes the whole row clickable, and
 * setLinkAction can show a secondary link with its own handler. Each companion factory creates a
 * button, picks strings and an icon for one feature, and calls bind; some then change the subtitle
 * color or add a link. Because bind hides the link, setLinkAction has to come after bind. Every
 * child view is nullable and used through a safe call, so a missing view is skipped.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate
import com.calravex.util.getDateStringMMDDYY
import java.util.Date

class PremiumAoopCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val redDotView: ImageView? by FindViewDelegate<ImageView>(R.id.redDotView)
    private val iconImageView: ImageView? by FindViewDelegate<ImageView>(R.id.iconImageView)
    private val ctaTitleTextView: TextView? by FindViewDelegate<TextView>(R.id.ctaTitleTextView)
    private val ctaSubTitleTextView: TextView? by FindViewDelegate<TextView>(R.id.ctaSubTitleTextView)
    private val ctaLinkTextView: TextView? by FindViewDelegate<TextView>(R.id.ctaLinkTextView)

    init {
        // Adds the layout's children to this view before any bind call reads them.
        inflate(context, R.layout.view_premium_aoop_cta_button, this)
    }

    fun bind(
        title: String,
        subtitle: String,
        @DrawableRes iconRes: Int,
        showRedDot: Boolean,
        onClickListener: () -> Unit
    ) {
        // Hides the link on every bind, so only a later setLinkAction shows it.
        ctaLinkTextView?.visibility = View.GONE
        ctaTitleTextView?.text = title
        // An empty subtitle, or one containing the text "null" such as "Updated null", hides the
        // subtitle view instead of showing it.
        if (subtitle.isNotEmpty() && !subtitle.contains("null")) {
            ctaSubTitleTextView?.text = subtitle
        } else {
            ctaSubTitleTextView?.visibility = View.GONE
        }

        redDotView?.visibility = if (showRedDot) View.VISIBLE else View.GONE
        iconImageView?.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        // The listener covers the whole row; the link keeps the separate listener set by
        // setLinkAction.
        setOnClickListener { onClickListener.invoke() }
    }

    fun setLinkAction(
        link: String,
        onLinkClickListener: () -> Unit
    ) {
        // Makes the link visible again, undoing the hide done in bind.
        ctaLinkTextView?.visibility = View.VISIBLE
        ctaLinkTextView?.text = link
        ctaLinkTextView?.setOnClickListener { onLinkClickListener.invoke() }
    }

    fun setSubtitleColor(@ColorRes colorRes: Int) {
        ctaSubTitleTextView?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    companion object {
        fun createCreditMonitoring(
            context: Context,
            lastUpdatedOn: Date?,
            showRedDot: Boolean,
            onClickListener: () -> Unit
        ): PremiumAoopCtaButton {
            // Subtitle is the last-update string filled with the date text from
            // getDateStringMMDDYY.
            return PremiumAoopCtaButton(context).apply {
                bind(
                    title = context.getString(R.string.credit_monitoring),
                    subtitle = context.getString(
                        R.string.last_update_date,
                        getDateStringMMDDYY(lastUpdatedOn)
                    ),
                    iconRes = R.drawable.icon_alerts_outline,
                    showRedDot = showRedDot,
                    onClickListener = onClickListener
                )
            }
        }

        fun createIdProtection(
            context: Context,
            lastUpdatedOn: Date?,
            showRedDot: Boolean,
            onClickListener: () -> Unit,
            showAlt: Boolean
        ): PremiumAoopCtaButton {
            return PremiumAoopCtaButton(context).apply {
                bind(
                    title = context.getString(R.string.id_protection),
                    subtitle = context.getString(
                        R.string.last_update_date,
                        getDateStringMMDDYY(lastUpdatedOn)
                    ),
                    iconRes = R.drawable.security_24_px,
                    showRedDot = showRedDot,
                    onClickListener = onClickListener
                )
            }
        }

        fun createDisputeResolution(
            context: Context,
            onClickListener: () -> Unit
        ): PremiumAoopCtaButton {
            return PremiumAoopCtaButton(context).apply {
                bind(
                    title = context.getString(R.string.credit_dispute_resolution),
                    subtitle = context.getString(R.string.credit_dispute_button_subtitle),
                    iconRes = R.drawable.ic_credit_dispute_resolution,
                    showRedDot = false,
                    onClickListener = onClickListener
                )
                // Runs after bind, which does not set text color, so this color stays.
                setSubtitleColor(R.color.b100_b50)
            }
        }

        fun createHelpLiveExperts(
            context: Context,
            onClickListener: () -> Unit,
            showAlt: Boolean
        ): PremiumAoopCtaButton {
            return PremiumAoopCtaButton(context).apply {
                bind(
                    title = context.getString(R.string.help_live_experts),
                    subtitle = context.getString(R.string.help_button_subtitle),
                    iconRes = R.drawable.support_agent_24_px,
                    showRedDot = false,
                    onClickListener = onClickListener
                )
                setSubtitleColor(R.color.b100_b50)
            }
        }

        fun createCreditReports(
            context: Context,
            lastViewedReportDate: Date?,
            showRedDot: Boolean,
            onClickListener: () -> Unit,
            showAlt: Boolean,
            isFreeUser: Boolean,
            onLinkActionClicked: (() -> Unit)?
        ): PremiumAoopCtaButton {
            return PremiumAoopCtaButton(context).apply {
                // showAlt chooses the credit_reports title; otherwise my_credit_reports is used.
                val title = if (showAlt) {
                    context.getString(R.string.credit_reports)
                } else {
                    context.getString(R.string.my_credit_reports)
                }
                // Only the alternate design for a free user shows the not-available text; showAlt
                // false with isFreeUser true still shows the last-viewed date.
                val subtitle = if (showAlt && isFreeUser) {
                    context.getString(R.string.not_available_in_free_trial)
                } else {
                    context.getString(
                        R.string.last_viewed_report_date,
                        getDateStringMMDDYY(lastViewedReportDate)
                    )
                }
                bind(
                    title = title,
                    subtitle = subtitle,
                    iconRes = R.drawable.icon_credit_report_outline,
                    showRedDot = showRedDot,
                    onClickListener = onClickListener
                )
                // The skip-trial link needs both a free user and a callback; with a null callback
                // no link appears, even for free users.
                if (isFreeUser && onLinkActionClicked != null) {
                    setLinkAction(
                        link = context.getString(R.string.skip_trial_to_get_all_reports_now),
                        onLinkClickListener = onLinkActionClicked
                    )
                }
            }
        }

        fun createIdentityTheftInsurance(
            context: Context,
            onClickListener: () -> Unit
        ): PremiumAoopCtaButton {
            return PremiumAoopCtaButton(context).apply {
                bind(
                    title = context.getString(R.string._1m_identity_theft_insurance),
                    subtitle = "",
                    iconRes = R.drawable.ic_id_protection_outline,
                    showRedDot = false,
                    onClickListener = onClickListener
                )
            }
        }
    }
}
