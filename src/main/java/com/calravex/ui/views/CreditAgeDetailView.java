/*
 * Custom view that shows credit-age details: its layout is inflated once at construction, and
 * bindDetails then fills the average age and, when an oldest account name exists, the
 * oldest/newest account block. Age text comes from the CreditAgeDetails model and account names
 * from DebtAnalysis. Both account ages are colored by the details' grade.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditAgeDetails;
import com.calravex.sdk.model.DebtAnalysis;
import com.calravex.util.UtilsKt;

public class CreditAgeDetailView  extends LinearLayout {

    @BindView(R.id.avgAccountAgeTextView)
    protected TextView avgAccountAgeTextView;
    @BindView(R.id.oldestAccountNameTextView)
    protected TextView oldestAccountNameTextView;
    @BindView(R.id.oldestAccountAgeTextView)
    protected TextView oldestAccountAgeTextView;
    @BindView(R.id.newestAccountNameTextView)
    protected TextView newestAccountNameTextView;
    @BindView(R.id.newestAccountAgeTextView)
    protected TextView newestAccountAgeTextView;
    @BindView(R.id.oldestNewestLayout)
    protected LinearLayout oldestNewestLayout;

    public CreditAgeDetailView(Context context) {
        super(context);
        init();
    }

    private void init()
    {
        View.inflate(getContext(), R.layout.layout_factordetail_creditage, this);
        // Binds the annotated fields to the inflated children, so it has to follow inflate; the
        // views exist only after it.
        ButterKnife.bind(this, this);
    }

    /**
     * Both arguments must be non-null, since their getters are called directly.
     */
    public void bindDetails(CreditAgeDetails details, DebtAnalysis debtAnalysis)
    {
        avgAccountAgeTextView.setText(details.getAvgAccountAgeString(getContext()));

        String oldAccountName = debtAnalysis.getOldestAccountName();
        String newAccountName = debtAnalysis.getNewestAccountName();

        // A null or empty oldest name skips the whole block and leaves oldestNewestLayout at
        // whatever visibility it already had. The newest name is not checked and is set even when
        // null.
        if (oldAccountName != null && !oldAccountName.isEmpty()) {
            oldestNewestLayout.setVisibility(VISIBLE);
            oldestAccountAgeTextView.setTextColor(UtilsKt.getColorResourceFromGrade(getContext(), details.getGrade()));
            oldestAccountAgeTextView.setText(details.getOldestAccountAgeString(getContext()));
            newestAccountAgeTextView.setTextColor(UtilsKt.getColorResourceFromGrade(getContext(), details.getGrade()));
            newestAccountAgeTextView.setText(details.getNewestAccountAgeString(getContext()));
            oldestAccountNameTextView.setText(oldAccountName);
            newestAccountNameTextView.setText(newAccountName);
        }
    }
}
