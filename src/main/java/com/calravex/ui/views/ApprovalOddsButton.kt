/*
 * Draws an approval-odds pill: an upper-cased label plus an icon whose text colour and drawable
 * follow the odds level. init inflates view_approvalodds_button into this LinearLayout and looks
 * up the three child views. bindApprovalOdds then sets the label, picks colour and icon by
 * comparing the given string with the localized ApprovalOdds values, and sends taps on the whole
 * view to the caller's listener. Any string that matches none of those values gets the n/a style.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.API.ApprovalOdds
import java.util.Locale

class ApprovalOddsButton
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    // Nullable because they are only set in init after inflation; every use goes through ?. so a
    // missing id just skips that update.
    var approvalOddsPillsLayout: LinearLayout? = null
    var approvalOddsPillsTextView: TextView? = null
    var approvalOddsPillsImageView: ImageView? = null

    // Matching is exact string equality, so the caller must pass the same text as
    // ApprovalOdds.X.localized; for example, a label that differs only in case from FAIR.localized
    // falls through to the n/a branch.
    private fun setApprovalOddsPill(approvalOdds: String?) {
        if (approvalOdds == null) {
            approvalOddsPillsTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.aopill_text_na
                )
            )
            approvalOddsPillsImageView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ui_approvalodds_na
                )
            )
        } else if (approvalOdds == ApprovalOdds.POOR.localized ||
            approvalOdds == ApprovalOdds.VERY_POOR.localized
        ) {
            // POOR and VERY_POOR share the poor style.
            approvalOddsPillsTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.aopill_text_poor
                )
            )
            approvalOddsPillsImageView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ui_approvalodds_poor
                ),
            )
        } else if (approvalOdds == ApprovalOdds.FAIR.localized) {
            approvalOddsPillsTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.aopill_text_fair
                )
            )
            approvalOddsPillsImageView?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ui_approvalodds_fair)
            )
        } else if (approvalOdds == ApprovalOdds.GOOD.localized) {
            approvalOddsPillsTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.aopill_text_good
                )
            )
            approvalOddsPillsImageView?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ui_approvalodds_good)
            )
        } else if (approvalOdds == ApprovalOdds.VERY_GOOD.localized ||
            approvalOdds == ApprovalOdds.EXCELLENT.localized
        ) {
            // VERY_GOOD and EXCELLENT share the very-good style, so the six levels map onto four
            // styles.
            approvalOddsPillsTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.aopill_text_verygood
                )
            )
            approvalOddsPillsImageView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ui_approvalodds_verygood
                ),
            )
        } else {
            // Fallback for any unmatched string, with the same look as the null case.
            approvalOddsPillsTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.aopill_text_na
                )
            )
            approvalOddsPillsImageView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ui_approvalodds_na
                ),
            )
        }
    }

    fun bindApprovalOdds(
        localizedApprovalOdds: String,
        callback: ApprovalOddsTapListener
    ) {
        // Upper-casing uses the device locale and affects only the displayed text.
        approvalOddsPillsTextView?.text = localizedApprovalOdds.uppercase(Locale.getDefault())
        // Receives the original string, not the upper-cased one, so matching against the localized
        // values still works.
        setApprovalOddsPill(localizedApprovalOdds)
        // Set on the whole pill and replacing any earlier listener, so rebinding keeps one
        // callback.
        setOnClickListener { onPillTapped(callback, it) }
    }

    fun interface ApprovalOddsTapListener {
        fun onApprovalOddsTapped()
    }

    // Must stay below the field declarations: initializers run in textual order, and the = null
    // initializers would otherwise wipe the views assigned here.
    init {
        inflate(context, R.layout.view_approvalodds_button, this)
        approvalOddsPillsLayout = findViewById(R.id.approvalOddsPillsLayout)
        approvalOddsPillsTextView = findViewById(R.id.approvalOddsPillsTextView)
        approvalOddsPillsImageView = findViewById(R.id.approvalOddsPillsImageView)
    }

    companion object {
        /**
         * The tapped view is not used; only the callback is invoked.
         */
        private fun onPillTapped(callback: ApprovalOddsTapListener, it: View) =
            callback.onApprovalOddsTapped()
    }
}
