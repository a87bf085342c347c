/*
 * Binds a merge layout for an auto refinance offer to fifteen typed child fields. A merge layout
 * has no root element of its own, so inflate attaches the children straight into a required parent
 * and then passes that parent to bind. The parent therefore becomes the binding's root. bind
 * resolves each child by ID in a fixed order and throws on the first one it cannot find. The
 * fields are final, so a binding reflects the views present at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;

/**
 * Each public field holds a view found under the root. None of them is null once a binding exists,
 * because bind throws rather than build a partial one.
 */
public final class AutoRefinanceCreditBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, because for this merge layout the root is whatever parent
   * the children were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView autoPurchaseImageView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView secondaryHeaderText;

  @NonNull
  public final TextView belowMonthlyText;

  @NonNull
  public final View emptyCarCostView;

  /**
   * Guidelines and plain Views are bound like any other child, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endTotalCarCostGuideline;

  @NonNull
  public final TextView estimatedSavingsText;

  @NonNull
  public final TextView howThisCalculatedText;

  @NonNull
  public final TextView monthlyPaymentText;

  @NonNull
  public final Button seeMoreOptionsButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startTotalCarCostGuideline;

  @NonNull
  public final View topAccessibilityView;

  @NonNull
  public final ButtonWithIconView viewOfferButton;

  private AutoRefinanceCreditBinding(@NonNull View rootView,
      @NonNull AppCompatImageView autoPurchaseImageView, @NonNull TextView headerText,
      @NonNull TextView secondaryHeaderText, @NonNull TextView belowMonthlyText,
      @NonNull View emptyCarCostView, @NonNull Guideline endGuideline,
      @NonNull Guideline endTotalCarCostGuideline, @NonNull TextView estimatedSavingsText,
      @NonNull TextView howThisCalculatedText, @NonNull TextView monthlyPaymentText,
      @NonNull Button seeMoreOptionsButton, @NonNull Guideline startGuideline,
      @NonNull Guideline startTotalCarCostGuideline, @NonNull View topAccessibilityView,
      @NonNull ButtonWithIconView viewOfferButton) {
    this.rootView = rootView;
    this.autoPurchaseImageView = autoPurchaseImageView;
    this.headerText = headerText;
    this.secondaryHeaderText = secondaryHeaderText;
    this.belowMonthlyText = belowMonthlyText;
    this.emptyCarCostView = emptyCarCostView;
    this.endGuideline = endGuideline;
    this.endTotalCarCostGuideline = endTotalCarCostGuideline;
    this.estimatedSavingsText = estimatedSavingsText;
    this.howThisCalculatedText = howThisCalculatedText;
    this.monthlyPaymentText = monthlyPaymentText;
    this.seeMoreOptionsButton = seeMoreOptionsButton;
    this.startGuideline = startGuideline;
    this.startTotalCarCostGuideline = startTotalCarCostGuideline;
    this.topAccessibilityView = topAccessibilityView;
    this.viewOfferButton = viewOfferButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefinanceCreditBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, and the throw below relies
    // on that.
    int id;
    // Every child is required. The first null lookup leaves this block and skips the remaining
    // lookups and the constructor.
    missingId: {
      // The layout ID here differs from the field name. Renaming the ID in the layout means
      // changing this line, while the field name can stay.
      id = R.id.autoPurchaseAoopImageView;
      AppCompatImageView autoPurchaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseImageView == null) {
        break missingId;
      }

      id = R.id.autoRefinanceAoopHeaderTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.autoRefinanceAoopSecondaryHeaderTextView;
      TextView secondaryHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeaderText == null) {
        break missingId;
      }

      id = R.id.autoRefinanceBelowMonthlyTextView;
      TextView belowMonthlyText = ViewBindings.findChildViewById(rootView, id);
      if (belowMonthlyText == null) {
        break missingId;
      }

      id = R.id.emptyViewCarCost;
      View emptyCarCostView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarCostView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endTotalCarCostGuideline;
      Guideline endTotalCarCostGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endTotalCarCostGuideline == null) {
        break missingId;
      }

      id = R.id.estimatedSavingsTextView;
      TextView estimatedSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsText == null) {
        break missingId;
      }

      id = R.id.howThisCalculatedTextView;
      TextView howThisCalculatedText = ViewBindings.findChildViewById(rootView, id);
      if (howThisCalculatedText == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      TextView monthlyPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentText == null) {
        break missingId;
      }

      id = R.id.seeMoreOptionsButton;
      Button seeMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreOptionsButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startTotalCarCostGuideline;
      Guideline startTotalCarCostGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startTotalCarCostGuideline == null) {
        break missingId;
      }

      id = R.id.topAccessibility;
      View topAccessibilityView = ViewBindings.findChildViewById(rootView, id);
      if (topAccessibilityView == null) {
        break missingId;
      }

      id = R.id.viewOfferButton;
      ButtonWithIconView viewOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferButton == null) {
        break missingId;
      }

      // Unlike the card bindings, the root is passed through uncast. Any View type works as long
      // as all fifteen children are found beneath it.
      return new AutoRefinanceCreditBinding(rootView, autoPurchaseImageView, headerText,
          secondaryHeaderText, belowMonthlyText, emptyCarCostView, endGuideline,
          endTotalCarCostGuideline, estimatedSavingsText, howThisCalculatedText, monthlyPaymentText,
          seeMoreOptionsButton, startGuideline, startTotalCarCostGuideline, topAccessibilityView,
          viewOfferButton);
    }
    // For example, if seeMoreOptionsButton is absent, id holds the seeMoreOptionsButton ID here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is a merge layout, so it is always inflated into the parent.
  @NonNull
  public static AutoRefinanceCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to receive its children, so a null parent
    // fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call inflates the layout and attaches the children to that
    // parent. The returned view is ignored because bind works from the parent.
    inflater.inflate(R.layout.layout_auto_refinance_credit, parent);
    // Binds against the parent, so getRoot on the result returns the caller's parent rather than a
    // view created here.
    return bind(parent);
  }
}
