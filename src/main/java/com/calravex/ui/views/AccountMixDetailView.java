/*
 * Inflates an account-mix layout into this LinearLayout, binds its child views through
 * ButterKnife, and fills them from an AccountMixDetails object. setDetails writes a pluralized
 * count for the total and for each of six account rows. Rows with a positive count get a semibold
 * font and a grade-based color, and five of them also get a visible arrow and the shared click
 * listener. A click on one of those five rows becomes an integer index passed to the listener
 * given to setDetails, so no row responds until setDetails has run.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.AccountMixDetails;
import com.calravex.util.Util;

/**
 * Show account types in use with amounts
 */
public class AccountMixDetailView extends LinearLayout {

    /**
     * Callback for row taps; the index it receives comes from the switch in clickListener, not
     * from the order of rows in the layout.
     */
    public interface AccountTypeListener {
        /**
         * User selected an account type
         * @param accountType    0 credit cards, 1 student loans, 2 other loans, 3 home loans, 4 auto loans
         */
        void onAccountTypeSelected(int accountType);
    }

    /**
     * The bound fields below are filled by the matching _ViewBinding class when ButterKnife.bind
     * runs in initViews. They are protected rather than private because that class, in the same
     * package, assigns them directly; they are null before binding and after unbind.
     */
    @BindView(R.id.totalOpenAccountsAmountTextView)
    protected TextView totalOpenAccountsAmountTextView;

    @BindView(R.id.creditCardsLayout)
    protected LinearLayout creditCardsLayout;
    @BindView(R.id.creditCardsAmountTextView)
    protected TextView creditCardsAmountTextView;
    @BindView(R.id.creditCardsArrowImageView)
    protected ImageView creditCardsArrowImageView;

    @BindView(R.id.homeLoansLayout)
    protected LinearLayout homeLoansLayout;
    @BindView(R.id.homeLoansAmountTextView)
    protected TextView homeLoansAmountTextView;
    @BindView(R.id.homeLoansArrowImageView)
    protected ImageView homeLoansArrowImageView;

    @BindView(R.id.alveNexLayout)
    protected LinearLayout alveNexLayout;
    @BindView(R.id.alveNexAmountTextView)
    protected TextView alveNexAmountTextView;
    @BindView(R.id.alveNexArrowImageView)
    protected ImageView alveNexArrowImageView;

    @BindView(R.id.studentLoansLayout)
    protected LinearLayout studentLoansLayout;
    @BindView(R.id.studentLoansAmountTextView)
    protected TextView studentLoansAmountTextView;
    @BindView(R.id.studentLoansArrowImageView)
    protected ImageView studentLoansArrowImageView;

    @BindView(R.id.othersLoansLayout)
    protected LinearLayout othersLoansLayout;
    @BindView(R.id.othersLoansAmountTextView)
    protected TextView othersLoansAmountTextView;
    @BindView(R.id.othersLoansArrowImageView)
    protected ImageView othersLoansArrowImageView;

    @BindView(R.id.rentTradelineLayout)
    protected LinearLayout rentTradelineLayout;
    @BindView(R.id.rentTradelineAmountTextView)
    protected TextView rentTradelineAmountTextView;
    @BindView(R.id.rentTradelineArrowImageView)
    protected ImageView rentTradelineArrowImageView;

    /**
     * Holds the last listener passed to setDetails and may be null, in which case row clicks do
     * nothing; it is read at click time, so replacing it affects only later clicks.
     */
    AccountTypeListener listener;

    /**
     * Only a Context constructor exists, with no AttributeSet variant, so instances are created
     * from code.
     */
    public AccountMixDetailView(Context context) {
        super(context);

        // Field initializers, including clickListener, have already run once super() returns, so
        // the listener exists before setDetails can attach it.
        initViews();
    }

    private void initViews() {
        // Attaching to this places the inflated layout under this LinearLayout, so the ids bound
        // next are found among this view's own children.
        inflate(getContext(), R.layout.layout_factordetail_accountmix, this);

        // Passing this as both target and source makes ButterKnife search this view's hierarchy
        // through AccountMixDetailView_ViewBinding, which throws if any required id is missing.
        ButterKnife.bind(this, this);
    }

