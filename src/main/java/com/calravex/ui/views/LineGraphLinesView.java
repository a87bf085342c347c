/*
 * Draws thick connecting lines between consecutive dots in a separate container, like
 * LineGraphLinesV2View. Here each line joins a dot's innerRing child, and the colour depends on a
 * dimmed flag. setContainerCountAndDimmed stores all three values and invalidates, and onDraw then
 * walks tags 0 through count-1.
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
public class LineGraphLinesView extends View {
	RelativeLayout container;
	/**
	 * Read by getLinePaint on every draw, so it has to be set through setContainerCountAndDimmed
	 * before a non-null container leads to drawing.
	 */
	Boolean dimmed;
	int count;
	int strokeWidth = 13;

	public LineGraphLinesView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	private Paint getLinePaint() {
		Paint paint = new Paint();
		// True selects a transparent grey and false selects the graph blue; unlike the V2 view, no
		// alpha override follows.
		if(dimmed) {
			paint.setColor(ResourcesCompat.getColor(getResources(), R.color.grey_transparent, null));
		} else {
			paint.setColor(ResourcesCompat.getColor(getResources(), R.color.blue_dti_graph, null));
		}
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.FILL);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		return paint;
	}

	public void setContainerCountAndDimmed(RelativeLayout container, int count, Boolean dimmed) {
		this.container = container;
		this.count = count;
		this.dimmed = dimmed;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (container == null) {
			return;
		}
		Paint paint = getLinePaint();

		// For a count of 3 the loop joins ring 0 to 1 and ring 1 to 2; every view tagged 0 to
		// count-1 must exist and contain an innerRing.
		for (int i = 0; i < count - 1; i++) {
			View innerRing1 = container.findViewWithTag(i).findViewById(R.id.innerRing);
			View innerRing2 = container.findViewWithTag(i + 1).findViewById(R.id.innerRing);

			Rect r1 = new Rect();
			innerRing1.getDrawingRect(r1);
			container.offsetDescendantRectToMyCoords(innerRing1, r1);
			int i1x = r1.left;
			int i1y = r1.top;

			Rect r2 = new Rect();
			innerRing2.getDrawingRect(r2);
			container.offsetDescendantRectToMyCoords(innerRing2, r2);
			int i2x = r2.left;
			int i2y = r2.top;

			// The halves use integer division, so a ring 13 pixels wide is centred 6 pixels in
			// from its left edge.
			float c1x = i1x + innerRing1.getWidth()/2;
			float c1y = i1y + innerRing1.getHeight()/2;
			float c2x = i2x + innerRing2.getWidth()/2;
			float c2y = i2y + innerRing2.getHeight()/2;

			canvas.drawLine(c1x, c1y, c2x, c2y, paint);
		}
	}
}
