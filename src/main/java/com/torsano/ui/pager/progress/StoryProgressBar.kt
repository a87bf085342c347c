/*
 * Draws a horizontal progress line split into one rounded dash per page: a grey-style track across
 * the full width and a thumb covering completed pages plus the filled part of the current one.
 * Setting pageCount or a size change runs updateLayout, which computes the per-page segment width
 * and a dash effect shared by both paints. Setting event rebuilds the thumb path from that width
 * and redraws. The view tag under the section-index key holds a page index.
 */
package com.torsano.ui.pager.progress

import com.torsano.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.torsano.model.ProgressModel

internal class StoryProgressBar @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	private var trackPath: Path
	private val trackPaint: Paint

	private val thumbPaint: Paint
	private var thumbPath: Path? = null

	/**
	 * Width of one page's dash in pixels; stays 0 until updateLayout sees a nonzero size and
	 * pageCount, so a thumb built earlier spans only spacing times index.
	 */
	private var segmentWidth = 0f
	private val spacing: Int

	var pageCount = 0
		set(value) {
			field = value
			updateLayout(width, height)
		}

	/**
	 * When the index changes, the section tag is set to the previous index before the new value is
	 * stored.
	 */
	var event = ProgressModel.Progress(0f, 0)
		set(value) {
			if (value.index != field.index) {
				setTag(R.id.storyteller_tag_section_index, field.index)
			}
			field = value
			thumbPath = Path().apply {
				// Completed segments plus the filled part of the current segment
				val thumbWidth = ((value.progress * segmentWidth) + (segmentWidth + spacing) * value.index)
				val y = height / 2f

				moveTo(0f, y)
				quadTo(thumbWidth / 2f, y, thumbWidth, y)
			}
			invalidate()
		}

	init {
		val progressHeight =
			resources.getDimensionPixelSize(R.dimen.storyteller_progressIndicator_height)
		spacing =
			resources.getDimensionPixelSize(R.dimen.storyteller_progressIndicator_spacing)
		val thumbColor =
			ContextCompat.getColor(context, R.color.storyteller_progressIndicator_thumb)
		val trackColor =
			ContextCompat.getColor(context, R.color.storyteller_progressIndicator_track)

		trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			style = Paint.Style.STROKE
			strokeWidth = progressHeight.toFloat()
			strokeCap = Paint.Cap.ROUND
			color = trackColor
		}

		thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			style = Paint.Style.STROKE
			strokeWidth = progressHeight.toFloat()
			strokeCap = Paint.Cap.ROUND
			color = thumbColor
		}
		trackPath = Path()
		syncSectionTag()
	}

	fun syncSectionTag() {
		setTag(R.id.storyteller_tag_section_index, event.index)
	}

	fun updateLayout(width: Int, height: Int) {
		// Returning here avoids dividing by zero pages; segmentWidth and trackPath keep their
		// earlier values.
		if (width == 0 || height == 0 || pageCount == 0) {
			trackPaint.pathEffect = null
			thumbPaint.pathEffect = null
			return
		}

		// For example, width 300, spacing 10 and 3 pages give (300 - 20) / 3 ≈ 93.3; index 1 at
		// progress 0.5 then yields a thumb of 46.7 + 103.3 = 150.
		segmentWidth =
			(width - (spacing.toFloat() * (pageCount - 1))) / pageCount

		trackPath = Path().apply {
			val y = height / 2f
			moveTo(0f, y)
			quadTo(width / 2f, y, width.toFloat(), y)
		}

		// Dashes split the line into one segment per page, separated by the spacing
		val effect = DashPathEffect(
			floatArrayOf(segmentWidth, spacing.toFloat()), 0f
		)
		// Both paints share one effect so the thumb's gaps line up with the track's.
		trackPaint.pathEffect = effect
		thumbPaint.pathEffect = effect
	}

	override fun onDraw(canvas: Canvas?) {
		// Nothing is drawn without pages, even if a thumb path exists.
		if (pageCount == 0) {
			return
		}
		canvas?.drawPath(trackPath, trackPaint)
		if (thumbPath != null) {
			canvas?.drawPath(thumbPath!!, thumbPaint)
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		updateLayout(w, h)
	}
}
