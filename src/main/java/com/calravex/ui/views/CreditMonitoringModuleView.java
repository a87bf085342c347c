package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditMonitoringAlert;
import com.calravex.ui.adapters.CreditMonitoringAlertsAdapter;
import com.calravex.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Module listing credit monitoring alerts. The list scrolls with its parent rather than on its
 * own.
 */
public class CreditMonitoringModuleView extends LinearLayout implements CreditMonitoringAlertsAdapter.OnCreditAlertClickListener {

    @BindView(R.id.cmAlertsRecyclerView)
    RecyclerView cmAlertsRecyclerView;
    @BindView(R.id.seeMoreResultsLayout)
    LinearLayout seeMoreResultsLayout;
    @BindView(R.id.seeMoreTextView)
    TextView seeMoreTextView;
    @BindView(R.id.noCMAlertsTextView)
    TextView noCMAlertsTextView;
    @BindView(R.id.bottomDivider)
    View bottomDivider;

    private CreditMonitoringAlertsAdapter alertsAdapter;
    private List alerts;

    public CreditMonitoringModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init()
    {
        View.inflate(getContext(), R.layout.view_creditmonitoring_module, this);
        ButterKnife.bind(this, this);

        // Set once here so the recycler view has a layout manager before any adapter is attached.
        cmAlertsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cmAlertsRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onAlertClick(CreditMonitoringAlert alert, int position) {
        throw null;
    }

    /**
     * With no adapter this returns an empty list. Otherwise it returns the ids from
     * UtilsKt.getAllCMAlertsAsViewed.
     */
    public List<Long> getCMAlertsNotViewedIDs()
    {
        if (alertsAdapter == null)
            return new ArrayList<>();

        List<Long> unreadAlerts = UtilsKt.getAllCMAlertsAsViewed(alerts);

        // The adapter is refreshed only when at least one id came back, so the rows redraw in
        // their viewed state.
        if (unreadAlerts.size() > 0)
            alertsAdapter.notifyDataSetChanged();

        return unreadAlerts;
    }
}
