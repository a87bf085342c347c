/*
 * Renders a six-slot bar graph of monthly trend values, either as credit usage percentages (graph
 * type 0) or as credit scores (graph type 1), with a summary header and tappable value callouts.
 * onViewCreated reads the graph type, trends and page info from the arguments or from saved state,
 * trims the trends, fills the header and month labels, then posts drawBars so it runs after the
 * bar layouts have been measured. drawBars sizes each bar and adds one callout per bar through
 * addGraphPoint, which places it with getColumnX. Clicking a bar shows only that bar's callout.
 * The newest trend always goes in the month6 slot, and older trends fill toward month1.
 */
package com.calravex.ui.fragments;

import android.content.Context;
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
import com.calravex.ui.views.GraphCalloutView;
import com.calravex.util.UtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrendBarGraphFragment extends Fragment {
    /**
     * Bundle keys shared by the fragment arguments and the saved instance state, so both sources
     * are read the same way in onViewCreated.
     */
    private static String GRAPH_TYPE_KEY = "param_graphtype";
    private static String TREND_KEY = "param_trend";
    private static String PAGE_POSITION_KEY = "param_pageposition";
    private static String PAGE_NAME_KEY = "param_pagename";
    /**
     * 0 selects the usage views and percent text, 1 selects the score views; any other value
     * leaves the header text unset and draws no bars, because every switch on it has only these
     * two cases.
     */
    private int graphType;
    /**
     * Both page fields are used only as arguments to the analytics call made when a bar is
     * clicked.
     */
    private String pagePosition;
    private String pageName;
    /**
     * Set in onAttach and needed by every dp-to-pixel conversion, resource lookup and callout
     * creation, so none of the drawing methods can run before the fragment is attached.
     */
    private Context context;
    /**
     * The code treats the last element as the current value and takes the false-data flag of
     * element 0 as the flag for the whole graph.
     */
    private Trend[] trends;
    @BindView(R.id.month6Usage)
    protected View month6Usage;
    @BindView(R.id.month5Usage)
    protected View month5Usage;
    @BindView(R.id.month4Usage)
    protected View month4Usage;
    @BindView(R.id.month3Usage)
    protected View month3Usage;
    @BindView(R.id.month2Usage)
    protected View month2Usage;
    @BindView(R.id.month1Usage)
    protected View month1Usage;
    @BindView(R.id.month6Score)
    protected View month6Score;
    @BindView(R.id.month5Score)
    protected View month5Score;
    @BindView(R.id.month4Score)
    protected View month4Score;
    @BindView(R.id.month3Score)
    protected View month3Score;
    @BindView(R.id.month2Score)
    protected View month2Score;
    @BindView(R.id.month1Score)
    protected View month1Score;
    /**
     * Cached window positions of each slot's bar layout, filled lazily by getColumnX; an x of 0 or
     * less means the slot has not been measured yet.
     */
    int[] month6Location = new int[2];
    int[] month5Location = new int[2];
    int[] month4Location = new int[2];
    int[] month3Location = new int[2];
    int[] month2Location = new int[2];
    int[] month1Location = new int[2];
    @BindView(R.id.month6TextView)
    protected TextView month6TextView;
    @BindView(R.id.month5TextView)
    protected TextView month5TextView;
    @BindView(R.id.month4TextView)
    protected TextView month4TextView;
    @BindView(R.id.month3TextView)
    protected TextView month3TextView;
    @BindView(R.id.month2TextView)
    protected TextView month2TextView;
    @BindView(R.id.month1TextView)
    protected TextView month1TextView;
    @BindView(R.id.graphTitleTextView)
    protected TextView graphTitleTextView;
    @BindView(R.id.currentValueTextView)
    protected TextView currentValueTextView;
    @BindView(R.id.arrowImageView)
    protected ImageView arrowImageView;
    @BindView(R.id.differenceCurrentPastTextView)
    protected TextView differenceCurrentPastTextView;
    @BindView(R.id.lastUpdatedTextView)
    protected TextView lastUpdatedTextView;
    /**
     * These bar containers are the click targets that reveal a callout, and they carry the
     * accessibility text for their month.
     */
    @BindView(R.id.month1UsageBar)
    protected LinearLayout month1UsageBar;
    @BindView(R.id.month2UsageBar)
    protected LinearLayout month2UsageBar;
    @BindView(R.id.month3UsageBar)
    protected LinearLayout month3UsageBar;
    @BindView(R.id.month4UsageBar)
    protected LinearLayout month4UsageBar;
    @BindView(R.id.month5UsageBar)
    protected LinearLayout month5UsageBar;
    @BindView(R.id.month6UsageBar)
    protected LinearLayout month6UsageBar;
    @BindView(R.id.month1ScoreBar)
    protected LinearLayout month1ScoreBar;
    @BindView(R.id.month2ScoreBar)
    protected LinearLayout month2ScoreBar;
    @BindView(R.id.month3ScoreBar)
    protected LinearLayout month3ScoreBar;
    @BindView(R.id.month4ScoreBar)
    protected LinearLayout month4ScoreBar;
    @BindView(R.id.month5ScoreBar)
    protected LinearLayout month5ScoreBar;
    @BindView(R.id.month6ScoreBar)
    protected LinearLayout month6ScoreBar;
    @BindView(R.id.rlGraphLayout)
    protected RelativeLayout rlGraphLayout;
    @BindView(R.id.graphTopLabelsLayout)
    protected LinearLayout graphTopLabelsLayout;
    @BindView(R.id.creditScoreIndicatorsLayout)
    protected RelativeLayout creditScoreIndicatorsLayout;
    @BindView(R.id.creditUsageIndicatorsLayout)
    protected RelativeLayout creditUsageIndicatorsLayout;
    /**
     * The grey bars are shown only by showFalseDataOverlay and only for the five older score
     * slots; month6ScoreGreyBar is never shown.
     */
    @BindView(R.id.month6ScoreGreyBar)
    protected View month6ScoreGreyBar;
    @BindView(R.id.month5ScoreGreyBar)
    protected View month5ScoreGreyBar;
    @BindView(R.id.month4ScoreGreyBar)
    protected View month4ScoreGreyBar;
    @BindView(R.id.month3ScoreGreyBar)
    protected View month3ScoreGreyBar;
    @BindView(R.id.month2ScoreGreyBar)
    protected View month2ScoreGreyBar;
    @BindView(R.id.month1ScoreGreyBar)
    protected View month1ScoreGreyBar;
    @BindView(R.id.month6UsageGreyBar)
    protected View month6UsageGreyBar;
    @BindView(R.id.month5UsageGreyBar)
    protected View month5UsageGreyBar;
    @BindView(R.id.month4UsageGreyBar)
    protected View month4UsageGreyBar;
    @BindView(R.id.month3UsageGreyBar)
    protected View month3UsageGreyBar;
    @BindView(R.id.month2UsageGreyBar)
    protected View month2UsageGreyBar;
    @BindView(R.id.month1UsageGreyBar)
    protected View month1UsageGreyBar;
    /**
     * Score and usage slot layouts are made visible by drawBars as each slot receives a trend, and
     * getColumnX measures them to place callouts.
     */
    @BindView(R.id.month6ScoreLayout)
    protected RelativeLayout month6ScoreLayout;
    @BindView(R.id.month5ScoreLayout)
    protected RelativeLayout month5ScoreLayout;
    @BindView(R.id.month4ScoreLayout)
    protected RelativeLayout month4ScoreLayout;
    @BindView(R.id.month3ScoreLayout)
    protected RelativeLayout month3ScoreLayout;
    @BindView(R.id.month2ScoreLayout)
    protected RelativeLayout month2ScoreLayout;
    @BindView(R.id.month1ScoreLayout)
    protected RelativeLayout month1ScoreLayout;
    @BindView(R.id.month6UsageLayout)
    protected RelativeLayout month6UsageLayout;
    @BindView(R.id.month5UsageLayout)
    protected RelativeLayout month5UsageLayout;
    @BindView(R.id.month4UsageLayout)
    protected RelativeLayout month4UsageLayout;
    @BindView(R.id.month3UsageLayout)
    protected RelativeLayout month3UsageLayout;
    @BindView(R.id.month2UsageLayout)
    protected RelativeLayout month2UsageLayout;
    @BindView(R.id.month1UsageLayout)
    protected RelativeLayout month1UsageLayout;
    /**
     * Covers the older score bars when the data is flagged as false; its width is set at run time
     * from the newest bar's position.
     */
    @BindView(R.id.greyedLayout)
    protected RelativeLayout greyedLayout;
    @BindView(R.id.greyedMonths)
    protected View greyedMonths;

    @BindView(R.id.rlGraphContainer)
    protected RelativeLayout rlGraphContainer;
    @BindView(R.id.monthsLayout)
    protected LinearLayout monthsLayout;

    /**
     * Inflates the fragment layout and binds its views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trendbargraph, container, false);
        ButterKnife.bind(this, rootView);
        // The cached positions are reset for each new view so that getColumnX measures the bars
        // again instead of reusing positions from a previous view.
        month6Location = new int[2];
        month5Location = new int[2];
        month4Location = new int[2];
        month3Location = new int[2];
        month2Location = new int[2];
        month1Location = new int[2];
        return rootView;
    }

    /**
     * For score graphs flagged as false data, greys out the five older months and blocks taps on
     * them, leaving only the newest bar usable. It reads window positions, so it must run after
     * layout, which is why drawBars calls it from the posted runnable.
     */
    private void showFalseDataOverlay() {
        if (trends[0].getFalseData()) {
            month5ScoreGreyBar.setVisibility(View.VISIBLE);
            month4ScoreGreyBar.setVisibility(View.VISIBLE);
            month3ScoreGreyBar.setVisibility(View.VISIBLE);
            month2ScoreGreyBar.setVisibility(View.VISIBLE);
            month1ScoreGreyBar.setVisibility(View.VISIBLE);
            int[] location = new int[2];
            month6ScoreLayout.getLocationInWindow(location);
            // The overlay stretches from the left edge to 8dp short of the newest bar; with that
            // bar at x=600px on a 2x screen the overlay is 600-16=584px wide.
            greyedLayout.getLayoutParams().width = location[0] - UtilsKt.dpToPx(context, 8);
            greyedLayout.setVisibility(View.VISIBLE);
            // An empty click handler makes the overlay consume taps, so the bars beneath it never
            // get their click listeners called.
            greyedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // this intercepts all clicks on view
                }
            });

            int[] location2 = new int[2];
            month6TextView.getLocationInWindow(location2);

            // The label overlay is sized the same way from the newest month label, and its height
            // is matched to the label row so that all older labels are covered.
            greyedMonths.getLayoutParams().width = location2[0] - UtilsKt.dpToPx(context, 8);
            greyedMonths.getLayoutParams().height = monthsLayout.getHeight();
            greyedMonths.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Maps a score to the height in pixels of the spacer above its bar using four 36dp bands: 850
     * gives 0dp, 720 gives 36dp, 640 gives 72dp, 550 gives 108dp and 300 gives 144dp. The bands
     * meet at their edges, so the height changes continuously, and higher scores give shorter
     * spacers. For example, 780 gives 70*36/130=19dp after integer division, and 600 gives
     * 72+40*36/90=88dp.
     */
    private int getScoreBarHeight(int score) {
        int dpOffset;
        int dpHeight;
        if (score >= 720) {
            // Get 36 dp space over 130 point range (850-720)
            dpHeight = (850 - score) * 36 / 130;
        } else if (score >= 640) {
            // Get 36 dp space over 80 point range (720-640)
            dpOffset = 36;
            dpHeight = dpOffset + (720 - score) * 36 / 80;
        } else if (score >= 550) {
            // Get 36 dp space over 90 point range (640-550)
            dpOffset = 72;
            dpHeight = dpOffset + (640 - score) * 36 / 90;
        } else {
            // Get 36 dp space over 250 point range (550-300)
            // Plus 108dp for 3 previous ranges.
            dpOffset = 108;
            // Scores below 300 continue this last band's slope, so they give more than 144dp.
            dpHeight = dpOffset + (550 - score) * 36 / 250;
        }

        // The dp value is converted only at the end, so the truncating integer division above
        // works in whole dp.
        return UtilsKt.dpToPx(context, dpHeight);
    }

    /**
     * Returns the X position for the callout of a bar of the graph.
     *
     * @param barIndex Bar position counted from the most recent month (6 months is max for graph).
     * @return X position centering a 60dp wide callout on the bar.
     */
    private int getColumnX(int barIndex) {
        // barIndex 0 is the newest month, drawn in the month6 slot. A bar's window location is
        // measured only while its cached x is 0 or less, so a cached slot is measured at most once
        // per fragment view.
        int[] location = new int[2];
        // barLayout is assigned only on the branch that measures the slot; the chosen layout
        // depends on graphType because usage and score bars are separate views.
        RelativeLayout barLayout = null;
        switch (barIndex) {
            case 0:
                if (month6Location[0] <= 0) {
                    if (graphType == 0) {
                        barLayout = month6UsageLayout;
                    } else {
                        barLayout = month6ScoreLayout;
                    }
                    barLayout.getLocationInWindow(month6Location);
                }
                location = month6Location;
                break;
            case 1:
                if (month5Location[0] <= 0) {
                    if (graphType == 0) {
                        barLayout = month5UsageLayout;
                    } else {
                        barLayout = month5ScoreLayout;
                    }
                    barLayout.getLocationInWindow(month5Location);
                }
                location = month5Location;
                break;
            case 2:
                if (month4Location[0] <= 0) {
                    if (graphType == 0) {
                        barLayout = month4UsageLayout;
                    } else {
                        barLayout = month4ScoreLayout;
                    }
                    barLayout.getLocationInWindow(month4Location);
                }
                location = month4Location;
                break;
            case 3:
                if (month3Location[0] <= 0) {
                    if (graphType == 0) {
                        barLayout = month3UsageLayout;
                    } else {
                        barLayout = month3ScoreLayout;
                    }
                    barLayout.getLocationInWindow(month3Location);
                }
                location = month3Location;
                break;
            case 4:
                if (month2Location[0] <= 0) {
                    if (graphType == 0) {
                        barLayout = month2UsageLayout;
                    } else {
                        barLayout = month2ScoreLayout;
                    }
                    barLayout.getLocationInWindow(month2Location);
                }
                location = month2Location;
                break;
            case 5:
                if (month1Location[0] <= 0) {
                    if (graphType == 0) {
                        barLayout = month1UsageLayout;
                    } else {
                        barLayout = month1ScoreLayout;
                    }
                    barLayout.getLocationInWindow(month1Location);
                }
                location = month1Location;
                break;
            default:
                break;
        }

        // The callout is centred on the bar. With the bar at window x=200px and 40px wide on a 2x
        // screen, the result is 200+20-60=160px, and that value is then used directly as the
        // callout's left margin.
        int barAbsoluteX = location[0];
        int tmp = barAbsoluteX + barLayout.getWidth() / 2 - (UtilsKt.dpToPx(context, 60) / 2);
        return tmp;
    }

    private void setMonthLabels() {
        TextView label = null;
        // US locale with an embedded newline gives a two-line label: the abbreviated month over
        // the day of the month.
        DateFormat formatter = new SimpleDateFormat("MMM \ndd", Locale.US);

        // Slot i is filled with the trend i places back from the newest, matching the slot order
        // used by drawBars and getColumnX.
        for (int i = 0; i < 6; i++) {
            switch (i) {
                case 0:
                    label = month6TextView;
                    break;
                case 1:
                    label = month5TextView;
                    break;
                case 2:
                    label = month4TextView;
                    break;
                case 3:
                    label = month3TextView;
                    break;
                case 4:
                    label = month2TextView;
                    break;
                case 5:
                    label = month1TextView;
                    break;
            }
            if (label != null) {
                // With 4 trends, slots 0 to 3 show trends[3] to trends[0] and slots 4 and 5 are
                // hidden. INVISIBLE rather than GONE keeps the empty slots taking space, so the
                // remaining columns do not shift.
                if ((trends.length - 1) >= i) {
                    label.setText(formatter.format(trends[trends.length - i - 1].getDate()));
                    label.setVisibility(View.VISIBLE);
                } else {
                    label.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * For each trend, sets the spacer height of the matching slot, shows the slot, adds its
     * callout and wires its click and accessibility text. It runs from a posted runnable because
     * addGraphPoint measures bar positions. The slot mapping assumes at most six trends, which
     * onViewCreated ensures by trimming them first.
     */
    private void drawBars() {
        int rawProgressHeight;
        int progressHeightActual;
        int score;

        TextView label = null;
        View barLayout = null;
        View progressView;
        View bar;

        if (graphType == 0) {
            for (int i = 0; i < trends.length; i++) {
                // Index 0 of the loop reads the newest trend, so it is drawn in the month6 slot.
                score = trends[trends.length - 1 - i].intValue();

                progressHeightActual = score;
                // Cap % at 100%. Overage is still reported in summary header, this is just bar height.
                if (progressHeightActual > 100) {
                    progressHeightActual = 100;
                }
                // The spacer is the unfilled part of a 144dp column: 25% gives 144-36=108dp of
                // spacer, and 100% or more gives 0, so the bar fills the column. Each term is
                // converted to pixels separately before the subtraction.
                rawProgressHeight = UtilsKt.dpToPx(context, 144) -
                        UtilsKt.dpToPx(context, progressHeightActual * 144 / 100);

                switch (i) {
                    case 0:
                        progressView = month6Usage;
                        barLayout = month6UsageLayout;
                        bar = month6UsageBar;
                        label = month6TextView;
                        break;
                    case 1:
                        progressView = month5Usage;
                        barLayout = month5UsageLayout;
                        bar = month5UsageBar;
                        label = month5TextView;
                        break;
                    case 2:
                        progressView = month4Usage;
                        barLayout = month4UsageLayout;
                        bar = month4UsageBar;
                        label = month4TextView;
                        break;
                    case 3:
                        progressView = month3Usage;
                        barLayout = month3UsageLayout;
                        bar = month3UsageBar;
                        label = month3TextView;
                        break;
                    case 4:
                        progressView = month2Usage;
                        barLayout = month2UsageLayout;
                        bar = month2UsageBar;
                        label = month2TextView;
                        break;
                    case 5:
                        progressView = month1Usage;
                        barLayout = month1UsageLayout;
                        bar = month1UsageBar;
                        label = month1TextView;
                        break;
                    default:
                        progressView = null;
                        barLayout = null;
                        bar = null;
                        label = null;
                }

                ViewGroup.LayoutParams params = progressView.getLayoutParams();
                params.height = rawProgressHeight;
                progressView.setLayoutParams(params);
                barLayout.setVisibility(View.VISIBLE);
                // The spacer height doubles as the callout's top margin, so the callout sits near
                // the top of the visible bar.
                addGraphPoint(0, rawProgressHeight, score, i);
                final int position = i;
                final View finalView = bar;
                // Each click hides every callout tagged 0 to trends.length-1 and then shows the
                // one tagged with this bar's index, so at most one callout is visible after a tap.
                bar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsManager.trackPageModuleClick(pageName, "Show Details", pagePosition);
                        for (int i = 0; i < trends.length; i++) {
                            GraphCalloutView callout = (GraphCalloutView)
                                    rlGraphLayout.findViewWithTag(i);
                            callout.setVisibility(View.INVISIBLE);
                        }
                        rlGraphLayout.findViewWithTag(position).setVisibility(View.VISIBLE);
                    }
                });
                // The content description reads the label text, which depends on setMonthLabels
                // having run before this posted method.
                finalView.setContentDescription(context.getString(R.string.desc_graph_point,
                        String.valueOf(score), label.getText()));
                label.setContentDescription(context.getString(R.string.desc_graph_point,
                        String.valueOf(score), label.getText()));
            }
        }

        if (graphType == 1) {
            for (int i = 0; i < trends.length; i++) {
                score = trends[trends.length - 1 - i].intValue();

                // Score bars use the four-band mapping instead of a percentage, so heights are not
                // linear across the whole 300 to 850 range.
                rawProgressHeight = getScoreBarHeight(score);

                switch (i) {
                    case 0:
                        progressView = month6Score;
                        barLayout = month6ScoreLayout;
                        bar = month6ScoreBar;
                        label = month6TextView;
                        break;
                    case 1:
                        progressView = month5Score;
                        barLayout = month5ScoreLayout;
                        bar = month5ScoreBar;
                        label = month5TextView;
                        break;
                    case 2:
                        progressView = month4Score;
                        barLayout = month4ScoreLayout;
                        bar = month4ScoreBar;
                        label = month4TextView;
                        break;
                    case 3:
                        progressView = month3Score;
                        barLayout = month3ScoreLayout;
                        bar = month3ScoreBar;
                        label = month3TextView;
                        break;
                    case 4:
                        progressView = month2Score;
                        barLayout = month2ScoreLayout;
                        bar = month2ScoreBar;
                        label = month2TextView;
                        break;
                    case 5:
                        progressView = month1Score;
                        barLayout = month1ScoreLayout;
                        bar = month1ScoreBar;
                        label = month1TextView;
                        break;
                    default:
                        progressView = null;
                        barLayout = null;
                        bar = null;
                        label = null;
                }

                ViewGroup.LayoutParams params = progressView.getLayoutParams();
                params.height = rawProgressHeight;
                progressView.setLayoutParams(params);
                barLayout.setVisibility(View.VISIBLE);
                addGraphPoint(1, rawProgressHeight, score, i);
                final int position = i;

                bar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsManager.trackPageModuleClick(pageName, "Show Details", pagePosition);
                        for (int i = 0; i < trends.length; i++) {
                            GraphCalloutView callout = (GraphCalloutView)
                                    rlGraphLayout.findViewWithTag(i);
                            callout.setVisibility(View.INVISIBLE);
                        }

                        rlGraphLayout.findViewWithTag(position).setVisibility(View.VISIBLE);
                    }
                });
                bar.setContentDescription(context.getString(R.string.desc_graph_point,
                        String.valueOf(score), label.getText()));
                label.setContentDescription(context.getString(R.string.desc_graph_point,
                        String.valueOf(score), label.getText()));
            }
            // The overlay is applied only to score graphs and after the bars are laid out, since
            // it measures the newest score bar and label.
            showFalseDataOverlay();
        }
    }

    /**
     * Fills the title, current value, change arrow, change amount and last-updated text from the
     * newest trend, then combines them into one accessibility description for the header.
     */
    private void updateHeader() {
        Date date = trends[trends.length - 1].getDate();
        int currentScore = trends[trends.length - 1].intValue();
        // Only the sign and size of this value are used: positive selects the up arrow, zero or
        // negative selects the down arrow, and its absolute value is shown as the change.
        int previousScore = Trend.getIntDifferenceLastValues(trends);
        String difference = "";

        lastUpdatedTextView.setText(Trend.getLastUpdatedText(context, date));

        // The change is hidden when it is zero or when the data is flagged as false, but the arrow
        // image and colour are still set below.
        if (previousScore != 0 && !trends[0].getFalseData()) {
            arrowImageView.setVisibility(View.VISIBLE);
            differenceCurrentPastTextView.setVisibility(View.VISIBLE);
        } else {
            arrowImageView.setVisibility(View.GONE);
            differenceCurrentPastTextView.setVisibility(View.GONE);
        }

        switch (graphType) {
            case 0:
                // For usage, a rise is shown in red and a fall in green, the reverse of the score
                // graph below.
                graphTitleTextView.setText(getString(R.string.credit_usage_caps));
                currentValueTextView.setText(String.valueOf(currentScore) + "%");
                if (previousScore > 0) {
                    arrowImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_arrow_upward_black_24dp));
                    arrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.red_arrow));
                    differenceCurrentPastTextView.setText(String.valueOf(Math.abs(previousScore)) + "%");
                    differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(context,
                            R.color.red_arrow));
                    difference = context.getString(R.string.desc_difference_more,
                            differenceCurrentPastTextView.getText());
                } else {
                    arrowImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_arrow_downward_black_24dp));
                    arrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.green_arrow));
                    differenceCurrentPastTextView.setText(String.valueOf(Math.abs(previousScore)) + "%");
                    differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(context,
                            R.color.green_arrow));
                    // A zero change leaves the description part empty, matching the hidden arrow
                    // and text.
                    if (previousScore != 0) {
                        difference = context.getString(R.string.desc_difference_less,
                                differenceCurrentPastTextView.getText());
                    }
                }
                creditScoreIndicatorsLayout.setVisibility(View.GONE);
                creditUsageIndicatorsLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                // For score, a rise is shown in green with an up arrow, and the change has no
                // percent sign.
                graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.credit_score)));
                currentValueTextView.setText(String.valueOf(currentScore));
                if (previousScore > 0) {
                    arrowImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_arrow_upward_black_24dp));
                    arrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.green_arrow));
                    differenceCurrentPastTextView.setText(String.valueOf(Math.abs(previousScore)));
                    differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(context,
                            R.color.green_arrow));
                    difference = context.getString(R.string.desc_difference_more,
                            differenceCurrentPastTextView.getText());
                } else {
                    arrowImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_arrow_downward_black_24dp));
                    arrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.red_arrow));
                    differenceCurrentPastTextView.setText(String.valueOf(Math.abs(previousScore)));
                    differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(context,
                            R.color.red_arrow));
                    if (previousScore != 0) {
                        difference = context.getString(R.string.desc_difference_less,
                                differenceCurrentPastTextView.getText());
                    }
                }
                creditScoreIndicatorsLayout.setVisibility(View.VISIBLE);
                creditUsageIndicatorsLayout.setVisibility(View.GONE);
                break;
        }
        // Built last so it picks up the title, value and change text set by the switch above.
        graphTopLabelsLayout.setContentDescription(getString(R.string.desc_graph_toplabels,
                graphTitleTextView.getText(), currentValueTextView.getText(), difference,
                lastUpdatedTextView.getText()));
    }

    /**
     * Creates one callout for bar i at the computed column and height, tags it with i so the click
     * handlers can find it, and adds it to the graph layout. Only the newest bar's callout starts
     * visible.
     */
    private void addGraphPoint(int type, int y, int value, int i) {
        GraphCalloutView callout = new GraphCalloutView(context);
        callout.setValue(value, type);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int x = getColumnX(i);
        // The callout is pushed 3dp below the spacer's bottom edge.
        params.setMargins(x, y + UtilsKt.dpToPx(context, 3), 0, 0);
        callout.setLayoutParams(params);
        // The tag is an Integer equal to the bar index, which is the same key the click handlers
        // pass to findViewWithTag.
        callout.setTag(i);
        if (i != 0) {
            callout.setVisibility(View.INVISIBLE);
        }
        rlGraphLayout.addView(callout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept so that the drawing helpers can convert dp and load resources after
        // attachment.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle args) {
        super.onSaveInstanceState(args);
        args.putInt(GRAPH_TYPE_KEY, graphType);
        // The trimmed trend array is saved, so a restored fragment trims data that has already
        // been trimmed.
        args.putSerializable(TREND_KEY, trends);
        args.putString(PAGE_POSITION_KEY, pagePosition);
        args.putString(PAGE_NAME_KEY, pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state takes priority over the arguments; without saved state, the fragment must
        // have been created with an arguments bundle.
        if (savedInstanceState == null) {
            graphType = getArguments().getInt(GRAPH_TYPE_KEY, 0);
            trends = (Trend[]) getArguments().getSerializable(TREND_KEY);
            pagePosition = getArguments().getString(PAGE_POSITION_KEY);
            pageName = getArguments().getString(PAGE_NAME_KEY);
        } else {
            graphType = savedInstanceState.getInt(GRAPH_TYPE_KEY, 0);
            trends = (Trend[]) savedInstanceState.getSerializable(TREND_KEY);
            pagePosition = savedInstanceState.getString(PAGE_POSITION_KEY);
            pageName = savedInstanceState.getString(PAGE_NAME_KEY);
        }

        // A null or empty trend array leaves the header, labels and bars untouched, because every
        // later step indexes into the array.
        if (trends != null && trends.length > 0) {
            // Make sure there are no more than 6 trends.
            trends = Trend.getLast6NoDuplicates(trends, graphType);
            // The header and labels are filled synchronously, since they need no measured
            // positions; the labels must also exist before drawBars builds the accessibility text.
            updateHeader();
            setMonthLabels();

            switch (graphType) {
                case 0:
                    // Posting to the newest slot's layout delays drawBars until after that view's
                    // layout pass, so getColumnX and the overlay read real positions and widths.
                    month6UsageLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            drawBars();
                        }
                    });
                    break;
                case 1:
                    month6ScoreLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            drawBars();
                        }
                    });
                    break;
            }
        }
    }
}
