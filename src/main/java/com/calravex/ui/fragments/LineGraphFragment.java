package com.calravex.ui.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.Trend;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.views.GraphPointView;
import com.calravex.ui.views.LineGraphLinesView;
import com.calravex.util.UtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the 6 month line graph of a particular debt type
 */
public class LineGraphFragment extends Fragment {

    /**
     * Keys for the arguments and the saved state
     */
    private static String graphTypeParam = "param_graphtype";
    private static String trendParam = "param_trend";
    private static String pagePositionParam = "param_pageposition";
    private static String pageNameParam = "param_pagename";

    /**
     * The unique type of graph which differentiates this graph from the other debt types
     * Allowed values:
     * 0 = Total Debt
     * 1 = Monthly Payments
     * 2 = Credit Card Debt
     * 3 = Home Loans
     * 4 = Auto Loans
     * 5 = Student Loans
     * 6 = Other
     */
    private int graphType;

    /**
     * The 1-6 trend data used to compute the highest/lowest point to populate the graph from low to high
     */
    private Trend[] trends;

    /**
     * The tracking name of this page
     */
    private String pageName;

    /**
     * The tracking position of this page
     */
    private String pagePosition;

    /**
     * The maximum y-value on the graph, which will automatically scale depending on the given data
     */
    private int graphMaxValue;

    /**
     * The minimum y-value on the graph, which will automatically scale depending on the given data
     */
    private int graphMinValue;

    /**
     * The difference between the graphMaxValue and graphMinValue used with the graph height to plot each point
     */
    private int valueRange;

    /**
     * The context that is attached to this fragment
     */
    private Context attachedContext;

    /**
     * The TextView that displays the "Currently: $x" under the title
     */
    @BindView(R.id.currentValueTextView)
    protected TextView currentValueTextView;

    /**
     * The TextView that displays the graph title, such as "Total Debt" or "Monthly Payments"
     */
    @BindView(R.id.graphTitleTextView)
    protected TextView graphTitleTextView;

    /**
     * The TextView that shows the "Updated Month, Day" date of the most recent updated date
     */
    @BindView(R.id.lastUpdatedTextView)
    protected TextView lastUpdatedTextView;

    /**
     * The arrow to indicate more or less last month
     */
    @BindView(R.id.arrowImageView)
    protected ImageView arrowImageView;

    /**
     * The TextView that shows the difference between the current and past month, or hidden if same
     */
    @BindView(R.id.differenceCurrentPastTextView)
    protected TextView differenceCurrentPastTextView;

    /**
     * The RelativeLayout of the graph that holds the data points, whose getHeight() is used to plot them
     */
    @BindView(R.id.rlGraphLayout)
    protected RelativeLayout rlGraphLayout;

    /**
     * The RelativeLayout that contains the graph, whose getWidth() is used to size the greyed overlays
     */
    @BindView(R.id.rlGraphContainer)
    protected RelativeLayout rlGraphContainer;

    /**
     * The TextView of the max value on the y-axis
     */
    @BindView(R.id.maxValueTextView)
    protected TextView maxValueTextView;

    /**
     * The TextView of the mid value on the y-axis
     */
    @BindView(R.id.midValueTextView)
    protected TextView midValueTextView;

    /**
     * The TextView of the minimum value on the y-axis
     */
    @BindView(R.id.minValueTextView)
    protected TextView minValueTextView;

    /**
     * The view that draws the graph lines connecting each month's point
     */
    @BindView(R.id.lineGraphsLinesView)
    protected LineGraphLinesView lineGraphsLinesView;

    /**
     * The layout that shows the "Jul" "Aug" "Sep"... month labels along the X axis of the graph
     */
    @BindView(R.id.monthsLayout)
    protected LinearLayout monthsLayout;

    /**
     * The layout that shows the title, current value, difference and updated date along the top of the graph
     */
    @BindView(R.id.graphTopLabelsLayout)
    protected LinearLayout graphTopLabelsLayout;

