/*
 * Holds typed references for a trade line card rooted at a MaterialCardView. These are name,
 * balance, limit, usage and update texts, three label texts, a DualProgressBar, layouts for the
 * description and help, and two nested bindings for included sub-layouts. bind finds every child
 * by ID in a fixed order and wraps each included root in its own binding class as soon as it is
 * found. It then either returns the whole card binding or throws for the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.DualProgressBar;
import com.google.android.material.card.MaterialCardView;

public final class TradeLineCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a View; ActionItemSmallBinding.bind builds it from the view found
   * under R.id.actionLayout.
   */
  @NonNull
  public final ActionItemSmallBinding actionLayout;

  @NonNull
  public final View background3B;

  @NonNull
  public final TextView basedOnTitleText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Likewise a nested binding, built by CreditOverUtilizationBinding.bind from the view with ID
   * creditOverUtilizationLayout.
   */
  @NonNull
  public final CreditOverUtilizationBinding creditOverUtilizationLayout;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView equifaxLabelText;

  @NonNull
  public final TextView experianLabelText;

  /**
   * Typed as LinearLayout, and the generic lookup in bind assigns to that type without an explicit
   * check, so a view of another type under this ID fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout help;

  @NonNull
  public final DualProgressBar progressBar;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tradeLineBalanceText;

  @NonNull
  public final TextView tradeLineLimitText;

  @NonNull
  public final TextView tradeLineNameText;

  @NonNull
  public final TextView tradeLineUsageText;

  @NonNull
  public final TextView transunionLabelText;

  @NonNull
  public final TextView updateText;

  /**
   * Private; only bind calls it, after all eighteen lookups and both nested bind calls have
   * completed.
   */
  private TradeLineCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionItemSmallBinding actionLayout, @NonNull View background3B,
      @NonNull TextView basedOnTitleText, @NonNull ConstraintLayout containerLayout,
      @NonNull CreditOverUtilizationBinding creditOverUtilizationLayout,
      @NonNull ConstraintLayout descriptionLayout, @NonNull TextView descriptionText,
      @NonNull TextView equifaxLabelText, @NonNull TextView experianLabelText,
      @NonNull LinearLayout help, @NonNull DualProgressBar progressBar, @NonNull View spacer,
      @NonNull TextView tradeLineBalanceText, @NonNull TextView tradeLineLimitText,
      @NonNull TextView tradeLineNameText, @NonNull TextView tradeLineUsageText,
      @NonNull TextView transunionLabelText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.background3B = background3B;
    this.basedOnTitleText = basedOnTitleText;
    this.containerLayout = containerLayout;
    this.creditOverUtilizationLayout = creditOverUtilizationLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.equifaxLabelText = equifaxLabelText;
    this.experianLabelText = experianLabelText;
    this.help = help;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.tradeLineBalanceText = tradeLineBalanceText;
    this.tradeLineLimitText = tradeLineLimitText;
    this.tradeLineNameText = tradeLineNameText;
    this.tradeLineUsageText = tradeLineUsageText;
    this.transunionLabelText = transunionLabelText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLineCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break from the block below, it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.actionLayout;
      // The included layout is found as a plain View first, so a missing include is reported under
      // R.id.actionLayout before any nested binding is attempted.
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // Built right away instead of at the end, so this nested bind runs before the remaining
      // sixteen lookups; if one of those later fails, this result is simply dropped.
      ActionItemSmallBinding binding_actionLayout = ActionItemSmallBinding.bind(actionLayout);

      id = R.id.background3B;
      View background3B = ViewBindings.findChildViewById(rootView, id);
      if (background3B == null) {
        break missingId;
      }

      id = R.id.basedOnTitleText;
      TextView basedOnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (basedOnTitleText == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.creditOverUtilizationLayout;
      View creditOverUtilizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditOverUtilizationLayout == null) {
        break missingId;
      }
      // Same pattern as actionLayout: the nested binding is created from the found view before
      // descriptionLayout and the later IDs are checked.
      CreditOverUtilizationBinding binding_creditOverUtilizationLayout = CreditOverUtilizationBinding.bind(creditOverUtilizationLayout);

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.equifaxLabelText;
      TextView equifaxLabelText = ViewBindings.findChildViewById(rootView, id);
      if (equifaxLabelText == null) {
        break missingId;
      }

      id = R.id.experianLabelText;
      TextView experianLabelText = ViewBindings.findChildViewById(rootView, id);
      if (experianLabelText == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // DualProgressBar is a custom view type; if the view under this ID is of another class, the
      // assignment throws ClassCastException rather than breaking out.
      DualProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tradeLineBalanceText;
      TextView tradeLineBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineBalanceText == null) {
        break missingId;
      }

      id = R.id.tradeLineLimitText;
      TextView tradeLineLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineLimitText == null) {
        break missingId;
      }

      id = R.id.tradeLineNameText;
      TextView tradeLineNameText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineNameText == null) {
        break missingId;
      }

      id = R.id.tradeLineUsageText;
      TextView tradeLineUsageText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineUsageText == null) {
        break missingId;
      }

      id = R.id.transunionLabelText;
      TextView transunionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (transunionLabelText == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The two nested bindings go into the constructor in place of their root views, which is why
      // the actionLayout and creditOverUtilizationLayout fields are binding types.
      return new TradeLineCardBinding((MaterialCardView) rootView, binding_actionLayout,
          background3B, basedOnTitleText, containerLayout, binding_creditOverUtilizationLayout,
          descriptionLayout, descriptionText, equifaxLabelText, experianLabelText, help,
          progressBar, spacer, tradeLineBalanceText, tradeLineLimitText, tradeLineNameText,
          tradeLineUsageText, transunionLabelText, updateText);
    }
    // For example, if every lookup up to help succeeds and progressBar returns null, id is
    // R.id.progressBar here and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
