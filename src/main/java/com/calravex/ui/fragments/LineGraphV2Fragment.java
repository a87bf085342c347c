/*
 * Builds a trend line graph card: a header with title, latest value and the difference from
 * Trend.getIntDifferenceLastValues, y-axis labels, up to six date labels, and tappable point
 * markers over the graph area. onViewCreated reads the graph type and trend array from the
 * arguments or the saved state and trims the array with Trend.getLast6NoDuplicates. It then calls
 * updateSummary, updateValueLabels, setMonthLabels and drawGraphPoints in that order, because
 * drawGraphPoints uses minValue and valueRange from updateValueLabels and the date labels from
 * setMonthLabels. The last array element is the newest value.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.Trend;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.views.LineGraphLinesV2View;
import com.calravex.ui.views.CircleItemLayout;
import com.calravex.util.UtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LineGraphV2Fragment extends Fragment {

	private static String ARG_GRAPH_TYPE = "param_graphtype";
	private static String ARG_TREND = "param_trend";
	private static String ARG_PAGE_POSITION = "param_pageposition";
	private static String ARG_PAGE_NAME = "param_pagename";

	@BindView(R.id.transunionLogo)
	protected ImageView transunionLogo;
	@BindView(R.id.graphTitleTextView)
	protected TextView graphTitleTextView;
	@BindView(R.id.lastUpdatedTextView)
	protected TextView lastUpdatedTextView;
	@BindView(R.id.currentValueTextView)
	protected TextView currentValueTextView;
	@BindView(R.id.arrowImageView)
	protected ImageView arrowImageView;
	@BindView(R.id.differenceCurrentPastTextView)
	protected TextView differenceCurrentPastTextView;
	@BindView(R.id.rlGraphContainer)
	protected RelativeLayout rlGraphContainer;
	@BindView(R.id.maxValueTextView)
	protected TextView maxValueTextView;
	@BindView(R.id.value50TextView)
	protected TextView value50TextView;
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
	@BindView(R.id.rlGraphLayout)
	protected RelativeLayout rlGraphLayout;
	@BindView(R.id.lineGraphsLinesView)
	protected LineGraphLinesV2View lineGraphsLinesView;
	@BindView(R.id.monthsLayout)
    protected LinearLayout monthsLayout;
	@BindView(R.id.greyedLayout)
    protected RelativeLayout greyedLayout;
	@BindView(R.id.graphTopLabelsLayout)
    protected ConstraintLayout graphTopLabelsLayout;
	@BindView(R.id.value0TextView)
	protected TextView value0TextView;
	@BindView(R.id.line0)
	protected View line0;



    /**
     * Chooses the title, number format and arrow colors: 7 shows plain integers with the top of
     * the axis capped at 850 and rises in green, 8 shows percentages, and every other type shows
     * dollars with rises in red.
     */
    private int graphType;
	/**
	 * Padded axis bounds written by updateValueLabels; minValue is also the baseline for point
	 * heights in drawGraphPoints.
	 */
	private int maxValue;
	private int minValue;
	/**
	 * maxValue minus minValue; it divides each point's height in drawGraphPoints, and a value of
	 * zero makes drawGraphPoints skip drawing.
	 */
	private int valueRange;
	private Trend[] trends;
	private String pagePosition;
	private String pageName;
	private Context context;

	/**
	 * Derives the axis labels from the trend extremes, padded by a tenth of the maximum. Example:
	 * min 120 and max 480 give quotient 48, max 528, min 72, midpoint 228 + 72 = 300 and
	 * valueRange 456, so the labels read 528, 300 and 72.
	 */
	private void updateValueLabels() {
		int quotient;
		int max = Trend.getTrendMaxValue(trends);
		int min = Trend.getTrendMinValue(trends);
		maxValue = max;
		minValue = min;
		//add extra space on the graph so highest line does not go to the end of the top of the line
		quotient = max / 10;
		// Integer division gives 0 when max is below 10, so the padding is at least 1; max 7
		// becomes 8.
		if (quotient == 0) {
			quotient = 1;
		}
		max += quotient;
		maxValue = max;
		// The bottom is lowered by the same amount but clamped at 0, so min 30 with quotient 48
		// gives 0.
		min = min - quotient < 0 ? 0 : min - quotient;
		minValue = min;
		// The cap applies after padding: max 840 pads to 924, then drops to 850.
		if(graphType == 7) {
		    max = max > 850 ? 850 : max;
		    maxValue = max;
		}
		int midpoint = ((max - min) / 2) + min;
		//special case for when entire dataset is 0
		if (max == 0 && min == 0) {
			max = 100;
			maxValue = max;
			midpoint = 50;
		}
		valueRange = max - min;
		maxValueTextView.setText(formatValue(max));
		value50TextView.setText(formatValue(midpoint));
		value0TextView.setText(formatValue(minValue));
	}

	/**
	 * Fills the header from the last trend element: a title chosen by graphType, the last-updated
	 * text, the current value, and an arrow beside the absolute difference. For type 7 an increase
	 * is green and a decrease red; all other types use the reverse colors.
	 */
	private void updateSummary() {
		Trend[] t = trends;
		Date date = t[t.length-1].getDate();
		int value = trends[trends.length-1].intValue();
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
		case 7:
			graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.credit_score)));
			graphTitleTextView.setTypeface(graphTitleTextView.getTypeface(), Typeface.BOLD);
			lastUpdatedTextView.setTypeface(lastUpdatedTextView.getTypeface(), Typeface.BOLD);
			break;
		case 8:
			graphTitleTextView.setText(UtilsKt.toTitleCase(getString(R.string.credit_usage_caps)));
			break;
		}
		String updateDateText;
		// Types 7, 0 and 1 show the fixed updated_daily_camel string; the others derive the text
		// from the newest trend's date.
		if (graphType == 7 || graphType == 0 || graphType == 1) {
			updateDateText = context.getString(R.string.updated_daily_camel);
		} else {
			updateDateText = Trend.getLastUpdatedText(context, date);
		}

		lastUpdatedTextView.setText(updateDateText);
		currentValueTextView.setText(formatValue(value));
		int difference = Trend.getIntDifferenceLastValues(trends); 
		String descDifference = "";
		// The false-data flag is read from the first element only; when it is set, or when the
		// difference is zero, the arrow and the difference are hidden.
		if((difference == 0) || trends[0].getFalseData()) {
			arrowImageView.setVisibility(View.GONE);
			differenceCurrentPastTextView.setVisibility(View.GONE);
		}
		else {
		    arrowImageView.setVisibility(View.VISIBLE);
		    differenceCurrentPastTextView.setVisibility(View.VISIBLE);
		}
		if (difference > 0) {
			arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_black_24dp));
			arrowImageView.setColorFilter(ContextCompat.getColor(context, graphType==7 ?
                    R.color.green_arrow : R.color.red_arrow));
			differenceCurrentPastTextView.setText(formatValue(Math.abs(difference)));
			differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(context, graphType==7 ?
                    R.color.green_arrow : R.color.red_arrow));
			descDifference = context.getString(R.string.desc_difference_more, differenceCurrentPastTextView.getText());
		} else {
			arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_black_24dp));
			arrowImageView.setColorFilter(ContextCompat.getColor(context, graphType==7 ?
                    R.color.red_arrow : R.color.green_arrow));
			differenceCurrentPastTextView.setText(formatValue(Math.abs(difference)));
			differenceCurrentPastTextView.setTextColor(ContextCompat.getColor(context, graphType==7 ?
                    R.color.red_arrow : R.color.green_arrow));
			descDifference = difference != 0 ? context.getString(R.string.desc_difference_less, differenceCurrentPastTextView.getText()) : "";
		}
        // One content description for the whole header lets screen readers announce title, value,
        // change and update text together; it reads the text views set just above.
        graphTopLabelsLayout.setContentDescription(getString(R.string.desc_graph_toplabels, graphTitleTextView.getText(), currentValueTextView.getText(), descDifference, lastUpdatedTextView.getText()));
	}

	private String formatValue(int value) {
    	if(graphType == 7) {
    		return String.valueOf(value);
    	}
    	else if(graphType == 8) {
    		return value+"%";
    	}
    	return UtilsKt.toDollarFormat(value);
	}

	/**
	 * Labels six columns from right to left, with i = 0 writing the newest date into
	 * month6TextView. With four trends, month6 to month3 show trends[3] to trends[0], while month2
	 * and month1 become INVISIBLE and keep their space, so the columns do not shift.
	 */
	private void setMonthLabels() {
		TextView monthTextView;
		// The pattern puts the month abbreviation and the day on two lines; Locale.US fixes
		// English month names.
		DateFormat dateFormat = new SimpleDateFormat("MMM \ndd", Locale.US);
		for(int i = 0; i < 6; i++) {
			switch(i) {
				case 0:
					monthTextView = month6TextView;
					break;
				case 1:
					monthTextView = month5TextView;
					break;
				case 2:
					monthTextView = month4TextView;
					break;
				case 3:
					monthTextView = month3TextView;
					break;
				case 4:
					monthTextView = month2TextView;
					break;
				case 5:
					monthTextView = month1TextView;
					break;
				default:
					monthTextView = null;
			}
			if(monthTextView != null) {
				if(trends.length - 1 >= i) {
					monthTextView.setText(dateFormat.format(trends[trends.length-i-1].getDate()));
					monthTextView.setVisibility(View.VISIBLE);
				} else {
					monthTextView.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

    /**
     * Returns marker i's left margin: the monthsLayout width splits into six columns, and the
     * margin is 16dp plus the center of column 5 - i, less 35dp. At density 1 and width 600, i = 0
     * gives 16 + 50 + 500 - 35 = 531, and i = 5 gives 31.
     */
    private int computePointX(int i) {
        int widthDivision = monthsLayout.getWidth() / 6;
        int margin = UtilsKt.dpToPx(context, 16);
        float x;
        switch(i) {
            case 0:
                x = margin + (widthDivision / 2) + widthDivision * 5;
                break;
            case 1:
                x = margin + (widthDivision / 2) + widthDivision * 4;
                break;
            case 2:
                x = margin + (widthDivision / 2) + widthDivision * 3;
                break;
            case 3:
                x = margin + (widthDivision / 2) + widthDivision * 2;
                break;
            case 4:
                x = margin + (widthDivision / 2) + widthDivision;
                break;
            case 5:
                x = margin + (widthDivision / 2);
                break;
            default:
                x = 0;
        }
        // point index 0 is the latest value, placed in the rightmost month column
        return (Math.round(x) - UtilsKt.dpToPx(context, 35));
    }

	/**
	 * Uses the same index-to-column mapping as setMonthLabels, so marker i and its date label
	 * refer to the same trend; any other index falls back to month1TextView.
	 */
	private TextView getMonthView(int i) {
	    TextView monthTextView;
        switch(i) {
            case 0:
                monthTextView = month6TextView;
                break;
            case 1:
                monthTextView = month5TextView;
                break;
            case 2:
                monthTextView = month4TextView;
                break;
            case 3:
                monthTextView = month3TextView;
                break;
            case 4:
                monthTextView = month2TextView;
                break;
            case 5:
                monthTextView = month1TextView;
                break;
            default:
                monthTextView = month1TextView;
        }
        return monthTextView;
    }

	/**
	 * Adds one marker per trend to rlGraphLayout, newest first, each with a value callout and an
	 * accessibility label. It then hands the container to the line view and applies the false-data
	 * overlay.
	 */
	private void drawGraphPoints() {
		//draw points when range is different than 0
		if (valueRange != 0) {
            // Posting defers the work until rlGraphLayout and monthsLayout have been laid out, so
            // getHeight and getWidth return measured sizes.
            rlGraphLayout.post(new Runnable() {
				@Override
				public void run() {
					int graphContainerHeight = rlGraphLayout.getHeight();
					boolean falseData = trends[0].getFalseData();
					// With the false-data flag set, only the newest value gets a marker.
					int count = falseData ? 1 : trends.length;
					for (int i = 0; i < count; i++) {
						int value = trends[trends.length - 1 - i].intValue();
						final CircleItemLayout circleItem = new CircleItemLayout(context);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						//get y from top
						int circleY = (int) ((graphContainerHeight - UtilsKt.dpToPx(context,32)) - ((long) (value - minValue) * (graphContainerHeight - UtilsKt.dpToPx(context,32)) / valueRange));
						params.setMargins(computePointX(i), circleY - UtilsKt.dpToPx(context, 14), 0, 0);
						circleItem.setLayoutParams(params);
						// Only the newest marker starts with its callout shown.
						if (i == 0) {
							circleItem.findViewById(R.id.calloutLayout).setVisibility(View.VISIBLE);

						}
                        // Tapping a marker logs the click and hides every callout found by the
                        // tags 0 to count - 1, leaving only this marker's callout visible.
                        circleItem.findViewById(R.id.circleLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AnalyticsManager.trackPageModuleClick(pageName, "Show Details", pagePosition);
                                for (int j = 0; j < count; j++) {
                                    View p = rlGraphLayout.findViewWithTag(j);
                                    CircleItemLayout c = (CircleItemLayout) p;
                                    c.findViewById(R.id.calloutLayout).setVisibility(View.INVISIBLE);
                                }
                                circleItem.findViewById(R.id.calloutLayout).setVisibility(View.VISIBLE);
                            }
                        });

						TextView valueTextView = circleItem.findViewById(R.id.valueText);
						valueTextView.setText(formatValue(value));
						circleItem.setTag(i);
						circleItem.findViewById(R.id.circleLayout).setFocusable(true);
						// The label pairs the formatted value with the date label's text, which
						// setMonthLabels filled earlier; the same text is also set on the date
						// label.
						circleItem.findViewById(R.id.circleLayout).setContentDescription(context.getString(R.string.desc_graph_point, formatValue(value), getMonthView(i).getText()));
						getMonthView(i).setContentDescription(context.getString(R.string.desc_graph_point, formatValue(value), getMonthView(i).getText()));

						params = (RelativeLayout.LayoutParams) valueTextView.getLayoutParams();
						params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
						valueTextView.setLayoutParams(params);
						rlGraphLayout.addView(circleItem);
					}

					// Connecting lines are drawn only for real data.
					if(!falseData) {
						lineGraphsLinesView.setContainerAndCount(rlGraphLayout, trends.length);
					}
					// Runs after the markers are added and inside the posted runnable, so the
					// overlay can use measured widths.
					updateFakeDataOverlay();
				}
			});

		}
	}

	/**
	 * Creates the fragment with its inputs in the argument bundle; trends go in through
	 * putSerializable.
	 */
	public static LineGraphV2Fragment newInstance(int graphType, Trend[] trends, String pagePosition, String pageName) {

		Bundle args = new Bundle();
		args.putInt(ARG_GRAPH_TYPE, graphType);
		args.putSerializable(ARG_TREND, trends);
		args.putString(ARG_PAGE_POSITION, pagePosition);
		args.putString(ARG_PAGE_NAME, pageName);
		LineGraphV2Fragment fragment = new LineGraphV2Fragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_linegraph_v2, container, false);

		ButterKnife.bind(this, view);
		return view;

	}

	/**
	 * Saves the trends field, which onViewCreated has already replaced with the trimmed array, so
	 * a restored fragment trims that array again.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(ARG_GRAPH_TYPE, graphType);
		outState.putSerializable(ARG_TREND, trends);
		outState.putString(ARG_PAGE_POSITION, pagePosition);
		outState.putString(ARG_PAGE_NAME, pageName);
	}

	/**
	 * Inputs come from the arguments on first creation and from the saved state after recreation;
	 * nothing is rendered when the trend array is null or empty.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (savedInstanceState == null) {
			graphType = getArguments().getInt(ARG_GRAPH_TYPE, 0);
			trends = (Trend[]) getArguments().getSerializable(ARG_TREND);
			pagePosition = getArguments().getString(ARG_PAGE_POSITION);
			pageName = getArguments().getString(ARG_PAGE_NAME);
		} else {
			graphType = savedInstanceState.getInt(ARG_GRAPH_TYPE, 0);
			trends = (Trend[]) savedInstanceState.getSerializable(ARG_TREND);
			pagePosition = getArguments().getString(ARG_PAGE_POSITION);
			pageName = getArguments().getString(ARG_PAGE_NAME);
		}

		if (trends != null && trends.length > 0) {
			trends = Trend.getLast6NoDuplicates(trends, graphType);
			updateSummary();
			updateValueLabels();
			setMonthLabels();
			drawGraphPoints();
		}
	}

	/**
	 * When the first trend carries the false-data flag, shows greyedLayout over the five older
	 * columns and dims month1 to month5. The overlay's width is five sixths of the container minus
	 * half of month5TextView: a 600 container and a 40 label give 100 * 5 - 20 = 480.
	 */
	private void updateFakeDataOverlay() {
		if(trends[0].getFalseData()) {

			int xLoc[] = new int[2];
			month5TextView.getLocationInWindow(xLoc);

			greyedLayout.getLayoutParams().width = (rlGraphContainer.getWidth()/6 * 5) - month5TextView.getWidth()/2;
			greyedLayout.setVisibility(View.VISIBLE);
			greyedLayout.setOnClickListener(view -> onGreyedLayoutClicked(view));

			int xLoc2[] = new int[2];
			month5TextView.getLocationInWindow(xLoc2);

			month1TextView.setTextColor(ContextCompat.getColor(context, R.color.months_fakedata_graph_textcolor));
			month2TextView.setTextColor(ContextCompat.getColor(context, R.color.months_fakedata_graph_textcolor));
			month3TextView.setTextColor(ContextCompat.getColor(context, R.color.months_fakedata_graph_textcolor));
			month4TextView.setTextColor(ContextCompat.getColor(context, R.color.months_fakedata_graph_textcolor));
			month5TextView.setTextColor(ContextCompat.getColor(context, R.color.months_fakedata_graph_textcolor));

		}

	}

	private static void onGreyedLayoutClicked(View v) {

	}

}
