/*
 * Draws a ring chart of DTIItem shares: a faint full ring, then one arc per item with a non-zero
 * amount, each starting where the last ended and drawn with less opacity. When
 * DTIItem.getPercentageFromDTI reaches 100, a single solid ring is drawn instead. setItems
 * replaces the list and triggers a redraw.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.calravex.R;
import com.calravex.sdk.model.DTIItem;
import com.calravex.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class DTIGraphView extends View
{
    /**
     * Sizes are in dp and are converted as the fields initialise. Initialisers run after the View
     * constructor, so getContext() is already set. Drawing uses this fixed square rather than the
     * measured size.
     */
    int ringSize = 100;
    int strokeWidthDp = 10;
    int gapWidthDp = 1;
    float viewWidth = UtilsKt.dpToPx(getContext(), ringSize);
    float viewHeight = UtilsKt.dpToPx(getContext(), ringSize);
    /**
     * Half the stroke is subtracted so that the stroke, which is centered on the arc, stays inside
     * the square: a 100dp width with a 10dp stroke gives a 45dp radius.
     */
    float arcRadius = viewWidth / 2 - UtilsKt.dpToPx(getContext(),strokeWidthDp) / 2;
    int strokeWidthPx = UtilsKt.dpToPx(getContext(), strokeWidthDp);
    float centerX = viewWidth / 2;
    float centerY = viewHeight / 2;
    private List<DTIItem> dtiItems = new ArrayList<>();

    public DTIGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private Paint createPaint(int color, float alpha)
    {
        Paint paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(getResources(), color, null));
        // Alpha of 1 or more maps to 255, below 0 maps to 0; otherwise floor(alpha * 256), e.g. 0.85 gives 217.
        double value = (alpha >= 1) ? 255 : Math.max(0, Math.floor(alpha * 256));
        paint.setAlpha((int) value);
        paint.setStrokeWidth(strokeWidthPx);
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        return paint;
    }

    private float getMainRingAlpha()
    {
        float ringAlpha = 1;

        if(DTIItem.getPercentageFromDTI(dtiItems) >= 100)
            return ringAlpha;

        // Each item lowers the base ring's opacity by 0.15. Three items give 0.55, which
        // createPaint turns into 140; seven items give -0.05, which clamps to 0.
        ringAlpha -= (0.15 * dtiItems.size());

        return ringAlpha;
    }

    private RectF getRectF()
    {
        RectF rectF = new RectF();
        rectF.set(centerX - arcRadius, centerY-arcRadius, centerX + arcRadius, centerY + arcRadius);
        return rectF;
    }

    public void setItems(List<DTIItem> items)
    {
        // The caller's list is stored as it is and must be non-null, since onDraw reads its size.
        dtiItems = items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if(dtiItems.size() == 0)
            return;

        Paint paint = createPaint(R.color.blue_dti_graph, getMainRingAlpha());

        RectF rectF = getRectF();

        // An angle of -90 is twelve o'clock, and the base ring spans the full circle beneath the
        // item arcs.
        canvas.drawArc (rectF, -90, 360, false, paint);

        float currentAngle = -90;
        float alpha = 1;

        int percentage = DTIItem.getPercentageFromDTI(dtiItems);

        if(percentage >= 100)
        {
            Paint solidRing = createPaint(R.color.blue_dti_graph, 1);
            canvas.drawArc(getRectF(), currentAngle, 360, false, solidRing);
            return;
        }

        for(int i = 0; i < dtiItems.size(); i++)
        {
            // Zero-amount items draw nothing, but the opacity step below still applies to them.
            if (dtiItems.get(i).getAmount() != 0) {
                int sweepAngle = dtiItems.get(i).getPercentage();
                paint = createPaint(R.color.blue_dti_graph, alpha);

                RectF rectF2 = getRectF();

                // The integer math truncates: 25 gives 90 degrees, and 33 gives 11880 / 100 = 118.
                // One more degree is skipped after each arc as a gap.
                canvas.drawArc(rectF2, currentAngle, sweepAngle * 360 / 100, false, paint);
                currentAngle += (sweepAngle * 360 / 100);
                currentAngle += gapWidthDp;
            }
            alpha -= .15f;
        }
    }
}
