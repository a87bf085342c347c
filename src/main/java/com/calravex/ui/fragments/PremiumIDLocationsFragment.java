/*
 * Shows three alert modules on a premium identity protection page: SSN trace, change of address
 * and sex offender alerts, tagged with the type codes 3, 4 and 5. Once the view exists, each
 * module is filled from HTTPRestClient and reports clicks back to this fragment. A click opens the
 * alert detail, tells the server the alert was viewed if it was not already, and logs it under the
 * label for its type. The fragment forwards pause, resume, low memory, state saving and destroy to
 * the three module views. From onStart on it listens for a local broadcast to mark all alerts
 * read, and sends the unviewed ids of all three modules in one request.
 */
package com.calravex.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexActivity;
import com.calravex.R;
import com.calravex.sdk.model.API.AlertViewedResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.activities.PremiumAlertsActivity;
import com.calravex.ui.views.GetHelpPremiumLayout;
import com.calravex.ui.views.PremiumMapAlertModuleView;
import com.calravex.util.CanClearAlerts;
import com.calravex.util.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import broadcast.LocalBroadcastProvider;
import javax.inject.Inject;

public class PremiumIDLocationsFragment extends CreditCardsOffersFragment implements PremiumMapAlertModuleView.OnAlertActionListener, CanClearAlerts {

    @BindView(R.id.ssnTraceModuleView)
    PremiumMapAlertModuleView ssnTraceModuleView;
    @BindView(R.id.changeOfAddressModuleView)
    PremiumMapAlertModuleView changeOfAddressModuleView;
    @BindView(R.id.sexOffendersModuleView)
    PremiumMapAlertModuleView sexOffendersModuleView;
    @BindView(R.id.getHelpPremiumLayout)
    GetHelpPremiumLayout getHelpPremiumLayout;
    @Inject LocalBroadcastProvider broadcastManager;

    /**
     * Listener for the mark-all-read broadcast; built anew in each onStart and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver alertsMarkAllReceiver;
    private ArrayList<IDAlert> ssnTraceAlerts;
    private ArrayList<IDAlert> changeOfAddressAlerts;
    private ArrayList<IDAlert> sexOffenderAlerts;
    /**
     * Boxed flags that stay null until the matching load finds at least one alert, when they
     * become true; nothing sets them back to false.
     */
    private Boolean hasSsnTraceAlerts, hasChangeOfAddressAlerts, hasSexOffenderAlerts;

    /**
     * This injection fills broadcastManager, which onStart and onDestroy use. The host activity
     * must be a CalraVexActivity, or the cast throws.
     */
    @Override
    public void onAttach(Context context) {
        ((CalraVexActivity) getActivity()).getActivityComponent().injectPremiumIdLocationsFragment(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_premium_id_locations, container, false);
        // Fills the four @BindView fields from rootView; every later callback that touches a
        // module view depends on this having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Alerts load only after super.onViewCreated, once the bound module views exist.
        loadSsnTraceAlerts();
        loadChangeOfAddressAlerts();
        loadSexOffenderAlerts();
    }

    @Override
    public void onDestroy() {
        // Each module view gets the same lifecycle call the fragment receives; here they run
        // before super, as in onPause.
        ssnTraceModuleView.onDestroy();
        changeOfAddressModuleView.onDestroy();
        sexOffendersModuleView.onDestroy();

        broadcastManager.unregisterReceiver(alertsMarkAllReceiver);

        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ssnTraceModuleView.onLowMemory();
        changeOfAddressModuleView.onLowMemory();
        sexOffendersModuleView.onLowMemory();
    }

    @Override
    public void onPause() {
        ssnTraceModuleView.onPause();
        changeOfAddressModuleView.onPause();
        sexOffendersModuleView.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Module views resume after super, in the reverse order of onPause.
        sexOffendersModuleView.onResume();
        changeOfAddressModuleView.onResume();
        ssnTraceModuleView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All three module views write into the same outState bundle.
        ssnTraceModuleView.onSaveInstanceState(outState);
        changeOfAddressModuleView.onSaveInstanceState(outState);
        sexOffendersModuleView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Dropping the previous receiver first keeps repeated onStart calls from leaving two
        // receivers registered for the same broadcast.
        if (alertsMarkAllReceiver != null) {
            broadcastManager.unregisterReceiver(alertsMarkAllReceiver);
        }
        // Both this arguments are this fragment; the 2 is the same value later given to configure.
        alertsMarkAllReceiver = ExtensionsKt.getMarkAllAlertsListener(this, this, 2);
        broadcastManager.registerReceiver(alertsMarkAllReceiver, "ALERTS_MARK_ALL_READ_INTENT");

        // The host activity must implement GetHelpPremiumLayout.HelpOptionListener, or this cast
        // throws each time the fragment starts.
        getHelpPremiumLayout.configure(2, getPageName(), (GetHelpPremiumLayout.HelpOptionListener) getCalraVexActivity());
    }

