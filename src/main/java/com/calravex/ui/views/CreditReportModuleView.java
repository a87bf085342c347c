/*
 * Module view for the credit report: setReportState chooses between a new-report block and an
 * already-downloaded block, toggles the see-more row, and wires the button and the see-more text
 * to the host's Listener.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;

public class CreditReportModuleView extends LinearLayout {

    @BindView(R.id.newCreditReportLayout)
    LinearLayout newCreditReportLayout;
    @BindView(R.id.newCreditReportTextView)
    TextView newCreditReportTextView;
    @BindView(R.id.dateEnrolledTextView)
    TextView dateEnrolledTextView;
    @BindView(R.id.viewCreditReportButton)
    Button viewCreditReportButton;
    @BindView(R.id.alreadyDownloadedCreditReportLayout)
    LinearLayout alreadyDownloadedCreditReportLayout;
    @BindView(R.id.alreadyDownloadedTextView)
    TextView alreadyDownloadedTextView;
    @BindView(R.id.seeMoreResultsLayout)
    LinearLayout seeMoreResultsLayout;
    @BindView(R.id.seeMoreTextView)
    TextView seeMoreTextView;

    /** The host of the module: the button and the see-more row both open the credit report. */
    public interface Listener {
        void onViewCreditReport();
        void onCreditReportClicked();
    }

    /**
     * Only an AttributeSet constructor is defined, so code that creates this view has to supply
     * attributes, as layout inflation does.
     */
    public CreditReportModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init()
    {
        View.inflate(getContext(), R.layout.view_creditreport_module, this);
        // Binding has to come after inflate, because the views exist only then.
        ButterKnife.bind(this, this);
    }

    /**
     * A new report shows the new-report block with its button; otherwise the already-seen block.
     * showSeeMore shows the see-more row.
     */
    public void setReportState(Boolean hasNewReport, boolean showSeeMore, final Listener listener) {
        // Boolean.TRUE.equals treats a null flag as false, so an unknown state shows the
        // already-downloaded block.
        boolean isNew = Boolean.TRUE.equals(hasNewReport);
        newCreditReportLayout.setVisibility(isNew ? VISIBLE : GONE);
        alreadyDownloadedCreditReportLayout.setVisibility(isNew ? GONE : VISIBLE);
        seeMoreResultsLayout.setVisibility(showSeeMore ? VISIBLE : GONE);
        // Both blocks' visibility is set on every call, so they are never shown together. The
        // click listeners are replaced each time, so only the latest listener receives clicks.
        viewCreditReportButton.setOnClickListener(v -> listener.onViewCreditReport());
        seeMoreTextView.setOnClickListener(v -> listener.onCreditReportClicked());
    }
}
