package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.items.creditcards.CreditCardInfoMode;
import com.calravex.ui.views.CreditCardWideClickApplyView;
import com.calravex.util.DefaultCCAdapterCallback;
import com.calravex.util.Screen;
import com.calravex.util.UpdateCardCallback;
import com.calravex.util.UtilsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one credit card in a single wide view. Its state comes from the arguments on first
 * creation and from saved instance state afterwards, under the same keys.
 */
public class ClickApplyFragment extends CreditCardsOffersFragment implements DefaultCCAdapterCallback, UpdateCardCallback {

    ExperimentsManager handler;

    private CreditCard creditCard;
    private String pagePosition;
    private String offerPosition;
    private String pageName;
    private String moduleHeading;
    private String moduleDetail;
    @BindView(R.id.creditCardWideClickApplyView)
    CreditCardWideClickApplyView creditCardWideClickApplyView;

    /**
     * These keys must match the ones read in onCreateView and written in onSaveInstanceState, or a
     * recreated fragment comes back with null fields.
     */
    public static ClickApplyFragment newInstance(CreditCard cc, String pos, String offerPos, String pageName,
                                                 String moduleHeading, String moduleDetail) {
        Bundle args = new Bundle();
        args.putSerializable("param_creditcard", cc);
        args.putString("param_pageposition", pos);
        args.putString("param_offerposition", offerPos);
        args.putString("param_pagename", pageName);
        args.putString("param_moduleheading", moduleHeading);
        args.putString("param_moduledetail", moduleDetail);

        ClickApplyFragment fragment = new ClickApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean canUpdateCards() {
        return true;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_creditcardwide, container, false);
        ButterKnife.bind(this, view);

        // A fresh fragment reads its arguments; a recreated one reads the bundle that
        // onSaveInstanceState filled with the same six keys.
        if (savedInstanceState == null) {
            creditCard = (CreditCard) getArguments().getSerializable("param_creditcard");
            pagePosition = getArguments().getString("param_pageposition");
            offerPosition = getArguments().getString("param_offerposition");
            pageName = getArguments().getString("param_pagename");
            moduleHeading = getArguments().getString("param_moduleheading");
            moduleDetail = getArguments().getString("param_moduledetail");
        } else {
            creditCard = (CreditCard) savedInstanceState.getSerializable("param_creditcard");
            pagePosition = savedInstanceState.getString("param_pageposition");
            offerPosition = savedInstanceState.getString("param_offerposition");
            pageName = savedInstanceState.getString("param_pagename");
            moduleHeading = savedInstanceState.getString("param_moduleheading");
            moduleDetail = savedInstanceState.getString("param_moduledetail");
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The card is shown with the fixed position 1, since this fragment holds exactly one card.
        creditCardWideClickApplyView.setCreditCard(creditCard, pagePosition, this, true, CreditCardInfoMode.NONE, null);
        creditCardWideClickApplyView.setPositionAndLabel(1, moduleHeading);
        creditCardWideClickApplyView.updateCreditLimit(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("param_creditcard", creditCard);
        outState.putString("param_pageposition", pagePosition);
        outState.putString("param_offerposition", offerPosition);
        outState.putString("param_pagename", pageName);
        outState.putString("param_moduleheading", moduleHeading);
        outState.putString("param_moduledetail", moduleDetail);
    }

    @Override
    public void onCardSelection(CreditCard selectedCard, String pagePosition) {
        handleCardSelection(selectedCard, pagePosition, offerPosition, null, null);
    }

    @Override
    public void onRatingViewTapped(CreditCard selectedCard, String pagePosition) {
        // Records a "Reviews" navigation click, then continues like a normal card selection.
        trackClickNavigation("Reviews");
        handleCardSelection(selectedCard, pagePosition, offerPosition, null, null);
    }

    @Override
    public void onClickJaldelin(CreditCard selectedCard, String pagePosition) {
        handleClickCCJaldelin(selectedCard, pagePosition, offerPosition);
    }

    @Override
    public void onPreApprovedBadgeTapped(@Nullable CreditCard card) {
        activity.handleClickPreApprovedBadge(card);
    }

    @Override
    public void onPrefillTooltipTapped(@Nullable CreditCard card) {
        activity.onPrefillTooltipTapped(card);
    }

    @Override
    public void onClickApply(CreditCard selectedCard, String pagePosition, int positionInPage, String moduleHeading) {
        // The positionInPage argument is not used; 1 is always passed, matching the label position
        // set in onViewCreated. pagePosition and moduleHeading here are the callback's values,
        // while offerPosition is the field.
        handleClickApply(selectedCard, pagePosition, offerPosition, 1, moduleHeading,
                UtilsKt.getScrollDownFlag(getScreen()), UtilsKt.getScrollDownBottomFlag(getScreen()));
    }

    @Override
    public void onTooltipTapped(int index) {
        handleClickTooltipView(index);
    }

    @Override
    public void onSeeMoreTapped(final String heading, final String detail) {
    }

    @Override
    public void onClickSeeRatesFees(CreditCard card) {
        activity.openRatesFeesURL(card.getTcUrl());
    }

    @Override
    public void onApprovalOddsTapped(@Nullable CreditCard card) {
        activity.handleClickApprovalOdds(card);
    }


    /**
     * pageName must be non-null. The match ignores case, so "credit cards" gives DEBT_DETAILS, and
     * any other page name gives CREDIT_DETAILS.
     */
    public Screen getScreen() {
        return pageName.equalsIgnoreCase("Analysis - My Debt") || pageName.equalsIgnoreCase("Credit Cards") ?
                Screen.DEBT_DETAILS : Screen.CREDIT_DETAILS;
    }

    @Override
    public void onCardUpdated(int index, @NotNull CreditCard card) {
        // Card updates can arrive when the fragment can no longer use its view; they are dropped
        // then.
        if (isFragmentNotUsable()) {
            return;
        }
        // The card is redrawn with the same flags as the first bind; index is not used because
        // only one card is shown.
        creditCardWideClickApplyView.setCreditCard(card,
                pagePosition,
                this,
                true,
                CreditCardInfoMode.NONE,
                null);
    }
}
