package com.calravex.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertSexOffender;
import com.calravex.util.UtilsKt;

/**
 * Detail block for one sex-offender record. Like the SSN trace layout, it has only a Context
 * constructor, so it is created in code rather than from XML.
 */
public class IDAlertSexOffenderLayout extends LinearLayout {

    @BindView(R.ViewIds.caseTypeLayout) LinearLayout caseTypeLayout;
    @BindView(R.ViewIds.caseTypeOffenderTextView) TextView caseTypeOffenderTextView;

    @BindView(R.ViewIds.sourceNameLayout) LinearLayout sourceNameLayout;
    @BindView(R.ViewIds.sourceNameOffenderTextView) TextView sourceNameOffenderTextView;

    /**
     * The row ids (firstNameLayout, lastNameLayout, addressLayout, cityLayout, stateLayout,
     * zipLayout) share names with IDAlertSSNTraceLayout. Binding is scoped to each layout's own
     * inflated tree, so the names do not clash. The text view ids here differ and must exist in
     * alertdetail_sexoffender_layout, or binding throws.
     */
    @BindView(R.ViewIds.firstNameLayout) LinearLayout firstNameLayout;
    @BindView(R.ViewIds.firstNameOffenderTextView) TextView firstNameOffenderTextView;

    @BindView(R.ViewIds.middleNameLayout) LinearLayout middleNameLayout;
    @BindView(R.ViewIds.middleNameOffenderTextView) TextView middleNameOffenderTextView;

    @BindView(R.ViewIds.lastNameLayout) LinearLayout lastNameLayout;
    @BindView(R.ViewIds.lastNameOffenderTextView) TextView lastNameOffenderTextView;

    @BindView(R.ViewIds.ageLayout) LinearLayout ageLayout;
    @BindView(R.ViewIds.ageOffenderTextView) TextView ageOffenderTextView;

    @BindView(R.ViewIds.sexLayout) LinearLayout sexLayout;
    @BindView(R.ViewIds.sexOffenderTextView) TextView sexOffenderTextView;

    @BindView(R.ViewIds.offenseDescriptionLayout) LinearLayout offenseDescriptionLayout;
    @BindView(R.ViewIds.offenseDescriptionOffenderTextView) TextView offenseDescriptionOffenderTextView;

    @BindView(R.ViewIds.heightLayout) LinearLayout heightLayout;
    @BindView(R.ViewIds.heightOffenderTextView) TextView heightOffenderTextView;

    @BindView(R.ViewIds.hairLayout) LinearLayout hairLayout;
    @BindView(R.ViewIds.hairOffenderTextView) TextView hairOffenderTextView;

    @BindView(R.ViewIds.addressLayout) LinearLayout addressLayout;
    /**
     * This row shows only the address1 value.
     */
    @BindView(R.ViewIds.address1OffenderTextView) TextView address1OffenderTextView;

    @BindView(R.ViewIds.cityLayout) LinearLayout cityLayout;
    @BindView(R.ViewIds.cityOffenderTextView) TextView cityOffenderTextView;

    @BindView(R.ViewIds.stateLayout) LinearLayout stateLayout;
    @BindView(R.ViewIds.stateOffenderTextView) TextView stateOffenderTextView;

    @BindView(R.ViewIds.zipLayout) LinearLayout zipLayout;
    @BindView(R.ViewIds.zipOffenderTextView) TextView zipOffenderTextView;

    @BindView(R.ViewIds.dateOfBirthLayout) LinearLayout dateOfBirthLayout;
    @BindView(R.ViewIds.dobOffenderTextView) TextView dobOffenderTextView;

    @BindView(R.ViewIds.scarMarksLayout) LinearLayout scarMarksLayout;
    @BindView(R.ViewIds.scarMarksOffenderTextView) TextView scarMarksOffenderTextView;

    @BindView(R.ViewIds.eyeLayout) LinearLayout eyeLayout;
    @BindView(R.ViewIds.eyeOffenderTextView) TextView eyeOffenderTextView;

    @BindView(R.ViewIds.dispositionLayout) LinearLayout dispositionLayout;
    @BindView(R.ViewIds.dispositionOffenderTextView) TextView dispositionOffenderTextView;

