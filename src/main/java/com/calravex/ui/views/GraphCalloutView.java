/*
 * Inflates a callout layout into this RelativeLayout and writes a graph value into its text view,
 * formatted by graph type.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.R;

/**
 * Floating callout view showing the value of a selected data point on a graph.
 */
public class GraphCalloutView extends RelativeLayout {
    private TextView valueTextView;

    public GraphCalloutView(Context context) {
        super(context);
        initView();
    }

    /**
     * Type 1 shows the bare number and type 0 adds a percent sign, so 42 becomes "42" or "42%".
     * Any other type leaves the current text as it is.
     */
    public void setValue(int value, int graphType) {
        switch (graphType) {
            case 1:
                valueTextView.setText(String.valueOf(value));
                break;
            case 0:
                valueTextView.setText(String.valueOf(value) + "%");
                break;
            default:
                break;
        }
    }

    /**
     * The constructor runs this first because setValue depends on valueTextView being found here.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.layout_graph_callout, this);
        valueTextView = (TextView) findViewById(R.id.valueText);
    }
}
