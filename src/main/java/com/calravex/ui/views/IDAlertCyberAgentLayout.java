/*
 * Shows one cyber-agent report record as rows of label and value views. The constructor inflates
 * the row layout into this view and binds the fields, and setInfo, which depends on that binding
 * having run, then fills the rows from the record. The match value decides whether the SSN row or
 * the email and password rows are filled.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertCyberAgent;
import com.calravex.util.UtilsKt;

public class IDAlertCyberAgentLayout extends LinearLayout {

    // ========================================================================
    // Views
    // ========================================================================

    @BindView(R.id.creationDateCyberAgentTextView)
    TextView creationDateCyberAgentTextView;
    @BindView(R.id.ssnCyberAgentTextView)
    TextView ssnCyberAgentTextView;
    @BindView(R.id.emailCyberAgentTextView)
    TextView emailCyberAgentTextView;
    @BindView(R.id.passwordCyberAgentTextView)
    TextView passwordCyberAgentTextView;
    @BindView(R.id.cyberAgentEmailLayout)
    LinearLayout cyberAgentEmailLayout;
    @BindView(R.id.cyberAgentPasswordLayout)
    LinearLayout cyberAgentPasswordLayout;
    @BindView(R.id.cyberAgentSSNLayout)
    LinearLayout cyberAgentSSNLayout;
    @BindView(R.id.matchedWithCyberAgentTextView)
    TextView matchedWithCyberAgentTextView;
    @BindView(R.id.matchedWithLayout)
    LinearLayout matchedWithLayout;
    @BindView(R.id.creationDateLayout)
    LinearLayout creationDateLayout;

    public IDAlertCyberAgentLayout(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.alertdetail_cyberagent_layout, this);
        // Binding fills the annotated fields; without it, setInfo would work on null views.
        ButterKnife.bind(this, this);
    }

    public void setInfo(IDAlertCyberAgent.Report.Record info) {
        UtilsKt.hideTextViewIfEmpty(this.creationDateLayout, this.creationDateCyberAgentTextView, info.getCreationDate());
        // getMatch must not be null here, since equals is called on it; for "IDSSN" only the SSN
        // row is filled and the email and password rows keep whatever state they already had, and
        // for any other value the SSN row is left untouched.
        if (info.getMatch().equals("IDSSN")) {
            UtilsKt.hideTextViewIfEmpty(this.cyberAgentSSNLayout, this.ssnCyberAgentTextView, info.getSsn());
        } else {
            UtilsKt.hideTextViewIfEmpty(this.cyberAgentEmailLayout, this.emailCyberAgentTextView,info.getEmail());
            UtilsKt.hideTextViewIfEmpty(this.cyberAgentPasswordLayout, this.passwordCyberAgentTextView, info.getPassword());
        }
        UtilsKt.hideTextViewIfEmpty(this.matchedWithLayout, this.matchedWithCyberAgentTextView, info.getMatch());
    }
}
