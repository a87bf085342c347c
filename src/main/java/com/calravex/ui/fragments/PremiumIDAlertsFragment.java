/*
 * Shows up to three alert modules: the credit report status, credit monitoring alerts and, for
 * platinum users only, black-market alerts. Taps on these modules go to detail screens or to
 * PremiumAlertsActivity. onResume reloads every module from lists HTTPRestClient returns
 * synchronously and records whether each list has entries, and those flags later go out as intent
 * extras to the view-all screens. Opening an unread alert sends a viewed request whose result is
 * ignored, while markAllAlertsAsRead sends the not-yet-viewed IDs gathered from both alert
 * modules. premiumType is read in onCreateView and must be set before onStart configures the help
 * layout with it.
 */
package com.calravex.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import broadcast.LocalBroadcastProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.model.API.AlertViewedResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.CreditMonitoringAlert;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.activities.PremiumAlertsActivity;
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity;
import com.calravex.ui.views.CreditMonitoringModuleView;
import com.calravex.ui.views.CreditReportModuleView;
import com.calravex.ui.views.GetHelpPremiumLayout;
import com.calravex.ui.views.PremiumAlertModuleView;
import com.calravex.util.CanClearAlerts;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Util;

import providers.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class PremiumIDAlertsFragment extends BaseFilterFragment implements CreditReportModuleView.Listener, CreditMonitoringModuleView.Listener, PremiumAlertModuleView.OnAlertActionListener, CanClearAlerts {

    /**
     * Passed unchanged to creditMonitoringModuleView.setAlerts; injected in onAttach together with
     * broadcastRegistry.
     */
    @Inject StringProvider alertType;
    /**
     * Used to register the mark-all receiver in onStart and to unregister it in onStart and
     * onDestroy.
     */
    @Inject LocalBroadcastProvider broadcastRegistry;

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreateView, so the load methods
     * must not run before the view exists.
     */
    @BindView(R.id.creditReportModuleView) CreditReportModuleView creditReportModuleView;
    @BindView(R.id.creditMonitoringModuleView) CreditMonitoringModuleView creditMonitoringModuleView;
    @BindView(R.id.blackMarketLabel) TextView blackMarketLabel;
    @BindView(R.id.blackMarketModuleView) PremiumAlertModuleView premiumAlertModuleView;
    @BindView(R.id.getHelpPremiumLayout) GetHelpPremiumLayout getHelpPremiumLayout;

    /**
     * hasCreditAlerts and hasBlackMarketAlerts go out as the param_hasalerts extra when the
     * matching view-all screen opens; hasNewCreditReport sets the report module's state.
     */
    private Boolean hasNewCreditReport = false;
    private Boolean hasCreditAlerts = false;
    private Boolean hasBlackMarketAlerts = false;

    /**
     * Rebuilt on each onStart and kept so the previous instance can be unregistered before a new
     * one is registered.
     */
    private BroadcastReceiver markAllReceiver;
    /**
     * Read from the arguments or the saved state in onCreateView, saved in onSaveInstanceState and
     * passed to the help layout in onStart.
     */
    private int premiumType;

    /**
     * For a platinum user the black-market list from HTTPRestClient goes through
     * Util.sublistZeroMaxN with 2, and the flag is raised only when the result is non-null and
     * non-empty. For any other user, including a null user, the label and the module are hidden
     * instead of filled.
     */
    private void loadBlackMarketAlerts(){
        final User user = HTTPRestClient.getInstance(getContext()).getCurrentUser();
        if (user != null && user.isPlatinum()) {
            ArrayList<IDAlert> alerts = Util.sublistZeroMaxN(HTTPRestClient.getInstance(getContext()).getBlackMarketPremiumAlerts(),2);
            if (alerts != null && alerts.size() > 0) {
                hasBlackMarketAlerts = true;
            }
            premiumAlertModuleView.setAlerts(2,alerts, this);
        } else {
            blackMarketLabel.setVisibility(View.GONE);
            premiumAlertModuleView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the black-market module, this module is filled for every user, even with a null or
     * empty list; only the flag depends on the list having entries.
     */
    private void loadCreditMonitoringAlerts(){
        ArrayList<CreditMonitoringAlert> alerts = Util.sublistZeroMaxN(HTTPRestClient.getInstance(getContext()).getCreditMonitoringAlerts(),2);
        if (alerts != null && alerts.size() > 0) {
            hasCreditAlerts = true;
        }

        creditMonitoringModuleView.setAlerts(alertType,alerts,this);
    }

    /**
     * With no current user the flag keeps its last value, which is false on the first load, and
     * the module is still rendered with that value.
     */
    private void loadCreditReport() {
        User currentUser = HTTPRestClient.getInstance(getContext()).getCurrentUser();
        if (currentUser != null) {
            hasNewCreditReport = currentUser.hasNewCreditReport();
        }
        creditReportModuleView.setReportState(hasNewCreditReport, true, this);
    }

    /**
     * Stores the type under param_premiumtype, the same key that onCreateView and
     * onSaveInstanceState read and write.
     */
    public static PremiumIDAlertsFragment newInstance(int param_premiumtype) {
        Bundle args = new Bundle();
        args.putInt("param_premiumtype", param_premiumtype);

        PremiumIDAlertsFragment fragment = new PremiumIDAlertsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tracks and opens the report exactly as onCreditReportClicked does.
     */
    @Override
    public void onViewCreditReport() {
        trackAction("Credit Report");
        openCreditReport();
    }

    private void openCreditReport() {
        Intent intent = new Intent(activity, PremiumCreditReportActivity.class);
        startActivity(intent);
    }

    @Override
    public void onViewAllCreditAlerts() {
        trackAction("Credit Alerts");
        // This path sends param_type 0, and onViewAllClicked sends 2.
        Intent i = new Intent(activity, PremiumAlertsActivity.class);
        i.putExtra("param_type", 0);
        i.putExtra("param_hasalerts", hasCreditAlerts);
        startActivity(i);
    }

    /**
     * Only an alert with no viewed date triggers a viewed request. The detail screen opens and the
     * row at position is marked viewed locally without waiting for that request, whose response
     * and error are dropped.
     */
    @Override
    public void onAlertClicked(int index, IDAlert idAlert, int position) {
        trackAction("Alert Details - Black Market Website");
        if (idAlert.getViewedDate() == null) {
            HTTPRestClient.getInstance(activity).idAlertViewed(idAlert.getId(), new CallBack.AlertViewedCallback(){
                @Override
                public void onResponse(AlertViewedResponse response, ServerError error) {
                }
            });
        }
        activity.openIDAlertDetail(idAlert, true);
        premiumAlertModuleView.markAlertViewed(position);
    }

    @Override
    public void onViewAllClicked(int position) {
        trackAction("Black Market Website Alerts");
        Intent i = new Intent(activity, PremiumAlertsActivity.class);
        i.putExtra("param_type", 2);
        i.putExtra("param_hasalerts", hasBlackMarketAlerts);
        startActivity(i);
    }

    @Override
    public void onCreditAlertClicked(final CreditMonitoringAlert creditMonitoringAlert, final int position) {
        // An unread alert is reported as viewed without waiting for the reply. Loading then shows
        // while the full detail is fetched, and the detail screen opens with the fetched object,
        // not the list item.
        trackAction("Alert Details - Credit Alert");
        if (!creditMonitoringAlert.getViewed()) {
            HTTPRestClient.getInstance(activity).creditAlertViewed(creditMonitoringAlert.getId(), new CallBack.AlertViewedCallback(){
                @Override
                public void onResponse(AlertViewedResponse response, ServerError error) {
                }
            });
        }
        activity.showLoading();
        //open alert detail from detailed case
        HTTPRestClient.getInstance(activity).getCreditMonitoringAlertDetail(creditMonitoringAlert.getId(), new CallBack.CreditAlertDetailCallback() {
            @Override
            public void onResponse(CreditMonitoringAlert detailedCreditMonitoringAlert, ServerError error) {
                // If the fragment's state is lost by the time the response arrives, the callback
                // returns before touching the activity or any view.
                if (isStateLost()) return;

                activity.hideLoading();
                // Both branches clear the loading state of the row at position. An error shows the
                // server error along with R.string.server_default_load_offers.
                if (error != null) {
                    activity.showErrorMessage(error, getString(R.string.server_default_load_offers));
                    creditMonitoringModuleView.clearLoading(position);
                } else {
                    activity.openCreditMonitoringAlertDetail(detailedCreditMonitoringAlert);
                    creditMonitoringModuleView.clearLoading(position);
                }
            }
        });
    }

    @Override
    public void markAllAlertsAsRead() {
        // A request goes out only for a list that is non-empty. When both lists have entries,
        // showLoading runs twice and each request calls hideLoading when it finishes; two empty
        // lists send nothing.
        List<Long> creditMonitoringAlertIds = creditMonitoringModuleView.getCMAlertsNotViewedIDs();
        if (creditMonitoringAlertIds.size() > 0) {
            showLoading();
            HTTPRestClient.getInstance(activity).markAllCreditAlertsViewed(creditMonitoringAlertIds, this::hideLoading);
        }

        List<Long> idAlertsIds = premiumAlertModuleView.getIDAlertsNotViewedIDs();
        if (idAlertsIds.size() > 0) {
            showLoading();
            HTTPRestClient.getInstance(activity).markAllIDAlertsViewed(idAlertsIds, this::hideLoading);
        }
    }

    @Override
    protected String getScreenName() {
        return "Premium Dashboard - ID Protection Alerts";
    }

    @Override
    protected Boolean shouldTrack() {
        return Boolean.TRUE;
    }

    /**
     * Injects alertType and broadcastRegistry from the host's component before super.onAttach
     * runs. The host must be a BaseActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_premium_id_alerts, container, false);
        ButterKnife.bind(this, mainView);

        // On first creation the type comes from the arguments, and on re-creation from the saved
        // bundle; in both cases it defaults to 2 when the key is absent. With null arguments,
        // premiumType keeps its int default of 0.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                premiumType = args.getInt("param_premiumtype", 2);
            }
        } else {
            premiumType = savedInstanceState.getInt("param_premiumtype", 2);
        }

        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Tracks the screen only when the fragment becomes visible and an activity is
            // attached; visibleToUser lets onResume repeat the tracking later.
            if(activity != null) AnalyticsTracker.trackScreen(activity, getScreenName());
            visibleToUser = true;
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // All three modules reload on every resume rather than once, so their flags and lists
        // follow whatever HTTPRestClient returns at that moment.
        loadBlackMarketAlerts();
        loadCreditMonitoringAlerts();
        loadCreditReport();

        if (visibleToUser) {
            AnalyticsTracker.trackScreen(activity, getScreenName());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in onStart.
        broadcastRegistry.unregisterReceiver(markAllReceiver);
        super.onDestroy();
    }

    @Override
    public void onCreditReportClicked() {
        trackAction("Credit Report");
        openCreditReport();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreateView can restore premiumType without using the arguments.
        outState.putInt("param_premiumtype", premiumType);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new receiver is built on every onStart. The activity must implement
        // GetHelpPremiumLayout.HelpOptionListener, or the cast below throws ClassCastException.
        if (markAllReceiver != null) {
            // Unregistering first keeps at most one receiver registered, since each onStart builds
            // a new one.
            broadcastRegistry.unregisterReceiver(markAllReceiver);
        }
        markAllReceiver = ExtensionsKt.getMarkAllAlertsListener(this, this, 1);
        broadcastRegistry.registerReceiver(markAllReceiver, "ALERTS_MARK_ALL_READ_INTENT");
        // premiumType was already set in onCreateView, which runs before onStart.
        getHelpPremiumLayout.configure(premiumType, getScreenName(), (GetHelpPremiumLayout.HelpOptionListener) activity) ;
    }
}
