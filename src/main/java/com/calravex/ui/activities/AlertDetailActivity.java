/*
 * Shows the details of one alert, either a credit monitoring alert (alertType 0) or an ID alert
 * (any other alertType). onCreate reads the alert type, the map flag and the serialized alert from
 * the launching intent or from the saved state, binds the views with ButterKnife, and fills the
 * screen through populateAlertDetails. For credit alerts that method shows or hides fixed rows.
 * For ID alerts it appends one record view per record to idAlertDetailLayout. When the map flag is
 * set, loadAlertMap geocodes addresses taken from the ID alert into the shared locations field,
 * and once the map is ready moveCameraToMarkers drops pins and frames them; the embedded map view
 * is handed the activity's lifecycle callbacks throughout.
 */
package com.calravex.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.CreditMonitoringAlert;
import com.calravex.sdk.model.CreditMonitoringAlertDetail;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.model.IDAlertChangeAddress;
import com.calravex.sdk.model.IDAlertCourtRecord;
import com.calravex.sdk.model.IDAlertCyberAgent;
import com.calravex.sdk.model.IDAlertNonCreditInfo;
import com.calravex.sdk.model.IDAlertSSNTrace;
import com.calravex.sdk.model.IDAlertSexOffender;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.views.CustomScrollMapView;
import com.calravex.ui.views.IDAlertChangeAddressLayout;
import com.calravex.ui.views.IDAlertCourtRecordLayout;
import com.calravex.ui.views.IDAlertCyberAgentLayout;
import com.calravex.ui.views.IDAlertNonCreditLayout;
import com.calravex.ui.views.IDAlertSSNTraceLayout;
import com.calravex.ui.views.IDAlertSexOffenderLayout;
import com.calravex.util.GeocoderManager;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.StringExtensionsKt;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class AlertDetailActivity extends BaseActivity {
    @BindView(R.id.alertScrollView)
    ScrollView alertScrollView;
    @BindView(R.id.creditAlertDetailLayout)
    LinearLayout creditAlertDetailLayout;
    @BindView(R.id.alertDateTextView)
    TextView alertDateTextView;
    @BindView(R.id.alertTextTextView)
    TextView alertTextTextView;
    @BindView(R.id.alertIssuerTextView)
    TextView alertIssuerTextView;
    @BindView(R.id.cmAlertDescriptionLayout)
    LinearLayout cmAlertDescriptionLayout;
    @BindView(R.id.cmAlertDescriptionTextView)
    TextView cmAlertDescriptionTextView;
    @BindView(R.id.cmAlertNextStepsLayout)
    LinearLayout cmAlertNextStepsLayout;
    @BindView(R.id.cmAlertNextStepsTextView)
    TextView cmAlertNextStepsTextView;
    @BindView(R.id.sourceLayout)
    LinearLayout sourceLayout;
    @BindView(R.id.sourceTextView)
    TextView sourceTextView;
    @BindView(R.id.typeLayout)
    LinearLayout typeLayout;
    @BindView(R.id.typeTextView)
    TextView typeTextView;
    @BindView(R.id.companyLayout)
    LinearLayout companyLayout;
    @BindView(R.id.companyTextView)
    TextView companyTextView;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.phoneTextView)
    TextView phoneTextView;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.addressTextView)
    TextView addressTextView;
    @BindView(R.id.totalCountLayout)
    LinearLayout totalCountLayout;
    @BindView(R.id.totalCountTextView)
    TextView totalCountTextView;
    @BindView(R.id.closingDateLayout)
    LinearLayout closingDateLayout;
    @BindView(R.id.closingDateTextView)
    TextView closingDateTextView;
    @BindView(R.id.creditLimitLayout)
    LinearLayout creditLimitLayout;
    @BindView(R.id.creditLimitTextView)
    TextView creditLimitTextView;
    @BindView(R.id.idAlertDetailLayout)
    LinearLayout idAlertDetailLayout;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.activityTextView)
    TextView activityTextView;
    @BindView(R.id.alertReportNumberTextView)
    TextView alertReportNumberTextView;
    @BindView(R.id.alertLayout)
    LinearLayout alertLayout;
    @BindView(R.id.mapLinearLayout)
    LinearLayout mapLinearLayout;
    @BindView(R.id.mapAlertLayout)
    CustomScrollMapView mapAlertLayout;
    /**
     * 0 selects the credit monitoring branch everywhere in this class; every other value selects
     * the ID alert branch and its idAlert field.
     */
    private int alertType;
    private CreditMonitoringAlert creditAlert;
    private IDAlert idAlert;
    /**
     * Boxed Boolean that is unboxed in getPageName, onCreate and onSaveInstanceState, so it must
     * hold a value before any of them reads it; onCreate always assigns it from the intent or the
     * saved bundle with false as default.
     */
    private Boolean showMap;
    private GoogleMap googleMap;
    /**
     * Raw list written by the geocoder callback and read by moveCameraToMarkers; each element is
     * cast to double[] with index 0 as latitude and index 1 as longitude.
     */
    private List locations;
    /**
     * These three keys are shared by the launching intent extras and the saved-state bundle, so
     * onCreate can read either source the same way.
     */
    private static final String PARAM_TYPE = "param_type";
    private static final String PARAM_ALERT = "param_alert";
    private static final String PARAM_SHOW_MAP = "param_showmap";

    /**
     * Builds the page name from alertType, showMap and the ID alert category, so it depends on
     * state that onCreate sets first.
     */
    @Override
    public String getPageName() {
        if (alertType == 0) {
            return "Notifications Details - Credit Monitoring";
        } else {
            // ID alerts shown without a map all get one generic name; per-category names are
            // returned only when the map is shown.
            if (!showMap) {
                return "Notifications Details - ID Protection";
            } else {
                // The ALERT and REPORT variants of each category share one name; any other
                // category, such as IDENTITY_TRACE_ALERT, falls through to the generic "ID Alert"
                // name.
                switch (idAlert.getAlertCategory()) {
                    case "COURT_RECORDS_ALERT":
                    case "COURT_RECORDS_REPORT":
                        return "Alert Details - Court Records Alert";
                    case "SSN_TRACE_ALERT":
                    case "SSN_TRACE_REPORT":
                        return "Alert Details - SSN Trace Alert";
                    case "CHANGE_OF_ADDRESS_ALERT":
                    case "CHANGE_OF_ADDRESS_REPORT":
                        return "Alert Details - Change of Address Alert";
                    case "SEX_OFFENDER_ALERT":
                    case "SEX_OFFENDER_REPORT":
                        return "Alert Details - Sex Offender Alert";
                    case "CYBER_AGENT_ALERT":
                    case "CYBER_AGENT_REPORT":
                        return "Alert Details - Black Market Website Alert";
                    case "NON_CREDIT_REPORT":
                    case "NON_CREDIT_ALERT":
                        return "Alert Details - Payday Loans Alert";
                    default:
                        return "Alert Details - ID Alert";
                }
            }
        }
    }

    @Override
    protected boolean isContainerActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_detail);
        ButterKnife.bind(this);

        // A fresh launch reads the intent; a recreated activity reads the bundle written by
        // onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // A missing type extra defaults to 0, which makes the screen treat the extra as a
                // credit monitoring alert.
                alertType = getIntent().getIntExtra(PARAM_TYPE, 0);
                showMap = getIntent().getBooleanExtra(PARAM_SHOW_MAP, false);

                if (alertType == 0) {
                    // The same PARAM_ALERT key carries either alert class, so the caller must pair
                    // the type extra with the matching object or this cast fails.
                    creditAlert = (CreditMonitoringAlert) getIntent().getSerializableExtra(PARAM_ALERT);
                } else {
                    idAlert = (IDAlert) getIntent().getSerializableExtra(PARAM_ALERT);
                }
            }
        } else {
            alertType = savedInstanceState.getInt(PARAM_TYPE, 0);
            showMap = savedInstanceState.getBoolean(PARAM_SHOW_MAP, false);

            if (alertType == 0) {
                creditAlert = (CreditMonitoringAlert) savedInstanceState.getSerializable(PARAM_ALERT);
            } else {
                idAlert = (IDAlert) savedInstanceState.getSerializable(PARAM_ALERT);
            }
        }

        //Initialize the Map
        mapAlertLayout.onCreate(Bundle.EMPTY);

        //Load the page content
        setupToolbar();
        // Runs after ButterKnife.bind and after the alert fields are restored, because it writes
        // into the bound views and reads creditAlert or idAlert.
        populateAlertDetails();

        // loadAlertMap reads idAlert, so the map flag is only meaningful alongside an ID alert;
        // without the flag the map container is never made visible here.
        if (showMap) {
            loadAlertMap();
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from the map view's own teardown is logged and swallowed so that
        // super.onDestroy still runs.
        try {
            if (mapAlertLayout != null) {
                mapAlertLayout.onDestroy();
            }
        } catch (Exception e) {
            Log.d("Maps", "Error while attempting MapView.onDestroy(), ignoring exception");
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapAlertLayout != null) {
            mapAlertLayout.onLowMemory();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in setupToolbar, behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause, mirroring onResume where it resumes
        // after super.
        if (mapAlertLayout != null) {
            mapAlertLayout.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapAlertLayout != null) {
            mapAlertLayout.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the alert matching alertType is stored, under the same key onCreate reads back, so
        // type and object stay paired across recreation.
        if (alertType == 0) {
            outState.putSerializable(PARAM_ALERT, creditAlert);
        } else {
            outState.putSerializable(PARAM_ALERT, idAlert);
        }

        outState.putInt(PARAM_TYPE, alertType);
        outState.putBoolean(PARAM_SHOW_MAP, showMap);
    }

    private void setupToolbar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        setTitle(getString(R.string.notification_details));
        // setSupportActionBar on the line above installs the toolbar, which is what gives
        // getSupportActionBar a value to configure here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * A fresh params object is made per call because each added child view needs its own; full
     * width, content height and an 8dp bottom margin space out stacked record views.
     */
    private LinearLayout.LayoutParams createLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, UtilsKt.dpToPx(AlertDetailActivity.this, 8));
        return layoutParams;
    }

    /**
     * Returns Unit so it can serve as the Kotlin function callback that addClickableText invokes
     * when the paid tradeline link is tapped.
     */
    private Unit openBestCards() {
        List bestCards = HTTPRestClient.getInstance(getApplicationContext()).getBestCards();
        Intent intent = new Intent(AlertDetailActivity.this, BestCardsActivity.class);
        intent.putExtra("param_bestcards_type", 0);
        // A null best-cards list becomes an empty ArrayList; otherwise the cards are copied into
        // an ArrayList, which is Serializable and so fits the putExtra overload.
        intent.putExtra("param_cards", bestCards == null ? new ArrayList() : new ArrayList(bestCards));
        startActivity(intent);
        return Unit.INSTANCE;
    }

    private void populateAlertDetails() {

        if (alertType == 0) {
            creditAlertDetailLayout.setVisibility(View.VISIBLE);
            // Formats dates as abbreviated month, two-digit day and four-digit year using US month
            // names regardless of device locale; the same formatter is reused for the closing
            // date.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            alertDateTextView.setText(sdf.format(creditAlert.getCreateDate()));
            alertTextTextView.setText(creditAlert.getCategory());
            alertIssuerTextView.setText(creditAlert.getFormattedBureau());

            // Without a bureau both the issuer text and the whole source row are hidden.
            if (creditAlert.getFormattedBureau() != null) {
                alertIssuerTextView.setText(creditAlert.getFormattedBureau());
                sourceTextView.setText(creditAlert.getFormattedBureau());
            } else {
                alertIssuerTextView.setVisibility(View.GONE);
                sourceLayout.setVisibility(View.GONE);
            }

            // A null or empty category hides the type row; both conditions are checked because
            // either leaves nothing to show.
            if (creditAlert.getCategory() != null && !creditAlert.getCategory().equals("")) {
                typeTextView.setText(creditAlert.getCategory());
            } else {
                typeLayout.setVisibility(View.GONE);
            }

            CreditMonitoringAlertDetail creditAlertDetail = creditAlert.getAlertDetailsObject();

            // When the detail object is missing, only the company, phone and address rows are
            // hidden below; the score, closing date and credit limit rows keep their layout
            // visibility.
            if (creditAlertDetail != null) {
                //Company
                if (creditAlertDetail.getEntityName() != null && !creditAlertDetail.getEntityName().equals("")) {
                    companyTextView.setText(creditAlertDetail.getEntityName());
                } else {
                    companyLayout.setVisibility(View.GONE);
                }

                //Phone
                if (creditAlertDetail.getPhone() != null && !creditAlertDetail.getPhone().equals("")) {
                    phoneTextView.setText(creditAlertDetail.getPhone());
                } else {
                    phoneLayout.setVisibility(View.GONE);
                }

                //Address
                Address address = creditAlertDetail.getAddress();

                // The address is shown only when a non-empty street exists; the other parts become
                // empty strings when null. Example: street "12 Main St", no unit, city
                // "Springfield", state "IL", zip "62701" gives "12 MAIN ST \nSPRINGFIELD, IL
                // 62701\n" after upper-casing.
                if (address != null && address.getStreet() != null && !address.getStreet().equals("")) {
                    String formattedAddress = UtilsKt.emptyIfNull(address.getStreet()) + " " + UtilsKt.emptyIfNull(address.getUnit()) + "\n";
                    formattedAddress += UtilsKt.emptyIfNull(address.getCity()) + ", " + UtilsKt.emptyIfNull(address.getState()) + " " + UtilsKt.emptyIfNull(address.getZip()) + "\n";

                    addressTextView.setText(formattedAddress.toUpperCase());
                } else {
                    addressLayout.setVisibility(View.GONE);
                }

                //Score
                if (creditAlert.getCategory() != null && creditAlert.getCategory().contains("Credit Score")) {
                    if (creditAlertDetail.getTotalCount() != null) {
                        totalCountTextView.setText(String.valueOf(creditAlertDetail.getTotalCount()));
                    } else if (creditAlertDetail.getTuAdditionalInformation() != null && (creditAlertDetail.getTuAdditionalInformation().getScore() != null && creditAlertDetail.getTuAdditionalInformation().getScore() > 0)) {
                        totalCountTextView.setText(String.valueOf(creditAlertDetail.getTuAdditionalInformation().getScore()));
                    } else {
                        totalCountLayout.setVisibility(View.GONE);
                    }
                } else {
                    totalCountLayout.setVisibility(View.GONE);
                }

                //Closing Date
                if (creditAlertDetail.getClosedDate() != null && "Closed Account".equals(creditAlert.getCategory())) {
                    closingDateTextView.setText(sdf.format(creditAlertDetail.getClosedDate()));
                } else {
                    closingDateLayout.setVisibility(View.GONE);
                }

                //Credit Limit
                if (creditAlertDetail.getCreditLimit() != null && !creditAlertDetail.getCreditLimit().isEmpty() && "Paid Tradeline".equals(creditAlert.getCategory())) {
                    creditLimitTextView.setText(UtilsKt.toThousandSeparators(Math.round(Double.parseDouble(creditAlertDetail.getCreditLimit()))));
                } else {
                    creditLimitLayout.setVisibility(View.GONE);
                }

                //Description
                if (CreditMonitoringAlert.getFullDescriptionCategories().contains(creditAlert.getCategory())) {
                    populateCreditMonitoringSteps();
                }
            } else {
                companyLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
            }
        } else {
            // The ID branch shows the alert's own date string and formatted category, hides the
            // issuer, and reveals the container that receives the per-record views.
            alertDateTextView.setText(idAlert.getDateString());
            alertTextTextView.setText(idAlert.getFormattedCategory());
            alertReportNumberTextView.setVisibility(View.VISIBLE);
            // The count is passed twice: once to choose the plural form (for example one report
            // versus three reports) and once as the format argument inserted into that form.
            alertReportNumberTextView.setText(getResources().getQuantityString(R.plurals.reports_amount, idAlert.getReportCount(), idAlert.getReportCount()));
            alertIssuerTextView.setVisibility(View.GONE);
            idAlertDetailLayout.setVisibility(View.VISIBLE);

            // Picks the record builder for the category; the ALERT and REPORT variants share a
            // builder, and a category matching no case adds no record views.
            switch (idAlert.getAlertCategory()) {
                case "CHANGE_OF_ADDRESS_ALERT":
                case "CHANGE_OF_ADDRESS_REPORT":
                    addChangeAddressRecords();
                    break;
                case "COURT_RECORDS_ALERT":
                case "COURT_RECORDS_REPORT":
                    addCourtRecords();
                    break;
                case "SEX_OFFENDER_ALERT":
                case "SEX_OFFENDER_REPORT":
                    addSexOffenderRecords();
                    break;
                case "CYBER_AGENT_ALERT":
                case "CYBER_AGENT_REPORT":
                    addCyberAgentRecords();
                    break;
                case "SSN_TRACE_ALERT":
                case "SSN_TRACE_REPORT":
                    addSsnTraceRecords();
                    break;
                case "NON_CREDIT_ALERT":
                case "NON_CREDIT_REPORT":
                    addNonCreditRecords();
                    break;
                case "IDENTITY_TRACE_ALERT":
                case "IDENTITY_TRACE_REPORT":
                    addEmptyRecords();
                    break;
            }
        }
    }

    /**
     * Appends one change-of-address view per record, in array order, after the container's
     * existing children; a missing alert or record array adds nothing.
     */
    private void addChangeAddressRecords() {
        IDAlertChangeAddress alert = idAlert.getIdAlertChangeAddress();
        if (alert != null && alert.getRecord() != null) {
            IDAlertChangeAddress.Record[] records = alert.getRecord();

            for (IDAlertChangeAddress.Record record : records) {
                IDAlertChangeAddressLayout layout = new IDAlertChangeAddressLayout(this);
                layout.setLayoutParams(createLayoutParams());
                layout.setInfo(record);
                idAlertDetailLayout.addView(layout);
            }
        }
    }

    /**
     * Same pattern for court records: each record gets its own view with fresh layout params, and
     * null data leaves the container with only its header rows.
     */
    private void addCourtRecords() {
        IDAlertCourtRecord alert = idAlert.getIdAlertCourtRecord();
        if (alert != null && alert.getRecord() != null) {
            IDAlertCourtRecord.Record[] records = alert.getRecord();

            for (IDAlertCourtRecord.Record record : records) {
                IDAlertCourtRecordLayout layout = new IDAlertCourtRecordLayout(this);
                layout.setLayoutParams(createLayoutParams());
                layout.setInfo(record);
                idAlertDetailLayout.addView(layout);
            }
        }
    }

    /**
     * Cyber agent records come from a nested Report.Record array but are rendered one view per
     * record in the same way.
     */
    private void addCyberAgentRecords() {
        IDAlertCyberAgent alert = idAlert.getIdAlertCyberAgent();

        if (alert != null && alert.getRecord() != null) {
            IDAlertCyberAgent.Report.Record[] records = alert.getRecord();

            for (IDAlertCyberAgent.Report.Record record : records) {
                IDAlertCyberAgentLayout layout = new IDAlertCyberAgentLayout(this);
                layout.setLayoutParams(createLayoutParams());
                layout.setInfo(record);
                idAlertDetailLayout.addView(layout);
            }
        }
    }

    /**
     * Identity trace alerts add no record views, so their screen shows only the common date,
     * category and report-count rows.
     */
    private void addEmptyRecords() {
    }

    /**
     * Unlike the other builders this takes a single info object rather than an array, so at most
     * one view is added.
     */
    private void addNonCreditRecords() {
        IDAlertNonCreditInfo record = idAlert.getIdAlertNonCreditInfo();

        if (record != null) {
            IDAlertNonCreditLayout layout = new IDAlertNonCreditLayout(this);
            layout.setLayoutParams(createLayoutParams());
            layout.setInfo(record);
            idAlertDetailLayout.addView(layout);
        }

    }

    /**
     * SSN trace entries come from getSsnTrace rather than getRecord, each Transaction.Data entry
     * getting its own view.
     */
    private void addSsnTraceRecords() {
        IDAlertSSNTrace alert = idAlert.getIdAlertSSNTrace();
        if (alert != null && alert.getSsnTrace() != null) {
            IDAlertSSNTrace.Transaction.Data[] records = alert.getSsnTrace();

            for (IDAlertSSNTrace.Transaction.Data record : records) {
                IDAlertSSNTraceLayout layout = new IDAlertSSNTraceLayout(this);
                layout.setLayoutParams(createLayoutParams());
                layout.setInfo(record);
                idAlertDetailLayout.addView(layout);
            }
        }
    }

    /**
     * Sex offender records are appended one view per record; a null alert or array adds nothing.
     */
    private void addSexOffenderRecords() {
        IDAlertSexOffender alert = idAlert.getIdAlertSexOffender();
        if (alert != null && alert.getRecord() != null) {
            IDAlertSexOffender.Report.Record[] records = alert.getRecord();

            for (IDAlertSexOffender.Report.Record record : records) {
                IDAlertSexOffenderLayout layout = new IDAlertSexOffenderLayout(this);
                layout.setLayoutParams(createLayoutParams());
                layout.setInfo(record);
                idAlertDetailLayout.addView(layout);
            }
        }
    }

    /**
     * Each supported category fills its description and its next steps from a pair of
     * getPremiumCopy(0, ...) calls (credit monitoring alerts copy), each given a string resource.
     */
    private void populateCreditMonitoringSteps() {
        String description = null;
        String nextSteps = null;
        // Only these six category names assign the two strings; any other category leaves
        // description and nextSteps null.
        switch (creditAlert.getCategory()) {
            case "Paid Tradeline":
                description = getPremiumCopy(0, 0, getString(R.string.paidtradeline_description));
                nextSteps = getPremiumCopy(0, 1, getString(R.string.paidtradeline_nextsteps));
                break;
            case "Closed Account":
                description = getPremiumCopy(0, 3, getString(R.string.closedaccount_description));
                nextSteps = getPremiumCopy(0, 4, getString(R.string.closedaccount_nextsteps));
                break;
            case "New Address":
                description = getPremiumCopy(0, 11, getString(R.string.newaddress_description));
                nextSteps = getPremiumCopy(0, 12, getString(R.string.newaddress_nextsteps));
                break;
            case "Improved Account":
                description = getPremiumCopy(0, 5, getString(R.string.improvedaccount_description));
                nextSteps = getPremiumCopy(0, 6, getString(R.string.improvedaccount_nextsteps));
                break;
            case "Credit Score Increase":
                description = getPremiumCopy(0, 7, getString(R.string.scoreincrease_description));
                nextSteps = getPremiumCopy(0, 8, getString(R.string.scoreincrease_nextsteps));
                break;
            case "Credit Score Decrease":
                description = getPremiumCopy(0, 9, getString(R.string.scoredecrease_description));
                nextSteps = getPremiumCopy(0, 10, getString(R.string.scoredecrease_nextsteps));
                break;
        }

        // Html.fromHtml renders markup in the copy as styled text rather than showing tags
        // literally.
        cmAlertDescriptionTextView.setText(Html.fromHtml(description));

        // For paid tradelines the next-steps copy holds the placeholder "#paidTradeLineLink",
        // which is swapped for the link copy before rendering.
        if (creditAlert.getCategory().equals("Paid Tradeline")) {
            String toBeReplaced = getPremiumCopy(0, 2, getString(R.string.paidtradeline_link));
            String replacedText = nextSteps.replace("#paidTradeLineLink", toBeReplaced);
            Spanned spanText = Html.fromHtml(replacedText);
            SpannableStringBuilder ssb = new SpannableStringBuilder(spanText);

            // The clickable span is added only when the raw link copy appears in the rendered
            // plain text; if that copy contained markup its rendered form would differ, indexOf
            // would return -1 and the text stays unlinked.
            if (ssb.toString().indexOf(toBeReplaced) != -1) {
                // The builder is replaced by one from addClickableText, which gets the rendered
                // text, the link copy to mark, the default link colour and openBestCards as the
                // tap callback.
                ssb = StringExtensionsKt.addClickableText(Html.fromHtml(replacedText), toBeReplaced, ContextCompat.getColor(this, R.color.text_link_default), true, () -> openBestCards());
            }

            // A transparent highlight keeps a tap on the link from painting the default selection
            // background.
            cmAlertNextStepsTextView.setHighlightColor(Color.TRANSPARENT);
            cmAlertNextStepsTextView.setText(ssb);
            // LinkMovementMethod is what routes taps to the clickable spans; without it the link
            // text would not respond.
            cmAlertNextStepsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            cmAlertNextStepsTextView.setText(Html.fromHtml(nextSteps));
        }

        // Both sections are revealed only after their text is set, so they never appear empty.
        cmAlertDescriptionLayout.setVisibility(View.VISIBLE);
        cmAlertNextStepsLayout.setVisibility(View.VISIBLE);
    }

    private void loadAlertMap() {
        // The map container is shown immediately and hidden again below if the alert yields no
        // addresses.
        mapLinearLayout.setVisibility(View.VISIBLE);
        int type = 0;

        // Maps the category to the numeric type passed to getAddressFromIDAlert; several
        // categories share 0, and any unmatched category keeps the initial 0.
        switch (idAlert.getAlertCategory()) {
            case "COURT_RECORDS_ALERT":
            case "COURT_RECORDS_REPORT":
                type = 0;
                break;
            case "SEX_OFFENDER_ALERT":
            case "SEX_OFFENDER_REPORT":
                type = 5;
                break;
            case "CHANGE_OF_ADDRESS_ALERT":
            case "CHANGE_OF_ADDRESS_REPORT":
                type = 4;
                break;
            case "NON_CREDIT_ALERT":
            case "NON_CREDIT_REPORT":
                type = 0;
                break;
            case "IDENTITY_TRACE_ALERT":
            case "IDENTITY_TRACE_REPORT":
                type = 0;
                break;
            case "CYBER_AGENT_ALERT":
            case "CYBER_AGENT_REPORT":
                type = 0;
                break;
            case "SSN_TRACE_ALERT":
            case "SSN_TRACE_REPORT":
                type = 3;
                break;
        }

        List<String> addresses = UtilsKt.getAddressFromIDAlert(idAlert, type);

        if (addresses != null && addresses.size() > 0) {
            // Geocoding finishes asynchronously, and the callback stores the coordinate list in
            // locations before the map is requested, so moveCameraToMarkers sees it.
            GeocoderManager.getLocationFromAddressList(AlertDetailActivity.this, addresses, new CallBack.GeocoderLocationsOnlyCallback() {
                @Override
                public void onResponse(ArrayList list) {
                    locations = list;

                    // The map request is posted to the map view's queue, and moveCameraToMarkers
                    // runs only in onMapReady, when both googleMap and locations are set.
                    mapAlertLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mapAlertLayout.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap map) {
                                    googleMap = map;
                                    // Disables the map toolbar that would otherwise appear when a
                                    // marker is tapped.
                                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                                    moveCameraToMarkers();
                                }
                            });
                        }
                    });
                }
            });
        } else {
            mapLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one pin per geocoded pair and moves the camera to show them; it relies on googleMap
     * being assigned in onMapReady before this call.
     */
    private void moveCameraToMarkers() {
        if (locations != null) {
            CameraUpdate cameraUpdate = null;
            List<Marker> m = new ArrayList<>();
            LatLng location = null;
            BitmapDescriptor pinImage;

            for (int i = 0; i < locations.size(); i++) {
                location = new LatLng(((double[]) locations.get(i))[0], ((double[]) locations.get(i))[1]);
                pinImage = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_bluewhitecenter);
                m.add(googleMap.addMarker(new MarkerOptions().position(location).icon(pinImage)));
            }

            // With no locations no markers exist, and the camera stays where the map put it.
            if (m.size() > 0) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (Marker marker : m) {
                    builder.include(marker.getPosition());
                }
                final LatLngBounds bounds = builder.build();
                int padding = UtilsKt.dpToPx(AlertDetailActivity.this, 48);

                // A single point has no extent to fit, so it is centred at zoom 15; two or more
                // pins use their bounds with 48dp padding so edge pins are not clipped.
                if (m.size() == 1) {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(m.get(0).getPosition(), 15);
                } else {
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                }

                final CameraUpdate finalCameraUpdate = cameraUpdate;
                // The camera move is posted to the map view's queue because newLatLngBounds
                // without an explicit size needs the map view to have been laid out.
                mapAlertLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        googleMap.moveCamera(finalCameraUpdate);
                    }
                });
            }
        }
    }
}
