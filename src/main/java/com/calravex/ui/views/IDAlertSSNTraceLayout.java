/*
 * Inflates the SSN trace detail layout into itself, binds its row containers and text views
 * through ButterKnife, and fills them from one trace data record. The constructor inflates first
 * and binds second, because binding looks up views by id among this view's own children. setInfo
 * can then be called, as often as needed, on a fully bound view.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertSSNTrace;
import com.calravex.util.UtilsKt;

public class IDAlertSSNTraceLayout extends LinearLayout {

    /**
     * Fields are package-private rather than private because the generated binding class in this
     * package assigns them directly. Each row pairs a LinearLayout container with the TextView
     * inside it.
     */
    @BindView(R.id.firstNameLayout) LinearLayout firstNameLayout;
    @BindView(R.id.firstNameTraceTextView) TextView firstNameTraceTextView;

    @BindView(R.id.lastNameTraceTextView) TextView lastNameTraceTextView;
    @BindView(R.id.lastNameLayout) LinearLayout lastNameLayout;

    @BindView(R.id.sourceTraceTextView) TextView sourceTraceTextView;

    @BindView(R.id.dateTraceTextView) TextView dateTraceTextView;

    @BindView(R.id.rankTraceTextView) TextView rankTraceTextView;

    @BindView(R.id.addressLayout) LinearLayout addressLayout;
    @BindView(R.id.addressTextView) TextView addressTextView;

    @BindView(R.id.cityLayout) LinearLayout cityLayout;
    @BindView(R.id.cityTextView) TextView cityTextView;

    @BindView(R.id.stateLayout) LinearLayout stateLayout;
    @BindView(R.id.stateTextView) TextView stateTextView;

    @BindView(R.id.zipLayout) LinearLayout zipLayout;
    @BindView(R.id.zipTextView) TextView zipTextView;

    @BindView(R.id.rankLayout) LinearLayout rankLayout;

    @BindView(R.id.sourceLayout) LinearLayout sourceLayout;
    @BindView(R.id.dateLayout) LinearLayout dateLayout;

    public IDAlertSSNTraceLayout(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.alertdetail_ssntrace_layout, this);
        // Binding must follow inflate: with no children attached yet, each required-view lookup
        // would throw IllegalStateException.
        ButterKnife.bind(this, this);
    }

    /**
     * Hands each value, with its row container and text view, to a UtilsKt helper. Address, city
     * and state go through the UpperCase variant and the other six through the plain one. Calling
     * again with new data re-runs every helper on the same views.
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
