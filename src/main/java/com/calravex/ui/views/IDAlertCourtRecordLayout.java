/*
 * Shows the fields of one court record in alertdetail_courtrecord_layout, one row per field. Each
 * field has a row layout and a text view inside it. setInfo passes every record value with its
 * pair to a UtilsKt helper, using the UpperCase variant for address, city and state and the plain
 * one for the other thirteen. The constructor inflates and binds the rows, so setInfo can be
 * called once the view exists.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertCourtRecord;
import com.calravex.util.UtilsKt;

public class IDAlertCourtRecordLayout extends LinearLayout {

    /**
     * Fields come in pairs, a row layout and its text view, sixteen pairs in all; setInfo uses
     * every pair exactly once.
     */
    @BindView(R.id.address1CourtTextView) TextView address1CourtTextView;

    @BindView(R.id.addressLayout) LinearLayout addressLayout;

    @BindView(R.id.caseNumberCourtTextView) TextView caseNumberCourtTextView;

    @BindView(R.id.caseNumberLayout) LinearLayout caseNumberLayout;

    @BindView(R.id.caseTypeCourtTextView) TextView caseTypeCourtTextView;

    @BindView(R.id.caseTypeLayout) LinearLayout caseTypeLayout;

    @BindView(R.id.categoryCourtTextView) TextView categoryCourtTextView;

    @BindView(R.id.categoryLayout) LinearLayout categoryLayout;

    @BindView(R.id.chargesFiledDateCourtTextView) TextView chargesFiledDateCourtTextView;

    @BindView(R.id.chargesFiledLayout) LinearLayout chargesFiledLayout;

    @BindView(R.id.cityCourtTextView) TextView cityCourtTextView;

    @BindView(R.id.cityLayout) LinearLayout cityLayout;

    @BindView(R.id.courtCourtTextView) TextView courtCourtTextView;

    @BindView(R.id.courtLayout) LinearLayout courtLayout;

    @BindView(R.id.dateOfBirthCourtTextView) TextView dateOfBirthCourtTextView;

    @BindView(R.id.dateOfBirthLayout) LinearLayout dateOfBirthLayout;

    @BindView(R.id.dispositionCourtDTextView) TextView dispositionCourtDTextView;

    @BindView(R.id.dispositionLayout) LinearLayout dispositionLayout;

    @BindView(R.id.firstNameCourtTextView) TextView firstNameCourtTextView;

    @BindView(R.id.firstNameLayout) LinearLayout firstNameLayout;

    @BindView(R.id.lastNameCourtTextView) TextView lastNameCourtTextView;

    @BindView(R.id.lastNameLayout) LinearLayout lastNameLayout;

    @BindView(R.id.offenseDateCourtTextView) TextView offenseDateCourtTextView;

    @BindView(R.id.offenseDateLayout) LinearLayout offenseDateLayout;

    @BindView(R.id.sourceCourtTextView) TextView sourceCourtTextView;

    @BindView(R.id.sourceLayout) LinearLayout sourceLayout;

    @BindView(R.id.sourceNameCourtTextView) TextView sourceNameCourtTextView;

    @BindView(R.id.sourceNameLayout) LinearLayout sourceNameLayout;

    @BindView(R.id.stateCourtTextView) TextView stateCourtTextView;

    @BindView(R.id.stateLayout) LinearLayout stateLayout;

    @BindView(R.id.zipCourtTextView) TextView zipCourtTextView;

    @BindView(R.id.zipLayout) LinearLayout zipLayout;

    /**
     * Only a Context constructor exists, so this view is created in code; there is no AttributeSet
     * path for XML inflation.
     */
    public IDAlertCourtRecordLayout(final Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflates with this view as parent so the rows become its children, and ButterKnife.bind
        // then assigns the thirty-two fields from them.
        View.inflate(getContext(), R.layout.alertdetail_courtrecord_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * A null item throws on the first getter call. The calls are grouped by kind: case and source
     * details, then location, then dates, court and category. Their order does not change the
     * result, since each call touches only its own row.
     */
    public void setInfo(IDAlertCourtRecord.Record item) {
        UtilsKt.hideTextViewIfEmpty(caseTypeLayout, caseTypeCourtTextView, item.getCaseType());
        UtilsKt.hideTextViewIfEmpty(sourceNameLayout, sourceNameCourtTextView, item.getSourceName());
        UtilsKt.hideTextViewIfEmpty(firstNameLayout, firstNameCourtTextView, item.getFirstName());
        UtilsKt.hideTextViewIfEmpty(lastNameLayout, lastNameCourtTextView, item.getLastName());
        UtilsKt.hideTextViewIfEmpty(sourceLayout, sourceCourtTextView, item.getSource());

        // Address line, city and state go through the UpperCase helper, while zip, just below,
        // uses the plain one.
        UtilsKt.hideTextViewIfEmptyUpperCase(addressLayout, address1CourtTextView, item.getAddress1());
        UtilsKt.hideTextViewIfEmptyUpperCase(cityLayout, cityCourtTextView, item.getCity());
        UtilsKt.hideTextViewIfEmptyUpperCase(stateLayout, stateCourtTextView, item.getState());
        UtilsKt.hideTextViewIfEmpty(zipLayout, zipCourtTextView, item.getZip());

        // The DOB, charges-filed and offense dates are passed on as the record gives them, with no
        // formatting here.
        UtilsKt.hideTextViewIfEmpty(dateOfBirthLayout, dateOfBirthCourtTextView, item.getDOB());
        UtilsKt.hideTextViewIfEmpty(chargesFiledLayout, chargesFiledDateCourtTextView, item.getChargesFiledDate());
        UtilsKt.hideTextViewIfEmpty(dispositionLayout, dispositionCourtDTextView, item.getDisposition());
        UtilsKt.hideTextViewIfEmpty(offenseDateLayout, offenseDateCourtTextView, item.getOffenseDate());
        UtilsKt.hideTextViewIfEmpty(courtLayout, courtCourtTextView, item.getCourt());
        UtilsKt.hideTextViewIfEmpty(caseNumberLayout, caseNumberCourtTextView, item.getIDCaseNumber());
        UtilsKt.hideTextViewIfEmpty(categoryLayout, categoryCourtTextView, item.getCategory());
    }
}
