/*
 * Module view that lists credit-monitoring alerts in a RecyclerView. The host calls setAlerts with
 * a title source, the alerts and a Listener. Row clicks come back from the adapter through
 * onAlertClick, and the see-more text calls onViewAllCreditAlerts. getCMAlertsNotViewedIDs passes
 * the stored alerts to a utility and redraws the list when it returns IDs.
 */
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

import providers.StringProvider;

import java.util.ArrayList;
import java.util.List;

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
    /**
     * Raw list handed to the adapter. It is null until setAlerts runs, and setAlerts never leaves
     * it null.
     */
    private List alerts;
    private Listener listener;

    /** The host of the module: "see more" opens all credit alerts, a row its alert's detail. */
    public interface Listener {
        void onViewAllCreditAlerts();
        void onCreditAlertClicked(CreditMonitoringAlert creditMonitoringAlert, int position);
    }

    public CreditMonitoringModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init()
    {
        View.inflate(getContext(), R.layout.view_creditmonitoring_module, this);
        ButterKnife.bind(this, this);

        // The layout manager is set once here, so each new adapter from setAlerts reuses it.
        cmAlertsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cmAlertsRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onAlertClick(CreditMonitoringAlert alert, int position) {
        // Goes to the listener stored by the latest setAlerts call; rows exist only after that
        // call has set an adapter.
        listener.onCreditAlertClicked(alert, position);
    }

    /**
     * Lists the given alerts, their titles read through titleResolver; a null or empty list shows
     * the no-alerts text instead.
     */
    public void setAlerts(StringProvider titleResolver, ArrayList<CreditMonitoringAlert> alerts, final Listener listener) {
        this.listener = listener;
        // A null list becomes an empty one, so the emptiness check and the adapter always get a
        // list.
        this.alerts = alerts != null ? alerts : new ArrayList<CreditMonitoringAlert>();
        boolean empty = this.alerts.isEmpty();
        alertsAdapter = new CreditMonitoringAlertsAdapter(getContext(), titleResolver, this.alerts, this);
        cmAlertsRecyclerView.setAdapter(alertsAdapter);
        cmAlertsRecyclerView.setVisibility(empty ? GONE : VISIBLE);
        noCMAlertsTextView.setVisibility(empty ? VISIBLE : GONE);
        noCMAlertsTextView.setText(R.string.premium_no_cm_alerts);
        // The lambda captures the listener argument, and each call replaces the previous click
        // listener.
        seeMoreTextView.setOnClickListener(v -> listener.onViewAllCreditAlerts());
    }

    /** Redraws the row at position once its detail request has answered. */
    public void clearLoading(int position) {
        // Before setAlerts there is no adapter, so the call does nothing.
        if (alertsAdapter != null) {
            alertsAdapter.notifyItemChanged(position);
        }
    }

    public List<Long> getCMAlertsNotViewedIDs()
    {
        // No adapter means setAlerts has not run yet, so an empty list is returned.
        if (alertsAdapter == null)
            return new ArrayList<>();

        List<Long> unreadAlerts = UtilsKt.getAllCMAlertsAsViewed(alerts);

        // Rows are redrawn only when the utility returns at least one ID.
        if (unreadAlerts.size() > 0)
            alertsAdapter.notifyDataSetChanged();

        return unreadAlerts;
    }
}
