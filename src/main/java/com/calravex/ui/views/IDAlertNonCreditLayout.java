/*
 * Fills a non-credit alert detail view from an IDAlertNonCreditInfo report and the current user.
 * After the constructor inflates and binds the rows, setInfo reads the detail report's loan and
 * inquiry arrays, using only the first entry of each, and takes the names from the user returned
 * by HTTPRestClient's shared instance. Each group of rows is hidden as a group when its source is
 * null or empty.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.Detail;
import com.calravex.sdk.model.IDAlertNonCreditInfo;
import com.calravex.sdk.model.Inq;
import com.calravex.sdk.model.Loan;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.util.UtilsKt;

public class IDAlertNonCreditLayout extends LinearLayout {

    // ========================================================================
    // Views
    // ========================================================================

    @BindView(R.id.loanDateCreditTextView)
    TextView loanDateCreditTextView;
    @BindView(R.id.ssnCreditTextView)
    TextView ssnCreditTextView;
    @BindView(R.id.lastNameCreditTextView)
    TextView lastNameCreditTextView;
    @BindView(R.id.firstNameCreditTextView)
    TextView firstNameCreditTextView;
    @BindView(R.id.phoneNumberCreditTextView)
    TextView phoneNumberCreditTextView;
    @BindView(R.id.transactionDateCreditTextView)
    TextView transactionDateCreditTextView;
    @BindView(R.id.lastInquiryDateTextView)
    TextView lastInquiryDateTextView;
    @BindView(R.id.merchantCreditTextView)
    TextView merchantCreditTextView;
    @BindView(R.id.merchantLocationCreditTextView)
    TextView merchantLocationCreditTextView;
    @BindView(R.id.merchantLocationLayout)
    LinearLayout merchantLocationLayout;
    @BindView(R.id.merchantLayout)
    LinearLayout merchantLayout;
    @BindView(R.id.lastInquiryDateLayout)
    LinearLayout lastInquiryDateLayout;
    @BindView(R.id.transactionDateLayout)
    LinearLayout transactionDateLayout;
    @BindView(R.id.phoneNumberLayout)
    LinearLayout phoneNumberLayout;
    @BindView(R.id.firstNameLayout)
    LinearLayout firstNameLayout;
    @BindView(R.id.lastNameLayout)
    LinearLayout lastNameLayout;
    @BindView(R.id.ssnLayout)
    LinearLayout ssnLayout;
    @BindView(R.id.loanDateLayout)
    LinearLayout loanDateLayout;

    public IDAlertNonCreditLayout(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.alertdetail_noncredit_layout, this);
        // Binding must follow inflation, because the ids it looks up exist only once the layout
        // file's views are children of this view.
        ButterKnife.bind(this, this);
    }

    public void setInfo(IDAlertNonCreditInfo info) {
        // The detail report must be non-null, since both arrays are read from it without a check.
        Detail detail = info.getDetailReport();
        // LOAN
        Loan[] loanInfo = detail.getLoanArray();
        // Only loanInfo[0] is shown: with three loans, the two later ones never appear, while a
        // null or zero-length array takes the else branch and hides all five loan rows.
        if (loanInfo != null && loanInfo.length > 0) {
            UtilsKt.hideTextViewIfEmpty(this.loanDateLayout, this.loanDateCreditTextView, String.valueOf(loanInfo[0].getDate()));
            // The transaction date reuses the same loan date as the row above, so both rows show
            // one value.
            UtilsKt.hideTextViewIfEmpty(this.transactionDateLayout, this.transactionDateCreditTextView, String.valueOf(loanInfo[0].getDate()));
            UtilsKt.hideTextViewIfEmpty(this.phoneNumberLayout, this.phoneNumberCreditTextView, String.valueOf(loanInfo[0].getPhone()));
            UtilsKt.hideTextViewIfEmpty(this.merchantLayout, this.merchantCreditTextView, loanInfo[0].getMerchant());
            UtilsKt.hideTextViewIfEmpty(this.merchantLocationLayout, this.merchantLocationCreditTextView, loanInfo[0].getMerchantLocation());
        } else {
            this.loanDateLayout.setVisibility(View.GONE);
            this.transactionDateLayout.setVisibility(View.GONE);
            this.phoneNumberLayout.setVisibility(View.GONE);
            this.merchantLayout.setVisibility(View.GONE);
            this.merchantLocationLayout.setVisibility(View.GONE);
        }
        // Name fields come from the current user
        User user = HTTPRestClient.getInstance(getContext()).getCurrentUser();
        // With no current user, the three identity rows are hidden; with one, the names are shown
        // and the SSN text is cleared, and the visibility of these three rows is not changed here.
        if (user != null) {
            this.firstNameCreditTextView.setText(user.firstName);
            this.lastNameCreditTextView.setText(user.lastName);
            this.ssnCreditTextView.setText("");
        } else {
            this.firstNameLayout.setVisibility(View.GONE);
            this.lastNameLayout.setVisibility(View.GONE);
            this.ssnLayout.setVisibility(View.GONE);
        }
        // LAST INQUIRY DATE
        Inq[] inquiry = detail.getInqArray();
        // The same first-entry rule as for loans applies: only inquiry[0]'s date is used, and a
        // null or empty array hides the row.
        if (inquiry != null && inquiry.length > 0) {
            UtilsKt.hideTextViewIfEmpty(this.lastInquiryDateLayout, this.lastInquiryDateTextView, String.valueOf(inquiry[0].getDate()));
        } else {
            this.lastInquiryDateLayout.setVisibility(View.GONE);
        }
    }
}
