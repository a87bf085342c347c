/*
 * Lets the user edit personal loan marketplace filters (desired loan amount, annual income, and
 * which star ratings to include) and hands the result to an OnFiltersUpdatedListener. onCreateView
 * reads the serialized "filters" argument and sets up the toolbar. onViewCreated wires the
 * star-row listeners, loads amount and income from preferences and the current user, then restores
 * the saved star checkboxes. Text watchers keep the loanAmount and annualIncome fields in step
 * with the edit texts, while focus listeners switch each field between raw digits while focused
 * and dollar-formatted text otherwise. The Update menu item runs saveChanges, which validates,
 * stores the loan amount, and either notifies the listener at once or first sends a changed income
 * to the server.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.LoanMarketplaceFilters;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.util.CSPreferences;
import com.calravex.util.DialogUtils;
import com.calravex.util.UtilsKt;

/**
 * Helpers called here without being declared in this class, such as trackClick, handleClientError,
 * hideKeyboard and isFragmentNotUsable, come from the superclass chain.
 */
public class PersonalLoanMarketplaceFiltersFragment extends CreditCardsOffersFragment {
    @BindView(R.id.plJaldelinIncomeTooltip)
    ImageView plJaldelinIncomeTooltip;
    @BindView(R.id.annualIncomeEditText)
    EditText annualIncomeEditText;
    /**
     * Whole-number income last parsed from annualIncomeEditText; it is seeded from the current
     * user in loadInitialValues and changed afterwards only by annualIncomeWatcher.
     */
    private int annualIncome;
    @BindView(R.id.loanAmountEditText)
    EditText loanAmountEditText;
    /**
     * Seeded in loadInitialValues from preferences or the segment default, then changed only by
     * loanAmountWatcher when the field's text parses as an int.
     */
    private int loanAmount;
    /**
     * Both bounds are inclusive in validateInputs, so 100000 passes and 100001 fails; being
     * static, they are shared by every instance.
     */
    private static int maxLoanAmount = 100000;
    private static int minLoanAmount = 0;
    @BindView(R.id.fiveStarsCheckBox)
    AppCompatCheckBox fiveStarsCheckBox;
    @BindView(R.id.fourStarsCheckbox)
    AppCompatCheckBox fourStarsCheckbox;
    @BindView(R.id.threeStarsCheckbox)
    AppCompatCheckBox threeStarsCheckbox;
    @BindView(R.id.twoStarsCheckbox)
    AppCompatCheckBox twoStarsCheckbox;
    @BindView(R.id.oneStarCheckbox)
    AppCompatCheckBox oneStarCheckbox;
    @BindView(R.id.fiveStarsTextView)
    TextView fiveStarsTextView;
    @BindView(R.id.fourStarsTextView)
    TextView fourStarsTextView;
    @BindView(R.id.threeStarsTextView)
    TextView threeStarsTextView;
    @BindView(R.id.twoStarsTextView)
    TextView twoStarsTextView;
    @BindView(R.id.oneStarTextView)
    TextView oneStarTextView;
    @BindView(R.id.reviews5StarsFilterLayout)
    LinearLayout reviews5StarsFilterLayout;
    @BindView(R.id.reviews4StarsFilterLayout)
    LinearLayout reviews4StarsFilterLayout;
    @BindView(R.id.reviews3StarsFilterLayout)
    LinearLayout reviews3StarsFilterLayout;
    @BindView(R.id.reviews2StarsFilterLayout)
    LinearLayout reviews2StarsFilterLayout;
    @BindView(R.id.reviews1StarsFilterLayout)
    LinearLayout reviews1StarsFilterLayout;

    /**
     * Receives the filters built by saveChanges, but only after the loan amount is valid and any
     * changed income has been accepted by the server.
     */
    public interface OnFiltersUpdatedListener {
        void onFiltersUpdated(LoanMarketplaceFilters filters);
    }

    /**
     * Set by newInstance or, when still null, by onAttach; saveChanges calls it without a null
     * check, so one of those must have supplied it before Update is tapped.
     */
    private OnFiltersUpdatedListener listener;