    //region "Alerts Management methods"
    private void loadSsnTraceAlerts() {
        // A null or empty list leaves hasSsnTraceAlerts null but still goes to the module view,
        // with code 3 so its clicks come back tagged as SSN trace.
        ssnTraceAlerts = HTTPRestClient.getInstance(getContext()).getSsnTraceAlerts();
        if(ssnTraceAlerts != null && ssnTraceAlerts.size() > 0) {
            hasSsnTraceAlerts = true;
        }
        ssnTraceModuleView.setAlerts(3, ssnTraceAlerts, this);
    }

    private void loadChangeOfAddressAlerts() {
        // Same pattern as the SSN trace load, with code 4.
        changeOfAddressAlerts = HTTPRestClient.getInstance(getContext()).getChangeAddressAlerts();
        if(changeOfAddressAlerts != null && changeOfAddressAlerts.size() > 0) {
            hasChangeOfAddressAlerts = true;
        }
        changeOfAddressModuleView.setAlerts(4, changeOfAddressAlerts, this);
    }

    private void loadSexOffenderAlerts() {
        // Same pattern again, with code 5; these codes are what onAlertItemClicked and
        // onSeeMoreClicked switch on.
        sexOffenderAlerts = HTTPRestClient.getInstance(getContext()).getSexOffenderAlerts();
        if(sexOffenderAlerts != null && sexOffenderAlerts.size() > 0) {
            hasSexOffenderAlerts = true;
        }
        sexOffendersModuleView.setAlerts(5, sexOffenderAlerts, this);
    }

    @Override
    public void markAllAlertsAsRead() {
        // The ids from the other two modules are appended to the list the SSN trace module
        // returns, so that list is changed in place.
        List idAlertsNotViewedIDs = ssnTraceModuleView.getIDAlertsNotViewedIDs();
        idAlertsNotViewedIDs.addAll(changeOfAddressModuleView.getIDAlertsNotViewedIDs());
        idAlertsNotViewedIDs.addAll(sexOffendersModuleView.getIDAlertsNotViewedIDs());

        // When no module reports an unviewed alert, nothing is sent and no loading indicator
        // shows; otherwise the indicator stays until the request calls hideLoading.
        if (idAlertsNotViewedIDs.size() > 0) {
            showLoading();
            HTTPRestClient.getInstance(getCalraVexActivity()).markAllIDAlertsViewed(idAlertsNotViewedIDs, this::hideLoading);
        }
    }
    //endregion

    @Override
    public void onAlertItemClicked(int alertType, IDAlert idAlert, int position) {
        // Only an alert with no viewed date is reported to the server; the reply and any error are
        // ignored, and the detail opens without waiting for it.
        if (idAlert.getViewedDate() == null) {
            HTTPRestClient.getInstance(getCalraVexActivity()).idAlertViewed(idAlert.getId(), new CallBack.AlertViewedCallback() {
                @Override
                public void onResponse(AlertViewedResponse response, ServerError error) {
                }
            });
        }
        getCalraVexActivity().openIDAlertDetail(idAlert, true);
        // Example: a click tagged 4 logs the change of address label and marks the alert viewed in
        // that module only; any code other than 3, 4 or 5 opens the detail but logs and marks
        // nothing.
        switch (alertType) {
            case 3:
                trackClickNavigation("Alert Details - SSN Trace Alert");
                ssnTraceModuleView.markAlertViewed();
                break;
            case 4:
                trackClickNavigation("Alert Details - Change of Address Alert");
                changeOfAddressModuleView.markAlertViewed();
                break;
            case 5:
                trackClickNavigation("Alert Details - Sex Offender Alert");
                sexOffendersModuleView.markAlertViewed();
                break;
        }
    }

    @Override
    public void onSeeMoreClicked(int alertType) {
        Intent intent = new Intent(getCalraVexActivity(), PremiumAlertsActivity.class);
        // The type code goes to PremiumAlertsActivity unchanged.
        intent.putExtra("param_type", alertType);
        switch (alertType) {
            case 3:
                trackClickNavigation("SSN Trace Alert - Map");
                // param_hasalerts is true if the SSN trace load found alerts and null otherwise;
                // the same holds for the other two cases.
                intent.putExtra("param_hasalerts", hasSsnTraceAlerts);
                break;
            case 4:
                trackClickNavigation("Change of Address Alerts - Map");
                intent.putExtra("param_hasalerts", hasChangeOfAddressAlerts);
                break;
            case 5:
                trackClickNavigation("Sex Offender Alerts - Map");
                intent.putExtra("param_hasalerts", hasSexOffenderAlerts);
                break;
        }

        // For an unknown type the activity starts with param_type but no param_hasalerts.
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        // The same name is passed to the help layout in onStart.
        return "Premium Dashboard - ID Protection Locations";
    }

    @Override
    protected boolean isContainerFragment() {
        return false;
    }
}