    /**
     * details must be non-null because every getter is called on it. Rows whose count is zero or
     * negative are left untouched, so a second call with a smaller count keeps the styling and
     * listeners set by an earlier call.
     */
    public void setDetails(AccountMixDetails details, AccountTypeListener listener) {
        // Stored before any row is wired, so the first click already sees this listener.
        this.listener = listener;

        // The count is passed twice: once to choose the plural form and once as the format
        // argument. In English, for example, 1 selects the singular string and 3 the plural one,
        // each with the number filled in.
        totalOpenAccountsAmountTextView.setText(getContext().getResources().getQuantityString(
                R.plurals.accounts_amount, details.getTotalOpenAccount(),
                details.getTotalOpenAccount()));

        // Every positive-count row gets the same steps: count text, semibold font, a color taken
        // from the overall grade rather than from the row itself, then the arrow and click
        // listener.
        if (details.getCreditCards() > 0) {
            creditCardsAmountTextView.setText(getContext().getResources().getQuantityString(
                    R.plurals.accounts_amount, details.getCreditCards(),
                    details.getCreditCards()));
            creditCardsAmountTextView.setTypeface(
                    ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
            creditCardsAmountTextView.setTextColor(
                    Util.getColorResourceFromGrade(getContext(), details.getGrade()));
            creditCardsArrowImageView.setVisibility(View.VISIBLE);
            // Because the listener is registered only inside this branch, a row with a zero count
            // is not clickable unless an earlier call already registered it.
            creditCardsLayout.setOnClickListener(clickListener);
        }

        if (details.getHomeLoans() > 0) {
            homeLoansAmountTextView.setText(getContext().getResources().getQuantityString(
                    R.plurals.accounts_amount, details.getHomeLoans(),
                    details.getHomeLoans()));
            homeLoansAmountTextView.setTypeface(
                    ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
            homeLoansAmountTextView.setTextColor(
                    Util.getColorResourceFromGrade(getContext(), details.getGrade()));
            homeLoansArrowImageView.setVisibility(View.VISIBLE);
            homeLoansLayout.setOnClickListener(clickListener);
        }

        if (details.getAlveNex() > 0) {
            alveNexAmountTextView.setText(getContext().getResources().getQuantityString(
                    R.plurals.accounts_amount, details.getAlveNex(),
                    details.getAlveNex()));
            alveNexAmountTextView.setTypeface(
                    ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
            alveNexAmountTextView.setTextColor(
                    Util.getColorResourceFromGrade(getContext(), details.getGrade()));
            alveNexArrowImageView.setVisibility(View.VISIBLE);
            alveNexLayout.setOnClickListener(clickListener);
        }

        if (details.getStudentLoans() > 0) {
            studentLoansAmountTextView.setText(getContext().getResources().getQuantityString(
                    R.plurals.accounts_amount, details.getStudentLoans(),
                    details.getStudentLoans()));
            studentLoansAmountTextView.setTypeface(
                    ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
            studentLoansAmountTextView.setTextColor(
                    Util.getColorResourceFromGrade(getContext(), details.getGrade()));
            studentLoansArrowImageView.setVisibility(View.VISIBLE);
            studentLoansLayout.setOnClickListener(clickListener);
        }

        if (details.getOtherLoans() > 0) {
            othersLoansAmountTextView.setText(getContext().getResources().getQuantityString(
                    R.plurals.accounts_amount, details.getOtherLoans(),
                    details.getOtherLoans()));
            othersLoansAmountTextView.setTypeface(
                    ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
            othersLoansAmountTextView.setTextColor(
                    Util.getColorResourceFromGrade(getContext(), details.getGrade()));
            othersLoansArrowImageView.setVisibility(View.VISIBLE);
            othersLoansLayout.setOnClickListener(clickListener);
        }

        // The rental count gets the same text, font and grade color as the rows above.
        if (details.getRentalAccounts() > 0) {
            rentTradelineAmountTextView.setText(getContext().getResources().getQuantityString(
                    R.plurals.accounts_amount, details.getRentalAccounts(),
                    details.getRentalAccounts()));
            rentTradelineAmountTextView.setTypeface(
                    ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
            rentTradelineAmountTextView.setTextColor(
                    Util.getColorResourceFromGrade(getContext(), details.getGrade()));
        }
    }

    /**
     * Shared by the tappable rows; it tells them apart by view id and maps them to fixed indices:
     * credit cards 0, student loans 1, other loans 2, home loans 3, alveNex 4.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checked on every click because setDetails may have stored null.
            if (listener != null) {
                // An id not listed below matches no case, so a view with any other id produces no
                // callback.
                switch (v.getId()) {
                    case R.id.creditCardsLayout:
                        listener.onAccountTypeSelected(0);
                        break;
                    case R.id.studentLoansLayout:
                        listener.onAccountTypeSelected(1);
                        break;
                    case R.id.othersLoansLayout:
                        listener.onAccountTypeSelected(2);
                        break;
                    case R.id.homeLoansLayout:
                        listener.onAccountTypeSelected(3);
                        break;
                    case R.id.alveNexLayout:
                        listener.onAccountTypeSelected(4);
                        break;
                }
            }
        }
    };
}
