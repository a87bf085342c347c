/*
 * Shows one recommended credit card with a matching tip headline and hides the click-apply block
 * when there is no card or a remote flag is off. newInstance packs the type, grade and page data
 * into arguments, and onCreateView reads them back from the arguments or from saved state. On each
 * onStart, loadRecommendedCard picks a card from one of two HTTPRestClient lists according to
 * paramType. updateModuleVisibility then sets which views are visible, and bindRecommendationTips
 * fills the title and text from the configuration tips for that type and grade. The fields card,
 * paramType and grade carry this state between the three methods, and disclosure clicks and
 * see-more taps are passed on to the host activity.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.ConfigurationTips;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.CreditDebtTip;
import com.calravex.sdk.model.CreditFactorTip;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.util.RemoteConfigManager;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;

import app.injection.ScreenInjector;
import app.injection.AppComponent2;

import java.util.List;

import javax.inject.Inject;

import di.instance.CapitalOneCardMatcher;

public class MyCreditDebtClickApplyFragment extends CreditCardsOffersFragment implements AdvertiserDisclosureView.ClickCallback {

    /**
     * Bundle keys shared by newInstance, onCreateView and onSaveInstanceState, so a value written
     * under one key is read back under the same key.
     */
    private final static String PARAM_TYPE = "param_type";
    private final static String PARAM_GRADE = "param_grade";
    private final static String PARAM_PAGE_POSITION = "param_pageposition";
    private final static String PARAM_PAGE_NAME = "param_pagename";
    private final static String PARAM_MODULE_HEADING = "param_moduleheading";
    private final static String PARAM_MODULE_DETAIL = "param_moduledetail";
    private String moduleHeading;
    private String moduleDetail;

    /**
     * Filled by the injector in onAttach, so it is ready before onStart calls loadRecommendedCard.
     */
    @Inject
    CapitalOneCardMatcher limitChecker;


    /**
     * These view fields are assigned by the binding class when ButterKnife.bind runs in
     * onCreateView, and set to null again by its unbind.
     */
    @BindView(R.id.reccomendationTitle)
    public TextView reccomendationTitle;
    @BindView(R.id.recommendationTextView)
    public TextView recommendationTextView;
    @BindView(R.id.advertiserDisclosureView)
    public AdvertiserDisclosureView advertiserDisclosureView;
    @BindView(R.id.seeMoreTextView)
    public TextView seeMoreCardsTextView;
    @BindView(R.id.clickApplyCardLayout)
    public LinearLayout clickApplyCardLayout;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.clickApplyModuleView)
    public LinearLayout clickApplyModuleView;
    @BindView(R.id.texstsLayout)
    public LinearLayout texstsLayout;

    /**
     * Passed to analytics when the see-more link is tapped.
     */
    private String pagePosition;
    private int paramType;
    private String grade;
    private String pageName;
    /**
     * Card shown by the module, kept as a field so that updateModuleVisibility and
     * bindRecommendationTips read the card chosen by loadRecommendedCard.
     */
    private CreditCard card;

    private TrackSeenOfferScreen trackSeenOfferScreen;

    /**
     * Runs on every onStart and does nothing while no host activity is available.
     */
    private void loadRecommendedCard() {

        if (getCalraVexActivity() != null
                ) {
            clickApplyCardLayout.setVisibility(View.VISIBLE);
            List<CreditCard> cards;


            // Types 2 and 4 use the balance transfer list and every other type uses the best cards
            // list. The disclosure, texts and module are hidden first, so they reappear only if
            // updateModuleVisibility shows them, and it also hides the loading indicator shown
            // here.
            if (paramType == 2 || paramType == 4) {
                getCalraVexActivity().showLoading();
                advertiserDisclosureView.setVisibility(View.GONE);
                texstsLayout.setVisibility(View.GONE);
                clickApplyModuleView.setVisibility(View.GONE);
                recommendationTextView.setText(getString(R.string.reccomendation_full_mydebt));

                // When this check fails, no list is fetched and card keeps the value it had
                // before.
                if(UtilsKt.canAddChildFragment(getCalraVexActivity(), this)){
                    cards = HTTPRestClient.getInstance(getCalraVexActivity())
                            .getBalanceTransferCards();
                    // Takes the head of the list: for three cards the first is used, and for an
                    // empty or null list card becomes null.
                    card = cards != null && cards.size() > 0 ? cards.get(0) : null;

                }
            } else {

                divider.setVisibility(View.VISIBLE);
                recommendationTextView.setText(getString(R.string.reccomendation_full_mycredit));

                HTTPRestClient client = HTTPRestClient.getInstance(getCalraVexActivity().getApplicationContext());

                cards = client.getBestCards();
                card = cards != null && cards.size() > 0 ? cards.get(0) : null;
            }
            // Called after both branches, so the visibility and tip text always follow the card
            // that was just picked.
            updateModuleVisibility();

            if (card != null) {

                // When limitChecker matches the chosen card, the card is flagged so that its
                // credit limit stays hidden.
                if(limitChecker.isCapitalOneCard(card)) {
                    card.setHideCreditLimit(true);
                }
            }
        }
    }

    /**
     * Picks the tip list that matches paramType, selects the entry for grade, and localizes its
     * headline with the current card, which may be null.
     */
    private void bindRecommendationTips() {
        ClientConfigurationManager configManager = ClientConfigurationManager.getInstance(getContext());
        String tip = null;
        String title = null;
        List<CreditFactorTip> tempList;
        CreditFactorTip factor;
        List<CreditDebtTip> tempDebtList;
        CreditDebtTip creditDebt;

        CreditCard card = this.card;
        // When the configuration has no tips, both text views are left as they were.
        if (configManager.getConfiguration().getTips() != null) {

            // Types 0 and 1 read factor tips, whose texts sit under getOffer(); types 2 to 4 read
            // debt tips, which carry the texts directly. For example, type 1 with the current
            // grade looks up the credit usage factor list.
            switch (paramType) {
                case 0:
                    tempList = configManager.getConfiguration().getTips().getFactors().getPaymentHistory();
                    factor = ConfigurationTips.getFactorTipFromGradeAndList(grade, tempList);
                    if (factor != null) {
                        title = factor.getOffer().getSubheadline();
                        tip = configManager.localizedTip(factor.getOffer().getHeadline(), card);
                    }
                    break;
                case 1:
                    tempList = configManager.getConfiguration().getTips().getFactors().getCreditUsage();
                    factor = ConfigurationTips.getFactorTipFromGradeAndList(grade, tempList);
                    if (factor != null) {
                        title = factor.getOffer().getSubheadline();
                        tip = configManager.localizedTip(factor.getOffer().getHeadline(), card);
                    }
                    break;
                case 2:
                    tempDebtList = configManager.getConfiguration().getTips().getCreditCardDebt();
                    creditDebt = ConfigurationTips.getDebtTipFromGradeAndList(grade, tempDebtList);
                    if (creditDebt != null) {
                        title = creditDebt.getSubheadline();
                        tip = (configManager.localizedTip(creditDebt.getHeadline(), card));
                    }
                    break;
                case 3:
                    tempDebtList = configManager.getConfiguration().getTips().getCredit();
                    creditDebt = ConfigurationTips.getDebtTipFromGradeAndList(grade, tempDebtList);
                    if (creditDebt != null) {
                        title = creditDebt.getSubheadline();
                        tip = (configManager.localizedTip(creditDebt.getHeadline(), card));
                    }
                    break;
                case 4:
                    tempDebtList = configManager.getConfiguration().getTips().getDebt();
                    creditDebt = ConfigurationTips.getDebtTipFromGradeAndList(grade, tempDebtList);
                    if (creditDebt != null) {
                        title = creditDebt.getSubheadline();
                        tip = (configManager.localizedTip(creditDebt.getHeadline(), card));
                    }
                    break;
                // For any other type, title and tip stay null, so the title is set to null and the
                // text is cleared.
                default:
                    break;
            }

            reccomendationTitle.setText(title);
            // Html.fromHtml turns markup in the tip into styled text, and a null tip falls back to
            // an empty string.
            final CharSequence span = tip != null ? Html.fromHtml(tip) : "";
            recommendationTextView.setText(span);
        }
    }

    /**
     * Hides the loading indicator first, then shows the whole click-apply block only when a card
     * exists and the remote flag show_clickapply_mycreditdebt is true.
     */
    private void updateModuleVisibility() {
        getCalraVexActivity().hideLoading();
        if (card != null && RemoteConfigManager.getBooleanValue("show_clickapply_mycreditdebt")) {
            advertiserDisclosureView.setVisibility(View.VISIBLE);
            texstsLayout.setVisibility(View.VISIBLE);
            clickApplyModuleView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            clickApplyCardLayout.setVisibility(View.VISIBLE);
        } else {
            // This branch leaves the disclosure view and the text layout with whatever visibility
            // they already have.
            clickApplyCardLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            clickApplyModuleView.setVisibility(View.GONE);
        }

        // Tips are rebound on every visibility update, so the text matches the current card.
        bindRecommendationTips();
    }

    /**
     * Arguments are stored in a Bundle rather than in fields, so the Android framework can restore
     * them when it recreates the fragment.
     */
    public static MyCreditDebtClickApplyFragment newInstance(int type, String grade, String pagePosition,
                                                             String pageName, String moduleHeading, String moduleDetail) {
        Bundle args = new Bundle();
        args.putInt(PARAM_TYPE, type);
        args.putString(PARAM_GRADE, grade);
        args.putString(PARAM_PAGE_POSITION, pagePosition);
        args.putString(PARAM_PAGE_NAME, pageName);
        args.putString(PARAM_MODULE_HEADING, moduleHeading);
        args.putString(PARAM_MODULE_DETAIL, moduleDetail);

        MyCreditDebtClickApplyFragment fragment = new MyCreditDebtClickApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the tracker passed in by the caller.
     */
    public void setTrackSeenOfferScreen(TrackSeenOfferScreen offerScreen) {
        this.trackSeenOfferScreen = offerScreen;
    }

    /**
     * Called by the disclosure view through the callback registered in onViewCreated, and handled
     * by the host activity.
     */
    @Override
    public void onRemoveCard() {
        getCalraVexActivity().handleClickAdvertiserDisclosure();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here, before any view is created, so limitChecker is set when onStart
        // first runs.
        ScreenInjector.getOrCreate(requireActivity(), AppComponent2.Companion.getInstance())
                .injectMyCreditDebtClickApplyFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clickapply_mycreditdebt, container, false);

        ButterKnife.bind(this, view);
        // On first creation the values come from the arguments, and on recreation they come from
        // the state saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            paramType = getArguments().getInt(PARAM_TYPE);
            grade = getArguments().getString(PARAM_GRADE);
            pagePosition = getArguments().getString(PARAM_PAGE_POSITION);
            pageName = getArguments().getString(PARAM_PAGE_NAME);
            moduleHeading = getArguments().getString(PARAM_MODULE_HEADING);
            moduleDetail = getArguments().getString(PARAM_MODULE_DETAIL);
        } else {
            paramType = savedInstanceState.getInt(PARAM_TYPE);
            grade = savedInstanceState.getString(PARAM_GRADE);
            pagePosition = savedInstanceState.getString(PARAM_PAGE_POSITION);
            pageName = savedInstanceState.getString(PARAM_PAGE_NAME);
            moduleHeading = savedInstanceState.getString(PARAM_MODULE_HEADING);
            moduleDetail = savedInstanceState.getString(PARAM_MODULE_DETAIL);

        }

        return view;
    }

    /**
     * Writes grade, type and page position under the same keys that onCreateView reads on restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PARAM_GRADE, grade);
        outState.putInt(PARAM_TYPE, paramType);
        outState.putString(PARAM_PAGE_POSITION, pagePosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart rather than once in onCreateView means the card and tips are fetched
        // again each time the fragment becomes visible.
        loadRecommendedCard();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment so that disclosure clicks reach onRemoveCard.
        advertiserDisclosureView.setClickCallback(this);
        seeMoreCardsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap with the fixed module name "CC Best Cards" and the page position
                // before the activity handles the navigation.
                AnalyticsManager.trackNavigationClickWithModule(getPageName(),
                        "CC Best Cards",
                        pagePosition);
                getCalraVexActivity().seeMoreCardsTapped();
            }
        });
    }
}
