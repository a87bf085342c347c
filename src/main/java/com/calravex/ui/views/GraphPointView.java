package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.calravex.R;

/**
 * One point of the debt line graph: a ring (ringLayout, with the outerRing shown for the
 * selected point) under its value callout (calloutLayout holding valueText).
 */
public class GraphPointView extends RelativeLayout {

    public GraphPointView(Context context) {
        super(context);
        View.inflate(context, R.layout.view_graph_point, this);
    }
}
