package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.calravex.R;

/**
 * One point of the line graph: a circle (circleLayout) with its value callout (calloutLayout
 * holding valueText), hidden until the graph shows it.
 */
public class CircleItemLayout extends RelativeLayout {

    public CircleItemLayout(Context context) {
        super(context);
        View.inflate(context, R.layout.view_circle_item, this);
    }
}
