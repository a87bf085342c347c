/*
 * Exposes the views of a two-entry phone number form under a ConstraintLayout root. Each entry has
 * a matching set of seven views suffixed 1 or 2: a title, a TextInputLayout, a TextInputEditText,
 * a RadioGroup, and home, mobile and other RadioButtons. The form also has one add-entry text and
 * the ConstraintLayout Group secondPhoneInputGroup. bind finds all sixteen children by id before
 * it constructs the binding, so every field is non-null, and callers choose an entry by its
 * suffix.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PhoneNumberFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addEntryText;

    @NonNull
    public final TextInputEditText editText1;

    @NonNull
    public final TextInputEditText editText2;

    /**
     * The home, mobile and other buttons exist once per entry, six in all, and each is held as its
     * own field rather than reached through its RadioGroup.
     */
    @NonNull
    public final RadioButton homeRadio1;

    @NonNull
    public final RadioButton homeRadio2;

    @NonNull
    public final TextInputLayout inputLayout1;

    @NonNull
    public final TextInputLayout inputLayout2;

    @NonNull
    public final RadioButton mobileRadio1;

    @NonNull
    public final RadioButton mobileRadio2;

    @NonNull
    public final RadioButton otherRadio1;

    @NonNull
    public final RadioButton otherRadio2;

    @NonNull
    public final RadioGroup phoneTypeRadioGroup1;

    @NonNull
    public final RadioGroup phoneTypeRadioGroup2;

    /**
     * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
     * so this one field can show or hide several views at once. Which views it references comes
     * from the layout, not from this class.
     */
    @NonNull
    public final Group secondPhoneInputGroup;

    /**
     * titleText1 and titleText2 belong to entries 1 and 2; only addEntryText and
     * secondPhoneInputGroup lack a suffix.
     */
    @NonNull
    public final TextView titleText1;

    @NonNull
    public final TextView titleText2;

    /**
     * Private and reached only from bind, which passes each view after its null check. The
     * parameter order follows the field list, so adding a view means changing the field, this
     * signature and the call in bind together.
     */
    private PhoneNumberFormBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView addEntryText, @NonNull TextInputEditText editText1,
                                   @NonNull TextInputEditText editText2, @NonNull RadioButton homeRadio1,
                                   @NonNull RadioButton homeRadio2, @NonNull TextInputLayout inputLayout1,
                                   @NonNull TextInputLayout inputLayout2, @NonNull RadioButton mobileRadio1,
                                   @NonNull RadioButton mobileRadio2, @NonNull RadioButton otherRadio1,
                                   @NonNull RadioButton otherRadio2, @NonNull RadioGroup phoneTypeRadioGroup1,
                                   @NonNull RadioGroup phoneTypeRadioGroup2,
                                   @NonNull Group secondPhoneInputGroup, @NonNull TextView titleText1,
                                   @NonNull TextView titleText2) {
        this.rootView = rootView;
        this.addEntryText = addEntryText;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.homeRadio1 = homeRadio1;
        this.homeRadio2 = homeRadio2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.mobileRadio1 = mobileRadio1;
        this.mobileRadio2 = mobileRadio2;
        this.otherRadio1 = otherRadio1;
        this.otherRadio2 = otherRadio2;
        this.phoneTypeRadioGroup1 = phoneTypeRadioGroup1;
        this.phoneTypeRadioGroup2 = phoneTypeRadioGroup2;
        this.secondPhoneInputGroup = secondPhoneInputGroup;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberFormBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run alphabetically by id, not grouped by entry. Both edit texts come before any
        // radio button, so if editText2 and homeRadio1 are both missing, the exception names
        // editText2.
        missingId:
        {
            id = R.id.addEntryText;
            TextView addEntryText = ViewBindings.findChildViewById(rootView, id);
            if (addEntryText == null) {
                break missingId;
            }

            id = R.id.editText1;
            TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.homeRadio1;
            RadioButton homeRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (homeRadio1 == null) {
                break missingId;
            }

            id = R.id.homeRadio2;
            RadioButton homeRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (homeRadio2 == null) {
                break missingId;
            }

            // Each input layout is looked up on its own and the edit text found above is not read
            // from it, so both views need their own ids.
            id = R.id.inputLayout1;
            TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout1 == null) {
                break missingId;
            }

            id = R.id.inputLayout2;
            TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout2 == null) {
                break missingId;
            }

            id = R.id.mobileRadio1;
            RadioButton mobileRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (mobileRadio1 == null) {
                break missingId;
            }

            id = R.id.mobileRadio2;
            RadioButton mobileRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (mobileRadio2 == null) {
                break missingId;
            }

            id = R.id.otherRadio1;
            RadioButton otherRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (otherRadio1 == null) {
                break missingId;
            }

            id = R.id.otherRadio2;
            RadioButton otherRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (otherRadio2 == null) {
                break missingId;
            }

            id = R.id.phoneTypeRadioGroup1;
            RadioGroup phoneTypeRadioGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (phoneTypeRadioGroup1 == null) {
                break missingId;
            }

            id = R.id.phoneTypeRadioGroup2;
            RadioGroup phoneTypeRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (phoneTypeRadioGroup2 == null) {
                break missingId;
            }

            // The Group is found the same way as the other children, so the layout must give the
            // helper its own id.
            id = R.id.secondPhoneInputGroup;
            Group secondPhoneInputGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondPhoneInputGroup == null) {
                break missingId;
            }

            id = R.id.titleText1;
            TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
            if (titleText1 == null) {
                break missingId;
            }

            id = R.id.titleText2;
            TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }

            // The root is cast only here, after all sixteen lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new PhoneNumberFormBinding((ConstraintLayout) rootView, addEntryText, editText1,
                    editText2, homeRadio1, homeRadio2, inputLayout1, inputLayout2, mobileRadio1,
                    mobileRadio2, otherRadio1, otherRadio2, phoneTypeRadioGroup1,
                    phoneTypeRadioGroup2, secondPhoneInputGroup, titleText1,
                    titleText2);
        }
        // id still holds the last resource assigned, which is the one whose lookup failed, and
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