    /**
     * The TextViews that shows the labels for each month such as "Jul" "Aug", etc. along the X axis
     */
    @BindView(R.id.month1TextView)
    protected TextView month1TextView;
    @BindView(R.id.month2TextView)
    protected TextView month2TextView;
    @BindView(R.id.month3TextView)
    protected TextView month3TextView;
    @BindView(R.id.month4TextView)
    protected TextView month4TextView;
    @BindView(R.id.month5TextView)
    protected TextView month5TextView;
    @BindView(R.id.month6TextView)
    protected TextView month6TextView;

    /**
     * The indicator for each month, shown when the point of that month is selected
     */
    @BindView(R.id.month1Indicator)
    protected View month1Indicator;
    @BindView(R.id.month2Indicator)
    protected View month2Indicator;
    @BindView(R.id.month3Indicator)
    protected View month3Indicator;
    @BindView(R.id.month4Indicator)
    protected View month4Indicator;
    @BindView(R.id.month5Indicator)
    protected View month5Indicator;
    @BindView(R.id.month6Indicator)
    protected View month6Indicator;

    /**
     * The layout that holds the indicator for month6
     */
    @BindView(R.id.month6LineIndicatorLayout)
    protected LinearLayout month6LineIndicatorLayout;

    /**
     * The overlay that greys out the graph when false data is shown and swallows clicks on it
     */
    @BindView(R.id.greyedLayout)
    protected RelativeLayout greyedLayout;

    /**
     * The overlay that greys out the month labels when false data is shown
     */
    @BindView(R.id.greyedMonths)
    protected View greyedMonths;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the point views and looking up resources inside the posted runnable
        // and click handlers.
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        View rootView = inflater.inflate(R.layout.fragment_linegraph, container, false);
        // Binds the annotated fields, which onViewCreated and the helpers use. They are null
        // before this call.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(graphTypeParam, graphType);
        // The trends saved here are already cut down by getLast6NoDuplicates, and they pass
        // through it again on restore.
        outState.putSerializable(trendParam, trends);
        outState.putString(pagePositionParam, pagePosition);
        outState.putString(pageNameParam, pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On first creation the values come from the arguments. After a restore, the graph type
        // and trends come from the saved state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            // The default of 0 shows the Total Debt title.
            graphType = getArguments().getInt(graphTypeParam, 0);
            trends = (Trend[]) (getArguments().getSerializable(trendParam));
            pagePosition = getArguments().getString(pagePositionParam);
            pageName = getArguments().getString(pageNameParam);
        } else {
            graphType = savedInstanceState.getInt(graphTypeParam, 0);
            trends = (Trend[]) savedInstanceState.getSerializable(trendParam);
            pagePosition = getArguments().getString(pagePositionParam);
            pageName = getArguments().getString(pageNameParam);
        }

