/*
 * Inflates the auto-insurance form layout and binds its seven required parts: three checkboxes, a
 * spinner, a zip-code form field, a ConstraintLayout Group and a Guideline. inflate creates the
 * view unattached and optionally adds it to the parent. It then hands the layout's own root to
 * bind, which looks up each id in a fixed order and throws, naming the first one that is absent.
 * The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BorderedSpinner;
import com.calravex.ui.views.FormField;

public final class InsuranceFormAutoBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final AppCompatCheckBox goodDriverCheckbox;

    public final AppCompatCheckBox homeownerCheckbox;
    /**
     * Assigned from the constructor's last parameter, spinnerCurrentInsurer, although it is
     * declared fourth here. The call in bind must follow parameter order, not field order.
     */
    public final BorderedSpinner carrierSpinner;

    public final AppCompatCheckBox multipleVehiclesCheckbox;

    /**
     * A ConstraintLayout Group is a helper that can change visibility for the views it references
     * together; it is still looked up like any other child and is required.
     */
    public final Group formGroup;

    public final FormField zipCodeField;

    /**
     * A Guideline only positions other views and draws nothing, yet it has an id, so a layout
     * without it fails bind.
     */
    public final Guideline guidelineCheckbox;

    private InsuranceFormAutoBinding(final ConstraintLayout root, final AppCompatCheckBox goodDriverCheckbox, final AppCompatCheckBox homeownerCheckbox,
                                     final AppCompatCheckBox multipleVehiclesCheckbox, final Group formGroup, final FormField zipCodeField,
                                     final Guideline guidelineCheckbox, final BorderedSpinner spinnerCurrentInsurer) {
        this.rootLayout = root;
        this.goodDriverCheckbox = goodDriverCheckbox;
        this.homeownerCheckbox = homeownerCheckbox;
        this.multipleVehiclesCheckbox = multipleVehiclesCheckbox;
        this.formGroup = formGroup;
        this.zipCodeField = zipCodeField;
        this.guidelineCheckbox = guidelineCheckbox;
        this.carrierSpinner = spinnerCurrentInsurer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InsuranceFormAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters here. With attachToParent true it must not be
        // null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_insurance_form_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceFormAutoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is check_good_driver, check_homeowner, check_multiple_vehicles, formGroup,
        // formZip, guideline_checkbox, spinner_current_insurer. On the first null, id keeps that
        // value and control breaks to the throw, so a layout lacking both formZip and the spinner
        // reports only formZip.
        missingId:
        {
            id = R.id.check_good_driver;
            AppCompatCheckBox goodDriverCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (goodDriverCheckbox != null) {
                id = R.id.check_homeowner;
                AppCompatCheckBox homeownerCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (homeownerCheckbox != null) {
                    id = R.id.check_multiple_vehicles;
                    AppCompatCheckBox multipleVehiclesCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (multipleVehiclesCheckbox != null) {
                        id = R.id.formGroup;
                        Group formGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (formGroup != null) {
                            id = R.id.formZip;
                            FormField zipCodeField = (FormField) ViewBindings.findChildViewById(rootView, id);
                            if (zipCodeField != null) {
                                id = R.id.guideline_checkbox;
                                Guideline guidelineCheckbox = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineCheckbox != null) {
                                    id = R.id.spinner_current_insurer;
                                    BorderedSpinner spinnerCurrentInsurer = (BorderedSpinner) ViewBindings.findChildViewById(rootView, id);
                                    if (spinnerCurrentInsurer != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // seven children are found, so a wrong root type surfaces
                                        // as ClassCastException rather than as the missing-view
                                        // message.
                                        return new InsuranceFormAutoBinding((ConstraintLayout) rootView, goodDriverCheckbox, homeownerCheckbox, multipleVehiclesCheckbox, formGroup, zipCodeField, guidelineCheckbox, spinnerCurrentInsurer);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Only a break reaches here; getResourceName converts the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
