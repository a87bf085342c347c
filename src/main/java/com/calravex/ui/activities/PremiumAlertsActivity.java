/*
 * Shows one category of identity alerts, picked by an integer alert type and a has-alerts flag
 * that come from the launching intent or from saved state. onCreate reads both, then sets the
 * toolbar title, builds the alert content (a list fragment, a map module with a list/map menu
 * toggle, or an empty-state message with an optional map centred on the user), appends a
 * type-specific overview section, and asks the injected settings object to load. The map views
 * only work if every activity lifecycle event is forwarded to them, so each lifecycle override
 * passes its call on. Alert clicks from the map module come back through the listener interface
 * and open the detail screen.
 */
package com.calravex.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.sdk.model.API.AlertViewedResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.fragments.AlertListFragment;
import com.calravex.ui.views.BuyNowPayLaterBannerView;
import com.calravex.ui.views.PremiumMapAlertModuleView;
import com.calravex.util.DialogUtils;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.StringExtensionsKt;
import com.calravex.util.extensions.UserExtensionsKt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import providers.LocalUserProvider;

public class PremiumAlertsActivity extends BaseActivity implements PremiumMapAlertModuleView.OnAlertActionListener {

    /**
     * Views bound by ButterKnife in onCreate; they stay null until bind runs, so nothing may touch
     * them before that.
     */
    @BindView(R.id.contentLinearLayout) LinearLayout contentLinearLayout;
    @BindView(R.id.listFragmentLayout) FrameLayout listFragmentLayout;
    @BindView(R.id.noAlertsLayout) LinearLayout noAlertsLayout;
    @BindView(R.id.noAlertsTextView) TextView noAlertsTextView;
    @BindView(R.id.premiumMapAlertModuleView) PremiumMapAlertModuleView premiumMapAlertModuleView;
    @BindView(R.id.emptyMapLayout) MapView emptyMapLayout;
    @BindView(R.id.emptyMapDivider) View emptyMapDivider;
    @BindView(R.id.notificationsTitle) TextView notificationsTitle;
    @BindView(R.id.premiumNoAlertsTitle) LinearLayout premiumNoAlertsTitle;
    @BindView(R.id.buyNowPayLaterBannerView) BuyNowPayLaterBannerView buyNowPayLaterBannerView;

    private Menu menu;
    /**
     * Set only by showAlertsUi; while false, onCreateOptionsMenu inflates no list/map toggle.
     */
    private Boolean showListMapToggle = false;
    /**
     * True while the map module is showing and false while the list is; it is not saved, so a
     * recreated activity starts in map mode again.
     */
    private Boolean mapMode = true;

    @Inject
    LocalUserProvider userSession;

    @Inject
    ProfileSettings alertsInteractor;

    /**
     * Selects title, page name, content and overview: 0, 2, 6 and 7 are list-only types, 3, 4 and
     * 5 are map types, and any other value gets the defaults.
     */
    private int alertType;
    private boolean hasAlerts;
    /**
     * Raw list handed to the map module; it is filled only for types 3, 4 and 5 when hasAlerts is
     * true.
     */
    private ArrayList alerts;
    /**
     * Assigned only in the getMapAsync callback of the empty-state map.
     */
    private GoogleMap googleMap;