        // With no trends, the header, axis and points are all left as the layout defines them.
        if (trends != null && trends.length > 0) {
            // Keep the last 6 trends without duplicates
            trends = Trend.getLast6NoDuplicates(trends, graphType);

            // Populate text header fields, the axis range and the month labels
            updateHeader();
            // This must run before drawDataPoints, which relies on graphMinValue and valueRange.
            computeAxisRange();
            populateMonthLabels();

            // Draw the dynamically created markers & Draw the lines
            drawDataPoints();
        }
    }

    /**
     * Plot the data points along the height of the linegraph and at each of the 6 locations along the axis.
     */
    private void drawDataPoints() {
        // valueRange is the divisor for each point's height, so a zero range plots nothing at all.
        if (valueRange != 0) {
            // Posted so that it runs after layout, when the graph's size is known
            rlGraphLayout.post(new Runnable() {
                // Runs after layout, because rlGraphLayout's height and the container's width are
                // 0 until the views are measured.
                public void run() {
                    // Graph height will change depending on device size or screen orientation
                    int graphHeight = rlGraphLayout.getHeight();

                    // The trends array runs oldest to newest, so i counts back from the newest
                    // entry. Index 0 is the newest value and is drawn furthest right.
                    for (int i = 0; i < trends.length; i++) {
                        // Index 0 is the most recent value
                        int currentValue = trends[trends.length - 1 - i].intValue();

                        // Create a new Custom View we are drawing for each datapoint
                        final GraphPointView graphPoint = new GraphPointView(attachedContext);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // Determine the Y-position of the new point relative to the graph's height and value range
                        final int pointYPosition = (int) ((graphHeight - UtilsKt.dpToPx(attachedContext, 20))
                                - (long) (graphHeight - UtilsKt.dpToPx(attachedContext, 20))
                                * (currentValue - graphMinValue)
                                / valueRange);

                        // pointYPosition measures down from the top over the graph height less
                        // 20dp, with the lowest value at the bottom. Multiplying before dividing
                        // keeps integer division from rounding the fraction to 0. For example,
                        // with 420px of usable height, graphMinValue 400, valueRange 800 and a
                        // value of 800, the point lands at 420 - 420 * 400 / 800 = 210px.
                        layoutParams.setMargins(computePointXPosition(i), pointYPosition - UtilsKt.dpToPx(attachedContext, 28),
                            0,
                            0);
                        // Each point has a fixed x and y through its margins inside the
                        // RelativeLayout.
                        graphPoint.setLayoutParams(layoutParams);

                        // Always show the callout and outer ring by default on the most recent point
                        if (i == 0) {
                            graphPoint.findViewById(R.id.outerRing).setVisibility(View.VISIBLE);
                            graphPoint.findViewById(R.id.calloutLayout).setVisibility(View.VISIBLE);
                        }

                        // Bring up inline details for the corresponding month of the selected ring
                        graphPoint.findViewById(R.id.ringLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AnalyticsManager.trackPageModuleClick(pageName, "Show Details", pagePosition);

                                // The tag of the point is its index, 0 being the most recent
                                int tag = Integer.parseInt(graphPoint.getTag().toString());

                                // Toggle all month indicator visibility and all other callouts/rings to false first.
                                // Only the currently selected outer ring/callout pair will be visible
                                month1Indicator.setVisibility(View.INVISIBLE);
                                month2Indicator.setVisibility(View.INVISIBLE);
                                month3Indicator.setVisibility(View.INVISIBLE);
                                month4Indicator.setVisibility(View.INVISIBLE);
                                month5Indicator.setVisibility(View.INVISIBLE);
                                month6Indicator.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < trends.length; i++) {
                                    // Every index from 0 to trends.length - 1 was tagged in the
                                    // same posted run, before any click could reach here.
                                    GraphPointView ringPointView = (GraphPointView) rlGraphLayout.findViewWithTag(i);

                                    // Always hide all the callouts and outer rings for ALL point views
                                    ringPointView.findViewById(R.id.calloutLayout).setVisibility(View.INVISIBLE);
                                    ringPointView.findViewById(R.id.outerRing).setVisibility(View.INVISIBLE);
                                }

                                // Only show the callout, outer ring, and month indicator of the selected outer ring month
                                graphPoint.findViewById(R.id.calloutLayout).setVisibility(View.VISIBLE);
                                graphPoint.findViewById(R.id.outerRing).setVisibility(View.VISIBLE);
                                // The tag order is the reverse of the month order: tag 0, the
                                // newest point, lights month6Indicator at the right. A tag above 5
                                // lights no indicator.
                                switch (tag) {
                                    case 0:
                                        month6Indicator.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        month5Indicator.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        month4Indicator.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        month3Indicator.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        month2Indicator.setVisibility(View.VISIBLE);
                                        break;
                                    case 5:
                                        month1Indicator.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        });

                        // Set the value text, tag the point with its index, and add the point
                        ((TextView) graphPoint.findViewById(R.id.valueText)).setText(
                            UtilsKt.toDollarFormat(currentValue));
                        // The tag is an Integer equal to i. findViewWithTag(i) and
                        // findViewWithTag(1..5) match it by equals, and the click handler parses
                        // it back from toString.
                        graphPoint.setTag(i);

                        graphPoint.findViewById(R.id.ringLayout).setFocusable(true);

                        // Also set the content description for the month label on the bottom
                        graphPoint.findViewById(R.id.ringLayout).setContentDescription(
                            attachedContext.getString(R.string.desc_graph_point,
                                UtilsKt.toDollarFormat(currentValue),
                                (getMonthLabel(i)).getText()));
                        getMonthLabel(i).setContentDescription(
                            attachedContext.getString(R.string.desc_graph_point,
                                UtilsKt.toDollarFormat(currentValue),
                                getMonthLabel(i).getText()));

                        // The lines view and the false data overlay below both look up the points
                        // in rlGraphLayout, so they run only after this loop has added every
                        // point.
                        rlGraphLayout.addView(graphPoint);
                    }

                    // Draw the lines once the data points are added, passing the number of points
                    // and whether false data is shown
                    lineGraphsLinesView.setContainerCountAndDimmed(rlGraphLayout, trends.length,
                            trends[0].getFalseData());

                    // Display the overlays if false data exists after drawing out the points and lines.
                    applyFalseDataOverlay();
                }
            });
        }
    }

    /**
     * Retrieve the appropriate TextView for the specified index
     *
     * @param i - the index to retrieve the TextView for
     * @return - the TextView at the specified index (0-5), or month1TextView if out of bounds
     */
    private TextView getMonthLabel(int i) {
        TextView tvResult;
        switch (i) {
            case 0:
                tvResult = month6TextView;
                break;
            case 1:
                tvResult = month5TextView;
                break;
            case 2:
                tvResult = month4TextView;
                break;
            case 3:
                tvResult = month3TextView;
                break;
            case 4:
                tvResult = month2TextView;
                break;
            case 5:
            // Any index other than 0 to 4 falls through to month1TextView, the leftmost label.
            default:
                tvResult = month1TextView;
                break;
        }

        return tvResult;
    }

    /**
     * Populate the month labels beneath the axis depending on where these individual points should appear.
     * If a point doesn't exist, its label is made invisible.
     * <p>
     * This method depends on the existence of a non-null trends instance variable
     */
    private void populateMonthLabels() {
        TextView currentTextView;

        // The pattern puts the abbreviated month and the day on two lines, for example "Jul \n05".
        // Locale.US keeps the month names in English whatever the device locale.
        DateFormat monthAbbrev = new SimpleDateFormat("MMM \ndd", Locale.US);
        // All six labels are visited so that slots without data are hidden.
        for (int i = 0; i < 6; i++) {
            // Index 0 is month6's label, the most recent month
            currentTextView = getMonthLabel(i);

            if (currentTextView != null) {
                // Without data for this month, the label is made invisible
                if (trends.length - 1 >= i) {
                    // Label i shows the date of the i-th newest trend, matching the point drawn
                    // with the same index.
                    currentTextView.setText(monthAbbrev.format(trends[trends.length - i - 1].getDate()));
                    currentTextView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps all six slots in the row, so the labels
                    // that remain stay under their points.
                    currentTextView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Helper method to base the max value of the Y-axis on the trends, and also compute the min amount to use
     * as a base point, and the total valueRange. The mid value will be the middle of the new
     * min and max, not the actual mid trend value.
     */
    private void computeAxisRange() {
        // Find the highest and lowest trend values
        graphMaxValue = Trend.getTrendMaxValue(trends);
        graphMinValue = Trend.getTrendMinValue(trends);

        // Add space above and below the graph
        int alphaAdjust = 5; // Increase this value to decrease white space below and above graph, and vice versa
        // Pads the top of the axis by a fifth of the max using integer division, so 1000 becomes
        // 1200. If every value is the same and below 5, nothing is added at either end, valueRange
        // stays 0 and drawDataPoints draws no points.
        graphMaxValue = graphMaxValue + graphMaxValue / alphaAdjust;
        // Lowers the min by a fifth, so 500 becomes 400, but never below 0. With max 1000 and min
        // 500 the axis becomes 400 to 1200, the mid label is 800 and valueRange is 800.
        graphMinValue = (graphMinValue - graphMinValue / alphaAdjust < 0) ? 0 :
                graphMinValue - graphMinValue / alphaAdjust;
        int converterMidValue = (graphMaxValue + graphMinValue) / 2;

        // Force a y-axis range of 0-100 if both the max and min are $0
        if (graphMaxValue == 0 && graphMinValue == 0) {
            // An all-zero range would make valueRange 0, and drawDataPoints would then skip
            // plotting. Forcing 0 to 100 keeps the points drawable, all on the bottom line.
            graphMaxValue = 100;
            converterMidValue = 50;
        }

        // The value range used to scale each point's height
        valueRange = graphMaxValue - graphMinValue;

        // Display the axis values
        maxValueTextView.setText(UtilsKt.toDollarFormat(graphMaxValue));
        minValueTextView.setText(UtilsKt.toDollarFormat(graphMinValue));
        midValueTextView.setText(UtilsKt.toDollarFormat(converterMidValue));
    }

    /**
     * Update the current header values of the bars, such as the "Total Debt", "Updated Month Day", "Currently: $value"
     */
    private void updateHeader() {
        // Initialize data variables
        Date lastUpdateDate = trends[trends.length - 1].getDate();
        // The last element is the newest month. It feeds both the "Currently" value and the
        // updated date.
        int lastUpdatedValue = trends[trends.length - 1].intValue();

        // Populate the header labels
        switch (graphType) {
            case 0:
                graphTitleTextView.setText(getString(R.string.total_debt));
                break;
            case 1:
                graphTitleTextView.setText(getString(R.string.monthly_payments));
                break;
            case 2:
                graphTitleTextView.setText(getString(R.string.credit_card_graph));
                break;
            case 3:
                graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.home_loans)));
                break;
            case 4:
                graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.auto_loans)));
                break;
            case 5:
                graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.student_loans)));
                break;
            case 6:
                graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.other_loans)));
                break;
            // A graphType outside 0 to 6 leaves the title as it was laid out.
            default:
                break;
        }
        lastUpdatedTextView.setText(Trend.getLastUpdatedText(attachedContext, lastUpdateDate));
        currentValueTextView.setText(UtilsKt.toDollarFormat(lastUpdatedValue));

        // Always hide the difference text and arrow on false data. Otherwise, update if the difference
        // between the current month and last month is not 0 on live data
        int intDifference = Trend.getIntDifferenceLastValues(trends);
        String differenceDescription = "";
        // Both the arrow and the amount appear only for a nonzero change on live data. Otherwise
        // differenceDescription stays empty in the content description below.
        if (intDifference != 0 && !trends[0].getFalseData()) {
            arrowImageView.setVisibility(View.VISIBLE);
            differenceCurrentPastTextView.setVisibility(View.VISIBLE);

            // Red arrow up and red amount if the current value is higher than last month
            if (intDifference > 0) {
                // A positive difference means the newest value is higher than the one before it,
                // so it is shown as an increase in red. Math.abs makes both directions display as
                // a positive dollar amount.
                arrowImageView.setImageDrawable(ContextCompat.getDrawable(attachedContext,
                    R.drawable.ic_arrow_upward_black_24dp));
                arrowImageView.setColorFilter(ContextCompat.getColor(attachedContext, R.color.red_arrow));

                differenceCurrentPastTextView.setText(UtilsKt.toDollarFormat(Math.abs(intDifference)));
                differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(attachedContext, R.color.red_arrow));
                differenceDescription = attachedContext.getString(R.string.desc_difference_more,
                    differenceCurrentPastTextView.getText());
            }

            // Green arrow down and green amount
            else {
                arrowImageView.setImageDrawable(ContextCompat.getDrawable(attachedContext,
                    R.drawable.ic_arrow_downward_black_24dp));
                arrowImageView.setColorFilter(ContextCompat.getColor(attachedContext, R.color.green_arrow));

                differenceCurrentPastTextView.setText(UtilsKt.toDollarFormat(Math.abs(intDifference)));
                differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(attachedContext, R.color.green_arrow));
                differenceDescription = attachedContext.getString(R.string.desc_difference_less,
                    differenceCurrentPastTextView.getText());
            }
        }

        // No difference is shown, either because false data exists or there is no difference
        // between the most recent two months on true data; therefore hide the difference views
        else {
            arrowImageView.setVisibility(View.GONE);
            differenceCurrentPastTextView.setVisibility(View.GONE);
        }

        // Set the content description for the bar title layout
        graphTopLabelsLayout.setContentDescription(
            getString(R.string.desc_graph_toplabels, graphTitleTextView.getText(), currentValueTextView.getText(),
                differenceDescription, lastUpdatedTextView.getText()));
    }

    /**
     * Convenience method that returns the appropriate x-coordinate to position the point markers
     * within each of the 6 months.
     *
     * @param chartPointIndex - the index of the point, 0 being the most recent month
     * @return - the correct x-position mapped to each of the 6 months, based on 0 for an unknown index
     */
    private int computePointXPosition(int chartPointIndex) {
        Rect hitRect = new Rect();
        int[] monthIndicatorViewPositionExact = new int[2];
        float indicatorX = 0;

        // Each point is centred in its sixth of the graph width, offset by the 16dp between the screen edge
        // and the y-axis. The most recent point (index 0) is the furthest right.
        int sixthWidthLayout = rlGraphContainer.findViewById(R.id.idIncludeLines).getWidth() / 6;
        // The switch maps an index to the same slot that getMonthLabel uses for its label.
        switch (chartPointIndex) {
            // Furthest right point away from the y-axis
            case 0:
                month6Indicator.getLocalVisibleRect(hitRect);
                month6Indicator.getLocationInWindow(monthIndicatorViewPositionExact);
                // The x-position is the 16dp gap before the y-axis, plus half a sixth, plus one
                // sixth for each slot to the left of this one. For example, with a 600px line area
                // and a density of 1, index 0 gives 16 + 50 + 500 = 566 before the offset is taken
                // off.
                indicatorX = UtilsKt.dpToPx(attachedContext, 16) + (sixthWidthLayout / 2)
                        + 5 * sixthWidthLayout;
                break;

            case 1:
                month5Indicator.getLocalVisibleRect(hitRect);
                month5Indicator.getLocationInWindow(monthIndicatorViewPositionExact);
                indicatorX = UtilsKt.dpToPx(attachedContext, 16) + (sixthWidthLayout / 2)
                        + 4 * sixthWidthLayout;
                break;

            case 2:
                month4Indicator.getLocalVisibleRect(hitRect);
                month4Indicator.getLocationInWindow(monthIndicatorViewPositionExact);
                indicatorX = UtilsKt.dpToPx(attachedContext, 16) + (sixthWidthLayout / 2)
                        + 3 * sixthWidthLayout;
                break;

            case 3:
                month3Indicator.getLocalVisibleRect(hitRect);
                month3Indicator.getLocationInWindow(monthIndicatorViewPositionExact);
                indicatorX = UtilsKt.dpToPx(attachedContext, 16) + (sixthWidthLayout / 2)
                        + 2 * sixthWidthLayout;
                break;

            case 4:
                month2Indicator.getLocalVisibleRect(hitRect);
                month2Indicator.getLocationInWindow(monthIndicatorViewPositionExact);
                indicatorX = UtilsKt.dpToPx(attachedContext, 16) + (sixthWidthLayout / 2)
                        + 1 * sixthWidthLayout;
                break;

            // Closest point to the y-axis
            case 5:
                month1Indicator.getLocalVisibleRect(hitRect);
                month1Indicator.getLocationInWindow(monthIndicatorViewPositionExact);
                indicatorX = UtilsKt.dpToPx(attachedContext, 16) + (sixthWidthLayout / 2) + 0 *
                        sixthWidthLayout;
                break;

            // An unknown index leaves indicatorX at 0, so the method returns minus 35dp.
            default:
                break;
        }

        // Offset by the amount needed to move the point to the left to match up with the rounded cardview
        // of the graph point radio button
        int fixedOffset = UtilsKt.dpToPx(attachedContext, 35);
        // Continuing the example, 566 - 35 = 531px becomes the point's left margin.
        return Math.round(indicatorX) - fixedOffset;
    }

    /**
     * If false data is shown, grey out the graph and the month labels up to the middle of month5's label,
     * swallow clicks on the greyed graph and make the inner rings of the greyed points transparent
     */
    private void applyFalseDataOverlay() {
        // The false data flag is read from trends[0] only. Inner rings are faded only for tags 1
        // to 5, so tag 0, the newest point, keeps its normal ring.
        if (trends[0].getFalseData()) {
            int[] monthDataLeftEdge = new int[2];
            month5TextView.getLocationInWindow(monthDataLeftEdge);

            // Set the width of the greyed graph overlay
            ViewGroup.LayoutParams paramsGreyedLayout = greyedLayout.getLayoutParams();
            // This covers five sixths of the container, less half of month5's label, so the grey
            // stops at the middle of that label. For example, a 600px container and a 60px label
            // give 500 - 30 = 470px. Only the newest point, in the sixth slot, is left uncovered.
            paramsGreyedLayout.width =
                    (rlGraphContainer.getWidth() / 6) * 5 - month5TextView.getWidth() / 2;
            greyedLayout.setVisibility(View.VISIBLE);

            // Swallow clicks on the greyed graph
            greyedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            int[] locationTopColorBand = new int[2];
            month5TextView.getLocationInWindow(locationTopColorBand);

            // Set the size of the greyed month labels overlay
            ViewGroup.LayoutParams paramsGreyedMonths = greyedMonths.getLayoutParams();
            paramsGreyedMonths.width =
                    (rlGraphContainer.getWidth() / 6) * 5 - month5TextView.getWidth() / 2;
            // The month overlay takes the month row's current height, which is known because this
            // runs inside the posted layout pass.
            paramsGreyedMonths.height = monthsLayout.getHeight();
            greyedMonths.setVisibility(View.VISIBLE);

            // Fade out the inner rings of the greyed points by replacing their background drawable
            rlGraphLayout.findViewWithTag(1)
                    .findViewById(R.id.innerRing)
                    .setBackground(ContextCompat.getDrawable(attachedContext, R.drawable
                            .linegraph_innerring_transparent));
            rlGraphLayout.findViewWithTag(2)
                    .findViewById(R.id.innerRing)
                    .setBackground(ContextCompat.getDrawable(attachedContext, R.drawable
                            .linegraph_innerring_transparent));
            rlGraphLayout.findViewWithTag(3)
                    .findViewById(R.id.innerRing)
                    .setBackground(ContextCompat.getDrawable(attachedContext, R.drawable
                            .linegraph_innerring_transparent));
            rlGraphLayout.findViewWithTag(4)
                    .findViewById(R.id.innerRing)
                    .setBackground(ContextCompat.getDrawable(attachedContext, R.drawable
                            .linegraph_innerring_transparent));
            rlGraphLayout.findViewWithTag(5)
                    .findViewById(R.id.innerRing)
                    .setBackground(ContextCompat.getDrawable(attachedContext, R.drawable
                            .linegraph_innerring_transparent));
        }
    }
}
