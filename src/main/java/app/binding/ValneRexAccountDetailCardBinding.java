/*
 * Binds an account-detail card whose root is a LinearLayout holding twenty required children,
 * mostly LinearLayout and TextView pairs plus tracked text and image views and an auto-pay switch.
 * inflate creates the card detached from its layout resource, attaches it to parent only if asked,
 * and passes the root to bind. bind resolves every child by id in a fixed order and constructs the
 * binding only after all lookups succeed, so a returned binding has no null fields. Otherwise it
 * throws, naming the first id not found. Each public field is final and set once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.cash.valnerex.autopay.ValneRexAutoPaySwitch;

public final class ValneRexAccountDetailCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final LinearLayout autoPayCv;

  /**
   * Filled from the view with id autoPayView, not an id named after this field, so renaming either
   * the id or the field must keep bind's lookup in step.
   */
  @NonNull
  public final ValneRexAutoPaySwitch autoPaySwitch;

  @NonNull
  public final LinearLayout availableCreditCv;

  @NonNull
  public final TextView availableCreditTv;

  @NonNull
  public final LinearLayout currentBalanceCv;

  @NonNull
  public final TextView currentBalanceTv;

  @NonNull
  public final LinearLayout nextClosingDateCv;

  @NonNull
  public final TextView nextClosingDateTv;

  @NonNull
  public final LinearLayout nextPaymentDueCv;

  @NonNull
  public final TextView nextPaymentDueTv;

  @NonNull
  public final LinearLayout overdueBalanceCv;

  @NonNull
  public final TextView overdueBalanceTv;

  @NonNull
  public final LinearLayout seeMoreLinearLayout;

  @NonNull
  public final LinearLayout statementBalanceCv;

  @NonNull
  public final TextView statementBalanceTv;

  @NonNull
  public final TrackImageView tooltipIv;

  @NonNull
  public final TrackTextView totalCreditLimitIncreaseButton;

  @NonNull
  public final LinearLayout totalCreditLimitIncreaseCv;

  @NonNull
  public final TextView totalCreditLimitIncreaseTv;

  private ValneRexAccountDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull LinearLayout autoPayCv,
      @NonNull ValneRexAutoPaySwitch autoPaySwitch, @NonNull LinearLayout availableCreditCv,
      @NonNull TextView availableCreditTv, @NonNull LinearLayout currentBalanceCv,
      @NonNull TextView currentBalanceTv, @NonNull LinearLayout nextClosingDateCv,
      @NonNull TextView nextClosingDateTv, @NonNull LinearLayout nextPaymentDueCv,
      @NonNull TextView nextPaymentDueTv, @NonNull LinearLayout overdueBalanceCv,
      @NonNull TextView overdueBalanceTv, @NonNull LinearLayout seeMoreLinearLayout,
      @NonNull LinearLayout statementBalanceCv, @NonNull TextView statementBalanceTv,
      @NonNull TrackImageView tooltipIv, @NonNull TrackTextView totalCreditLimitIncreaseButton,
      @NonNull LinearLayout totalCreditLimitIncreaseCv,
      @NonNull TextView totalCreditLimitIncreaseTv) {
    // Stores references only; the constructor is private, so every instance comes from bind, which
    // has already checked each argument for null.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.autoPayCv = autoPayCv;
    this.autoPaySwitch = autoPaySwitch;
    this.availableCreditCv = availableCreditCv;
    this.availableCreditTv = availableCreditTv;
    this.currentBalanceCv = currentBalanceCv;
    this.currentBalanceTv = currentBalanceTv;
    this.nextClosingDateCv = nextClosingDateCv;
    this.nextClosingDateTv = nextClosingDateTv;
    this.nextPaymentDueCv = nextPaymentDueCv;
    this.nextPaymentDueTv = nextPaymentDueTv;
    this.overdueBalanceCv = overdueBalanceCv;
    this.overdueBalanceTv = overdueBalanceTv;
    this.seeMoreLinearLayout = seeMoreLinearLayout;
    this.statementBalanceCv = statementBalanceCv;
    this.statementBalanceTv = statementBalanceTv;
    this.tooltipIv = tooltipIv;
    this.totalCreditLimitIncreaseButton = totalCreditLimitIncreaseButton;
    this.totalCreditLimitIncreaseCv = totalCreditLimitIncreaseCv;
    this.totalCreditLimitIncreaseTv = totalCreditLimitIncreaseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout for the binding's whole lifetime, since the field is final.
    return rootView;
  }

  @NonNull
  public static ValneRexAccountDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks the structure of this resource, so it must contain all twenty ids and have a
    // LinearLayout root. Inflating detached lets parent provide layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_credit_booster_account_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexAccountDetailCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Twenty lookups run in field order, and the first null breaks to the throw with id naming
    // that child; e.g. if the first thirteen resolve but seeMoreLinearLayout is missing, id is
    // R.id.seeMoreLinearLayout and the later lookups are never tried.
    missingId: {
      // actionButton is checked first, so a root with no matching children, or a root that is not
      // a ViewGroup (for which findChildViewById returns null), fails reporting actionButton.
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.autoPayCv;
      LinearLayout autoPayCv = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCv == null) {
        break missingId;
      }

      id = R.id.autoPayView;
      // The generic return type of findChildViewById is inferred from the variable, so a view with
      // this id but of another class fails with ClassCastException at this assignment, not with
      // the missing-view error.
      ValneRexAutoPaySwitch autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySwitch == null) {
        break missingId;
      }

      id = R.id.availableCreditCv;
      LinearLayout availableCreditCv = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditCv == null) {
        break missingId;
      }

      id = R.id.availableCreditTv;
      TextView availableCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditTv == null) {
        break missingId;
      }

      id = R.id.currentBalanceCv;
      LinearLayout currentBalanceCv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceCv == null) {
        break missingId;
      }

      id = R.id.currentBalanceTv;
      TextView currentBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv == null) {
        break missingId;
      }

      id = R.id.nextClosingDateCv;
      LinearLayout nextClosingDateCv = ViewBindings.findChildViewById(rootView, id);
      if (nextClosingDateCv == null) {
        break missingId;
      }

      id = R.id.nextClosingDateTv;
      TextView nextClosingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextClosingDateTv == null) {
        break missingId;
      }

      id = R.id.nextPaymentDueCv;
      LinearLayout nextPaymentDueCv = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDueCv == null) {
        break missingId;
      }

      id = R.id.nextPaymentDueTv;
      TextView nextPaymentDueTv = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDueTv == null) {
        break missingId;
      }

      id = R.id.overdueBalanceCv;
      LinearLayout overdueBalanceCv = ViewBindings.findChildViewById(rootView, id);
      if (overdueBalanceCv == null) {
        break missingId;
      }

      id = R.id.overdueBalanceTv;
      TextView overdueBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (overdueBalanceTv == null) {
        break missingId;
      }

      id = R.id.seeMoreLinearLayout;
      LinearLayout seeMoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.statementBalanceCv;
      LinearLayout statementBalanceCv = ViewBindings.findChildViewById(rootView, id);
      if (statementBalanceCv == null) {
        break missingId;
      }

      id = R.id.statementBalanceTv;
      TextView statementBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (statementBalanceTv == null) {
        break missingId;
      }

      id = R.id.tooltipIv;
      TrackImageView tooltipIv = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIv == null) {
        break missingId;
      }

      id = R.id.totalCreditLimitIncreaseButton;
      TrackTextView totalCreditLimitIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditLimitIncreaseButton == null) {
        break missingId;
      }

      id = R.id.totalCreditLimitIncreaseCv;
      LinearLayout totalCreditLimitIncreaseCv = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditLimitIncreaseCv == null) {
        break missingId;
      }

      id = R.id.totalCreditLimitIncreaseTv;
      TextView totalCreditLimitIncreaseTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditLimitIncreaseTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many neighbouring parameters
      // share a type, so a swap would still compile and bind the wrong views.
      return new ValneRexAccountDetailCardBinding((LinearLayout) rootView, actionButton,
          autoPayCv, autoPaySwitch, availableCreditCv, availableCreditTv, currentBalanceCv,
          currentBalanceTv, nextClosingDateCv, nextClosingDateTv, nextPaymentDueCv,
          nextPaymentDueTv, overdueBalanceCv, overdueBalanceTv, seeMoreLinearLayout,
          statementBalanceCv, statementBalanceTv, tooltipIv, totalCreditLimitIncreaseButton,
          totalCreditLimitIncreaseCv, totalCreditLimitIncreaseTv);
    }
    // The message names the resource in package:type/name form, using the id left set by the
    // lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
