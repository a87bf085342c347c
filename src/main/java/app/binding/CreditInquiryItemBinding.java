/*
 * Holds direct references to the views of a card row describing a credit inquiry, so callers read
 * them without repeated lookups. bind is the only way in: it searches the root's descendants for
 * each required id in a fixed order and wraps the two included sub-layouts in their own bindings.
 * It then passes everything to the private constructor. The root must be a MaterialCardView, and
 * the first absent view stops the search with an exception naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances do not change: every field is final and is set once by the constructor from views that
 * bind already found.
 */
public final class CreditInquiryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a view but a nested binding wrapping the included action layout, so that layout's children
   * are reached through it.
   */
  @NonNull
  public final ActionItemSmallBinding actionLayout;

  @NonNull
  public final View background3B;

  @NonNull
  public final TextView basedOnTitleText;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Nested binding for a second included layout, built by CreditOverUtilizationBinding.bind from
   * the child view found under this id.
   */
  @NonNull
  public final CreditOverUtilizationBinding creditOverUtilizationLayout;

  @NonNull
  public final TextView dateInquiredLabel;

  @NonNull
  public final TextView dateInquiredTextView;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView equifaxLabelText;

  @NonNull
  public final TextView experianLabelText;

  /**
   * bind assigns the view found under this id to this custom type, so a view of another class
   * there fails with ClassCastException.
   */
  @NonNull
  public final RoleClickableConstraintLayout help;

  @NonNull
  public final View spacer;

  /**
   * A Barrier is a constraint helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final TextView transunionLabelText;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView updateText;

  /**
   * Private, so the only instances come from bind, which passes only views it actually found.
   */
  private CreditInquiryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionItemSmallBinding actionLayout, @NonNull View background3B,
      @NonNull TextView basedOnTitleText, @NonNull TextView companyNameLabel,
      @NonNull TextView companyNameTextView, @NonNull ConstraintLayout containerLayout,
      @NonNull CreditOverUtilizationBinding creditOverUtilizationLayout,
      @NonNull TextView dateInquiredLabel, @NonNull TextView dateInquiredTextView,
      @NonNull ConstraintLayout descriptionLayout, @NonNull TextView descriptionText,
      @NonNull TextView equifaxLabelText, @NonNull TextView experianLabelText,
      @NonNull RoleClickableConstraintLayout help, @NonNull View spacer,
      @NonNull Barrier startBarrier, @NonNull TextView transunionLabelText,
      @NonNull TextView typeLabel, @NonNull TextView typeTextView, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.background3B = background3B;
    this.basedOnTitleText = basedOnTitleText;
    this.companyNameLabel = companyNameLabel;
    this.companyNameTextView = companyNameTextView;
    this.containerLayout = containerLayout;
    this.creditOverUtilizationLayout = creditOverUtilizationLayout;
    this.dateInquiredLabel = dateInquiredLabel;
    this.dateInquiredTextView = dateInquiredTextView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.equifaxLabelText = equifaxLabelText;
    this.experianLabelText = experianLabelText;
    this.help = help;
    this.spacer = spacer;
    this.startBarrier = startBarrier;
    this.transunionLabelText = transunionLabelText;
    this.typeLabel = typeLabel;
    this.typeTextView = typeTextView;
    this.updateText = updateText;
  }

  /**
   * The narrowed return type gives callers the card without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Example: if only typeLabel is missing, the earlier lookups succeed, id still holds
   * R.id.typeLabel when the block is left, and the exception message ends with that id's resource
   * name.
   */
  @NonNull
  public static CreditInquiryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: a break skips the return and lands on the error path while id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.actionLayout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, so its own bind runs before the
      // remaining lookups.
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

      id = R.id.companyNameLabel;
      TextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.creditOverUtilizationLayout;
      // Found as a plain View because only the nested binding built from it is kept.
      View creditOverUtilizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditOverUtilizationLayout == null) {
        break missingId;
      }
      CreditOverUtilizationBinding binding_creditOverUtilizationLayout = CreditOverUtilizationBinding.bind(creditOverUtilizationLayout);

      id = R.id.dateInquiredLabel;
      TextView dateInquiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateInquiredLabel == null) {
        break missingId;
      }

      id = R.id.dateInquiredTextView;
      TextView dateInquiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateInquiredTextView == null) {
        break missingId;
      }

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
      RoleClickableConstraintLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.startBarrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.transunionLabelText;
      TextView transunionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (transunionLabelText == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The cast assumes the root itself is a MaterialCardView; any other root type throws
      // ClassCastException here even when every child exists.
      return new CreditInquiryItemBinding((MaterialCardView) rootView, binding_actionLayout,
          background3B, basedOnTitleText, companyNameLabel, companyNameTextView, containerLayout,
          binding_creditOverUtilizationLayout, dateInquiredLabel, dateInquiredTextView,
          descriptionLayout, descriptionText, equifaxLabelText, experianLabelText, help, spacer,
          startBarrier, transunionLabelText, typeLabel, typeTextView, updateText);
    }
    // Only reached through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
