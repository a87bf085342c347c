package com.calravex.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertSSNTrace;
import com.calravex.util.UtilsKt;

/**
 * Detail block for one SSN trace entry. It has only a Context constructor and no AttributeSet one,
 * so it is created in code and cannot be inflated from XML.
 */
public class IDAlertSSNTraceLayout extends LinearLayout {

    @BindView(R.ViewIds.firstNameLayout) LinearLayout firstNameLayout;
    @BindView(R.ViewIds.firstNameTraceTextView) TextView firstNameTraceTextView;

    @BindView(R.ViewIds.lastNameTraceTextView) TextView lastNameTraceTextView;
    @BindView(R.ViewIds.lastNameLayout) LinearLayout lastNameLayout;

    @BindView(R.ViewIds.sourceTraceTextView) TextView sourceTraceTextView;

    @BindView(R.ViewIds.dateTraceTextView) TextView dateTraceTextView;

    @BindView(R.ViewIds.rankTraceTextView) TextView rankTraceTextView;

    @BindView(R.ViewIds.addressLayout) LinearLayout addressLayout;
    @BindView(R.ViewIds.addressTextView) TextView addressTextView;

    @BindView(R.ViewIds.cityLayout) LinearLayout cityLayout;
    @BindView(R.ViewIds.cityTextView) TextView cityTextView;

    @BindView(R.ViewIds.stateLayout) LinearLayout stateLayout;
    @BindView(R.ViewIds.stateTextView) TextView stateTextView;

    @BindView(R.ViewIds.zipLayout) LinearLayout zipLayout;
    @BindView(R.ViewIds.zipTextView) TextView zipTextView;

    @BindView(R.ViewIds.rankLayout) LinearLayout rankLayout;

    @BindView(R.ViewIds.sourceLayout) LinearLayout sourceLayout;
    @BindView(R.ViewIds.dateLayout) LinearLayout dateLayout;

    public IDAlertSSNTraceLayout(Context context) {
        super(context);
        inflateLayout();
    }

    /**
     * Inflation must come before binding. ButterKnife looks the ids up among the children this
     * inflate call attaches, and a missing required view throws.
     */
    private void inflateLayout() {
        inflate(getContext(), R.layout.alertdetail_ssntrace_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Address, city and state use the upper-case variant, and the other rows show the value as
     * given. Each call pairs a row container with its own text view, so swapped arguments put a
     * value in the wrong row. data must not be null, because its getters are called directly.
     */
    public void setInfo(IDAlertSSNTrace.Transaction.Data data){
        UtilsKt.hideTextViewIfEmpty(firstNameLayout, firstNameTraceTextView, data.getFirst());
        UtilsKt.hideTextViewIfEmpty(lastNameLayout, lastNameTraceTextView, data.getLast());
        UtilsKt.hideTextViewIfEmptyUpperCase(addressLayout, addressTextView, data.getAddress());
        UtilsKt.hideTextViewIfEmptyUpperCase(cityLayout, cityTextView, data.getCity());
        UtilsKt.hideTextViewIfEmptyUpperCase(stateLayout, stateTextView, data.getState());
        UtilsKt.hideTextViewIfEmpty(zipLayout, zipTextView, data.getZip());
        UtilsKt.hideTextViewIfEmpty(sourceLayout, sourceTraceTextView, data.getSource());
        UtilsKt.hideTextViewIfEmpty(dateLayout, dateTraceTextView, data.getDate());
        UtilsKt.hideTextViewIfEmpty(rankLayout, rankTraceTextView, data.getRank());
    }
}
