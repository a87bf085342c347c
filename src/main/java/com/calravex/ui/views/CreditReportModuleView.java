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
import com.calravex.R.ViewIds;

/**
 * Module holding the new-report and already-downloaded layouts plus a see-more row. It only
 * inflates and binds; callers set the content.
 */
public class CreditReportModuleView extends LinearLayout {

    @BindView(ViewIds.newCreditReportLayout)
    LinearLayout newCreditReportLayout;
    @BindView(ViewIds.newCreditReportTextView)
    TextView newCreditReportTextView;
    @BindView(ViewIds.dateEnrolledTextView)
    TextView dateEnrolledTextView;
    @BindView(ViewIds.viewCreditReportButton)
    Button viewCreditReportButton;
    @BindView(ViewIds.alreadyDownloadedCreditReportLayout)
    LinearLayout alreadyDownloadedCreditReportLayout;
    @BindView(ViewIds.alreadyDownloadedTextView)
    TextView alreadyDownloadedTextView;
    @BindView(ViewIds.seeMoreResultsLayout)
    LinearLayout seeMoreResultsLayout;
    @BindView(ViewIds.seeMoreTextView)
    TextView seeMoreTextView;

    public CreditReportModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init()
    {
        // Inflate before bind; otherwise binding fails because the ids are not yet in the
        // hierarchy.
        View.inflate(getContext(), R.layout.view_creditreport_module, this);
        ButterKnife.bind(this, this);
    }
}
