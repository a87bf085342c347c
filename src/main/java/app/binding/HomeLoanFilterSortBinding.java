/*
 * Gives typed access to the nineteen child views of the home loan filter and sort layout, rooted
 * at a ConstraintLayout. inflate creates the layout without attaching it, adds it to parent only
 * when attachToParent is true, then calls bind. bind resolves each required id beneath the root in
 * a fixed order and builds the binding only when all are present. The first missing one ends the
 * search with a NullPointerException naming its resource. Several fields have names that differ
 * from their ids, so bind is where a field is tied to its layout entry.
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
import com.google.android.material.appbar.AppBarLayout;

public final class HomeLoanFilterSortBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the children it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyNowButton;

  /**
   * A ConstraintLayout helper looked up under the id barrier2, not barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SeekBar loanAmountSeekBar;

  @NonNull
  public final DynamicWidthSpinner formSpinner;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final RelativeLayout spinnerCaretLayout;

  @NonNull
  public final TextView loanAmountEndView;

  @NonNull
  public final TextView loanAmountStartView;

  @NonNull
  public final TextView loanAmountView;

  @NonNull
  public final TextView loanNameView;

  @NonNull
  public final RadioGroup loanTermsRadioGroup;

  @NonNull
  public final TextView loanTypeView;

  /**
   * Group is a ConstraintLayout helper; newLoanGroup and refinanceGroup are bound under the ids
   * newLoanViews and refinanceViews.
   */
  @NonNull
  public final Group newLoanGroup;

  @NonNull
  public final Group refinanceGroup;

  /**
   * Typed as a RelativeLayout although its id is sortBySpinner; the spinner in this binding is
   * formSpinner.
   */
  @NonNull
  public final RelativeLayout sortBySpinnerLayout;

  @NonNull
  public final TextView sortByView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, which passes the views in exactly this parameter
   * order; swapping two same-typed arguments, such as the TextViews, would still compile and
   * assign the wrong views to fields.
   */
  private HomeLoanFilterSortBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyNowButton, @NonNull Barrier barrier,
      @NonNull Button cancelButton, @NonNull SeekBar loanAmountSeekBar,
      @NonNull DynamicWidthSpinner formSpinner, @NonNull TextView formLabel,
      @NonNull RelativeLayout spinnerCaretLayout, @NonNull TextView loanAmountEndView,
      @NonNull TextView loanAmountStartView, @NonNull TextView loanAmountView,
      @NonNull TextView loanNameView, @NonNull RadioGroup loanTermsRadioGroup,
      @NonNull TextView loanTypeView, @NonNull Group newLoanGroup, @NonNull Group refinanceGroup,
      @NonNull RelativeLayout sortBySpinnerLayout, @NonNull TextView sortByView,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.applyNowButton = applyNowButton;
    this.barrier = barrier;
    this.cancelButton = cancelButton;
    this.loanAmountSeekBar = loanAmountSeekBar;
    this.formSpinner = formSpinner;
    this.formLabel = formLabel;
    this.spinnerCaretLayout = spinnerCaretLayout;
    this.loanAmountEndView = loanAmountEndView;
    this.loanAmountStartView = loanAmountStartView;
    this.loanAmountView = loanAmountView;
    this.loanNameView = loanNameView;
    this.loanTermsRadioGroup = loanTermsRadioGroup;
    this.loanTypeView = loanTypeView;
    this.newLoanGroup = newLoanGroup;
    this.refinanceGroup = refinanceGroup;
    this.sortBySpinnerLayout = sortBySpinnerLayout;
    this.sortByView = sortByView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeLoanFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root, so bind gets the ConstraintLayout;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home_loan_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoanFilterSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that
    // failed; completing every step returns from inside the block and skips the throw.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyNowButton;
      Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The field is named loanAmountSeekBar but its id is desiredLoanAmountSeekBar.
      id = R.id.desiredLoanAmountSeekBar;
      SeekBar loanAmountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountSeekBar == null) {
        break missingId;
      }

      // From here several fields shorten their ids, e.g. formDropdownSpinner becomes formSpinner
      // and layout_spinner_caret becomes spinnerCaretLayout; renaming a field does not change
      // which id it is read from.
      id = R.id.formDropdownSpinner;
      DynamicWidthSpinner formSpinner = ViewBindings.findChildViewById(rootView, id);
      if (formSpinner == null) {
        break missingId;
      }

      id = R.id.formLabel;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.layout_spinner_caret;
      RelativeLayout spinnerCaretLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCaretLayout == null) {
        break missingId;
      }

      id = R.id.loanAmountEndTextView;
      TextView loanAmountEndView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountEndView == null) {
        break missingId;
      }

      id = R.id.loanAmountStartTextView;
      TextView loanAmountStartView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountStartView == null) {
        break missingId;
      }

      id = R.id.loanAmountTextView;
      TextView loanAmountView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountView == null) {
        break missingId;
      }

      id = R.id.loanNameTextView;
      TextView loanNameView = ViewBindings.findChildViewById(rootView, id);
      if (loanNameView == null) {
        break missingId;
      }

      id = R.id.loanTermsRadioGroup;
      RadioGroup loanTermsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loanTermsRadioGroup == null) {
        break missingId;
      }

      id = R.id.loanTypeTextView;
      TextView loanTypeView = ViewBindings.findChildViewById(rootView, id);
      if (loanTypeView == null) {
        break missingId;
      }

      id = R.id.newLoanViews;
      Group newLoanGroup = ViewBindings.findChildViewById(rootView, id);
      if (newLoanGroup == null) {
        break missingId;
      }

      id = R.id.refinanceViews;
      Group refinanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (refinanceGroup == null) {
        break missingId;
      }

      id = R.id.sortBySpinner;
      RelativeLayout sortBySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortBySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.sortByTextView;
      TextView sortByView = ViewBindings.findChildViewById(rootView, id);
      if (sortByView == null) {
        break missingId;
      }

      // When, for example, appBarLayout and toolbar are both absent, only appBarLayout is
      // reported, because the chain stops at the first null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with any other root type fails with
      // ClassCastException after all lookups succeed.
      return new HomeLoanFilterSortBinding((ConstraintLayout) rootView, appBarLayout, applyNowButton,
          barrier, cancelButton, loanAmountSeekBar, formSpinner, formLabel, spinnerCaretLayout,
          loanAmountEndView, loanAmountStartView, loanAmountView, loanNameView, loanTermsRadioGroup,
          loanTypeView, newLoanGroup, refinanceGroup, sortBySpinnerLayout, sortByView, toolbar);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