    @Override
    protected boolean isContainerActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class starts.
        getActivityComponent().injectAlerts(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_alerts);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Alert type and alert flag come from the intent on first start, from saved state afterwards.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // Absent extras give type 0 and false, which leads to the credit-monitoring empty
                // state.
                alertType = getIntent().getIntExtra("param_type", 0);
                hasAlerts = getIntent().getBooleanExtra("param_hasalerts", false);
            }
        } else {
            alertType = savedInstanceState.getInt("param_type");
            hasAlerts = savedInstanceState.getBoolean("param_hasalerts");
        }

        // The map view needs its onCreate before getMapAsync is called in showEmptyMap; it is
        // given an empty bundle, not savedInstanceState.
        emptyMapLayout.onCreate(Bundle.EMPTY);

        // The order matters: the title and page name depend on alertType, and the overview is
        // added to contentLinearLayout after the alert content has been set up.
        setupActionBar();
        loadAlertContent();
        addOverviewForType();
        refreshAlerts();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String pageTitle = getString(R.string.alerts);

        // Type 1 and unknown types keep the generic alerts title; type 3, for example, gives the
        // SSN trace title.
        switch (alertType) {
            case 0:
                pageTitle = getString(R.string.credit_monitoring);
                break;
            case 2:
                pageTitle = getString(R.string.black_market_website);
                break;
            case 3:
                pageTitle = getString(R.string.ssn_trace);
                break;
            case 4:
                pageTitle = getString(R.string.change_of_address);
                break;
            case 5:
                pageTitle = getString(R.string.sex_offenders);
                break;
            case 6:
                pageTitle = getString(R.string.court_records);
                break;
            case 7:
                pageTitle = getString(R.string.payday_loans);
                break;
            default:
                break;
        }
        setTitle(pageTitle);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The keys match the intent extras read in onCreate, so a recreated activity rebuilds the
        // same screen.
        outState.putInt("param_type", alertType);
        outState.putBoolean("param_hasalerts", hasAlerts);

        if (emptyMapLayout != null) {
            emptyMapLayout.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (emptyMapLayout != null) {
            emptyMapLayout.onResume();
        }
        premiumMapAlertModuleView.onResume();
    }

    @Override
    protected void onPause() {
        // Forwarded before super.onPause, the reverse of onResume, so the maps pause while the
        // activity is still fully active.
        if (emptyMapLayout != null) {
            emptyMapLayout.onPause();
        }
        premiumMapAlertModuleView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Exceptions from either map view's teardown are logged and dropped so that
        // super.onDestroy always runs.
        try {
            if (emptyMapLayout != null) {
                emptyMapLayout.onDestroy();
            }
            premiumMapAlertModuleView.onDestroy();
        } catch (Exception e) {
            Log.d("Maps", "Error while attempting MapView.onDestroy(), ignoring exception");
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (emptyMapLayout != null) {
            emptyMapLayout.onLowMemory();
        }
        premiumMapAlertModuleView.onLowMemory();
    }

    /**
     * Name reported to analytics; only the map types 3, 4 and 5 report which mode is showing, and
     * types 0, 1 and unknown all report credit alerts.
     */
    @Override
    public String getPageName() {
        switch (alertType) {
            case 2:
                return "Black Market Website Alerts";
            case 3:
                return mapMode ? "SSN Trace Alert - Map" : "SSN Trace Alert - List";
            case 4:
                return mapMode ? "Change of Address Alerts - Map" : "Change of Address Alerts - List";
            case 5:
                return mapMode ? "Sex Offender Alerts - Map" : "Sex Offender Alerts - List";
            case 6:
                return "Court Records Alerts";
            case 7:
                return "Payday Loans Alerts";
            default:
                return "Credit Alerts";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stays false until showAlertsUi sets the flag and invalidates the menu, which calls this
        // method again with the flag set.
        if (!showListMapToggle) {
            return super.onCreateOptionsMenu(menu);
        } else {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.premium_alerts_menu, menu);

            // The first item is the list/map toggle; its title names the mode the user can switch
            // to, and map mode is the default, so it starts as the list title.
            MenuItem listMapItem = menu.getItem(0);
            setMenuItemTitle(listMapItem, R.string.list);

            // Kept so that onOptionsItemSelected can retitle the toggle; it is only set here, and
            // the toggle item only exists after this branch has run.
            this.menu = menu;
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.listMapItem) {
            MenuItem menuItem = menu.findItem(R.id.listMapItem);

            // Each press swaps which view is visible and retitles the item to the other mode.
            // mapMode is changed before trackViewPage so the reported page name matches the new
            // mode.
            if (mapMode) {
                mapMode = false;
                setMenuItemTitle(menuItem, R.string.map);
                listFragmentLayout.setVisibility(View.VISIBLE);
                premiumMapAlertModuleView.setVisibility(View.GONE);
                trackViewPage(getPageName());
            } else {
                mapMode = true;
                setMenuItemTitle(menuItem, R.string.list);
                listFragmentLayout.setVisibility(View.GONE);
                premiumMapAlertModuleView.setVisibility(View.VISIBLE);
                trackClickNavigation("Alert Details");
                trackViewPage(getPageName());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void refreshAlerts() {
        alertsInteractor.load();
    }

    private void loadAlertContent() {
        // With alerts, list-only types show the fragment directly, while map types open the map
        // module and also add the list fragment used when toggling.
        if (hasAlerts) {
            noAlertsLayout.setVisibility(View.GONE);
            switch (alertType) {
                case 0:
                case 2:
                case 6:
                case 7:
                    listFragmentLayout.setVisibility(View.VISIBLE);
                    showAlertListFragment();
                    break;
                case 4:
                    showAlertsUi();
                    // The map types read their alerts from the client's getter and hand them to
                    // the module view, with this activity as the click listener.
                    alerts = HTTPRestClient.getInstance(this).getChangeAddressAlerts();
                    premiumMapAlertModuleView.setAlerts(alertType, alerts, this);
                    break;
                case 5:
                    showAlertsUi();
                    alerts = HTTPRestClient.getInstance(this).getSexOffenderAlerts();
                    premiumMapAlertModuleView.setAlerts(alertType, alerts, this);
                    break;
                case 3:
                    showAlertsUi();
                    alerts = HTTPRestClient.getInstance(this).getSsnTraceAlerts();
                    premiumMapAlertModuleView.setAlerts(alertType, alerts, this);
                    break;
                default:
                    break;
            }
        } else {
            String noAlertsString = null;
            listFragmentLayout.setVisibility(View.GONE);
            noAlertsLayout.setVisibility(View.VISIBLE);
            // Each empty state fetches configurable copy by a section and key number, with a local
            // string passed alongside it. Types 3 and 4 also show the empty map centred on the
            // user, and type 4 hides the notifications title as well. An unknown type leaves
            // noAlertsString null, so the text view keeps its layout text.
            switch (alertType) {
                case 0:
                    noAlertsString = getPremiumCopy(0, 0, getString(R.string.premium_no_cm_alerts));
                    break;
                case 2:
                    noAlertsString = getPremiumCopy(1, 0, getString(R.string.premium_no_bm_alerts));
                    break;
                case 6:
                    noAlertsString = getPremiumCopy(11, 0, getString(R.string.premium_no_courtrecords_alerts));
                    break;
                case 4:
                    noAlertsString = getPremiumCopy(9, 0, getString(R.string.premium_no_changeaddress_alerts));
                    premiumNoAlertsTitle.setVisibility(View.VISIBLE);
                    notificationsTitle.setVisibility(View.GONE);
                    showEmptyMap();
                    break;
                case 5:
                    noAlertsString = getPremiumCopy(10, 0, getString(R.string.premium_no_changeaddress_alerts));
                    break;
                case 3:
                    noAlertsString = getPremiumCopy(8, 1, getString(R.string.premium_no_ssntrace_alerts));
                    premiumNoAlertsTitle.setVisibility(View.VISIBLE);
                    showEmptyMap();
                    break;
                case 7:
                    noAlertsString = getPremiumCopy(12, 0, getString(R.string.premium_no_paydayloans_alerts));
                    break;
            }
            if (noAlertsString != null) {
                // The copy may contain HTML markup, so it is rendered with Html.fromHtml rather
                // than set as plain text.
                noAlertsTextView.setText(Html.fromHtml(noAlertsString));
            }
        }
    }

    private void showAlertsUi() {
        // The flag must be set before invalidateOptionsMenu, because the rebuilt menu reads it.
        showListMapToggle = true;
        invalidateOptionsMenu();
        showAlertListFragment();
        premiumMapAlertModuleView.setVisibility(View.VISIBLE);
        premiumMapAlertModuleView.expandMap();
    }

    private void showEmptyMap() {
        emptyMapDivider.setVisibility(View.VISIBLE);
        emptyMapLayout.setVisibility(View.VISIBLE);
        // The map arrives asynchronously, so the marker can only be placed inside the callback
        // once googleMap has been assigned.
        emptyMapLayout.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                showUserLocationMarker();
            }
        });
    }

    private void showUserLocationMarker() {
        // The array is read as latitude at index 0 and longitude at index 1; a null location adds
        // no marker and leaves the camera where it is.
        double[] userLocation = HTTPRestClient.getInstance(this).getUserLocation();
        if (userLocation != null) {
            LatLng userLatlng = new LatLng(userLocation[0], userLocation[1]);
            BitmapDescriptor userLocMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_bluewhitecenter);
            googleMap.addMarker(new MarkerOptions().position(userLatlng).icon(userLocMarker));
            moveCameraToLocation(userLatlng);
        }
    }

    private void moveCameraToLocation(LatLng latlng) {
        // Jumps straight to zoom 15 on the point, then starts a one-level zoom-in animation, then
        // animates back to zoom 15 over 2000 ms.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
    }

    private void setMenuItemTitle(MenuItem item, int resId) {
        SpannableString s = new SpannableString(getString(resId));
        // The colour span covers the whole title, from index 0 to its length, with no span flags.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_blue_text)), 0, s.length(), 0);
        item.setTitle(s);
    }

    private void showAlertListFragment() {
        // Skipped when the helper says a fragment cannot be added now. replace, not add, keeps
        // repeated calls from stacking fragments in the container.
        if (UtilsKt.canAddFragment(PremiumAlertsActivity.this, getSupportFragmentManager())) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            trans.replace(R.id.listFragmentLayout, AlertListFragment.newInstance(alertType, true));
            // commitAllowingStateLoss does not throw if the state has already been saved, but the
            // transaction can then be lost on restore.
            trans.commitAllowingStateLoss();
        }
    }

    private void addOverviewForType() {
        // Type 0 and unknown types add no overview section.
        switch (alertType) {
            case 0:
                break;
            case 2:
                addBlackMarketOverview();
                break;
            case 6:
                addCourtRecordOverview();
                break;
            case 4:
                addChangeAddressOverview();
                break;
            case 5:
                addSexOffenderOverview();
                break;
            case 3:
                addSsnTraceOverview();
                break;
            case 7:
                addPaydayLoansOverview();
                break;
            default:
                break;
        }
    }

    private void addBlackMarketOverview() {
        // Inflated with no parent, so the section only joins the screen when it is added to
        // contentLinearLayout at the end.
        LinearLayout blackmarketOverview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_blackmarket_overview, null);

        TextView titleView = (TextView)blackmarketOverview.findViewById(R.id.blackMarketOverviewTitle);
        titleView.setText(getPremiumCopy(1, 1, getString(R.string.overview)));

        TextView bodyView = (TextView)blackmarketOverview.findViewById(R.id.blackMarketOverviewBody);
        // The body copy holds the placeholder #IdProtectionLink. It is replaced with the link
        // text, and that same text is then made clickable, so both must use the identical
        // textToAdd string.
        String bodyString = getPremiumCopy(1, 2, getString(R.string.black_market_overview));
        String textToAdd = getPremiumCopy(3, 3, "ID protection profile");
        SpannableStringBuilder spannableStringBuilder = StringExtensionsKt.addClickableText(
                Html.fromHtml(bodyString.replace("#IdProtectionLink", textToAdd)),
                textToAdd,
                ContextCompat.getColor(this, R.color.text_link_default),
                true,
                () -> showIdentityProtectionDialog());

        // The transparent highlight hides the tap highlight on the link, and LinkMovementMethod is
        // needed for the clickable span to receive touches.
        bodyView.setHighlightColor(android.graphics.Color.TRANSPARENT);
        bodyView.setText(spannableStringBuilder);
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayout bulletsLayout = (LinearLayout) blackmarketOverview.findViewById(R.id.blackMarketBulletsLayout);
        // The bullet lines come from client configuration under index 0, with the bundled resource
        // array passed alongside; a null result leaves the list empty.
        String[] bullets = ClientConfigurationManager.getInstance(this).getStringArray(0, getResources().getStringArray(R.array.black_market_overview));
        // Clears any children from the layout before the bullets are added, so the section holds
        // only these lines.
        bulletsLayout.removeAllViews();
        if (bullets != null) {
            for (String bullet : bullets) {
                TextView bullettv = UtilsKt.getBulletTextView(this, bullet, 14, R.color.text_primary, R.color.text_primary, R.font.body, 2);
                bulletsLayout.addView(bullettv);
            }
        }

        // The 24 dp padding is converted to pixels for the current screen density and applied to
        // top and bottom only; every overview section uses the same padding.
        int padding = UtilsKt.dpToPx(this, 24);
        blackmarketOverview.setPadding(0, padding, 0, padding);

        contentLinearLayout.addView(blackmarketOverview);
    }

    /**
     * Returns Unit because it is passed as a Kotlin function-typed click callback.
     */
    private Unit showIdentityProtectionDialog() {
        PremiumAlertsActivity activity = PremiumAlertsActivity.this;
        trackClickNavigation("ID Protection Profile");
        DialogUtils.showIdentityProtectionDialog(
                PremiumAlertsActivity.this,
                (dialog, which) -> activity.openPlatinumBrowser(dialog, which),
                UserExtensionsKt.isPlus(userSession.getCurrentUser()));
        return Unit.INSTANCE;
    }

    private void addCourtRecordOverview() {
        LinearLayout courtRecordOverview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_courtrecord_overview, null);

        TextView titleView = (TextView)courtRecordOverview.findViewById(R.id.courtRecordOverviewTitle);
        titleView.setText(getPremiumCopy(11, 1, getString(R.string.courtrecords_monitoring_title)));

        TextView bodyView = (TextView)courtRecordOverview.findViewById(R.id.courtRecordOverviewBody);
        bodyView.setText(Html.fromHtml(getPremiumCopy(11, 2, getString(R.string.courtrecords_monitoring_body))));

        int padding = UtilsKt.dpToPx(this, 24);
        courtRecordOverview.setPadding(0, padding, 0, padding);

        contentLinearLayout.addView(courtRecordOverview);
    }

    private void addSsnTraceOverview() {
        LinearLayout ssnTraceOverview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_ssntrace_overview, null);

        TextView titleView = (TextView)ssnTraceOverview.findViewById(R.id.ssnTraceOverviewTitle);
        titleView.setText(getPremiumCopy(8, 2, getString(R.string.ssn_monitoring_overview)));

        TextView bodyView = (TextView)ssnTraceOverview.findViewById(R.id.ssnTraceOverviewBody);
        bodyView.setText(Html.fromHtml(getPremiumCopy(8, 3, getString(R.string.ssn_trace_overview))));

        int padding = UtilsKt.dpToPx(this, 24);
        ssnTraceOverview.setPadding(0, padding, 0, padding);

        contentLinearLayout.addView(ssnTraceOverview);
    }

    private void addSexOffenderOverview() {
        LinearLayout sexOffenderOverview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_sexoffender_overview, null);

        TextView monitoringTitleView = (TextView)sexOffenderOverview.findViewById(R.id.sexOffenderMonitoringTitle);
        monitoringTitleView.setText(getPremiumCopy(10, 1, getString(R.string.sexoffender_monitoring_title)));

        TextView monitoringBodyView = (TextView)sexOffenderOverview.findViewById(R.id.sexOffenderMonitoringBody);
        monitoringBodyView.setText(Html.fromHtml(getPremiumCopy(10, 2, getString(R.string.sexoffender_monitoring_body))));

        TextView disclaimerTitleView = (TextView)sexOffenderOverview.findViewById(R.id.sexOffenderDisclaimerTitle);
        disclaimerTitleView.setText(getPremiumCopy(10, 3, getString(R.string.sexoffender_disclaimer_title)));

        TextView disclaimerBodyView = (TextView)sexOffenderOverview.findViewById(R.id.sexOffenderDisclaimerBody);
        disclaimerBodyView.setText(Html.fromHtml(getPremiumCopy(10, 4, getString(R.string.sexoffender_disclaimer_body))));

        int padding = UtilsKt.dpToPx(this, 24);
        sexOffenderOverview.setPadding(0, padding, 0, padding);

        contentLinearLayout.addView(sexOffenderOverview);
    }

    private void addChangeAddressOverview() {
        LinearLayout changeAddressOverview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_changeaddress_overview, null);

        TextView titleView = (TextView)changeAddressOverview.findViewById(R.id.changeAddressOverviewTitle);
        titleView.setText(getPremiumCopy(9, 1, getString(R.string.changeofaddress_overview_title)));

        TextView bodyView = (TextView)changeAddressOverview.findViewById(R.id.changeAddressOverviewBody);
        bodyView.setText(Html.fromHtml(getPremiumCopy(9, 2, getString(R.string.changeofaddress_overview_body))));

        int padding = UtilsKt.dpToPx(this, 24);
        changeAddressOverview.setPadding(0, padding, 0, padding);

        contentLinearLayout.addView(changeAddressOverview);
    }

    private void addPaydayLoansOverview() {
        LinearLayout paydayLoansOverview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_noncredit_overview, null);

        TextView titleView = (TextView)paydayLoansOverview.findViewById(R.id.nonCreditOverviewTitle);
        titleView.setText(getPremiumCopy(12, 1, getString(R.string.payday_report_title)));

        TextView bodyView = (TextView)paydayLoansOverview.findViewById(R.id.nonCreditOverviewBody);
        bodyView.setText(Html.fromHtml(getPremiumCopy(12, 2, getString(R.string.payday_report_body))));

        int padding = UtilsKt.dpToPx(this, 24);
        paydayLoansOverview.setPadding(0, padding, 0, padding);

        contentLinearLayout.addView(paydayLoansOverview);
    }

    /**
     * Dialog button callback; both arguments are ignored. The URL comes from configuration under
     * section 3, key 2, with the literal address passed alongside it.
     */
    private void openPlatinumBrowser(DialogInterface dialogInterface, int buttonPressed) {
        trackClickNavigation("Platinum Protection Web Browser");
        openWebBrowser(getPremiumCopy(3, 2, "https://www.protection.example/"));
    }

    @Override
    public void onAlertItemClicked(int pos, IDAlert alert, int alertType) {
        trackClickNavigation("Alert Details");
        // The server is told about a view only for alerts with no viewed date. The response is
        // ignored, and the detail screen opens without waiting for the call.
        if (alert.getViewedDate() == null) {
            HTTPRestClient.getInstance(this).idAlertViewed(alert.getId(), new CallBack.AlertViewedCallback() {
                @Override
                public void onResponse(AlertViewedResponse response, ServerError e) {
                }
            });
        }
        openIDAlertDetail(alert, true);
        // Asks the map module to mark the alert viewed locally as well.
        premiumMapAlertModuleView.markAlertViewed();
    }

    @Override
    public void onSeeMoreClicked(int alertType) {
    }
}
