/*
 * Draws a score gauge as an open ring: a background arc of 270 degrees with a 90 degree gap at the
 * bottom, plus colored arcs that map scores in 300..850 onto that sweep. Public setters store the
 * scores and a draw mode in currentType and invalidate. When animated, they also run a one-second
 * 0..100 percentage animation that grows the arcs on each draw. dispatchDraw rebuilds the bounds
 * from the current size, draws the background, then one of three arc layouts.
 */
package com.calravex.ui.views

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.API.ApprovalOdds

class SesamePotentialRingView(context: Context, attrs: AttributeSet?): LinearLayout(context,attrs) {
	var potentialColor: Int? = null
	var currentColor:Int?=null
	private var animated = false
    private var strokeWidth: Float? = null
    private var arcStyle = -1
    private var ringColorRes = R.color.grey_ring

	var onAnimationComplete: (() -> Unit)? = null

	var currentType = -1

	private var potentialScore = 0
	private var currentScore = 0
	private var targetScore = 0
	private var approvalOdds:String? = null
	/**
	 * Holds 0..100 from the running animation and keeps its last value afterwards, so later draws
	 * reuse it.
	 */
	private var animatedPercentage = 0
	private var density = 0f
    private var arcBounds: RectF? = null
	/**
	 * Android measures angles clockwise from east, so 135 starts at lower left, and a sweep of 270
	 * ends at lower right.
	 */
	internal var startDegrees = 90 + (GAP_ANGLE)
	internal var totalSweepAngle = 360 - (GAP_ANGLE * 2)

    private fun readAttributes(attributeSet:AttributeSet?) {
        // Density is read even without attributes, because the default stroke width and the bounds
        // inset depend on it.
        density = context.resources.displayMetrics.density
        attributeSet?.let {
            // Indices: 0 current color, 1 animated, 2 stroke width, 3 ring color
            val attributes = context.obtainStyledAttributes(it, R.styleable.SesamePotentialRingView)
            ringColorRes = attributes.getResourceId(3,R.color.grey_ring)
            animated = attributes.getBoolean(1,false)
            val strokeDimension = attributes.getDimension(2,0f)
            // A non-positive dimension leaves strokeWidth null, so createPaint falls back to 7 dp.
            strokeWidth = if(strokeDimension > 0) strokeDimension else null
			// This is stored as a resource id. When present, it overrides every other color choice
			// in paintForScore.
			currentColor = if (attributes.hasValue(0)) attributes.getResourceId(0,R.color.white) else null
            attributes.recycle()
        }
    }

	init {
		readAttributes(attrs)
	}

	fun setAnimated(animated: Boolean) {
		this.animated = animated
	}

	private fun startPercentageAnimation() {
		// The property name only labels the value that onPercentageUpdate reads back by name.
		val pvhPercentage = PropertyValuesHolder.ofFloat("percentage", 0f, 100f)
		val animator = ValueAnimator().apply{
			setValues(pvhPercentage)
			duration = ANIMATION_DURATION
			addUpdateListener(this@SesamePotentialRingView::onPercentageUpdate)
		}
		animator.start()
	}

	private fun onPercentageUpdate(animation: ValueAnimator) {
		animatedPercentage = (animation.getAnimatedValue("percentage") as Float).toInt()
		// The final frame yields 100f, so the callback runs when the animation finishes.
		// Truncation means 99.7 still counts as 99.
		if (animatedPercentage == 100) {
			onAnimationComplete?.invoke()
		}
		invalidate()
	}



	/**
	 * ViewGroups skip onDraw by default but still call dispatchDraw, so the arcs are drawn here,
	 * on top of the children. The bounds are inset by 7 dp on each side so the default stroke is
	 * not cut at the edges.
	 */
	override fun dispatchDraw(canvas: Canvas) {
		super.dispatchDraw(canvas)
		val lineOffset = STROKE_SCALE * density
		arcBounds = RectF(
			lineOffset, lineOffset,
			width - lineOffset, height - lineOffset
		)

		//Draw background ring
		drawBackgroundRing(canvas)
		// The value -1 (before any setter) and TYPE_NONE (after reset) match no branch, leaving
		// only the background ring.
		when {
			currentType == -1 -> {
				return
			}
			currentType == TYPE_PLAIN -> {
				drawPlainArc(canvas)
			}
			currentType == TYPE_CURRENT -> {
				drawCurrentRing(canvas)
			}
			currentType == TYPE_POTENTIAL -> {
				drawPotentialRing(canvas)
			}
		}
	}

