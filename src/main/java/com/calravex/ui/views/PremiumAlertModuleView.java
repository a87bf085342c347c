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
import java.util.Calendar;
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
    private int alertType;
    private OnAlertActionListener listener;

    /**
     * The host of the module: a tap on "see more" asks for the whole list of the module's type, a
     * tap on a row for that alert. The type is the one given to setAlerts.
     */
    public interface OnAlertActionListener {
        void onViewAllClicked(int alertType);
        void onAlertClicked(int alertType, IDAlert idAlert, int index);
    }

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
        listener.onAlertClicked(alertType, alert, position);
    }

    /**
     * Lists the given alerts of one type (2 black market, 6 court records, 7 payday loans); a null
     * or empty list shows the type's no-alerts text instead.
     */
    public void setAlerts(final int alertType, ArrayList<IDAlert> alerts, final OnAlertActionListener listener) {
        this.alertType = alertType;
        this.listener = listener;
        this.alerts = alerts != null ? alerts : new ArrayList<IDAlert>();
        boolean empty = this.alerts.isEmpty();
        alertsAdapter = new IDAlertsAdapter(getContext(), this.alerts, this);
        alertsRecyclerView.setAdapter(alertsAdapter);
        alertsRecyclerView.setVisibility(empty ? GONE : VISIBLE);
        noAlertsTextView.setVisibility(empty ? VISIBLE : GONE);
        if (empty) {
            noAlertsTextView.setText(alertType == 6 ? R.string.premium_no_courtrecords_alerts
                    : alertType == 7 ? R.string.premium_no_paydayloans_alerts : R.string.premium_no_bm_alerts);
        }
        seeMoreTextView.setOnClickListener(v -> listener.onViewAllClicked(alertType));
    }

    /** Shows the alert at index as read, once its detail has been opened. */
    public void markAlertViewed(int index) {
        ((IDAlert) alerts.get(index)).setViewedDate(Calendar.getInstance().getTime());
        alertsAdapter.notifyItemChanged(index);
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
