/*
 * Supplies a two-page pager in which each page is a LineGraphV2Fragment. Page 0 plots the
 * total-debt trend array and page 1 the monthly-payment array, and both share the one graph key
 * given at construction.
 */
package com.calravex.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calravex.sdk.model.Trend;
import com.calravex.ui.fragments.LineGraphV2Fragment;

public class TrendPagerAdapter extends FragmentPagerAdapter {

    private Trend[] totalDebtTrends;
    private Trend[] monthlyTrends;
    private String graphKey;
    /**
     * Must match the number of cases in getItem, because the pager only asks for positions 0 to
     * pageCount - 1.
     */
    final int pageCount = 2;

    public TrendPagerAdapter(FragmentManager fm, Trend[] totalDebtTrends, Trend[] monthlyTrends, String graphKey) {
        super(fm);
        this.totalDebtTrends = totalDebtTrends;
        this.monthlyTrends = monthlyTrends;
        this.graphKey = graphKey;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LineGraphV2Fragment.newInstance(0, totalDebtTrends, "Total Debt Trend", graphKey);
            case 1:
                return LineGraphV2Fragment.newInstance(1, monthlyTrends, "Monthly Payments", graphKey);
            default:
                return null;
        }
    }

}
