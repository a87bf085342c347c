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
import com.calravex.sdk.model.IDAlert;
import com.calravex.ui.adapters.IDAlertsAdapter;
import com.calravex.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows ID alerts in a list that does no nested scrolling of its own.
 */
public class PremiumAlertModuleView extends LinearLayout implements IDAlertsAdapter.OnIDAlertClickListener {

    @BindView(R.id.alertsRecyclerView) RecyclerView alertsRecyclerView;
    @BindView(R.id.seeMoreResultsLayout) LinearLayout seeMoreResultsLayout;
    @BindView(R.id.seeMoreTextView) TextView seeMoreTextView;
    @BindView(R.id.noAlertsTextView) TextView noAlertsTextView;
    @BindView(R.id.bottomDivider) View bottomDivider;

    private IDAlertsAdapter alertsAdapter;
    private List alerts;

    public PremiumAlertModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_blackmarket_module, this);
        ButterKnife.bind(this, this);

        alertsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not scroll on its own inside an enclosing
        // scroll container.
        alertsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onAlertClick(IDAlert alert, int position) {
        throw new NullPointerException();
    }

    /**
     * Returns an empty list while no adapter has been created. Otherwise returns the IDs from
     * getAllIDAlertsAsViewed and redraws the list only when at least one ID comes back.
     */
    public List<Long> getIDAlertsNotViewedIDs() {
        // marks all the alerts as viewed
        if (alertsAdapter == null) {
            return new ArrayList<>();
        }
        List<Long> alertsIds = UtilsKt.getAllIDAlertsAsViewed(alerts);
        if (alertsIds.size() > 0) {
            alertsAdapter.notifyDataSetChanged();
        }
        return alertsIds;
    }

}