    /**
     * The loan amount is checked first, so only one error is shown per attempt; an income of 0 is
     * allowed and only negative income is rejected. Example: loanAmount 150000 exceeds
     * maxLoanAmount, so the error built with code 100 is shown and false is returned.
     */
    private boolean validateInputs() {
        if (loanAmount < minLoanAmount || loanAmount > maxLoanAmount) {
            handleClientError(getErrorValidation(100, getString(R.string.loan_amount_needed_tooltip)));
            return false;
        } else if (annualIncome < 0) {
            handleClientError(getString(R.string.annual_income_zero));
            return false;
        }

        return true;
    }

    /**
     * Copies the amount and income, then derives the review flags. When no star box is checked,
     * only reviewsAny is set to true and the per-star setters are not called. Example: with only
     * the four and five star boxes checked, reviewsAny is false, reviews4Stars and reviews5Stars
     * are true, and the other three are false.
     */
    private LoanMarketplaceFilters buildFilters() {
        LoanMarketplaceFilters f = new LoanMarketplaceFilters();
        f.setLoanAmount(loanAmount);
        f.setAnnualIncome(annualIncome);
        if (!oneStarCheckbox.isChecked() && !twoStarsCheckbox.isChecked() && !threeStarsCheckbox.isChecked() && !fourStarsCheckbox.isChecked() && !fiveStarsCheckBox.isChecked()) {
            f.setReviewsAny(true);
        } else {
            f.setReviewsAny(false);
            f.setReviews1Star(oneStarCheckbox.isChecked());
            f.setReviews2Stars(twoStarsCheckbox.isChecked());
            f.setReviews3Stars(threeStarsCheckbox.isChecked());
            f.setReviews4Stars(fourStarsCheckbox.isChecked());
            f.setReviews5Stars(fiveStarsCheckBox.isChecked());
        }

        return f;
    }