    @BindView(R.ViewIds.raceLayout) LinearLayout raceLayout;
    @BindView(R.ViewIds.raceOffenderTextView) TextView raceOffenderTextView;

    @BindView(R.ViewIds.offenseDateLayout) LinearLayout offenseDateLayout;
    @BindView(R.ViewIds.offenseDateOffenderTextView) TextView offenseDateOffenderTextView;

    @BindView(R.ViewIds.weightLayout) LinearLayout weightLayout;
    @BindView(R.ViewIds.weightOffenderTextView) TextView weightOffenderTextView;

    @BindView(R.ViewIds.caseNumberLayout) LinearLayout caseNumberLayout;
    @BindView(R.ViewIds.caseNumberOffenderTextView) TextView caseNumberOffenderTextView;

    @BindView(R.ViewIds.categoryLayout) LinearLayout categoryLayout;
    @BindView(R.ViewIds.categoryOffenderTextView) TextView categoryOffenderTextView;

    public IDAlertSexOffenderLayout(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.alertdetail_sexoffender_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Every row is passed on each call, so reusing this view for another record refreshes all
     * rows. record must not be null. The call order differs from the field order, and that is
     * harmless because each call uses its own row container and text view.
     */
    public void setInfo(IDAlertSexOffender.Report.Record record){
        UtilsKt.hideTextViewIfEmpty(caseTypeLayout, caseTypeOffenderTextView, record.getCaseType());
        UtilsKt.hideTextViewIfEmpty(sourceNameLayout, sourceNameOffenderTextView, record.getSourceName());
        UtilsKt.hideTextViewIfEmpty(ageLayout, ageOffenderTextView, record.getAge());
        UtilsKt.hideTextViewIfEmpty(firstNameLayout, firstNameOffenderTextView, record.getFirstName());
        UtilsKt.hideTextViewIfEmpty(middleNameLayout, middleNameOffenderTextView, record.getMiddleName());
        UtilsKt.hideTextViewIfEmpty(lastNameLayout, lastNameOffenderTextView, record.getLastName());
        UtilsKt.hideTextViewIfEmpty(sexLayout, sexOffenderTextView, record.getSex());
        // Only the first offense description, OffenseDesc1, is displayed.
        UtilsKt.hideTextViewIfEmpty(offenseDescriptionLayout, offenseDescriptionOffenderTextView, record.getOffenseDesc1());
        UtilsKt.hideTextViewIfEmpty(heightLayout, heightOffenderTextView, record.getHeight());
        UtilsKt.hideTextViewIfEmpty(hairLayout, hairOffenderTextView, record.getHair());
        // Address, city and state go through the upper-case variant, as in the SSN trace layout.
        // Zip and the remaining rows are shown as given.
        UtilsKt.hideTextViewIfEmptyUpperCase(addressLayout, address1OffenderTextView, record.getAddress1());
        UtilsKt.hideTextViewIfEmptyUpperCase(cityLayout, cityOffenderTextView, record.getCity());
        UtilsKt.hideTextViewIfEmptyUpperCase(stateLayout, stateOffenderTextView, record.getState());
        UtilsKt.hideTextViewIfEmpty(zipLayout, zipOffenderTextView, record.getZip());
        UtilsKt.hideTextViewIfEmpty(dateOfBirthLayout, dobOffenderTextView, record.getDOB());
        UtilsKt.hideTextViewIfEmpty(scarMarksLayout, scarMarksOffenderTextView, record.getScarsMarks());
        UtilsKt.hideTextViewIfEmpty(eyeLayout, eyeOffenderTextView, record.getEye());
        UtilsKt.hideTextViewIfEmpty(dispositionLayout, dispositionOffenderTextView, record.getDisposition());
        UtilsKt.hideTextViewIfEmpty(raceLayout, raceOffenderTextView, record.getRace());
        UtilsKt.hideTextViewIfEmpty(offenseDateLayout, offenseDateOffenderTextView, record.getOffenseDate());
        UtilsKt.hideTextViewIfEmpty(weightLayout, weightOffenderTextView, record.getWeight());
        UtilsKt.hideTextViewIfEmpty(caseNumberLayout, caseNumberOffenderTextView, record.getIDCaseNumber());
        UtilsKt.hideTextViewIfEmpty(categoryLayout, categoryOffenderTextView, record.getCategory());
    }
}
