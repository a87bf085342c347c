/*
 * Wraps the credit ring layout and sizes its parts from XML attributes at construction. Those
 * parts are a score ring with score, rank, change and update texts, an arrow and a tooltip icon.
 * The binding is created lazily but first touched inside init, so the layout is attached before
 * any setter runs. Callers then push data through setters that change only the parts they are
 * given, or switch to the placeholder state. Ring progress is forwarded to the inner ring view.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.CreditRingBinding
import math.MathUtils
import com.calravex.R

@StabilityInferred(parameters = 0)
class CreditRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    private val binding by lazy {
        createBinding(context, this)
    }

    private fun createBinding(context: Context, view: CreditRingView): CreditRingBinding {
        return CreditRingBinding.inflate(
            LayoutInflater.from(context), view, true
        )
    }

    init {
        // Every lookup below reads a pixel dimension by raw index into this styleable and falls
        // back to a resource dimen when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CreditRingView
        )

        binding.ringParentLayout.layoutParams.width = MathUtils.roundToInt(
            typedArray.getDimension(
                10, context.resources.getDimension(
                    R.dimen.credit_ring_default_width
                )
            )
        )

        // The height default reuses the width dimen, so without attributes the ring is square.
        binding.ringParentLayout.layoutParams.height = MathUtils.roundToInt(
            typedArray.getDimension(
                9, context.resources.getDimension(
                    R.dimen.credit_ring_default_width
                )
            )
        )
        // credit score text size
        binding.scoreText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                8, context.resources.getDimension(
                    R.dimen.credit_ring_credit_score_text_default_size
                )
            )
        )
        // credit rank text size
        binding.rankText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                4, context.resources.getDimension(
                    R.dimen.credit_ring_credit_rank_text_default_size
                )
            )
        )
        // credit difference text size
        binding.differenceText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                1,
                context.resources.getDimension(R.dimen.credit_ring_credit_difference_text_default_size)
            )
        )

        // Index 0 sets both arrow width and height, which keeps the arrow square.
        binding.arrowImage.layoutParams.width = MathUtils.roundToInt(
            typedArray.getDimension(
                0,
                context.resources.getDimension(R.dimen.credit_ring_arrow_img_default_width_height)
            )
        )

        binding.arrowImage.layoutParams.height = MathUtils.roundToInt(
            typedArray.getDimension(
                0,
                context.resources.getDimension(R.dimen.credit_ring_arrow_img_default_width_height)
            )
        )

        // Text sizes are given in pixels because getDimension already returns pixels. This text
        // and the next-update text fall back to the rank text default size.
        binding.updateText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                6,
                context.resources.getDimension(R.dimen.credit_ring_credit_rank_text_default_size)
            )
        )
        // next credit score update text size
        binding.nextUpdateText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                5,
                context.resources.getDimension(R.dimen.credit_ring_credit_rank_text_default_size)
            )
        )

        invalidate()
        // Recycled after the last read; the typed array must not be touched afterwards.
        typedArray.recycle()
    }

    fun getCreditPotentialTooltip(): ImageView = binding.tooltipImage

    fun getCreditDifferentText(): String {
        return binding.differenceText.text.toString()
    }

    fun getCreditScoreText(): String {
        return binding.scoreText.text.toString()
    }

    /**
     * A null drawable or colour keeps the current one, but visibility is always applied, so a call
     * with no arguments shows the arrow.
     */
    fun setArrow(visibility: Int = View.VISIBLE, drawable: Drawable? = null, arrowColor: Int? = null) {
        with(binding.arrowImage) {
            this.visibility = visibility
            drawable?.let {
                setImageDrawable(it)
            }

            arrowColor?.let {
                setColorFilter(it)
            }
        }
    }

    /**
     * Null text or colour leaves that part as it was; visibility is applied on every call and
     * defaults to VISIBLE.
     */
    fun setCreditDifference(diffText: String? = null, visibility: Int = View.VISIBLE, diffColor: Int? = null) {
        with(binding.differenceText) {
            diffText?.let { setText(it) }
            diffColor?.let {
                setTextColor(it)
            }

            this.visibility = visibility
        }
    }

    /**
     * The text is always replaced; a null colour keeps the current one, which may be the grey set
     * by showInvisibleState.
     */
    fun setCreditRank(text: String, @ColorInt rankColor: Int?) {
        with(binding.rankText) {
            setText(text)
            rankColor?.let {
                setTextColor(it)
            }
        }
    }

    /**
     * Either argument may be null to leave that part unchanged.
     */
    fun setCreditScore(scoreText: String? = null, contentDescription: String? = null) {
        with(binding.scoreText) {
            scoreText?.let { setText(it) }
            contentDescription?.let { setContentDescription(it) }
        }
    }

    /**
     * An invisible state is when there is not enough information on the user to calculate a score
     */
    fun showInvisibleState() = with(binding) {
        // INVISIBLE keeps the difference block's space, while GONE drops the update block from
        // layout. No setter in this class restores either visibility.
        differenceLayout.visibility = View.INVISIBLE
        updatesParentLayout.visibility = View.GONE
        rankText.text = resources.getString(R.string.limited_credit_history)
        rankText.setTextColor(resources.getColor(R.color.n400_n025, null))
        scoreText.text = resources.getString(R.string.invisible_credit_score)
        ringMinText.text = resources.getString(R.string.invisible_score_min)
    }

    fun setRingProgress(progress: Int, oldProgress: Int) {
        binding.ringView.setScores(progress, oldProgress)
    }

    fun setContentDescriptionForCreditDifference(text: String) {
        binding.differenceLayout.contentDescription = text
    }

    fun setContentDescriptionForCreditPotentialTooltip(text: String) {
        binding.tooltipImage.contentDescription = text
    }

    fun setCurrent(current: Int) {
        binding.ringView.setScoreWithOdds(current)
    }
}