	private fun drawBackgroundRing(canvas: Canvas) {
		arcBounds?.let {
			canvas.drawArc(it, startDegrees.toFloat(), totalSweepAngle.toFloat(), false, createPaint(ringColorRes))
		}
	}

	private fun drawPlainArc(canvas: Canvas) {
		val paintStyle = paintForScore(currentScore)
		val currentAngle = startDegrees.toFloat()
		// Sweeps from the 300 floor to currentScore: 600 gives 300*270/550 ≈ 147.3 degrees. When
		// animated, the arc grows from 0.1.
		val potentialAngle = scoreToSweep(MIN_SCORE,currentScore)
		arcBounds?.let {
			canvas.drawArc(
                it,
                currentAngle,
                if (animated) interpolate(0.1f,potentialAngle) else potentialAngle,
                false,
				paintStyle
			)
		}
	}

	private fun drawPotentialRing(canvas: Canvas) {
		val paintStyle = paintForScore(potentialScore)
		val currentAngle = startDegrees.toFloat()
		val currentAngleSweep = scoreToSweep(MIN_SCORE,currentScore)
		val potentialAngleSweep = scoreToSweep(MIN_SCORE,potentialScore)
		arcBounds?.let{
			canvas.drawArc(
                it,
                currentAngle,
                if (animated) interpolate(currentAngleSweep,potentialAngleSweep) else potentialAngleSweep,
				false,
				paintStyle
			)
		}
	}


    private fun drawCurrentRing(canvas: Canvas) {
        val currentAngle = startDegrees.toFloat()
        //The arc for current score 300 is 0 angle
        val currentAngleSweep = scoreToSweep(MIN_SCORE,currentScore)
        //Draw current angle
        val paintStyle = when {
            // The two whens swap colors by style. Range uses potentialColor for the target and
            // score bands for the current arc. The default style paints the target with
            // secondary_cta_bg and the current arc with blue_potential_current.
            arcStyle == TYPE_RANGE -> {
                //if null passed draw it in our faded blue
                createPaint(potentialColor ?: R.color.default_blue_text)
            }
            arcStyle == TYPE_SMALL_YOUR_SCORE -> {
                //Draw against flat bluish faded blue
                createPaint(R.color.blue_potential_current)
            }
            else -> {
                createPaint(R.color.secondary_cta_bg)
            }
        }
        // Only the gap between the scores is converted: 600 to 700 gives 100*270/550 ≈ 49.1
        // degrees, added after the current arc's end.
        val targetScoreSweepAngle = scoreToSweep(currentScore,targetScore)
        arcBounds?.let {
            //The target arc starts where the current score arc ends
            canvas.drawArc(
                it,
                currentAngle + currentAngleSweep,
                if (animated) interpolate(0.1f,targetScoreSweepAngle) else targetScoreSweepAngle,
                false,
                paintStyle
            )
        }
        //Draw arc for current score
        val paint = when {
            arcStyle == TYPE_RANGE -> {
                paintForScore(currentScore)
            }
            arcStyle == TYPE_SMALL_YOUR_SCORE -> {
                //Draw against flat bluish faded blue
                createPaint(R.color.secondary_cta_bg)
            }
            else -> {
                createPaint(R.color.blue_potential_current)
            }
        }
        arcBounds?.let {
            canvas.drawArc(it, currentAngle, currentAngleSweep, false, paint)
        }
    }




	/**
	 * Precedence is currentColor first, then approvalOdds, then the score bands below 550, 640 and
	 * 720. Example: 600 with no color and no odds gets system_warn_w100.
	 */
	private fun paintForScore(score: Int):Paint{
        currentColor?.let {
            return createPaint(it)
        }
        // Any odds text that matches none of the localized values gets the success color.
        // approvalOdds is set only by setScoreWithOdds and is kept afterwards, so it also colors
        // later potential and range arcs.
        approvalOdds?.run {
            return if (this == ApprovalOdds.POOR.localized || this == ApprovalOdds.VERY_POOR.localized) {
                createPaint(R.color.system_error_e075)
            } else if (this == ApprovalOdds.FAIR.localized) {
                createPaint(R.color.system_warn_w100)
            } else if (this == ApprovalOdds.GOOD.localized) {
                createPaint(R.color.system_ltgreen_lg100)
            } else {
                createPaint(R.color.system_success_s075)
            }
        }
        return when {
            score < POOR_LIMIT -> {
                createPaint(R.color.system_error_e075)
            }
            score < FAIR_LIMIT -> {
                createPaint(R.color.system_warn_w100)
            }
            score < GOOD_LIMIT -> {
                createPaint(R.color.system_ltgreen_lg100)
            }
            else -> createPaint(R.color.system_success_s075)
        }
	}


