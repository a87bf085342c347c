/*
 * Draws straight lines between consecutive graph dots held in a separate container.
 * setContainerAndCount stores the container and the dot count, then invalidates. onDraw then finds
 * the innerCircle child of each view tagged 0 through count-1 and draws a line from each circle's
 * centre to the next one's.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.calravex.R;

/**
 * Renders the lines connecting each one of the dots tagged 0..count-1 in the container.
 */
public class LineGraphLinesV2View extends View {
	RelativeLayout container;
	int count;
	/**
	 * Stroke width in pixels, applied in getLinePaint.
	 */
	int strokeWidth = 8;

	public LineGraphLinesV2View(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	private Paint getLinePaint() {
		Paint paint = new Paint();
		paint.setColor(ResourcesCompat.getColor(getResources(), R.color.system_info_i050, null));
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.FILL);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		// 122 out of 255 makes the lines roughly half transparent; it is set after the colour, so
		// it overrides that colour's alpha.
		paint.setAlpha(122);
		return paint;
	}

	public void setContainerAndCount(RelativeLayout container, int count) {
		this.container = container;
		this.count = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (container == null) {
			return;
		}
		Paint paint = getLinePaint();

		// A count of 4 draws three segments: 0-1, 1-2 and 2-3. A count of 0 or 1 draws nothing.
		for (int i = 0; i < count - 1; i++) {
			View innerCircle1 = container.findViewWithTag(i).findViewById(R.id.innerCircle);
			View innerCircle2 = container.findViewWithTag(i + 1).findViewById(R.id.innerCircle);

			Rect r1 = new Rect();
			innerCircle1.getDrawingRect(r1);
			// Converts the circle's own drawing rect into container coordinates, so all the
			// circles share one frame before their centres are compared.
			container.offsetDescendantRectToMyCoords(innerCircle1, r1);
			int i1x = r1.left;
			int i1y = r1.top;

			Rect r2 = new Rect();
			innerCircle2.getDrawingRect(r2);
			container.offsetDescendantRectToMyCoords(innerCircle2, r2);
			int i2x = r2.left;
			int i2y = r2.top;

			float c1x = i1x + innerCircle1.getWidth()/2;
			float c1y = i1y + innerCircle1.getHeight()/2;
			float c2x = i2x + innerCircle2.getWidth()/2;
			float c2y = i2y + innerCircle2.getHeight()/2;

			canvas.drawLine(c1x, c1y, c2x, c2y, paint);
		}
	}
}
