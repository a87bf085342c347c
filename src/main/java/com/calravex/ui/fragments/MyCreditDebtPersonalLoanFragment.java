/*
 * Shows a personal-loan section inside the CreditCardsOffersFragment layout: an optional pager of
 * loan cards with a divider, recommendation texts, and a see-more link that hands off to the host
 * activity. onCreateView reads type, grade, page position and page name from the arguments on
 * first creation, or from the saved state afterwards. onSaveInstanceState writes them back under
 * the same keys. On every start, initLoans rebuilds the loan list and showLoanCards decides, from
 * that list and a remote config flag, whether the card section is shown.
 */
package com.calravex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.ui.adapters.LoanCardPagerAdapter;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.util.RemoteConfigManager;
import com.calravex.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MyCreditDebtPersonalLoanFragment extends CreditCardsOffersFragment {
    @BindView(R.id.recommendationTextView)
    public TextView recommendationTextView;
    @BindView(R.id.seeMoreTextView)
    public TextView seeMoreTextView;
    @BindView(R.id.reccomendationTitle)
    public TextView reccomendationTitle;
    private int type;
    private String grade;
    /**
     * Created only when the card section is shown. The posted refresh in showLoanCards reads it.
     */
    private LoanCardPagerAdapter loanAdapter;
    private List<PersonalLoan> loans;
    @BindView(R.id.clickApplyCardLayout)
    public LinearLayout clickApplyCardLayout;
    @BindView(R.id.clickApplyPager)
    public ViewPager clickApplyPager;
    @BindView(R.id.advertiserDisclosureView)
    public AdvertiserDisclosureView advertiserDisclosureView;
    @BindView(R.id.divider)
    public View divider;
    /**
     * Passed to the card adapter along with pageName. Both come from arguments or saved state.
     */
    private String pagePosition;
    private String pageName;

    /**
     * Skipped when detached from an activity. Otherwise it replaces the loan list with a new empty
     * one and redraws the section.
     */
    private void initLoans() {
        if (getActivity() == null) {
            return;
        }
        loans = new ArrayList<>();
        showLoanCards();
    }

    private void setRecommendationTexts() {
        reccomendationTitle.setText(getString(R.string.our_recommendation));
        recommendationTextView.setText(getString(R.string.personal_loan_recommendation));
    }

    private void showLoanCards() {
        // The layout and divider are hidden when the list is null or empty, or when the remote
        // flag "show_personalloan_mycreditdebt" is false.
        if (loans == null || loans.size() == 0 || !RemoteConfigManager.getBooleanValue("show_personalloan_mycreditdebt")) {
            clickApplyCardLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            clickApplyCardLayout.setVisibility(View.VISIBLE);
            // The adapter uses the child fragment manager, so its card fragments belong to this
            // fragment.
            loanAdapter = new LoanCardPagerAdapter(
                    getChildFragmentManager(), Util.sublistZeroMaxN(loans, 1), pagePosition,
                    pageName);
            clickApplyPager.setAdapter(loanAdapter);
            // Posting defers notifyDataSetChanged to the pager's message queue, so it runs after
            // setAdapter has returned.
            clickApplyPager.post(new Runnable() {
                @Override
                public void run() {
                    loanAdapter.notifyDataSetChanged();
                }
            });
            // Another listener is added each time this branch runs, for example on each onStart.
            // Each one sets the same recommendation texts on page selection.
            clickApplyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int pos) {
                    setRecommendationTexts();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        // Runs in both branches, so the recommendation texts are set even when the cards are
        // hidden.
        setRecommendationTexts();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clickapply_mycreditdebt, container, false);
        ButterKnife.bind(this, view);

        // On first creation the values come from getArguments, which must then be non-null. After
        // recreation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            type = getArguments().getInt("param_type");
            grade = getArguments().getString("param_grade");
            pagePosition = getArguments().getString("param_pageposition");
            pageName = getArguments().getString("param_pagename");
        } else {
            type = savedInstanceState.getInt("param_type");
            grade = savedInstanceState.getString("param_grade");
            pagePosition = savedInstanceState.getString("param_pageposition");
            pageName = savedInstanceState.getString("param_pagename");
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Always hidden in this section.
        advertiserDisclosureView.setVisibility(View.GONE);

        seeMoreTextView.setText(getString(R.string.see_more_personalloans));
        seeMoreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The see-more navigation is handled by the host activity.
                getCalraVexActivity().seeMorePersonalLoans();
            }
        });
    }

    /**
     * Saves the same four keys that onCreateView reads, so a recreated fragment keeps its type,
     * grade, position and page name.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("param_grade", grade);
        outState.putInt("param_type", type);
        outState.putString("param_pageposition", pagePosition);
        outState.putString("param_pagename", pageName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the list and card views are rebuilt whenever the fragment becomes
        // visible again.
        initLoans();
    }
}