	private fun interpolate (start: Float, end: Float): Float {
		// A linear blend by animatedPercentage: at 50 it gives ≈73.7 between 0.1 and 147.3.
		return start + ((end - start) / 100) * animatedPercentage
	}



	/**
	 * A new Paint is built on every call, which means on every draw. The color argument is a
	 * resource id resolved through ContextCompat.
	 */
	private fun createPaint(color: Int): Paint {
		val paint = Paint()
		paint.style = Paint.Style.STROKE
		paint.isAntiAlias = true
		paint.strokeWidth = strokeWidth?:STROKE_SCALE * density
		paint.strokeCap = Paint.Cap.ROUND
        paint.color = ContextCompat.getColor(context, color)
		return paint
	}

	private fun scoreToSweep(currentScore:Int,targetScore: Int): Float{
		val arcSweep = normalizeSweep(targetScore - currentScore)
		// Zero or negative sweeps become 0.1 degrees, so a round-capped dot is still drawn.
		return if (arcSweep > 0) arcSweep else 0.1f
	}

	private fun normalizeSweep(score: Int): Float {
		// Clamped to 0..550, so a gap over 550 fills the ring and a negative gap gives no sweep.
		// Example: a gap of 275 gives 135 degrees.
		val minScore = if (score < 0) 0 else score
		val normalizedScore = if (minScore > SCORE_RANGE) SCORE_RANGE.toFloat() else minScore.toFloat()
		return totalSweepAngle * normalizedScore / SCORE_RANGE
	}

	/**
	 * show score, this view will take on the odds color or the provided color
	 */
    fun setScoreWithOdds(score:Int,approvalOdds:String? = null) {
		currentType = TYPE_PLAIN
		currentScore = score
		this.approvalOdds = approvalOdds
		invalidate()
		if (animated) {
			startPercentageAnimation()
		}
	}

    /**
     * Leaves arcStyle unchanged, so the current-ring colors follow the last showCurrentScore call,
     * or the default branch if there was none.
     */
    fun setScores(score:Int,potentialScore:Int) {
		currentType = TYPE_CURRENT
		currentScore = score
		targetScore = potentialScore
		invalidate()
		if (animated) {
			startPercentageAnimation()
		}
	}


	/**
	 * Unlike the other setters, this never starts the animation. With animated on, the target arc
	 * uses whatever animatedPercentage last reached, and that value is 0 before any animation has
	 * run.
	 */
	fun showCurrentScore(score: Int, potentialScore: Int, arcStyle:Int = TYPE_RANGE) {
		currentType = TYPE_CURRENT
		currentScore = score
		this.targetScore = potentialScore
		this.arcStyle = arcStyle
		invalidate()
	}

	fun showPotentialScore(score: Int, potentialScore: Int) {
		currentType = TYPE_POTENTIAL
		currentScore = score
		this.potentialScore = potentialScore
		invalidate()
		if (animated) {
			startPercentageAnimation()
		}
	}

	/**
	 * approvalOdds, potentialScore and arcStyle keep their values.
	 */
	fun reset() {
		currentType = TYPE_NONE
		currentScore = 0
		targetScore = 0
		invalidate()
	}

    companion object {
        /**
         * TYPE_PLAIN is a currentType value and TYPE_RANGE an arcStyle value; both are visible to
         * callers.
         */
        val TYPE_PLAIN = 0
        private const val TYPE_CURRENT = 1
        const val TYPE_RANGE = 2
        private const val TYPE_POTENTIAL = 3
        private const val TYPE_NONE = 4
        private const val TYPE_SMALL_YOUR_SCORE = 5
		const val DEFAULT_PADDING = 8

        private const val STROKE_SCALE = 7f
        private const val MIN_SCORE = 300
        private const val POOR_LIMIT = 550
        private const val FAIR_LIMIT = 640
        private const val GOOD_LIMIT = 720
        private const val MAX_SCORE = 850
        /**
         * The 550-point span that maps scores onto the 270 degree sweep.
         */
        private const val SCORE_RANGE: Float = (MAX_SCORE - MIN_SCORE).toFloat()
        private const val ANIMATION_DURATION: Long = 1000
        private const val GAP_ANGLE = 45
    }

}
