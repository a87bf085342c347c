/*
 * Shows one personal loan offer in a click-to-apply view and passes that view's taps to handlers
 * inherited from CreditCardsOffersFragment. On first creation the loan, page position, offer
 * position and page name come from the fragment arguments. After recreation they come from saved
 * state, under the same keys that onSaveInstanceState writes. onAttach injects dependencies
 * through the host activity's component, onCreateView binds views and restores the values, and
 * onViewCreated puts the offer position on the loan before binding it to the view.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.ui.views.PersonalLoanClickApplyView;
import com.calravex.util.DefaultPLAdapterCallback;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.CalraVexActivity;
import javax.inject.Inject;

public class PersonalLoanFragment extends CreditCardsOffersFragment implements DefaultPLAdapterCallback {

    @BindView(R.id.personalLoanClickApplyView)
    public PersonalLoanClickApplyView personalLoanClickApplyView;
    /**
     * Set in onCreateView and used in onViewCreated, so the arguments must carry a PersonalLoan
     * under "param_personalloan", or setOfferPosition throws a NullPointerException.
     */
    private PersonalLoan loan;
    private String pagePosition;
    private String offerPosition;
    private String pageName;
    private Context context;
    @Inject ExperimentsManager experimentsManager;

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void onAdvertiserDisclosureTapped() {
        getCalraVexActivity().handleClickAdvertiserDisclosure();
    }

    @Override
    public void onApprovalOddsTapped() {
        getCalraVexActivity().handleClickApprovalOdds(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((CalraVexActivity) getActivity()).getActivityComponent().injectPersonalLoanFragment(this);
        this.context = context;
    }

    @Override
    public void onClickApply(PersonalLoan loan, String applyButtonText, int position, String actionName, String actionId) {
        Screen screen = Screen.CREDIT_DETAILS;
        // The adapter position argument is ignored: the stored offerPosition string is passed
        // instead, with scroll flags computed for the CREDIT_DETAILS screen.
        handleClickApply(loan, applyButtonText, offerPosition, UtilsKt.getScrollDownFlag(screen), UtilsKt.getScrollDownBottomFlag(screen));
    }

    @Override
    public void onClickJaldelin(PersonalLoan loan, String jaldelinActionId) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_personalloanview, container, false);
        ButterKnife.bind(this, view);
        // A null bundle means first creation, so values are read from getArguments(), which must
        // then be non-null; otherwise they come from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            loan = (PersonalLoan) getArguments().getSerializable("param_personalloan");
            pagePosition = getArguments().getString("param_pageposition");
            offerPosition = getArguments().getString("param_offerposition");
            pageName = getArguments().getString("param_pagename");
        } else {
            loan = (PersonalLoan) savedInstanceState.getSerializable("param_personalloan");
            pagePosition = savedInstanceState.getString("param_pageposition");
            offerPosition = savedInstanceState.getString("param_offerposition");
            pageName = savedInstanceState.getString("param_pagename");
        }
        return view;
    }

    @Override
    public void onLoanSelection(PersonalLoan loan, String selectActionId) {
        handleLoanSelection(loan, false, selectActionId, offerPosition);
    }

    @Override
    public void onRatingViewTapped(PersonalLoan loan, String jaldelinActionId) {
        trackClickNavigation("Reviews");
        // Takes the same selection path as onLoanSelection but passes true, after recording a
        // navigation click labelled "Reviews".
        handleLoanSelection(loan, true, jaldelinActionId, offerPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys match the ones read in onCreateView, so the fragment gets the same values
        // back after recreation.
        savedInstanceState.putSerializable("param_personalloan", loan);
        savedInstanceState.putString("param_pageposition", pagePosition);
        savedInstanceState.putString("param_offerposition", offerPosition);
        savedInstanceState.putString("param_pagename", pageName);
    }

    @Override
    public void onSeeMorePLTapped(String buttonName) {

    }

    @Override
    public void onTooltipTapped(int tooltipResId) {
        handleClickTooltipView(tooltipResId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set loan, so the loan already carries the offer position
        // when it is handed to the view.
        loan.setOfferPosition(offerPosition);
        personalLoanClickApplyView.bind(loan, pagePosition, this);
    }
}
