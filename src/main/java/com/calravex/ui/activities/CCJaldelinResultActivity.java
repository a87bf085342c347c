/*
 * Shows the result of a pre-approval request. The response comes from an intent extra on first
 * launch, or from the saved bundle after recreation. Its status chooses success or failure copy
 * for three header lines and decides which offers the RecyclerView lists. The activity is also the
 * adapter's callback: it routes taps on ratings, badges, disclaimers, rates and fees, and apply
 * buttons to the base class handlers. As the TrackSeenOfferScreen it supplies the view list and
 * the page name for seen-offer tracking. jaldelinSuccess is shared state that drives the header
 * copy, the offer list and the page name.
 */
package com.calravex.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexActivity;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.API.PreApprovalCCResponse;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.JaldelinCreditCard;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.adapters.CCJaldelinResultsAdapter;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.util.CCJaldelinResultsAdapterCallback;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.SeenOfferModel;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * This activity holds the logic for showing the jaldelin credit card flow screens
 */
public class CCJaldelinResultActivity extends CalraVexActivity implements CCJaldelinResultsAdapterCallback, TrackSeenOfferScreen {
    
    @Inject ExperimentsManager jaldelinInfo;
    
    /**
     * The same key is used for the launching intent extra and for the saved-instance bundle, so
     * both restore paths read the response under one name.
     */
    public static String jaldelinInfoParam = "param_prequalinfo";
    
