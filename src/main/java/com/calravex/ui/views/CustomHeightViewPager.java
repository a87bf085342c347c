/*
 * ViewPager that, once measuredView is set, sizes its height to that view's natural height at the
 * pager's width. With no such view it measures as a plain ViewPager.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomHeightViewPager extends ViewPager {

    private View measuredView = null;

    public CustomHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(measuredView == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // An UNSPECIFIED height lets the view report its full content height. That height, with
        // negatives raised to 0, is then imposed on the pager as an EXACTLY spec.
        measuredView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = measuredView.getMeasuredHeight();
        if(height <= 0) height = 0;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
