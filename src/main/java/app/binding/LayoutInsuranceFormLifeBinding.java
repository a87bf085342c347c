/*
 * Binds the life insurance form layout to typed fields: two checkboxes, a zip code field, a
 * tooltip button, two spinners and a label. It works from an existing root through bind, or by
 * inflating through inflate, which always ends in bind. bind checks the seven children in
 * declaration order and throws on the first missing one, so every child field of a returned
 * binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BorderedSpinner;
import com.calravex.ui.views.FormField;

public final class LayoutInsuranceFormLifeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.check_major_medical_condition; field names do not always match ids, e.g.
     * zipCodeForm comes from R.id.formZip.
     */
    @NonNull
    public final AppCompatCheckBox checkboxMajorMedicalCondition;

    @NonNull
    public final AppCompatCheckBox checkboxTobaccoUse;

    @NonNull
    public final FormField zipCodeForm;

    @NonNull
    public final ImageButton majorMedicalConditionTooltip;

    @NonNull
    public final BorderedSpinner spinnerCoverageAmount;

    @NonNull
    public final BorderedSpinner spinnerCoverageType;

    @NonNull
    public final TextView textMajorMedicalCondition;

    private LayoutInsuranceFormLifeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkboxMajorMedicalCondition,
            @NonNull AppCompatCheckBox checkboxTobaccoUse, @NonNull FormField zipCodeForm,
            @NonNull ImageButton majorMedicalConditionTooltip,
            @NonNull BorderedSpinner spinnerCoverageAmount,
            @NonNull BorderedSpinner spinnerCoverageType,
            @NonNull TextView textMajorMedicalCondition) {
        this.rootView = rootView;
        this.checkboxMajorMedicalCondition = checkboxMajorMedicalCondition;
        this.checkboxTobaccoUse = checkboxTobaccoUse;
        this.zipCodeForm = zipCodeForm;
        this.majorMedicalConditionTooltip = majorMedicalConditionTooltip;
        this.spinnerCoverageAmount = spinnerCoverageAmount;
        this.spinnerCoverageType = spinnerCoverageType;
        this.textMajorMedicalCondition = textMajorMedicalCondition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInsuranceFormLifeBinding bind(@NonNull View rootView) {
        int id;
        // When several ids are missing, only the first in this order is reported, because the
        // break leaves id at that point; e.g. with no tobacco checkbox and no spinners, the
        // message names R.id.check_tobacco_use.
        missingId: {
            id = R.id.check_major_medical_condition;
            AppCompatCheckBox checkboxMajorMedicalCondition = ViewBindings.findChildViewById(rootView, id);
            if (checkboxMajorMedicalCondition == null) {
                break missingId;
            }

            id = R.id.check_tobacco_use;
            AppCompatCheckBox checkboxTobaccoUse = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTobaccoUse == null) {
                break missingId;
            }

            id = R.id.formZip;
            // The found view is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException.
            FormField zipCodeForm = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeForm == null) {
                break missingId;
            }

            id = R.id.majorMedicalConditionTooltip;
            ImageButton majorMedicalConditionTooltip = ViewBindings.findChildViewById(rootView, id);
            if (majorMedicalConditionTooltip == null) {
                break missingId;
            }

            id = R.id.spinner_coverage_amount;
            BorderedSpinner spinnerCoverageAmount = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCoverageAmount == null) {
                break missingId;
            }

            id = R.id.spinner_coverage_type;
            BorderedSpinner spinnerCoverageType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCoverageType == null) {
                break missingId;
            }

            id = R.id.text_major_medical_condition;
            TextView textMajorMedicalCondition = ViewBindings.findChildViewById(rootView, id);
            if (textMajorMedicalCondition == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutInsuranceFormLifeBinding((ConstraintLayout) rootView,
                    checkboxMajorMedicalCondition, checkboxTobaccoUse, zipCodeForm, majorMedicalConditionTooltip,
                    spinnerCoverageAmount, spinnerCoverageType, textMajorMedicalCondition);
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutInsuranceFormLifeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent can supply layout params, and is
        // added by hand only when asked; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_insurance_form_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