    /********** UI ELEMENTS *************/
    
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.usernameTextView) TextView usernameTextView;
    @BindView(R.id.jaldelinSecondLineTextView) TextView jaldelinSecondLineTextView;
    @BindView(R.id.jaldelinThirdLineTextView) TextView jaldelinThirdLineTextView;
    @BindView(R.id.advertiserDisclosureView) AdvertiserDisclosureView advertiserDisclosureView;
    
    /************** VIEWS DATA **********/
    
    private Boolean jaldelinSuccess = false;
    /**
     * Everything on screen is built from this response. It must be set before populateResultViews
     * and setupOffersList run, because both call methods on it directly.
     */
    private PreApprovalCCResponse preApprovalResponse;
    private CCJaldelinResultsAdapter offersAdapter;
    /**
     * Only one of jaldelinOffers and sameIssuerOffers is assigned on a given screen, chosen by
     * jaldelinSuccess, and that one is the list handed to the adapter.
     */
    private List jaldelinOffers;
    private List otherIssuerOffers;
    private List sameIssuerOffers;
    /**
     * Backing list for getViewList and setViewList, which the seen-offer tracking helpers use
     * through the TrackSeenOfferScreen interface.
     */
    private ArrayList viewList = new ArrayList<>();

    /**
     * Kept in a field so that one listener instance is built and then added to the RecyclerView.
     */
    private ViewTreeObserver.OnScrollChangedListener seenOfferScrollListener;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // base class creates itself.
        getActivityComponent().injectCC(this);
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_ccprequal_result);
        // Must follow setContentView, because the bound views are looked up in the layout inflated
        // there.
        ButterKnife.bind(this);
        
        // Restoring the state of the app (data after a rotation)
        if (savedInstanceState == null) {
            // On a fresh launch the response is read from the intent. If there is no intent, the
            // field stays null.
            if (getIntent() != null)
                preApprovalResponse = (PreApprovalCCResponse) getIntent().getSerializableExtra(jaldelinInfoParam);
        }
        else {
            // After recreation, the copy stored in onSaveInstanceState is used instead of the
            // intent extra.
            preApprovalResponse = (PreApprovalCCResponse) savedInstanceState.getSerializable(jaldelinInfoParam);
        }

        if (seenOfferScrollListener == null) {
            // The listener is built from the RecyclerView and from this activity acting as the
            // TrackSeenOfferScreen.
            seenOfferScrollListener = TrackingExtensionsKt.getOnSeenOfferScrollChangedListener(recyclerView, this);
        }

        TrackingExtensionsKt.addOnSeenOfferScrollChangedListener(recyclerView, seenOfferScrollListener);
        
        // Order matters: populateResultViews sets jaldelinSuccess, and setupOffersList reads it to
        // choose which offers and adapter to show.
        setupToolbar();
        populateResultViews();
        setupOffersList();

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        setTitle(getString(R.string.capitalone_jaldelin_title));
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // above; the Up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void populateResultViews() {

        // Only a case-insensitive "SUCCESS" counts as success; a null status or any other value
        // leaves jaldelinSuccess false and shows the failure copy.
        if (preApprovalResponse.getPreApprovalStatus() != null)
            jaldelinSuccess =  preApprovalResponse.getPreApprovalStatus().equalsIgnoreCase("SUCCESS");

        // With no current user, the first line keeps the layout's text, while the second and third
        // lines are still set.
        User user = HTTPRestClient.getInstance(this).getCurrentUser();
        if (jaldelinSuccess) {
            if (user != null)
                usernameTextView.setText(getString(R.string.jaldelin_success_firstline, user.firstName));
            jaldelinSecondLineTextView.setText(getString(R.string.jaldelin_success_secondline));
            jaldelinThirdLineTextView.setText(getString(R.string.jaldelin_success_thirdline));
        }
        else {
            if (user != null)
                usernameTextView.setText(getString(R.string.jaldelin_fail_firsttline, user.firstName));
            jaldelinSecondLineTextView.setText(getString(R.string.jaldelin_fail_secondline));
            jaldelinThirdLineTextView.setText(getString(R.string.jaldelin_fail_thirdline));
        }

        //Setup Click listener for Advertiser Disclosure
        advertiserDisclosureView.setClickCallback(this::showAdvertiserDisclosure);
    }

    /**
     * Method-reference target for the disclosure view's click callback; it forwards to the base
     * class handler.
     */
    private void showAdvertiserDisclosure() {
        handleClickAdvertiserDisclosure();
    }

    private void setupOffersList() {
        
        otherIssuerOffers = preApprovalResponse.getOtherOffersOtherIssuer();
        
        if (jaldelinSuccess) {
            // Success shows the jaldelin-format offers through the adapter constructor that takes
            // the extra true flag.
            jaldelinOffers = preApprovalResponse.getOffersJaldelinFormat();
            offersAdapter = new CCJaldelinResultsAdapter(this, null, jaldelinOffers, true, this, this);
        }
        else {
            // On failure the adapter gets offers from the same issuer, built with the constructor
            // that has no extra flag.
            sameIssuerOffers = preApprovalResponse.getOtherOffersSameIssuer();
            offersAdapter = new CCJaldelinResultsAdapter(this, null, sameIssuerOffers, this, this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(offersAdapter);
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like the back button here, returning to whatever screen launched this
                // one.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // The response must be Serializable for both this call and the intent extra read in
        // onCreate.
        outState.putSerializable(jaldelinInfoParam, preApprovalResponse);
    }

    @Override
    protected boolean isContainerActivity() {
        return false;
    }

    @Override
    public String getPageName() {
        // The page name follows jaldelinSuccess, so it is only meaningful after
        // populateResultViews; tracking and apply calls send it.
        return jaldelinSuccess ? "Pre Qual Offers" : "No Pre Qual Offers";
    }

    /*************** ACTIONS HANDLERS ********************/

    /**
     * Navigating to Rating Reviews screen
     */
    @Override
    public void onRatingViewTapped(CreditCard card, String cardIssuerName) {
        // A rating tap ends in the same handler as onCardSelection, but first records a "Reviews"
        // navigation click.
        trackClickNavigation("Reviews");
        // Passes the card's own offer position, with null for the remaining arguments.
        handleCardSelection(card, null, card.getOfferPosition(), null, null);
    }

    @Override
    public void onApprovalOddsTapped(CreditCard creditCard) {
        handleClickApprovalOdds(creditCard);
    }

    @Override
    public void onPreApprovedBadgeTapped(CreditCard creditCard) {
        handleClickPreApprovedBadge(creditCard);
    }

    @Override
    public void onCardSelection(CreditCard creditCard, String ccIssuerName) {
        handleCardSelection(creditCard, null, creditCard.getOfferPosition(), null, null);
    }

    /**
     * Shows transUnion disclaimer
     */
    @Override
    public void onTransunionDisclaimerTapped(int typeScreen) {
        handleClickTransunionDisclaimer(typeScreen);
    }

    @Override
    public void onTooltipTapped(int typeScreen) {
        handleClickTooltipView(typeScreen);
    }

    @Override
    public void onSeeMoreTapped(String title, String description) {
        
    }

    /**
     * Opens the See Rates & Fees URL
     *
     * @param creditCard card to get rates&fees
     */
    @Override
    public void onClickSeeRatesFees(CreditCard creditCard) {
        // Opens the URL returned by the card's getTcUrl.
        openRatesFeesURL(creditCard.getTcUrl());
    }

    @Override
    public void onClickJaldelin(CreditCard creditCard, String ccIssuerName) {
        
    }

    @Override
    public void onClickApply(CreditCard creditCard, String cardIssuerName, int typeScreen, String selection) {
        // The adapter's issuer name, screen type and selection are not passed on. Only the card,
        // its offer position and the two scroll flags for JALDELIN_RESULTS are sent.
        handleClickApply(creditCard, null, creditCard.getOfferPosition(), UtilsKt.getScrollDownFlag(Screen.JALDELIN_RESULTS), UtilsKt.getScrollDownBottomFlag(Screen.JALDELIN_RESULTS));
    }

    @Override
    public void onClickJaldelinApply(JaldelinCreditCard jaldelinCreditCard) {
        // Unlike onClickApply, this goes straight to callClickApplyWS and includes the page name,
        // so an apply from the success list is tagged "Pre Qual Offers".
        callClickApplyWS(jaldelinCreditCard, getPageName(), null, jaldelinCreditCard.getOfferPosition(), 1, null, null, UtilsKt.getScrollDownFlag(Screen.JALDELIN_RESULTS), UtilsKt.getScrollDownBottomFlag(Screen.JALDELIN_RESULTS));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Add scroll tracking listener
        ExtensionsKt.addScrollTrackingListener(recyclerView, Screen.JALDELIN_RESULTS);
    }

    @Override
    protected void onPause() {
        super.onPause();

       // Resets the seen-offer state held by the tracking helpers each time this screen pauses.
       TrackingExtensionsKt.cleanSeenOfferFlag(this);
    }

    @Override
    public ArrayList getViewList() {
        return viewList;
    }

    @Override
    public void setViewList(ArrayList pList) {
        // Replaces the reference instead of copying the items, so the caller's list becomes the
        // one getViewList returns.
        viewList = pList;
    }

    @Override
    public boolean trackSeenOffer(SeenOfferModel seenOfferModel) {

        // Returning false tells the caller that nothing was tracked for this event.
        if (isActivityNotUsable()) {
            return false;
        }

        // Because the page name comes from jaldelinSuccess, seen offers on the failure screen are
        // reported as "No Pre Qual Offers".
        TrackingExtensionsKt.performTrackingSeenOffer(getPageName(), seenOfferModel);

        return true;
    }
}
