/*
 * Binds the views of the profile-editing layout. inflate inflates the layout without attaching it,
 * adds it to the parent only on request, then hands the root to bind. bind looks up nineteen
 * required children by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException that names it; otherwise it passes every view to the private constructor,
 * which stores them in final public fields. The instance keeps no other state, and the top view is
 * reachable only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The View binding class for a fragment
 * <p>
 * Used for content of {@code fragment_edit_profile}
 */
public final class EditProfileBinding implements ViewBinding {
    /**
     * Set once from the view handed to bind. Unlike the public fields it is not looked up by id,
     * and it is exposed only through getRoot.
     */
    private final RelativeLayout root;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     * Address
     */
    public final LinearLayout addressLayout;



    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final AppBarLayout appBarLayout;



    /**
     * EditText from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText birthdayEditText;


    /**
     * EditText from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText cityEditText;


    /**
     * EditText from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     * Name
     */
    public final EditText firstNameEditText;


    /**
     * EditText from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText incomeEditText;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     * Income
     */
    public final LinearLayout incomeLayout;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText lastNameEditText;


    /**
     * EditText from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText mailEditText;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     * Mail
     */
    public final LinearLayout mailLayout;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     * Name
     */
    public final LinearLayout nameLayout;


    /**
     * EditText from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText phoneEditText;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     * Phone
     */
    public final LinearLayout phoneLayout;


    /**
     * Spinner from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final Spinner rentOwnSpinner;


    /**
     * Spinner from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final Spinner stateSpinner;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText streetEditText;


    /**
     * Toolbar from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final Toolbar toolbar;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText unitEditText;


    /**
     * View from {@code app/src/main/res/layout/fragment_edit_profile.xml}
     */
    public final EditText zipCodeEditText;

    /**
     * Parameters arrive in the order bind passes them, which is root first and then the fields
     * alphabetically. Ten are EditText and five are LinearLayout, so a swapped pair still
     * compiles. For example, passing phoneEditText in the mailEditText slot would make
     * mailEditText point at the phone field with no error.
     */
    private EditProfileBinding(
            RelativeLayout root,
            LinearLayout addressLayout,
            AppBarLayout appBarLayout,
            EditText birthdayEditText,
            EditText cityEditText,
            EditText firstNameEditText,
            EditText incomeEditText,
            LinearLayout incomeLayout,
            EditText lastNameEditText,
            EditText mailEditText,
            LinearLayout mailLayout,
            LinearLayout nameLayout,
            EditText phoneEditText,
            LinearLayout phoneLayout,
            Spinner rentOwnSpinner,
            Spinner stateSpinner,
            EditText streetEditText,
            Toolbar toolbar,
            EditText unitEditText,
            EditText zipCodeEditText) {
        // Each argument goes into its same-named field with no null check here, because the only
        // call, from bind, happens after every lookup has returned a view.
        this.root = root;
        this.addressLayout = addressLayout;
        this.appBarLayout = appBarLayout;
        this.birthdayEditText = birthdayEditText;
        this.cityEditText = cityEditText;
        this.firstNameEditText = firstNameEditText;
        this.incomeEditText = incomeEditText;
        this.incomeLayout = incomeLayout;
        this.lastNameEditText = lastNameEditText;
        this.mailEditText = mailEditText;
        this.mailLayout = mailLayout;
        this.nameLayout = nameLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.rentOwnSpinner = rentOwnSpinner;
        this.stateSpinner = stateSpinner;
        this.streetEditText = streetEditText;
        this.toolbar = toolbar;
        this.unitEditText = unitEditText;
        this.zipCodeEditText = zipCodeEditText;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers get the concrete root without a
     * cast. It is the same object that was passed to bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @throws NullPointerException If any required view is missing.
     */
    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted, so after a break it identifies the
        // view that was missing.
        int id;
        // The labelled block lets any failed lookup jump past the constructor call straight to the
        // error code below. Reaching the return means all nineteen views were found.
        missingId: {
            id = R.id.addressLayout;
            // findChildViewById searches the views below rootView and returns null when none
            // carries the id. The result is assigned to the declared type without a check, so a
            // view of another class under this id ends in a ClassCastException rather than the
            // null path.
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            // Lookups follow alphabetical field order, and only the first absent view is ever
            // reported. If both cityEditText and zipCodeEditText are missing, the code breaks at
            // cityEditText and never tries the rest.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.birthdayEditText;
            EditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEditText == null) {
                break missingId;
            }

            id = R.id.cityEditText;
            EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
            if (cityEditText == null) {
                break missingId;
            }

            id = R.id.firstNameEditText;
            EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }

            id = R.id.incomeEditText;
            EditText incomeEditText = ViewBindings.findChildViewById(rootView, id);
            if (incomeEditText == null) {
                break missingId;
            }

            id = R.id.incomeLayout;
            LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeLayout == null) {
                break missingId;
            }

            id = R.id.lastNameEditText;
            EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEditText == null) {
                break missingId;
            }

            id = R.id.mailEditText;
            EditText mailEditText = ViewBindings.findChildViewById(rootView, id);
            if (mailEditText == null) {
                break missingId;
            }

            id = R.id.mailLayout;
            LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
            if (mailLayout == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.phoneEditText;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.rentOwnSpinner;
            Spinner rentOwnSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rentOwnSpinner == null) {
                break missingId;
            }

            id = R.id.stateSpinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }

            id = R.id.streetEditText;
            EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
            if (streetEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.unitEditText;
            EditText unitEditText = ViewBindings.findChildViewById(rootView, id);
            if (unitEditText == null) {
                break missingId;
            }

            id = R.id.zipCodeEditText;
            EditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeEditText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new EditProfileBinding((RelativeLayout) rootView, addressLayout, appBarLayout,
                    birthdayEditText, cityEditText, firstNameEditText, incomeEditText, incomeLayout,
                    lastNameEditText, mailEditText, mailLayout, nameLayout, phoneEditText,
                    phoneLayout, rentOwnSpinner, stateSpinner, streetEditText, toolbar, unitEditText,
                    zipCodeEditText);
        }
        // getResourceName turns the stored integer into the id's full resource name, so the
        // message shows a readable package:type/entry name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a missing view surfaces when binding, not later as a null field that
        // a caller dereferences.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * It Inflates its view
     *
     * @param inflater   The LayoutInflater object that can be used to inflate
     *                   any views in the fragment.
     * @param parent     The parent that this fragment's UI should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     * the parentView parameter.
     */
    @NonNull
    public static EditProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while leaving it unattached. With a null parent, no parent params are
        // applied.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        // Attaching is done by hand through addView, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so both paths get the
        // same missing-view check.
        return bind(root);
    }
}
