/*
 * Shows one type of premium alert as a Google map of pins, plus a list holding the alert picked on
 * the map. For a non-empty list, setAlerts shows the first alert; once the map is ready,
 * addMarkers collects each alert's addresses, drops repeats, geocodes them and draws numbered pins
 * with the first one highlighted. Tapping a pin moves the highlight and shows that pin's alert in
 * the list. An empty list shows a type-specific message and the user's location instead, and the
 * host must forward lifecycle calls to the map view.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.adapters.IDAlertsAdapter;
import com.calravex.util.GeocoderManager;
import com.calravex.util.UtilsKt;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PremiumMapAlertModuleView extends LinearLayout implements IDAlertsAdapter.OnIDAlertClickListener, GoogleMap.OnMarkerClickListener {

    @BindView(R.id.mapAlertLayout) CustomScrollMapView mapAlertLayout;
    @BindView(R.id.seeMoreResultsLayout) LinearLayout seeMoreResultsLayout;
    @BindView(R.id.seeMoreTextView) TextView seeMoreTextView;
    @BindView(R.id.mapAlertsRecyclerView) RecyclerView mapAlertsRecyclerView;
    @BindView(R.id.noMapAlertsTextView) TextView noMapAlertsTextView;
    @BindView(R.id.bottomDivider) View bottomDivider;

    /**
     * Pins drawn in the last geocoding pass, in draw order; the first is highlighted at the start
     * and is the one zoomed to when the map is not expanded.
     */
    private List<Marker> markers;
    private List alerts;
    private int selectedIndex = 0;
    private IDAlertsAdapter adapter;
    private OnAlertActionListener listener;
    private int alertType;
    /**
     * Every address met in the current addMarkers pass, repeats included; uniqueAddresses checks
     * against it, so it must exist before that runs.
     */
    private ArrayList seenAddresses;
    /**
     * Pairs of (alert index, address) handed to the geocoder, in alert order.
     */
    private ArrayList addresses;
    private Marker selectedMarker;
    /**
     * Null until getMapAsync reports the map ready; every method that draws pins or moves the
     * camera runs only from that point on.
     */
    private GoogleMap googleMap;
    /**
     * Set only by expandMap; when there are several pins, it makes fitCameraToMarkers frame them
     * all instead of zooming on the first.
     */
    private Boolean mapExpanded = false;

    public interface OnAlertActionListener {
        void onAlertItemClicked(int alertType, IDAlert currentAlert, int position);
        void onSeeMoreClicked(int alertType);
    }

    public PremiumMapAlertModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_premiummapalert_module, this);
        ButterKnife.bind(this, this);

        mapAlertsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mapAlertsRecyclerView.setNestedScrollingEnabled(false);

        // The map view needs onCreate before getMapAsync and its other lifecycle calls; an empty
        // bundle is used because no saved state exists yet.
        mapAlertLayout.onCreate(Bundle.EMPTY);
    }

    /**
     * Text comes from client configuration, with a string resource as fallback; types other than
     * 3, 4 and 5 give an empty string.
     */
    private String getNoAlertsText() {
        String noAlertText = "";

        switch(alertType) {
            case 3:
                noAlertText = ClientConfigurationManager.getInstance(getContext()).getSSNTraceCopy(1, getContext().getString(R.string.premium_no_ssntrace_alerts));
                break;
            case 5:
                noAlertText = ClientConfigurationManager.getInstance(getContext()).getSexOffenderCopy(0, getContext().getString(R.string.premium_no_sexoffender_alerts));
                break;
            case 4:
                noAlertText = ClientConfigurationManager.getInstance(getContext()).getChangeAddressCopy(0, getContext().getString(R.string.premium_no_changeaddress_alerts));
                break;
        }

        return noAlertText;
    }

    /**
     * Sets the accessibility label of the see-more link by type; other types keep the label the
     * view already has.
     */
    private void updateSeeMoreDescription() {
        switch(alertType) {
            case 3:
                seeMoreTextView.setContentDescription(getContext().getString(R.string.ssn_trace));
                break;
            case 5:
                seeMoreTextView.setContentDescription(getContext().getString(R.string.sex_offenders));
                break;
            case 4:
                seeMoreTextView.setContentDescription(getContext().getString(R.string.change_of_address));
                break;
        }
    }

    /**
     * Jumps to zoom 15 on the point, zooms in one level, then animates back to zoom 15 over 2000
     * ms, so the camera ends centred on the point at zoom 15.
     */
    private void moveCameraTo(LatLng latLng) {
        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 15)
        );

        googleMap.animateCamera(CameraUpdateFactory.zoomIn());

        googleMap.animateCamera(
                CameraUpdateFactory.zoomTo(15),
                2000,
                null
        );
    }

    /**
     * Rebuilds all pins from alerts. Addresses are de-duplicated across alerts in order: if alert
     * 0 gives A, B, A and alert 1 gives B, C, then addresses becomes (0,A), (0,B), (1,C), so a
     * shared address is pinned only for the earliest alert.
     */
    private void addMarkers() {
        markers = new ArrayList<>();
        seenAddresses = new ArrayList();
        addresses = new ArrayList();
        googleMap.clear();

        for (int i = 0; i < alerts.size(); i++) {
            List<String> uniqueAddresses;
            List<String> addressesList = UtilsKt.getAddressFromIDAlert((IDAlert) alerts.get(i), alertType);
            if (addressesList != null && addressesList.size() > 0) {
                uniqueAddresses = uniqueAddresses(addressesList);
                ArrayList<Pair<Integer, String>> list = new ArrayList<>();
                for (int j = 0; j < uniqueAddresses.size(); j++) {
                    list.add(new Pair(i, uniqueAddresses.get(j)));
                }
                addresses.addAll(list);
            }
        }

        // The geocoder answers through a callback, and the drawing is posted to the map view so
        // that it runs on the UI thread.
        GeocoderManager.getLocationFromAddressList(getContext(), addresses, new CallBack.GeocoderListCallback() {
            @Override
            public void onResponse(final ArrayList<?> pairs) {
                mapAlertLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // counter grows only for pins actually drawn, so pin numbers have no gaps:
                        // results (0,ok), null, (1,ok) give pin 1, highlighted, for alert 0 and
                        // pin 2 for alert 1.
                        Boolean selectFirstMarker = true;
                        int counter = 0;

                        for (int i = 0; i < pairs.size(); i++) {
                            Pair<Integer, double[]> pair = (Pair<Integer, double[]>) pairs.get(i);
                            if (pair == null) {
                                continue;
                            }

                            int alertNumber = pair.first;
                            double[] latlon = (double[]) pair.second;

                            // A zero latitude or longitude counts as a failed lookup, so that
                            // address gets no pin.
                            if (latlon[0] == 0 || latlon[1] == 0) {
                                continue;
                            }
                            LatLng latLng = new LatLng(latlon[0], latlon[1]);

                            BitmapDescriptor descriptor = selectFirstMarker
                                    ? UtilsKt.getMapMarkerSelected(getContext(), ++counter)
                                    : UtilsKt.getMapMarkerUnselected(getContext(), ++counter);

                            Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).icon(descriptor));
                            // tag holds (marker number, alert index)
                            marker.setTag(new Pair<>(counter, alertNumber));

                            if (selectFirstMarker) {
                                selectedMarker = marker;
                            }
                            selectFirstMarker = false;

                            markers.add(marker);
                        }
                        googleMap.setOnMarkerClickListener(PremiumMapAlertModuleView.this);
                        googleMap.getUiSettings().setMapToolbarEnabled(false);
                        fitCameraToMarkers();
                    }
                });
            }
        });
    }

    /**
     * Does nothing when there are no pins. A single pin is shown at zoom 13; with several, an
     * expanded map frames them all with 48 dp padding, and otherwise it zooms to 13 on the first
     * pin.
     */
    private void fitCameraToMarkers() {
        if (markers != null && markers.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            final LatLngBounds bounds = builder.build();
            final int padding = UtilsKt.dpToPx(getContext(), 48);
            CameraUpdate cu;
            if (markers.size() == 1) {
                cu = CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), 13);
            } else {
                if (mapExpanded) {
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                } else {
                    cu = CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), 13);
                }
            }

            final CameraUpdate cameraUpdate = cu;
            mapAlertLayout.post(new Runnable() {
                @Override
                public void run() {
                    googleMap.moveCamera(cameraUpdate);
                }
            });
        }
    }

    /**
     * Used when there are no alerts: if a stored location exists as latitude and longitude, it
     * gets a blue pin and the camera moves to it; otherwise the map keeps its default view.
     */
    private void addUserLocationMarker() {
        double[] userLocation = HTTPRestClient.getInstance(getContext()).getUserLocation();
        if (userLocation != null) {
            LatLng latLng = new LatLng(userLocation[0], userLocation[1]);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_bluewhitecenter);
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(descriptor));
            moveCameraTo(latLng);
        }
    }

    /**
     * The adapter is built from the one chosen alert, which is why markAlertViewed and onLowMemory
     * refresh row 0.
     */
    private void selectAlert(int alertIndex) {
        selectedIndex = alertIndex;
        adapter = new IDAlertsAdapter(getContext(), (IDAlert) alerts.get(selectedIndex), this);
        mapAlertsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAlertClick(IDAlert alert, int position) {
        listener.onAlertItemClicked(alertType, alert, position);
    }

    /**
     * The tag holds (pin number, alert index). The old pin gets its plain icon back before the new
     * one is highlighted, so tapping the highlighted pin again leaves it highlighted. Returning
     * false lets the map still do its default tap handling, such as centring on the pin.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) marker.getTag();

        if (selectedMarker != null) {// then we need to unselect the previous
            Pair<Integer, Integer> pair2 = (Pair<Integer, Integer>) selectedMarker.getTag();
            selectedMarker.setIcon(UtilsKt.getMapMarkerUnselected(getContext(), pair2.first.intValue()));
        }

        marker.setIcon(UtilsKt.getMapMarkerSelected(getContext(), pair.first.intValue()));

        selectedMarker = marker;
        selectAlert(pair.second.intValue());

        return false;
    }

    /**
     * Returns an empty list until setAlerts has shown an alert, because only then does an adapter
     * exist; after that it returns the ids the helper gives for all alerts, not just the shown
     * one, and redraws the list when there are any.
     */
    public List<Long> getIDAlertsNotViewedIDs() {
        if (adapter == null) {
            return new ArrayList<>();
        }
        List<Long> alertsIds = UtilsKt.getAllIDAlertsAsViewed(alerts);
        if (alertsIds.size() > 0) {
            adapter.notifyDataSetChanged();
        }
        return alertsIds;
    }

    /**
     * Keeps each address not already in seenAddresses and records every address it checks, so
     * repeats inside list are dropped too: with seenAddresses holding B, the list B, C, C yields
     * only C.
     */
    private List uniqueAddresses(List list) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            if (!seenAddresses.contains(list.get(i))) {
                arrayList.add((String) list.get(i));
            }
            seenAddresses.add((String) list.get(i));
            i += 1;
        }
        return arrayList;
    }

    /**
     * Stamps the shown alert with the current time and redraws its single row; it relies on
     * setAlerts having been given a non-empty list, which sets both alerts and adapter.
     */
    public void markAlertViewed() {
        ((IDAlert) alerts.get(selectedIndex)).setViewedDate(Calendar.getInstance().getTime());
        adapter.notifyItemChanged(0);
    }

    /**
     * An exception from the map view's onDestroy is logged and ignored, so the host's teardown
     * goes on.
     */
    public void onDestroy() {
        try {
            if (mapAlertLayout != null) {
                mapAlertLayout.onDestroy();
            }
        } catch (Exception exception) {
            Log.d("Maps", "Error while attempting MapView.onDestroy(), ignoring exception");
        }
    }

    public void onPause() {
        if (mapAlertLayout != null) {
            mapAlertLayout.onPause();
        }
    }

    public void onResume() {
        if (mapAlertLayout != null) {
            mapAlertLayout.onResume();
        }
    }

    /**
     * Besides forwarding the call, redraws the shown row when its alert already has a viewed date;
     * the checks stop this from running before an alert is shown.
     */
    public void onLowMemory() {
        if (mapAlertLayout != null) {
            mapAlertLayout.onLowMemory();
        }
        if (alerts != null && alerts.size() > 0 && selectedIndex >= 0 && adapter != null) {
            if (((IDAlert) alerts.get(selectedIndex)).getViewedDate() != null) {
                adapter.notifyItemChanged(0);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapAlertLayout != null) {
            mapAlertLayout.onSaveInstanceState(outState);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mapAlertLayout != null) {
            mapAlertLayout.onCreate(savedInstanceState);
        }
    }

    /**
     * Makes the map 300 dp tall and hides the empty-state text and the see-more link; mapExpanded
     * only affects later framing of pins, and the camera is not moved here.
     */
    public void expandMap() {
        LayoutParams layoutParams = (LayoutParams) mapAlertLayout.getLayoutParams();
        layoutParams.height = UtilsKt.dpToPx(getContext(), 300);
        mapAlertLayout.setLayoutParams(layoutParams);
        noMapAlertsTextView.setVisibility(View.GONE);
        seeMoreResultsLayout.setVisibility(View.GONE);
        mapExpanded = true;
    }

    /**
     * Each call replaces the type, listener and alerts. The map view becomes visible only once the
     * map is ready, except for type 5 with no alerts, where it stays hidden.
     */
    public void setAlerts(final int alertType, ArrayList alerts, final OnAlertActionListener listener) {
        this.alertType = alertType;
        this.listener = listener;
        this.alerts = alerts;

        if (alerts == null || alerts.size() <= 0) {
            bottomDivider.setVisibility(VISIBLE);
            mapAlertsRecyclerView.setVisibility(GONE);
            noMapAlertsTextView.setVisibility(VISIBLE);
            String alertText = getNoAlertsText();
            noMapAlertsTextView.setText(Html.fromHtml(alertText));

            if (alertType == 5) {
                mapAlertLayout.setVisibility(GONE);
            } else {
                mapAlertLayout.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        PremiumMapAlertModuleView.this.googleMap = googleMap;
                        // show the user's location instead of some locations (nothing to display)
                        addUserLocationMarker();
                        mapAlertLayout.setVisibility(VISIBLE);
                    }
                });
            }
        } else {
            noMapAlertsTextView.setVisibility(GONE);
            selectAlert(0);
            bottomDivider.setVisibility(GONE);
            mapAlertsRecyclerView.setVisibility(VISIBLE);
            mapAlertLayout.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    PremiumMapAlertModuleView.this.googleMap = googleMap;
                    addMarkers();
                    mapAlertLayout.setVisibility(VISIBLE);
                }
            });
        }

        // The tap reports this call's type and is ignored when listener is null.
        seeMoreTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSeeMoreClicked(alertType);
                }
            }
        });

        updateSeeMoreDescription();
    }
}
