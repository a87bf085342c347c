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

/**
 * Detail block for one court record: seventeen rows, each a LinearLayout paired with the TextView
 * holding its value. It has only a Context constructor, so it is built in code.
 */
public class IDAlertCourtRecordLayout extends LinearLayout {

    @BindView(R.ViewIds.address1CourtTextView) TextView address1CourtTextView;

    @BindView(R.ViewIds.addressLayout) LinearLayout addressLayout;

    @BindView(R.ViewIds.caseNumberCourtTextView) TextView caseNumberCourtTextView;

    @BindView(R.ViewIds.caseNumberLayout) LinearLayout caseNumberLayout;

    @BindView(R.ViewIds.caseTypeCourtTextView) TextView caseTypeCourtTextView;

    @BindView(R.ViewIds.caseTypeLayout) LinearLayout caseTypeLayout;

    @BindView(R.ViewIds.categoryCourtTextView) TextView categoryCourtTextView;

    @BindView(R.ViewIds.categoryLayout) LinearLayout categoryLayout;

    @BindView(R.ViewIds.chargesFiledDateCourtTextView) TextView chargesFiledDateCourtTextView;

    @BindView(R.ViewIds.chargesFiledLayout) LinearLayout chargesFiledLayout;

    @BindView(R.ViewIds.cityCourtTextView) TextView cityCourtTextView;

    @BindView(R.ViewIds.cityLayout) LinearLayout cityLayout;

    @BindView(R.ViewIds.courtCourtTextView) TextView courtCourtTextView;

    @BindView(R.ViewIds.courtLayout) LinearLayout courtLayout;

    @BindView(R.ViewIds.dateOfBirthCourtTextView) TextView dateOfBirthCourtTextView;

    @BindView(R.ViewIds.dateOfBirthLayout) LinearLayout dateOfBirthLayout;

    @BindView(R.ViewIds.dispositionCourtDTextView) TextView dispositionCourtDTextView;

    @BindView(R.ViewIds.dispositionLayout) LinearLayout dispositionLayout;

    @BindView(R.ViewIds.firstNameCourtTextView) TextView firstNameCourtTextView;

    @BindView(R.ViewIds.firstNameLayout) LinearLayout firstNameLayout;

    @BindView(R.ViewIds.lastNameCourtTextView) TextView lastNameCourtTextView;

    @BindView(R.ViewIds.lastNameLayout) LinearLayout lastNameLayout;

    @BindView(R.ViewIds.offenseDateCourtTextView) TextView offenseDateCourtTextView;

    @BindView(R.ViewIds.offenseDateLayout) LinearLayout offenseDateLayout;

    @BindView(R.ViewIds.sourceCourtTextView) TextView sourceCourtTextView;

    @BindView(R.ViewIds.sourceLayout) LinearLayout sourceLayout;

    @BindView(R.ViewIds.sourceNameCourtTextView) TextView sourceNameCourtTextView;

    @BindView(R.ViewIds.sourceNameLayout) LinearLayout sourceNameLayout;

    @BindView(R.ViewIds.stateCourtTextView) TextView stateCourtTextView;

    @BindView(R.ViewIds.stateLayout) LinearLayout stateLayout;

    @BindView(R.ViewIds.zipCourtTextView) TextView zipCourtTextView;

    @BindView(R.ViewIds.zipLayout) LinearLayout zipLayout;

    public IDAlertCourtRecordLayout(final Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.alertdetail_courtrecord_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * item must be non-null. Every row is handled separately, so one empty field hides only its
     * own row. Rows are grouped as case and source details, then location, then dates and court
     * details.
     */
    public void setInfo(IDAlertCourtRecord.Record item) {
        UtilsKt.hideTextViewIfEmpty(caseTypeLayout, caseTypeCourtTextView, item.getCaseType());
        UtilsKt.hideTextViewIfEmpty(sourceNameLayout, sourceNameCourtTextView, item.getSourceName());
        UtilsKt.hideTextViewIfEmpty(firstNameLayout, firstNameCourtTextView, item.getFirstName());
        UtilsKt.hideTextViewIfEmpty(lastNameLayout, lastNameCourtTextView, item.getLastName());
        UtilsKt.hideTextViewIfEmpty(sourceLayout, sourceCourtTextView, item.getSource());

        // Address, city and state go through the upper-case variant; zip and every other field are
        // shown as given.
        UtilsKt.hideTextViewIfEmptyUpperCase(addressLayout, address1CourtTextView, item.getAddress1());
        UtilsKt.hideTextViewIfEmptyUpperCase(cityLayout, cityCourtTextView, item.getCity());
        UtilsKt.hideTextViewIfEmptyUpperCase(stateLayout, stateCourtTextView, item.getState());
        UtilsKt.hideTextViewIfEmpty(zipLayout, zipCourtTextView, item.getZip());

        // Dates of birth, filing and offense are passed as the record's strings, with no date
        // formatting here.
        UtilsKt.hideTextViewIfEmpty(dateOfBirthLayout, dateOfBirthCourtTextView, item.getDOB());
        UtilsKt.hideTextViewIfEmpty(chargesFiledLayout, chargesFiledDateCourtTextView, item.getChargesFiledDate());
        UtilsKt.hideTextViewIfEmpty(dispositionLayout, dispositionCourtDTextView, item.getDisposition());
        UtilsKt.hideTextViewIfEmpty(offenseDateLayout, offenseDateCourtTextView, item.getOffenseDate());
        UtilsKt.hideTextViewIfEmpty(courtLayout, courtCourtTextView, item.getCourt());
        // The case number comes from getIDCaseNumber, not a getter named like the text view.
        UtilsKt.hideTextViewIfEmpty(caseNumberLayout, caseNumberCourtTextView, item.getIDCaseNumber());
        UtilsKt.hideTextViewIfEmpty(categoryLayout, categoryCourtTextView, item.getCategory());
    }
}
