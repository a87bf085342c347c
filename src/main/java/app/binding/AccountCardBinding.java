/*
 * Holds typed references to the views of an account card whose root is a MaterialCardView. The
 * static bind method looks up each child by resource ID in a fixed order. It stops at the first
 * one that is absent and throws a NullPointerException naming that ID. Only when every lookup
 * succeeds does it call the private constructor, which copies the views into final public fields.
 * Only bind is offered here, so the caller inflates the layout itself and passes the resulting
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableLinearLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private. Once built, every field is
 * final and points at a view that was present when bind ran.
 */
public final class AccountCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView accountAgeLabel;

  public final View background;

  public final TextView basedOnTitle;

  public final ConstraintLayout containerLayout;

  public final TextView dateOpenedText;

  public final TextView equifaxLabel;

  public final TextView experianLabel;

  public final RoleClickableLinearLayout helpLayout;

  public final View spacer;

  public final TextView tradeLineAgeText;

  public final TextView tradeLineNameText;

  public final TextView transunionLabel;

  public final TextView updateText;

  private AccountCardBinding(MaterialCardView rootView,
      TextView accountAgeLabel, View background, TextView basedOnTitle,
      ConstraintLayout containerLayout, TextView dateOpenedText,
      TextView equifaxLabel, TextView experianLabel,
      RoleClickableLinearLayout helpLayout, View spacer,
      TextView tradeLineAgeText, TextView tradeLineNameText,
      TextView transunionLabel, TextView updateText) {
    this.rootView = rootView;
    this.accountAgeLabel = accountAgeLabel;
    this.background = background;
    this.basedOnTitle = basedOnTitle;
    this.containerLayout = containerLayout;
    this.dateOpenedText = dateOpenedText;
    this.equifaxLabel = equifaxLabel;
    this.experianLabel = experianLabel;
    this.helpLayout = helpLayout;
    this.spacer = spacer;
    this.tradeLineAgeText = tradeLineAgeText;
    this.tradeLineNameText = tradeLineNameText;
    this.transunionLabel = transunionLabel;
    this.updateText = updateText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a MaterialCardView. The cast at the return checks this only
   * after all thirteen lookups have succeeded, and fails with ClassCastException otherwise.
   */
  public static AccountCardBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Field names and IDs differ (accountAgeLabel is found under accountAgeLabelText), so search
      // the layout by the ID, not by the field name.
      id = R.id.accountAgeLabelText;
      // The result is assigned to a typed local, so a view of the wrong class fails here with
      // ClassCastException rather than with the missing-view error below.
      TextView accountAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountAgeLabel == null) {
        break missingId;
      }

      id = R.id.background3B;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.basedOnTitleText;
      TextView basedOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (basedOnTitle == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dateOpenedTextView;
      TextView dateOpenedText = ViewBindings.findChildViewById(rootView, id);
      if (dateOpenedText == null) {
        break missingId;
      }

      id = R.id.equifaxLabelText;
      TextView equifaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (equifaxLabel == null) {
        break missingId;
      }

      id = R.id.experianLabelText;
      TextView experianLabel = ViewBindings.findChildViewById(rootView, id);
      if (experianLabel == null) {
        break missingId;
      }

      id = R.id.help;
      // The layout must use RoleClickableLinearLayout or a subclass under this ID. A plain
      // LinearLayout would fail the same typed assignment.
      RoleClickableLinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tradeLineAgeText;
      TextView tradeLineAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineAgeText == null) {
        break missingId;
      }

      id = R.id.tradeLineNameText;
      TextView tradeLineNameText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineNameText == null) {
        break missingId;
      }

      id = R.id.transunionLabelText;
      TextView transunionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transunionLabel == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      return new AccountCardBinding((MaterialCardView) rootView, accountAgeLabel, background,
          basedOnTitle, containerLayout, dateOpenedText, equifaxLabel, experianLabel, helpLayout,
          spacer, tradeLineAgeText, tradeLineNameText, transunionLabel, updateText);
    }
    // Reached only by a break. If several views are missing, only the first in lookup order is
    // named; for example, a layout lacking both spacer and updateText reports spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