    /**
     * Does nothing beyond the error message when validation fails. The loan amount is written to
     * preferences and to the client default before the income check, so it stays saved even if the
     * income update later fails.
     */
    private void saveChanges() {
        if (validateInputs()) {
            CSPreferences.setLoanAmountNeeded(loanAmount);
            final LoanMarketplaceFilters f = buildFilters();
            HTTPRestClient.getInstance(getCalraVexActivity()).setLoanAmountDefault(loanAmount);
            final User user = HTTPRestClient.getInstance(getCalraVexActivity()).getCurrentUser();
            // A missing user or missing income counts as 0, matching how loadInitialValues seeds
            // the field. Example: a user with no stored income who leaves the field at 0 takes the
            // first branch, so no request is sent and the listener is called immediately.
            if ((user != null ? (user.getAnnualIncome() != null ? user.getAnnualIncome().intValue() : 0) : 0) == f.getAnnualIncome()) {
                listener.onFiltersUpdated(f);
            } else {
                // The loading indicator is shown before the request; within this method it is
                // hidden again only on the error path.
                getCalraVexActivity().showLoading();
                HTTPRestClient.getInstance(getCalraVexActivity()).updateAnnualIncome(f.getAnnualIncome(), null, new CallBack.UserCallBack() {
                    @Override
                    public void onResponse(User user, ServerError error) {
                        if (error != null) {
                            // If the fragment can no longer be used when the response arrives, the
                            // callback returns without touching the UI. On any error the listener
                            // is not called, so the filters are not applied.
                            if (isFragmentNotUsable()) return;
                            getCalraVexActivity().hideLoading();
                            showErrorMessage(error, getErrorRequest(9, getString(R.string.server_default_update_user)));
                            return;
                        }
                        // The flag is set only after the server accepted the new income; the
                        // listener then receives filters carrying that income.
                        CSPreferences.setHasUpdatedIncome(true);
                        listener.onFiltersUpdated(f);
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener passed to newInstance is kept. The host activity becomes the listener only
        // when none is set and the activity implements the interface.
        if (listener == null && context instanceof OnFiltersUpdatedListener) {
            listener = (OnFiltersUpdatedListener) context;
        }
    }

    @Override
    protected boolean isContainerFragment() {
        return false;
    }

    /**
     * Text that tryParseInt rejects leaves loanAmount at its last parsed value. Unlike
     * annualIncomeWatcher, empty text does not reset the amount to 0.
     */
    private TextWatcher loanAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (UtilsKt.tryParseInt(editable.toString())) {
                if (loanAmount != Integer.parseInt(editable.toString())) {
                    loanAmount = Integer.parseInt(editable.toString());
                }
            }
        }
    };

    /**
     * A label is a separate view from its checkbox, so tapping it toggles the box by hand,
     * refreshes that row's accessibility description, and tracks the label text. The cast at the
     * end assumes the view is a TextView, which holds because bindClickListeners attaches this
     * listener only to the five labels.
     */
    private View.OnClickListener reviewTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch ((v.getId())) {
                case R.id.fiveStarsTextView:
                    fiveStarsCheckBox.setChecked(!fiveStarsCheckBox.isChecked());
                    updateFilterContentDescription(reviews5StarsFilterLayout, fiveStarsCheckBox, fiveStarsTextView);
                    break;
                case R.id.fourStarsTextView:
                    fourStarsCheckbox.setChecked(!fourStarsCheckbox.isChecked());
                    updateFilterContentDescription(reviews4StarsFilterLayout, fourStarsCheckbox, fourStarsTextView);
                    break;
                case R.id.threeStarsTextView:
                    threeStarsCheckbox.setChecked(!threeStarsCheckbox.isChecked());
                    updateFilterContentDescription(reviews3StarsFilterLayout, threeStarsCheckbox, threeStarsTextView);
                    break;
                case R.id.twoStarsTextView:
                    twoStarsCheckbox.setChecked(!twoStarsCheckbox.isChecked());
                    updateFilterContentDescription(reviews2StarsFilterLayout, twoStarsCheckbox, twoStarsTextView);
                    break;
                case R.id.oneStarTextView:
                    oneStarCheckbox.setChecked(!oneStarCheckbox.isChecked());
                    updateFilterContentDescription(reviews1StarsFilterLayout, oneStarCheckbox, oneStarTextView);
                    break;
            }
            String action = ((TextView) v).getText().toString();
            trackClickFilter(action);
        }
    };

    /**
     * The checkbox has already toggled itself when this runs, so only the row description is
     * refreshed and the matching label text is tracked. An id outside the five cases leaves action
     * empty, and that empty action is still tracked.
     */
    private View.OnClickListener reviewCheckboxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String action = "";
            switch ((v.getId())) {
                case R.id.fiveStarsCheckBox:
                    action = fiveStarsTextView.getText().toString();
                    updateFilterContentDescription(reviews5StarsFilterLayout, fiveStarsCheckBox, fiveStarsTextView);
                    break;
                case R.id.fourStarsCheckbox:
                    action = fourStarsTextView.getText().toString();
                    updateFilterContentDescription(reviews4StarsFilterLayout, fourStarsCheckbox, fourStarsTextView);
                    break;
                case R.id.threeStarsCheckbox:
                    action = threeStarsTextView.getText().toString();
                    updateFilterContentDescription(reviews3StarsFilterLayout, threeStarsCheckbox, threeStarsTextView);
                    break;
                case R.id.twoStarsCheckbox:
                    action = twoStarsTextView.getText().toString();
                    updateFilterContentDescription(reviews2StarsFilterLayout, twoStarsCheckbox, twoStarsTextView);
                    break;
                case R.id.oneStarCheckbox:
                    action = oneStarTextView.getText().toString();
                    updateFilterContentDescription(reviews1StarsFilterLayout, oneStarCheckbox, oneStarTextView);
                    break;
            }
            trackClickFilter(action);
        }
    };
    private LoanMarketplaceFilters filters;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the filters menu shows; the
        // Update title is then colored across its whole length.
        menu.clear();
        inflater.inflate(R.menu.filters_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.update);
        SpannableString s = new SpannableString(getString(R.string.update));
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.default_blue_text)), 0, s.length(), 0);
        menuItem.setTitle(s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loan_marketplace_filters, container, false);
        // Reads the key written by newInstance. getArguments must be non-null here, but filters
        // itself can be null, which onViewCreated checks before applying it.
        filters = (LoanMarketplaceFilters) getArguments().getSerializable("filters");
        ButterKnife.bind(this, v);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        setupToolbar();

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.update:
                // The click is tracked before saving, so it is recorded even when validation
                // fails.
                trackClick("Update");
                saveChanges();
                return true;

            // The home button, shown as a close icon by setupToolbar, goes back through the
            // activity, and edits that were not saved are dropped.
            case android.R.id.home:
                getCalraVexActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindClickListeners() {
        fiveStarsTextView.setOnClickListener(reviewTextClickListener);
        fourStarsTextView.setOnClickListener(reviewTextClickListener);
        threeStarsTextView.setOnClickListener(reviewTextClickListener);
        twoStarsTextView.setOnClickListener(reviewTextClickListener);
        oneStarTextView.setOnClickListener(reviewTextClickListener);

        fiveStarsCheckBox.setOnClickListener(reviewCheckboxClickListener);
        fourStarsCheckbox.setOnClickListener(reviewCheckboxClickListener);
        threeStarsCheckbox.setOnClickListener(reviewCheckboxClickListener);
        twoStarsCheckbox.setOnClickListener(reviewCheckboxClickListener);
        oneStarCheckbox.setOnClickListener(reviewCheckboxClickListener);
    }

    @Override
    public String getPageName() {
        return "PL Marketplace Filter";
    }

    private void loadInitialValues() {
        // A stored value of -1 selects the segment default from the client instead of a saved
        // amount.
        if (CSPreferences.getLoanAmountNeeded() == -1)
            loanAmount = HTTPRestClient.getInstance(getCalraVexActivity()).getPersonalLoansDefaultDesiredAmountBySegment();
        else loanAmount = CSPreferences.getLoanAmountNeeded();
        loanAmountEditText.setText(UtilsKt.toDollarFormat(loanAmount));
        User user = HTTPRestClient.getInstance(getCalraVexActivity()).getCurrentUser();
        // Reset on each call so that a user with no income, or no current user, shows 0.
        annualIncome = 0;
        if (user != null && user.getAnnualIncome() != null) {
            annualIncome = user.getAnnualIncome().intValue();
        }

        annualIncomeEditText.setText(UtilsKt.toDollarFormat(annualIncome));
        loanAmountEditText.setOnFocusChangeListener((view, b) -> onLoanAmountFocusChanged (view, b));
        annualIncomeEditText.setOnFocusChangeListener((view, b) -> onAnnualIncomeFocusChanged(view, b));
        // Removing before adding keeps each watcher attached only once if this method runs again
        // on the same views. On the first run the watchers are attached only after the initial
        // setText calls.
        loanAmountEditText.removeTextChangedListener(loanAmountWatcher);
        loanAmountEditText.addTextChangedListener(loanAmountWatcher);
        annualIncomeEditText.removeTextChangedListener(annualIncomeWatcher);
        annualIncomeEditText.addTextChangedListener(annualIncomeWatcher);
    }

    private void setupToolbar() {
        Toolbar toolbar = getCalraVexActivity().findViewById(R.id.toolbar);
        toolbar.getContext().setTheme(R.style.ToolbarStyleFilters);
        toolbar.setTitle(getString(R.string.filter));
        getCalraVexActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getCalraVexActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        getCalraVexActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_close);
        getCalraVexActivity().getSupportActionBar().setHomeActionContentDescription(getString(R.string.desc_closebutton));
    }

    /**
     * Setting the filter before setText matters because TextView applies InputFilters to setText.
     * When the field loses focus, the limit is raised from 6 to 8 characters before the formatted
     * text goes in, so that text is not cut short. setText also fires loanAmountWatcher, which
     * changes loanAmount only if the new text parses.
     */
    private void onLoanAmountFocusChanged(View view, boolean b) {
        if (b) {
            trackClick("Enter Loan Amount");
            loanAmountEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            loanAmountEditText.setText(String.valueOf(loanAmount));
        } else {
            hideKeyboard(loanAmountEditText);
            loanAmountEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            loanAmountEditText.setText(UtilsKt.toDollarFormat(loanAmount));
        }
    }

    /**
     * Follows the same pattern as the loan amount field with a 7-character limit for raw digits
     * and 10 for formatted text. The limit again changes before setText so the new text fits.
     */
    private void onAnnualIncomeFocusChanged(View view, boolean b) {
        if (b) {
            trackClick("Update Income");
            annualIncomeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            annualIncomeEditText.setText(String.valueOf(annualIncome));
        } else {
            hideKeyboard(annualIncomeEditText);
            annualIncomeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            annualIncomeEditText.setText(UtilsKt.toDollarFormat(annualIncome));
        }
    }

    /**
     * Empty text sets annualIncome to 0 and writes "0". That setText fires this watcher again with
     * "0", which parses and equals annualIncome, so no further change is made and the recursion
     * stops there.
     */
    private TextWatcher annualIncomeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString().equals("")) {
                annualIncome = 0;
                annualIncomeEditText.setText("0");
            } else if (UtilsKt.tryParseInt(editable.toString())) {
                if (annualIncome != Integer.parseInt(editable.toString())) {
                    annualIncome = Integer.parseInt(editable.toString());
                }
            }
        }
    };

    /**
     * The alert text comes from ClientConfigurationManager.getDisclaimer, which is also given the
     * local tooltip string.
     */
    private void showJaldelinIncomeTooltip(View v) {
        DialogUtils.showAlert(getCalraVexActivity(), ClientConfigurationManager.getInstance(getCalraVexActivity()).getDisclaimer(116, getString(R.string.pl_jaldelin_income_tooltip)));
    }

    /**
     * The listener is kept only on this instance, not in the arguments bundle; when the system
     * recreates the fragment, onAttach takes the host activity as the listener again.
     */
    public static PersonalLoanMarketplaceFiltersFragment newInstance(OnFiltersUpdatedListener listener, LoanMarketplaceFilters filters) {
        PersonalLoanMarketplaceFiltersFragment fragment = new PersonalLoanMarketplaceFiltersFragment();
        Bundle args = new Bundle();
        args.putSerializable("filters", filters);
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When reviewsAny is true the boxes keep their inflated state; otherwise each box copies its
     * saved flag.
     */
    private void applySavedReviewFilters() {
        if (!filters.getReviewsAny()) {
            oneStarCheckbox.setChecked(filters.getReviews1Star());
            twoStarsCheckbox.setChecked(filters.getReviews2Stars());
            threeStarsCheckbox.setChecked(filters.getReviews3Stars());
            fourStarsCheckbox.setChecked(filters.getReviews4Stars());
            fiveStarsCheckBox.setChecked(filters.getReviews5Stars());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound and the amount and income loaded before the saved star filters are
        // applied; the null check covers a newInstance call made with null filters.
        bindClickListeners();
        loadInitialValues();
        if (filters != null) {
            applySavedReviewFilters();
        }
        plJaldelinIncomeTooltip.setOnClickListener(v -> showJaldelinIncomeTooltip(v));
    }

    /**
     * Refreshes the accessibility description of all five star rows from their current checkbox
     * states.
     */
    @Override
    protected void setContentDescription() {
        updateFilterContentDescription(reviews5StarsFilterLayout, fiveStarsCheckBox, fiveStarsTextView);
        updateFilterContentDescription(reviews4StarsFilterLayout, fourStarsCheckbox, fourStarsTextView);
        updateFilterContentDescription(reviews3StarsFilterLayout, threeStarsCheckbox, threeStarsTextView);
        updateFilterContentDescription(reviews2StarsFilterLayout, twoStarsCheckbox, twoStarsTextView);
        updateFilterContentDescription(reviews1StarsFilterLayout, oneStarCheckbox, oneStarTextView);
    }

    /**
     * The description is set on the row layout, not on the checkbox. It is built from the checked
     * or unchecked string resource, formatted with the label's current text, so a checked row
     * announces its label through desc_mktpfilter_checked.
     */
    private void updateFilterContentDescription(@NonNull LinearLayout layout, @NonNull AppCompatCheckBox checkbox, @NonNull TextView label) {
        layout.setContentDescription(getString(checkbox.isChecked() ? R.string.desc_mktpfilter_checked : R.string.desc_mktpfilter_unchecked, label.getText()));
    }
}
