/*
 * Binds the loan filter and sort screen layout by finding its twenty-one named child views once
 * and holding them in final fields, so callers reach each widget without repeated lookups. inflate
 * turns the layout into a view tree and passes its root to bind. bind searches that tree for each
 * required ID in a fixed order and then either builds the instance through the private constructor
 * or throws, naming the first ID it could not find. The root itself must be a ConstraintLayout,
 * which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.DynamicWidthSpinner;
import com.calravex.ui.views.GenericFormFieldView;
import com.google.android.material.appbar.AppBarLayout;

public final class LoanFilterSortBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button applyNowButton;

    @NonNull
    public final TextView autoLoanNameTextView;

    /**
     * Filled from the view found under R.id.barrier2, although the field is named barrier; a
     * ConstraintLayout Barrier positions views against the outermost edge of the views it
     * references.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final SeekBar desiredLoanAmountSeekBar;

    @NonNull
    public final GenericFormFieldView downPaymentEditText;

    @NonNull
    public final TextView downPaymentTextView;

    @NonNull
    public final DynamicWidthSpinner formDropdownSpinner;

    @NonNull
    public final TextView formLabel;

    /**
     * Found under R.id.layout_spinner_caret; the field name is the camel-case form of that ID.
     */
    @NonNull
    public final RelativeLayout layoutSpinnerCaret;

    @NonNull
    public final TextView loanAmountEndTextView;

    @NonNull
    public final TextView loanAmountStartTextView;

    @NonNull
    public final TextView loanAmountTextView;

    @NonNull
    public final RadioGroup loanNameRadioGroup;

    @NonNull
    public final TextView loanTypeTextView;

    /**
     * A ConstraintLayout Group applies visibility to all the views it references at once, so this
     * field and refinanceViews each show or hide their whole set of views in one call.
     */
    @NonNull
    public final Group newLoanViews;

    @NonNull
    public final Group refinanceViews;

    @NonNull
    public final RelativeLayout sortBySpinner;

    @NonNull
    public final TextView sortByTextView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which passes a view for every argument only after
     * each lookup returned non-null.
     */
    private LoanFilterSortBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                  @NonNull Button applyNowButton, @NonNull TextView autoLoanNameTextView,
                                  @NonNull Barrier barrier2, @NonNull Button cancelButton,
                                  @NonNull SeekBar desiredLoanAmountSeekBar,
                                  @NonNull GenericFormFieldView downPaymentEditText,
                                  @NonNull TextView downPaymentTextView,
                                  @NonNull DynamicWidthSpinner formDropdownSpinner,
                                  @NonNull TextView formLabel,
                                  @NonNull RelativeLayout layoutSpinnerCaret,
                                  @NonNull TextView loanAmountEndTextView,
                                  @NonNull TextView loanAmountStartTextView,
                                  @NonNull TextView loanAmountTextView,
                                  @NonNull RadioGroup loanNameRadioGroup,
                                  @NonNull TextView loanTypeTextView, @NonNull Group newLoanViews,
                                  @NonNull Group refinanceViews,
                                  @NonNull RelativeLayout sortBySpinner,
                                  @NonNull TextView sortByTextView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.applyNowButton = applyNowButton;
        this.autoLoanNameTextView = autoLoanNameTextView;
        // The barrier2 lookup result is stored under the shorter field name.
        this.barrier = barrier2;
        this.cancelButton = cancelButton;
        this.desiredLoanAmountSeekBar = desiredLoanAmountSeekBar;
        this.downPaymentEditText = downPaymentEditText;
        this.downPaymentTextView = downPaymentTextView;
        this.formDropdownSpinner = formDropdownSpinner;
        this.formLabel = formLabel;
        this.layoutSpinnerCaret = layoutSpinnerCaret;
        this.loanAmountEndTextView = loanAmountEndTextView;
        this.loanAmountStartTextView = loanAmountStartTextView;
        this.loanAmountTextView = loanAmountTextView;
        this.loanNameRadioGroup = loanNameRadioGroup;
        this.loanTypeTextView = loanTypeTextView;
        this.newLoanViews = newLoanViews;
        this.refinanceViews = refinanceViews;
        this.sortBySpinner = sortBySpinner;
        this.sortByTextView = sortByTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanFilterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root, with layout
        // params taken from parent, rather than parent itself; bind needs that root, and attaching
        // is done separately below if requested.
        View root = inflater.inflate(R.layout.fragment_loan_filter_sort, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanFilterSortBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; each step writes it before searching, so after a
        // break it still names the view that was missing.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below; only a pass in
        // which all twenty-one views are found reaches the return inside it.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches rootView's descendants for the ID and returns null when
            // no view has it, which is what each null check below tests.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.applyNowButton;
            Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
            if (applyNowButton == null) {
                break missingId;
            }
            id = R.id.autoLoanNameTextView;
            TextView autoLoanNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoLoanNameTextView == null) {
                break missingId;
            }
            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.desiredLoanAmountSeekBar;
            SeekBar desiredLoanAmountSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (desiredLoanAmountSeekBar == null) {
                break missingId;
            }
            id = R.id.downPaymentEditText;
            // Typed as the app's GenericFormFieldView, so the view under this ID must be that
            // class for the assignment to succeed.
            GenericFormFieldView downPaymentEditText = ViewBindings.findChildViewById(rootView, id);
            if (downPaymentEditText == null) {
                break missingId;
            }
            id = R.id.downPaymentTextView;
            TextView downPaymentTextView = ViewBindings.findChildViewById(rootView, id);
            if (downPaymentTextView == null) {
                break missingId;
            }
            id = R.id.formDropdownSpinner;
            DynamicWidthSpinner formDropdownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (formDropdownSpinner == null) {
                break missingId;
            }
            id = R.id.formLabel;
            TextView formLabel = ViewBindings.findChildViewById(rootView, id);
            if (formLabel == null) {
                break missingId;
            }
            id = R.id.layout_spinner_caret;
            RelativeLayout layoutSpinnerCaret = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpinnerCaret == null) {
                break missingId;
            }
            id = R.id.loanAmountEndTextView;
            TextView loanAmountEndTextView = ViewBindings.findChildViewById(rootView, id);
            if (loanAmountEndTextView == null) {
                break missingId;
            }
            id = R.id.loanAmountStartTextView;
            TextView loanAmountStartTextView = ViewBindings.findChildViewById(rootView, id);
            if (loanAmountStartTextView == null) {
                break missingId;
            }
            id = R.id.loanAmountTextView;
            TextView loanAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (loanAmountTextView == null) {
                break missingId;
            }
            id = R.id.loanNameRadioGroup;
            RadioGroup loanNameRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (loanNameRadioGroup == null) {
                break missingId;
            }
            id = R.id.loanTypeTextView;
            TextView loanTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (loanTypeTextView == null) {
                break missingId;
            }
            id = R.id.newLoanViews;
            // Group and Barrier are helper objects in the view tree, so they are found by ID like
            // any other child view.
            Group newLoanViews = ViewBindings.findChildViewById(rootView, id);
            if (newLoanViews == null) {
                break missingId;
            }
            id = R.id.refinanceViews;
            Group refinanceViews = ViewBindings.findChildViewById(rootView, id);
            if (refinanceViews == null) {
                break missingId;
            }
            id = R.id.sortBySpinner;
            RelativeLayout sortBySpinner = ViewBindings.findChildViewById(rootView, id);
            if (sortBySpinner == null) {
                break missingId;
            }
            id = R.id.sortByTextView;
            TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
            if (sortByTextView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout; a root of another type fails here with
            // ClassCastException even when every child view was found.
            return new LoanFilterSortBinding((ConstraintLayout) rootView, appBarLayout, applyNowButton, autoLoanNameTextView, barrier2, cancelButton, desiredLoanAmountSeekBar, downPaymentEditText, downPaymentTextView, formDropdownSpinner, formLabel, layoutSpinnerCaret, loanAmountEndTextView, loanAmountStartTextView, loanAmountTextView, loanNameRadioGroup, loanTypeTextView, newLoanViews, refinanceViews, sortBySpinner, sortByTextView, toolbar);
        }
        // Example: if appBarLayout is found but applyNowButton is not, id still holds
        // R.id.applyNowButton, so getResourceName returns a package-qualified name in the form
        // package:id/applyNowButton, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first gap, so only one missing ID is reported even when several
        // views are absent; the later ones are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
