/*
 * Shows court record and payday loan alerts on a premium dashboard page, each in its own module
 * view, and routes taps on them. On every resume both lists are fetched from the REST client
 * singleton, passed through Util.sublistZeroMaxN with 2, and handed to the module views with type
 * codes 6 and 7. Those codes come back in the listener callbacks, where they pick the matching
 * view, tracking label and has-alerts flag. A mark-all-read receiver lives from onStart to onStop,
 * and markAllAlertsAsRead sends the unviewed IDs of both views in one request.
 */
package com.calravex.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.model.API.AlertViewedResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.activities.PremiumAlertsActivity;
import com.calravex.ui.views.GetHelpPremiumLayout;
import com.calravex.ui.views.PremiumAlertModuleView;
import com.calravex.util.CanClearAlerts;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Util;

import java.util.ArrayList;
import java.util.List;

import broadcast.LocalBroadcastProvider;

public class PremiumRecordsMonitoredFragment extends CreditCardsOffersFragment implements
    PremiumAlertModuleView.OnAlertActionListener,
    CanClearAlerts{

  @BindView(R.id.courtRecordsModuleView)
  PremiumAlertModuleView courtRecordsModuleView;
  @BindView(R.id.paydayLoanModuleView)
  PremiumAlertModuleView paydayLoanModuleView;
  @BindView(R.id.getHelpPremiumLayout)
  GetHelpPremiumLayout getHelpPremiumLayout;

  /**
   * Set on each load by the loaders below. The value is passed to the alerts screen as
   * param_hasalerts.
   */
  private Boolean hasCourtAlerts = false;
  /**
   * Same role as hasCourtAlerts, for the payday loan list; read by onViewAllClicked for type 7.
   */
  private Boolean hasPaydayAlerts = false;
  @Inject
  LocalBroadcastProvider broadcastManager;
  /**
   * Created again in each onStart, so onStop and onDestroy unregister the receiver from the latest
   * start.
   */
  private BroadcastReceiver markAllReceiver;

  @Override
  protected boolean isContainerFragment() { return false; }

  public PremiumRecordsMonitoredFragment() {
    // Required empty public constructor
  }

  public static PremiumRecordsMonitoredFragment newInstance() {
    Bundle args = new Bundle();
    PremiumRecordsMonitoredFragment fragment = new PremiumRecordsMonitoredFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_premium_records_monitored, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Injection runs before super.onAttach, so broadcastManager is set before onStart registers with
   * it.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    ((BaseActivity)getActivity()).getActivityComponent().inject(this);
    super.onAttach(context);
  }

  @Override
  public void onDestroy() {
    broadcastManager.unregisterReceiver(markAllReceiver);
    super.onDestroy();
  }

  @Override
  public void onStop() {
    super.onStop();
    broadcastManager.unregisterReceiver(markAllReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both lists are fetched again on each resume, so the has-alerts flags match what the module
    // views show when View All is tapped.
    loadCourtRecordAlerts();
    loadPaydayAlerts();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The listener comes from ExtensionsKt.getMarkAllAlertsListener, which is given this fragment
    // twice and the code 3.
    markAllReceiver = ExtensionsKt.getMarkAllAlertsListener(this, this, 3);
    // Registered under the action string ALERTS_MARK_ALL_READ_INTENT; the matching unregister is
    // in onStop.
    broadcastManager.registerReceiver(markAllReceiver, "ALERTS_MARK_ALL_READ_INTENT");
    // The host activity must implement HelpOptionListener, or this cast throws ClassCastException.
    getHelpPremiumLayout.configure(2, getPageName(), (GetHelpPremiumLayout.HelpOptionListener) getCalraVexActivity());
  }

  private void loadCourtRecordAlerts() {
    ArrayList<IDAlert> courtRecordAlerts = HTTPRestClient.getInstance(getContext()).getCourtRecordAlerts();
    // The trimmed result replaces the full list, so the module view and the flag below see only
    // what Util.sublistZeroMaxN returns for a limit of 2.
    courtRecordAlerts = Util.sublistZeroMaxN(courtRecordAlerts, 2);
    // A null list and an empty list both give false.
    hasCourtAlerts = courtRecordAlerts != null && courtRecordAlerts.size() > 0;
    // Type 6 marks this module as court records; onViewAllClicked and onAlertClicked switch on it.
    courtRecordsModuleView.setAlerts(6, courtRecordAlerts, this);
  }

  private void loadPaydayAlerts() {
    ArrayList<IDAlert> paydayLoanAlerts = HTTPRestClient.getInstance(getContext()).getPaydayAlerts();
    paydayLoanAlerts = Util.sublistZeroMaxN(paydayLoanAlerts, 2);
    hasPaydayAlerts = paydayLoanAlerts != null && paydayLoanAlerts.size() > 0;
    // Type 7 marks this module as payday loans, matched by the same switches as type 6.
    paydayLoanModuleView.setAlerts(7, paydayLoanAlerts, this);
  }

  // PremiumAlertModuleView Delegate
  @Override
  public void onViewAllClicked(int alertType) {
    Intent openAlertsActivity = new Intent(getCalraVexActivity(), PremiumAlertsActivity.class);
    openAlertsActivity.putExtra("param_type", alertType);
    // A type other than 6 or 7 still opens the alerts screen, but with only param_type, no
    // param_hasalerts and no tracking.
    switch (alertType) {
      case 6:
        trackClickNavigation("Court Records Alerts");
        openAlertsActivity.putExtra("param_hasalerts", hasCourtAlerts);
        break;
      case 7:
        trackClickNavigation("Payday Loans Alerts");
        openAlertsActivity.putExtra("param_hasalerts", hasPaydayAlerts);
        break;
    }
    startActivity(openAlertsActivity);
  }

  @Override
  public String getPageName() {
    return "Premium Dashboard - Records Monitored";
  }

  @Override
  public void onAlertClicked(int alertType, IDAlert idAlert, int index) {
    // Only an alert with no viewed date is reported to the server; the detail screen opens either
    // way.
    if (idAlert.getViewedDate() == null) {
      HTTPRestClient.getInstance(getCalraVexActivity()).idAlertViewed(idAlert.getId(), new CallBack.AlertViewedCallback() {
        @Override
        public void onResponse(AlertViewedResponse response, ServerError error) {
          // The response is ignored.
        }
      });
    }
    getCalraVexActivity().openIDAlertDetail(idAlert, true);

    // markAlertViewed updates the matching module view at the tapped position without waiting for
    // the server call above.
    switch (alertType) {
      case 6:
        trackClickNavigation("Alert Details - Court Records Alert");
        courtRecordsModuleView.markAlertViewed(index);
        break;
      case 7:
        trackClickNavigation("Alert Details - Payday Loans Alert");
        paydayLoanModuleView.markAlertViewed(index);
        break;
    }
  }

  @Override
  public void markAllAlertsAsRead() {
    // Unviewed IDs from both modules are joined into one list so a single request covers court and
    // payday alerts.
    List<Long> incoming = courtRecordsModuleView.getIDAlertsNotViewedIDs();
    incoming.addAll(paydayLoanModuleView.getIDAlertsNotViewedIDs());
    // With no unviewed alerts, no request is sent and no loader appears.
    if (incoming.size() > 0) {
      showLoading();
      // The loader shown above is hidden only from this completion callback.
      HTTPRestClient.getInstance(getCalraVexActivity()).markAllIDAlertsViewed(incoming, () -> hideLoading());
    }
  }


}
