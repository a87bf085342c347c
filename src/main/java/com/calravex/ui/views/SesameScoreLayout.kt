package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.LayoutSesameScoreBinding
import com.calravex.R
import com.calravex.sdk.model.API.CreditScoreDetails
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.ui.items.sesamescore.SesameScoreItem
import com.calravex.util.Constants

class SesameScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The screen that refreshes the score shown in the rings. */
    interface Listener {
        fun onUpdateScoreClick()
    }

    /**
     * Inflated and attached to this layout on first access of binding.
     */
    private val binding by lazy { LayoutSesameScoreBinding.inflate(LayoutInflater.from(context), this, true) }
    private var lastValue: Int = -1
    private var label: String = ""

    /**
     * The current ring always gets a score description. The potential ring's score, difference and
     * tooltip descriptions are set only when isForInserted is false.
     */
    private fun setAccessibility(isForInserted: Boolean) {
        binding.currentRingLayout.setCreditScore(
            contentDescription = context.getString(
                R.string.desc_potentialmodule_score,
                binding.currentRingLayout.getCreditScoreText()
            )
        )
        if (!isForInserted) {
            binding.potentialRingLayout.apply {
                setCreditScore(
                    contentDescription = this@SesameScoreLayout.context.getString(
                        R.string.desc_potentialmodule_score,
                        binding.potentialRingLayout.getCreditScoreText()
                    )
                )
                // The difference text must parse as an integer, or toInt throws
                // NumberFormatException.
                setContentDescriptionForCreditDifference(
                    this@SesameScoreLayout.context.getString(
                        R.string.desc_whatschanged_scorewheel_up,
                        binding.potentialRingLayout.getCreditDifferentText().toInt(),
                        ""
                    )
                )
                setContentDescriptionForCreditPotentialTooltip(
                    this@SesameScoreLayout.context.getString(R.string.desc_sesame_potential_tooltip)
                )
            }
        }
    }

    /**
     * Shows [item]'s score, rank and trend in the current ring; the refresh banner calls
     * [listener], the take-action text calls [onTakeAction] when one is given.
     */
    fun bind(item: SesameScoreItem, listener: Listener, onTakeAction: (() -> Unit)?) {
        binding.currentRingLayout.apply {
            setCreditScore(scoreText = item.creditScore.toString())
            setCreditRank(item.creditRank, null)
            setRingProgress(item.creditScore, if (lastValue < 0) item.creditScore else lastValue)
            setCreditDifference(
                diffText = item.trendValue.toString(),
                visibility = if (item.difference == 0) View.INVISIBLE else View.VISIBLE
            )
        }
        lastValue = item.creditScore
        binding.dailyScoreRefreshBanner.setOnClickListener { listener.onUpdateScoreClick() }
        binding.takeActionTextView.setOnClickListener { onTakeAction?.invoke() }
        setAccessibility(isForInserted = true)
    }

    /** The score ring's click: tracked as a credit score click, then [onScoreClick]. */
    fun setCallbacks(onScoreClick: () -> Unit, onTrackEvent: (String, Map<String, String>?) -> Unit) {
        binding.currentRingLayout.setOnClickListener {
            onTrackEvent("Click", mapOf("Click Type" to "Credit Score"))
            onScoreClick()
        }
    }

    /** The potential-score screen: the upgrade dials open the subscription; the rings' tooltips (0 = current score, 1 = potential). */
    interface Callback {
        fun openSubscription()
        fun showTooltip(position: Int)
    }

    /** Set by the screen once the rings have played their fill animation. */
    var animated: Boolean = false

    private var boundItem: SesameScoreItem? = null

    /**
     * Like [bind], and the potential ring shows [item]'s potential score; each ring's tooltip calls
     * [callback] with its position (0 current, 1 potential).
     */
    fun bindScore(item: SesameScoreItem, callback: Callback, onTakeAction: () -> Unit) {
        binding.currentRingLayout.apply {
            setCreditScore(scoreText = item.creditScore.toString())
            setCreditRank(item.creditRank, null)
            setCreditDifference(
                diffText = item.trendValue.toString(),
                visibility = if (item.difference == 0) View.INVISIBLE else View.VISIBLE
            )
            getCreditPotentialTooltip().setOnClickListener { callback.showTooltip(0) }
        }
        binding.potentialScoreLayout.visibility = View.VISIBLE
        binding.potentialRingLayout.apply {
            setCreditScore(scoreText = item.potentialCreditScore.toString())
            setCreditDifference(diffText = (item.potentialCreditScore - item.creditScore).toString())
            getCreditPotentialTooltip().setOnClickListener { callback.showTooltip(1) }
        }
        binding.takeActionTextView.setOnClickListener { onTakeAction() }
        binding.automaticUpgradeDialsView.setOnClickListener { callback.openSubscription() }
        boundItem = item
        lastValue = item.creditScore
        setAccessibility(isForInserted = false)
    }

    /** Fills the current ring from empty to its score and the potential ring from the current score on. */
    fun startAnimation() {
        val item = boundItem ?: return
        binding.currentRingLayout.setRingProgress(item.creditScore, 0)
        binding.potentialRingLayout.setRingProgress(item.potentialCreditScore, item.creditScore)
    }

    /** The rings are hidden (keeping their space) while the score loads. */
    fun setLoading(isLoading: Boolean) {
        binding.ringsLayoutContainer.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    /** Shows the Equifax and Experian rings from the 3B details; without details they are hidden. */
    fun setDetails(details: CreditScore3BDetails?) {
        val scores = details?.creditScoreDetails.orEmpty()
        val equifax = scores.firstOrNull { it.bureau == Constants.Bureau.EQUIFAX.apiName }
        val experian = scores.firstOrNull { it.bureau == Constants.Bureau.EXPERIAN.apiName }
        binding.credit3BRingsLayout.visibility = if (equifax != null || experian != null) View.VISIBLE else View.GONE
        equifax?.let { showBureau(binding.equifaxRingLayout, it) }
        experian?.let { showBureau(binding.experianRingLayout, it) }
    }

    private fun showBureau(ring: CreditRingView, detail: CreditScoreDetails) {
        ring.setCreditScore(scoreText = detail.score.toString())
        ring.setCreditRank(detail.scoreRating, null)
        ring.setCurrent(detail.score)
    }

    companion object
}
