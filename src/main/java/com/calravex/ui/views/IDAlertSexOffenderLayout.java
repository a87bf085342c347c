/*
 * Inflates the sex offender detail layout into itself, binds its field rows through ButterKnife,
 * and fills them from one report record. Each displayed value has a LinearLayout row and a
 * TextView, declared in pairs. setInfo hands each pair and its record value to a UtilsKt helper.
 * The constructor inflates, then binds, so setInfo finds the fields set as long as the bindings
 * have not been cleared.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertSexOffender;
import com.calravex.util.UtilsKt;

public class IDAlertSexOffenderLayout extends LinearLayout {

    /**
     * Fields stay package-private because ButterKnife's generated binding class assigns them from
     * the same package. Every id must exist in alertdetail_sexoffender_layout, or binding fails
     * when the view is constructed.
     */
    @BindView(R.id.caseTypeLayout) LinearLayout caseTypeLayout;
    @BindView(R.id.caseTypeOffenderTextView) TextView caseTypeOffenderTextView;

    @BindView(R.id.sourceNameLayout) LinearLayout sourceNameLayout;
    @BindView(R.id.sourceNameOffenderTextView) TextView sourceNameOffenderTextView;

    /**
     * These row ids share names with rows in the SSN trace layout. They do not clash, because each
     * class binds only against its own inflated hierarchy.
     */
    @BindView(R.id.firstNameLayout) LinearLayout firstNameLayout;
    @BindView(R.id.firstNameOffenderTextView) TextView firstNameOffenderTextView;

    @BindView(R.id.middleNameLayout) LinearLayout middleNameLayout;
    @BindView(R.id.middleNameOffenderTextView) TextView middleNameOffenderTextView;

    @BindView(R.id.lastNameLayout) LinearLayout lastNameLayout;
    @BindView(R.id.lastNameOffenderTextView) TextView lastNameOffenderTextView;

    @BindView(R.id.ageLayout) LinearLayout ageLayout;
    @BindView(R.id.ageOffenderTextView) TextView ageOffenderTextView;

    @BindView(R.id.sexLayout) LinearLayout sexLayout;
    @BindView(R.id.sexOffenderTextView) TextView sexOffenderTextView;

    @BindView(R.id.offenseDescriptionLayout) LinearLayout offenseDescriptionLayout;
    @BindView(R.id.offenseDescriptionOffenderTextView) TextView offenseDescriptionOffenderTextView;

    @BindView(R.id.heightLayout) LinearLayout heightLayout;
    @BindView(R.id.heightOffenderTextView) TextView heightOffenderTextView;

    @BindView(R.id.hairLayout) LinearLayout hairLayout;
    @BindView(R.id.hairOffenderTextView) TextView hairOffenderTextView;

    /**
     * The address row is fed by the record's address1 value, and setInfo passes it through the
     * UpperCase helper like city and state.
     */
    @BindView(R.id.addressLayout) LinearLayout addressLayout;
    @BindView(R.id.address1OffenderTextView) TextView address1OffenderTextView;

    @BindView(R.id.cityLayout) LinearLayout cityLayout;
    @BindView(R.id.cityOffenderTextView) TextView cityOffenderTextView;

    @BindView(R.id.stateLayout) LinearLayout stateLayout;
    @BindView(R.id.stateOffenderTextView) TextView stateOffenderTextView;

    @BindView(R.id.zipLayout) LinearLayout zipLayout;
    @BindView(R.id.zipOffenderTextView) TextView zipOffenderTextView;

    @BindView(R.id.dateOfBirthLayout) LinearLayout dateOfBirthLayout;
    @BindView(R.id.dobOffenderTextView) TextView dobOffenderTextView;

    @BindView(R.id.scarMarksLayout) LinearLayout scarMarksLayout;
    @BindView(R.id.scarMarksOffenderTextView) TextView scarMarksOffenderTextView;

    @BindView(R.id.eyeLayout) LinearLayout eyeLayout;
    @BindView(R.id.eyeOffenderTextView) TextView eyeOffenderTextView;

    @BindView(R.id.dispositionLayout) LinearLayout dispositionLayout;
    @BindView(R.id.dispositionOffenderTextView) TextView dispositionOffenderTextView;

    @BindView(R.id.raceLayout) LinearLayout raceLayout;
    @BindView(R.id.raceOffenderTextView) TextView raceOffenderTextView;

    @BindView(R.id.offenseDateLayout) LinearLayout offenseDateLayout;
    @BindView(R.id.offenseDateOffenderTextView) TextView offenseDateOffenderTextView;

    @BindView(R.id.weightLayout) LinearLayout weightLayout;
    @BindView(R.id.weightOffenderTextView) TextView weightOffenderTextView;

    @BindView(R.id.caseNumberLayout) LinearLayout caseNumberLayout;
    @BindView(R.id.caseNumberOffenderTextView) TextView caseNumberOffenderTextView;

    @BindView(R.id.categoryLayout) LinearLayout categoryLayout;
    @BindView(R.id.categoryOffenderTextView) TextView categoryOffenderTextView;

    public IDAlertSexOffenderLayout(Context context) {
        super(context);
        inflateLayout();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout, so the bind that follows can find them by id.
     */
    private void inflateLayout() {
        inflate(getContext(), R.layout.alertdetail_sexoffender_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The call order differs from the field order, but each call is given only its own pair and
     * value. Address, city and state use the UpperCase helper; every other value, including age,
     * dates and case number, uses the plain one. The record must be non-null, since its getters
     * are called directly.
     */
    public void setInfo(IDAlertSexOffender.Report.Record record){
        UtilsKt.hideTextViewIfEmpty(caseTypeLayout, caseTypeOffenderTextView, record.getCaseType());
        UtilsKt.hideTextViewIfEmpty(sourceNameLayout, sourceNameOffenderTextView, record.getSourceName());
        UtilsKt.hideTextViewIfEmpty(ageLayout, ageOffenderTextView, record.getAge());
        UtilsKt.hideTextViewIfEmpty(firstNameLayout, firstNameOffenderTextView, record.getFirstName());
        UtilsKt.hideTextViewIfEmpty(middleNameLayout, middleNameOffenderTextView, record.getMiddleName());
        UtilsKt.hideTextViewIfEmpty(lastNameLayout, lastNameOffenderTextView, record.getLastName());
        UtilsKt.hideTextViewIfEmpty(sexLayout, sexOffenderTextView, record.getSex());
        // getOffenseDesc1 is the only offense description getter read here.
        UtilsKt.hideTextViewIfEmpty(offenseDescriptionLayout, offenseDescriptionOffenderTextView, record.getOffenseDesc1());
        UtilsKt.hideTextViewIfEmpty(heightLayout, heightOffenderTextView, record.getHeight());
        UtilsKt.hideTextViewIfEmpty(hairLayout, hairOffenderTextView, record.getHair());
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
        // Category is the last pair. Adding a row takes a @BindView field pair, matching ids in
        // the layout resource, and one helper call here.
        UtilsKt.hideTextViewIfEmpty(categoryLayout, categoryOffenderTextView, record.getCategory());
    }
}
