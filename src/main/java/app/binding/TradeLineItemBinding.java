/*
 * Wraps an already-inflated trade line card and exposes its text views, containers, tooltip
 * button, help row and spacer as typed fields, plus two nested bindings for the action and credit
 * over-utilization sections. Only bind is offered, so the caller supplies the view tree. bind
 * checks each required id in a fixed order and builds a nested binding right after finding its
 * container. It creates the holder only when every lookup succeeds; otherwise it throws with the
 * resource name of the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableLinearLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The root is the card view itself, returned unchanged by getRoot.
 */
public final class TradeLineItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a view; the section's own views are reached through it, and its
   * root is the view found under R.id.actionLayout.
   */
  @NonNull
  public final ActionLayoutBinding actionLayout;

  /**
   * Comes from the id background3B. Field names here do not always match resource names, which
   * matters when reading the missing-view message.
   */
  @NonNull
  public final View background;

  /**
   * Found under R.id.balanceTextView.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView basedOnTitleText;

  @NonNull
  public final TextView buyNowPayLaterText;

  @NonNull
  public final ImageButton buyNowPayLaterTooltip;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Like actionLayout, a nested binding built from the view with this id.
   */
  @NonNull
  public final CreditOverUtilizationBinding creditOverUtilizationLayout;

  /**
   * Found under R.id.dateOpenedTextView.
   */
  @NonNull
  public final TextView dateOpenedText;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView equifaxLabelText;

  @NonNull
  public final TextView experianLabelText;

  /**
   * The view under R.id.help must be a RoleClickableLinearLayout for the cast in bind to pass.
   */
  @NonNull
  public final RoleClickableLinearLayout help;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tradeLineBalanceText;

  @NonNull
  public final TextView tradeLineNameText;

  @NonNull
  public final TextView transunionLabelText;

  @NonNull
  public final TextView updateText;

  /**
   * Called only after all lookups and both nested binds have returned, so every field is set and
   * non-null.
   */
  private TradeLineItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionLayoutBinding actionLayout, @NonNull View background,
      @NonNull TextView balanceText, @NonNull TextView basedOnTitleText,
      @NonNull TextView buyNowPayLaterText, @NonNull ImageButton buyNowPayLaterTooltip,
      @NonNull ConstraintLayout containerLayout,
      @NonNull CreditOverUtilizationBinding creditOverUtilizationLayout,
      @NonNull TextView dateOpenedText, @NonNull ConstraintLayout descriptionLayout,
      @NonNull TextView descriptionText, @NonNull TextView equifaxLabelText,
      @NonNull TextView experianLabelText, @NonNull RoleClickableLinearLayout help,
      @NonNull View spacer, @NonNull TextView tradeLineBalanceText,
      @NonNull TextView tradeLineNameText, @NonNull TextView transunionLabelText,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.background = background;
    this.balanceText = balanceText;
    this.basedOnTitleText = basedOnTitleText;
    this.buyNowPayLaterText = buyNowPayLaterText;
    this.buyNowPayLaterTooltip = buyNowPayLaterTooltip;
    this.containerLayout = containerLayout;
    this.creditOverUtilizationLayout = creditOverUtilizationLayout;
    this.dateOpenedText = dateOpenedText;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.equifaxLabelText = equifaxLabelText;
    this.experianLabelText = experianLabelText;
    this.help = help;
    this.spacer = spacer;
    this.tradeLineBalanceText = tradeLineBalanceText;
    this.tradeLineNameText = tradeLineNameText;
    this.transunionLabelText = transunionLabelText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLineItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out with id left at the failing id, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.actionLayout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found. Anything it throws leaves this
      // method before the later ids are checked, so the error then concerns the included section,
      // not this layout.
      ActionLayoutBinding binding_actionLayout = ActionLayoutBinding.bind(actionLayout);

      id = R.id.background3B;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.basedOnTitleText;
      TextView basedOnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (basedOnTitleText == null) {
        break missingId;
      }

      id = R.id.buyNowPayLaterText;
      TextView buyNowPayLaterText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterText == null) {
        break missingId;
      }

      id = R.id.buyNowPayLaterTooltip;
      ImageButton buyNowPayLaterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterTooltip == null) {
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
      // Built in the same way as the action section, at the point its container is found.
      CreditOverUtilizationBinding binding_creditOverUtilizationLayout = CreditOverUtilizationBinding.bind(creditOverUtilizationLayout);

      id = R.id.dateOpenedTextView;
      TextView dateOpenedText = ViewBindings.findChildViewById(rootView, id);
      if (dateOpenedText == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // A missing id stops the lookups: for example, if descriptionText is absent, the ids after
      // it are never queried and the message names descriptionText.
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
      RoleClickableLinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The spacer is required like every other view, so a layout without it cannot be bound.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tradeLineBalanceText;
      TextView tradeLineBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineBalanceText == null) {
        break missingId;
      }

      id = R.id.tradeLineNameText;
      TextView tradeLineNameText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineNameText == null) {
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

      // rootView must be a MaterialCardView, or the cast throws ClassCastException after all
      // lookups have already passed.
      return new TradeLineItemBinding((MaterialCardView) rootView, binding_actionLayout,
          background, balanceText, basedOnTitleText, buyNowPayLaterText, buyNowPayLaterTooltip,
          containerLayout, binding_creditOverUtilizationLayout, dateOpenedText, descriptionLayout,
          descriptionText, equifaxLabelText, experianLabelText, help, spacer, tradeLineBalanceText,
          tradeLineNameText, transunionLabelText, updateText);
    }
    // The error uses the resource name of the id that broke out; for example, an absent
    // R.id.updateText yields a message ending in updateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
