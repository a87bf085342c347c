/*
 * Shows the overview of one personal loan as bullet points and a disclaimer. The loan comes from
 * the fragment arguments on first creation and from the saved state after recreation, both under
 * personalLoanKey, and onSaveInstanceState writes it back under that key. onViewCreated runs
 * before onStart, so the loan is in place when onStart fills the views; onDestroyView releases the
 * bindings.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calravex.R;
import com.calravex.CalraVexActivity;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.ui.views.LoanDisclaimerView;
import com.calravex.util.UtilsKt;

import javax.inject.Inject;

public class PLDetailOverviewFragment extends CreditCardsOffersFragment {

    /**
     * Hidden by populateOverview, which shows the bullets in its place.
     */
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;

    @BindView(R.id.loanTermTextView)
    TextView loanTermTextView;

    @BindView(R.id.loanAprTextView)
    TextView loanAprTextView;

    @BindView(R.id.loanTotalCostTextView)
    TextView loanTotalCostTextView;

    @BindView(R.id.loanPaymentTextView)
    TextView loanPaymentTextView;

    @BindView(R.id.bulletsLayout)
    LinearLayout bulletsLayout;

    @BindView(R.id.loanDisclaimerView)
    LoanDisclaimerView loanDisclaimerView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @Inject
    ClientConfigurationManager clientConfig;

    /**
     * Null when neither the arguments nor the saved state hold a loan; onStart then leaves the
     * views as inflated.
     */
    private PersonalLoan loan;
    /**
     * Kept from onCreateView so onDestroyView can clear the bound views.
     */
    private Unbinder viewUnbinder;
    /**
     * Public and not final; used for both the arguments and the saved state.
     */
    public static String personalLoanKey = "param_personal_loan";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pl_detail_overview, container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewUnbinder != null) {
            viewUnbinder.unbind();
            viewUnbinder = null;
        }
    }

    @Override

    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Here bundle is the saved state, which is null on first creation, so the arguments supply
        // the loan.
        if (bundle == null) {
            if (getArguments() != null)
                loan = (PersonalLoan) getArguments().getSerializable(personalLoanKey);
        } else {
            loan = (PersonalLoan) bundle.getSerializable(personalLoanKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable(personalLoanKey, loan);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (loan != null) {
            populateOverview();
        }
    }

    /**
     * Runs on every start, so removeAllViews first keeps the bullets from repeating when the
     * fragment restarts. Null bullets leave the list empty, but the disclaimer is still set.
     */
    private void populateOverview() {
        bulletsLayout.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.GONE);

        bulletsLayout.removeAllViews();
        if (loan.getBullets() != null) {
            for (String bulletPoint : loan.getBullets()) {
                TextView pointView = UtilsKt.getBulletTextView(getCalraVexActivity(), bulletPoint, 13, R.color.default_black_text, 0, R.font.lato_regular, 4);
                pointView.setIncludeFontPadding(false);
                bulletsLayout.addView(pointView);
            }
        }
        loanDisclaimerView.setText(clientConfig.getDisclaimer(118, getString(R.string.loan_disclaimer_bottom)));
    }
    
    /**
     * Injection runs before super.onAttach and casts the host to CalraVexActivity; clientConfig
     * must be set before onStart reads the disclaimer.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((CalraVexActivity) getActivity()).getActivityComponent().injectPLDetailOverviewFragment(this);
        super.onAttach(context);
    }
}
