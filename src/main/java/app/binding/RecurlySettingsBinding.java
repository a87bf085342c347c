/*
 * Holds typed references to the views of one settings layout: plan, subscription, billing card,
 * cancel, reactivate and trial controls, plus dividers and layout barriers. inflate builds the
 * view tree from its layout resource, optionally attaches it to a parent, then hands it to bind.
 * bind looks up all thirty-seven children by id, in the same alphabetical order as the fields. It
 * either constructs the binding with every one of them or throws a single exception naming the
 * first id it could not find. Every field is final, so the references never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class RecurlySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so a view of any class with this id matches; the same holds for divider1
   * to divider4.
   */
  @NonNull
  public final View billingInformationDivider;

  @NonNull
  public final TextView billingInformationLabel;

  @NonNull
  public final ConstraintLayout billingInformationLayout;

  /**
   * Barriers are ConstraintLayout helpers that are still Views, so bind finds them by id like any
   * other child.
   */
  @NonNull
  public final Barrier bottomCtaBarrier;

  @NonNull
  public final Barrier cancelBarrier;

  @NonNull
  public final Button cancelDeleteButton;

  @NonNull
  public final Button cancelDeleteReactivateButton;

  @NonNull
  public final ConstraintLayout cancelDeleteReactivateLayout;

  @NonNull
  public final TextView cancelDeleteReactivateSubtitle;

  @NonNull
  public final TextView cancelDeleteReactivateTitle;

  @NonNull
  public final TextView cancelPlanDateTextView;

  @NonNull
  public final LinearLayout cancelPlanLayout;

  @NonNull
  public final TextView cancelPlanTextView;

  @NonNull
  public final Button cancelSubscriptionButton;

  @NonNull
  public final TextView cardExpiryDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView convertTrialDisclaimer;

  @NonNull
  public final Button convertTrialPaidButton;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final LinearLayout currentPlanLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Button managePlanButton;

  @NonNull
  public final Button myBenefitsButton;

  @NonNull
  public final TextView myOrdersLabel;

  @NonNull
  public final TextView nextPaymentTextView;

  @NonNull
  public final TextView planNamePriceTextView;

  @NonNull
  public final HorizontalScrollView planScrollView;

  @NonNull
  public final TextView planStatusLabel;

  @NonNull
  public final LinearLayout planStatusLayout;

  @NonNull
  public final TextView planStatusTextView;

  @NonNull
  public final TextView premiumSubscriptionLabel;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final TextView subscriptionTypeCadenceDateTextView;

  @NonNull
  public final TextView subscriptionTypeLabel;

  /**
   * Private, so instances come only from bind; it stores references in the order bind passes them
   * and checks nothing, relying on bind to have rejected nulls.
   */
  private RecurlySettingsBinding(@NonNull ConstraintLayout root,
      @NonNull View billingInformationDivider, @NonNull TextView billingInformationLabel,
      @NonNull ConstraintLayout billingInformationLayout, @NonNull Barrier bottomCtaBarrier,
      @NonNull Barrier cancelBarrier, @NonNull Button cancelDeleteButton,
      @NonNull Button cancelDeleteReactivateButton,
      @NonNull ConstraintLayout cancelDeleteReactivateLayout,
      @NonNull TextView cancelDeleteReactivateSubtitle,
      @NonNull TextView cancelDeleteReactivateTitle, @NonNull TextView cancelPlanDateTextView,
      @NonNull LinearLayout cancelPlanLayout, @NonNull TextView cancelPlanTextView,
      @NonNull Button cancelSubscriptionButton, @NonNull TextView cardExpiryDate,
      @NonNull TextView cardNumber, @NonNull TextView convertTrialDisclaimer,
      @NonNull Button convertTrialPaidButton, @NonNull TextView currentPlan,
      @NonNull LinearLayout currentPlanLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull Button managePlanButton,
      @NonNull Button myBenefitsButton, @NonNull TextView myOrdersLabel,
      @NonNull TextView nextPaymentTextView, @NonNull TextView planNamePriceTextView,
      @NonNull HorizontalScrollView planScrollView, @NonNull TextView planStatusLabel,
      @NonNull LinearLayout planStatusLayout, @NonNull TextView planStatusTextView,
      @NonNull TextView premiumSubscriptionLabel, @NonNull LinearLayout subscriptionLayout,
      @NonNull TextView subscriptionTypeCadenceDateTextView,
      @NonNull TextView subscriptionTypeLabel) {
    this.root = root;
    this.billingInformationDivider = billingInformationDivider;
    this.billingInformationLabel = billingInformationLabel;
    this.billingInformationLayout = billingInformationLayout;
    this.bottomCtaBarrier = bottomCtaBarrier;
    this.cancelBarrier = cancelBarrier;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelDeleteReactivateButton = cancelDeleteReactivateButton;
    this.cancelDeleteReactivateLayout = cancelDeleteReactivateLayout;
    this.cancelDeleteReactivateSubtitle = cancelDeleteReactivateSubtitle;
    this.cancelDeleteReactivateTitle = cancelDeleteReactivateTitle;
    this.cancelPlanDateTextView = cancelPlanDateTextView;
    this.cancelPlanLayout = cancelPlanLayout;
    this.cancelPlanTextView = cancelPlanTextView;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.cardExpiryDate = cardExpiryDate;
    this.cardNumber = cardNumber;
    this.convertTrialDisclaimer = convertTrialDisclaimer;
    this.convertTrialPaidButton = convertTrialPaidButton;
    this.currentPlan = currentPlan;
    this.currentPlanLayout = currentPlanLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.managePlanButton = managePlanButton;
    this.myBenefitsButton = myBenefitsButton;
    this.myOrdersLabel = myOrdersLabel;
    this.nextPaymentTextView = nextPaymentTextView;
    this.planNamePriceTextView = planNamePriceTextView;
    this.planScrollView = planScrollView;
    this.planStatusLabel = planStatusLabel;
    this.planStatusLayout = planStatusLayout;
    this.planStatusTextView = planStatusTextView;
    this.premiumSubscriptionLabel = premiumSubscriptionLabel;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionTypeCadenceDateTextView = subscriptionTypeCadenceDateTextView;
    this.subscriptionTypeLabel = subscriptionTypeLabel;
  }

  /**
   * For a binding made by inflate this is the root of the inflated layout, not the parent it may
   * have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecurlySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the layout root gets layout params suited to that
    // parent, while the false flag makes the inflater return the layout root itself rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_recurly_settings, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * containing every id below; a root of another type fails the cast with ClassCastException.
   */
  @NonNull
  public static RecurlySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null; the return inside
    // is reached only when all thirty-seven lookups succeed.
    missingId: {
      id = R.id.billingInformationDivider;
      // findChildViewById searches the views under rootView, not rootView itself, and its generic
      // result is cast to the declared type on assignment, so an id bound to a view of another
      // class throws ClassCastException instead of breaking out.
      View billingInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationDivider == null) {
        break missingId;
      }

      id = R.id.billingInformationLabel;
      TextView billingInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationLabel == null) {
        break missingId;
      }

      id = R.id.billingInformationLayout;
      // Nested layouts such as this one are searched along with their contents, so views inside
      // them are found from rootView directly.
      ConstraintLayout billingInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationLayout == null) {
        break missingId;
      }

      id = R.id.bottomCtaBarrier;
      Barrier bottomCtaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaBarrier == null) {
        break missingId;
      }

      id = R.id.cancelBarrier;
      Barrier cancelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cancelBarrier == null) {
        break missingId;
      }

      id = R.id.cancelDeleteButton;
      Button cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateButton;
      Button cancelDeleteReactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateButton == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateLayout;
      ConstraintLayout cancelDeleteReactivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateLayout == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateSubtitle;
      TextView cancelDeleteReactivateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateSubtitle == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateTitle;
      TextView cancelDeleteReactivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateTitle == null) {
        break missingId;
      }

      id = R.id.cancelPlanDateTextView;
      TextView cancelPlanDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanDateTextView == null) {
        break missingId;
      }

      id = R.id.cancelPlanLayout;
      LinearLayout cancelPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanLayout == null) {
        break missingId;
      }

      id = R.id.cancelPlanTextView;
      TextView cancelPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanTextView == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionButton;
      Button cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.cardExpiryDate;
      TextView cardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDate == null) {
        break missingId;
      }

      // Worked example of the ordering: if both cardNumber and divider1 are missing, this check
      // fails first, id stays R.id.cardNumber, and the message names cardNumber only.
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.convertTrialDisclaimer;
      TextView convertTrialDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (convertTrialDisclaimer == null) {
        break missingId;
      }

      id = R.id.convertTrialPaidButton;
      Button convertTrialPaidButton = ViewBindings.findChildViewById(rootView, id);
      if (convertTrialPaidButton == null) {
        break missingId;
      }

      id = R.id.currentPlan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.currentPlanLayout;
      LinearLayout currentPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.managePlanButton;
      Button managePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (managePlanButton == null) {
        break missingId;
      }

      id = R.id.myBenefitsButton;
      Button myBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (myBenefitsButton == null) {
        break missingId;
      }

      id = R.id.myOrdersLabel;
      TextView myOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersLabel == null) {
        break missingId;
      }

      id = R.id.nextPaymentTextView;
      TextView nextPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentTextView == null) {
        break missingId;
      }

      id = R.id.planNamePriceTextView;
      TextView planNamePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNamePriceTextView == null) {
        break missingId;
      }

      id = R.id.planScrollView;
      HorizontalScrollView planScrollView = ViewBindings.findChildViewById(rootView, id);
      if (planScrollView == null) {
        break missingId;
      }

      id = R.id.planStatusLabel;
      TextView planStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (planStatusLabel == null) {
        break missingId;
      }

      id = R.id.planStatusLayout;
      LinearLayout planStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (planStatusLayout == null) {
        break missingId;
      }

      id = R.id.planStatusTextView;
      TextView planStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (planStatusTextView == null) {
        break missingId;
      }

      id = R.id.premiumSubscriptionLabel;
      TextView premiumSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      LinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeCadenceDateTextView;
      TextView subscriptionTypeCadenceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeCadenceDateTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeLabel;
      // Last lookup; once it passes, every local holds a non-null view and control falls through
      // to the constructor call.
      TextView subscriptionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeLabel == null) {
        break missingId;
      }

      // Arguments are positional in the constructor's parameter order; many share a type such as
      // TextView, so swapping two would still compile but bind the wrong views, and this list, the
      // parameters and the fields must stay in step.
      return new RecurlySettingsBinding((ConstraintLayout) rootView, billingInformationDivider,
          billingInformationLabel, billingInformationLayout, bottomCtaBarrier, cancelBarrier,
          cancelDeleteButton, cancelDeleteReactivateButton, cancelDeleteReactivateLayout,
          cancelDeleteReactivateSubtitle, cancelDeleteReactivateTitle, cancelPlanDateTextView,
          cancelPlanLayout, cancelPlanTextView, cancelSubscriptionButton, cardExpiryDate,
          cardNumber, convertTrialDisclaimer, convertTrialPaidButton, currentPlan,
          currentPlanLayout, divider1, divider2, divider3, divider4, managePlanButton,
          myBenefitsButton, myOrdersLabel, nextPaymentTextView, planNamePriceTextView, planScrollView,
          planStatusLabel, planStatusLayout, planStatusTextView, premiumSubscriptionLabel,
          subscriptionLayout, subscriptionTypeCadenceDateTextView, subscriptionTypeLabel);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.calravex:id/cardNumber. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with a view absent;
    // the message joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
