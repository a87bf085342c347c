/*
 * Fills this LinearLayout with one inflated legend row per DTIItem, then one final leftover row,
 * so the rows together add up to 100 percent. setDtiItems clears the earlier rows and walks the
 * list once, keeping a running percentage sum and a fading alpha. It then hands both values to
 * addLeftoverItem.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calravex.R;
import com.calravex.sdk.model.DTIItem;

import java.util.List;

public class DtiGraphLegendLayout extends LinearLayout {


	public DtiGraphLegendLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces all rows on each call. A null list throws; an empty list yields only the leftover
	 * row, at 100% and alpha 1.
	 */
	public void setDtiItems(List<DTIItem> dtiItems) {
		removeAllViews();
		int cumulativePercentage = 0;
		float alpha = 1;
		for (int i = 0; i < dtiItems.size(); i++) {
			DTIItem dtiItem = dtiItems.get(i);
			View legendItemView = View.inflate(getContext(), R.layout.layout_dti_legend_item, null);
			View circleView = legendItemView.findViewById(R.id.dtiLegendCircleView);
			TextView typeTextView = (TextView) legendItemView.findViewById(R.id.dtiLegendTypeTextView);
			TextView percentageTextView = (TextView) legendItemView.findViewById(R.id.dtiLegendPercentageTextView);

			circleView.setAlpha(alpha);
			typeTextView.setText(DTIItem.getDescFromDTIType(getContext(), dtiItem.getType()));
			percentageTextView.setText(String.valueOf(dtiItem.getPercentage())+"%");

			addView(legendItemView);

			cumulativePercentage += dtiItem.getPercentage();
			// Each row's circle is 0.15 more transparent than the one before it. For example,
			// items of 40 and 25 get alpha 1.0 and 0.85, and the leftover row then shows 35% at
			// alpha 0.70.
			alpha -= 0.15f;
		}

		// Leftover piece to get to 100
		addLeftoverItem(100 - cumulativePercentage, alpha);
	}

	private void addLeftoverItem(int leftoverPercentage, float alpha) {
		View legendItemView = View.inflate(getContext(), R.layout.layout_dti_legend_item, null);
		View circleView = legendItemView.findViewById(R.id.dtiLegendCircleView);
		TextView typeTextView = (TextView) legendItemView.findViewById(R.id.dtiLegendTypeTextView);
		TextView percentageTextView = (TextView) legendItemView.findViewById(R.id.dtiLegendPercentageTextView);

		circleView.setAlpha(alpha);
		typeTextView.setText(getContext().getString(R.string.income_leftover));
		percentageTextView.setText(String.valueOf(leftoverPercentage)+"%");

		addView(legendItemView);
	}
}
