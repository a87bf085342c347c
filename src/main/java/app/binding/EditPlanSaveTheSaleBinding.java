/*
 * Binds a layout of three card sections with radio buttons, prices, badges, logos and titled
 * bullet lists to typed fields. inflate creates the view tree from its layout and passes it to
 * bind. bind looks up all 27 required children in a fixed order and stops at the first one that is
 * absent. The constructor only stores references, so all checking lives in bind, and callers get
 * either a binding with no null fields or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class EditPlanSaveTheSaleBinding implements ViewBinding {
  /**
   * This is the root that bind was given, cast to ConstraintLayout. Any other root type fails with
   * ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three bullet groups is a LinearLayout container paired with a title TextView, and
   * the two are found by separate ids. Both must exist even if one is unused by a given screen
   * state.
   */
  @NonNull
  public final LinearLayout advancedProtectionBulletsContainer;

  @NonNull
  public final TextView advancedProtectionBulletsTitle;

  @NonNull
  public final TextView cancelPlanBoldTextView;

  @NonNull
  public final MaterialCardView cancelPlanCardView;

  @NonNull
  public final TextView cancelPlanDescriptionTextView;

  /**
   * This is one of three MaterialRadioButtons, each found by its own id. This class only holds the
   * references and sets no checked state on any of them.
   */
  @NonNull
  public final MaterialRadioButton cancelPlanRadioButton;

  @NonNull
  public final TextView cancelPlanTitle;

  @NonNull
  public final TextView completeBenefitsTextView;

  @NonNull
  public final MaterialCardView completeCardView;

  @NonNull
  public final LinearLayout creditBuildingBulletsContainer;

  @NonNull
  public final TextView creditBuildingBulletsTitle;

  @NonNull
  public final LinearLayout creditManagementBulletsContainer;

  @NonNull
  public final TextView creditManagementBulletsTitle;

  @NonNull
  public final TextView essentialBenefitsTextView;

  @NonNull
  public final MaterialCardView essentialCardView;

  @NonNull
  public final ImageView essentialCompleteBadge;

  /**
   * Typed as ConstraintLayout like the root. findChildViewById searches below the root, so this
   * must be a nested layout with its own id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout essentialCompleteInfoLayout;

  @NonNull
  public final TextView essentialCompletePrice;

  @NonNull
  public final TextView essentialDescriptionTextView;

  /**
   * Typed as ImageView. bind's assignment casts whatever view carries this id to ImageView, so any
   * other view type throws ClassCastException at that lookup instead of returning null.
   */
  @NonNull
  public final ImageView essentialLogosLayout;

  @NonNull
  public final MaterialRadioButton essentialPlusRadioButton;

  @NonNull
  public final ImageView logosLayout;

  @NonNull
  public final ImageView plusCompleteBadge;

  @NonNull
  public final ConstraintLayout plusCompleteInfoLayout;

  @NonNull
  public final TextView plusCompletePrice;

  @NonNull
  public final MaterialRadioButton plusCompleteRadioButton;

  @NonNull
  public final TextView yellowPillTextView;

  private EditPlanSaveTheSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout advancedProtectionBulletsContainer,
      @NonNull TextView advancedProtectionBulletsTitle, @NonNull TextView cancelPlanBoldTextView,
      @NonNull MaterialCardView cancelPlanCardView,
      @NonNull TextView cancelPlanDescriptionTextView,
      @NonNull MaterialRadioButton cancelPlanRadioButton, @NonNull TextView cancelPlanTitle,
      @NonNull TextView completeBenefitsTextView, @NonNull MaterialCardView completeCardView,
      @NonNull LinearLayout creditBuildingBulletsContainer,
      @NonNull TextView creditBuildingBulletsTitle,
      @NonNull LinearLayout creditManagementBulletsContainer,
      @NonNull TextView creditManagementBulletsTitle, @NonNull TextView essentialBenefitsTextView,
      @NonNull MaterialCardView essentialCardView, @NonNull ImageView essentialCompleteBadge,
      @NonNull ConstraintLayout essentialCompleteInfoLayout,
      @NonNull TextView essentialCompletePrice, @NonNull TextView essentialDescriptionTextView,
      @NonNull ImageView essentialLogosLayout,
      @NonNull MaterialRadioButton essentialPlusRadioButton, @NonNull ImageView logosLayout,
      @NonNull ImageView plusCompleteBadge,
      @NonNull ConstraintLayout plusCompleteInfoLayout, @NonNull TextView plusCompletePrice,
      @NonNull MaterialRadioButton plusCompleteRadioButton,
      @NonNull TextView yellowPillTextView) {
    this.rootView = rootView;
    this.advancedProtectionBulletsContainer = advancedProtectionBulletsContainer;
    this.advancedProtectionBulletsTitle = advancedProtectionBulletsTitle;
    this.cancelPlanBoldTextView = cancelPlanBoldTextView;
    this.cancelPlanCardView = cancelPlanCardView;
    this.cancelPlanDescriptionTextView = cancelPlanDescriptionTextView;
    this.cancelPlanRadioButton = cancelPlanRadioButton;
    this.cancelPlanTitle = cancelPlanTitle;
    this.completeBenefitsTextView = completeBenefitsTextView;
    this.completeCardView = completeCardView;
    this.creditBuildingBulletsContainer = creditBuildingBulletsContainer;
    this.creditBuildingBulletsTitle = creditBuildingBulletsTitle;
    this.creditManagementBulletsContainer = creditManagementBulletsContainer;
    this.creditManagementBulletsTitle = creditManagementBulletsTitle;
    this.essentialBenefitsTextView = essentialBenefitsTextView;
    this.essentialCardView = essentialCardView;
    this.essentialCompleteBadge = essentialCompleteBadge;
    this.essentialCompleteInfoLayout = essentialCompleteInfoLayout;
    this.essentialCompletePrice = essentialCompletePrice;
    this.essentialDescriptionTextView = essentialDescriptionTextView;
    this.essentialLogosLayout = essentialLogosLayout;
    this.essentialPlusRadioButton = essentialPlusRadioButton;
    this.logosLayout = logosLayout;
    this.plusCompleteBadge = plusCompleteBadge;
    this.plusCompleteInfoLayout = plusCompleteInfoLayout;
    this.plusCompletePrice = plusCompletePrice;
    this.plusCompleteRadioButton = plusCompleteRadioButton;
    this.yellowPillTextView = yellowPillTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent can still supply layout parameters, then attaches
   * with addView only when asked. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException. The result of bind is returned either way, so a missing child throws
   * even after the view was added.
   */
  @NonNull
  public static EditPlanSaveTheSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_plan_save_the_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field declaration order. The local id is overwritten before every lookup,
   * so on a break it still names the view that came back null. Example: if the layout lacks
   * essentialCardView, the first 14 lookups pass, id equals R.id.essentialCardView, and the 12
   * after it are never tried.
   */
  @NonNull
  public static EditPlanSaveTheSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.advancedProtectionBulletsContainer;
      // The generic lookup takes its type from this assignment, so a view of another type under
      // this id throws ClassCastException here rather than being reported as missing.
      LinearLayout advancedProtectionBulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedProtectionBulletsContainer == null) {
        break missingId;
      }

      id = R.id.advancedProtectionBulletsTitle;
      TextView advancedProtectionBulletsTitle = ViewBindings.findChildViewById(rootView, id);
      if (advancedProtectionBulletsTitle == null) {
        break missingId;
      }

      id = R.id.cancelPlanBoldTextView;
      TextView cancelPlanBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanBoldTextView == null) {
        break missingId;
      }

      id = R.id.cancelPlanCardView;
      MaterialCardView cancelPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanCardView == null) {
        break missingId;
      }

      id = R.id.cancelPlanDescriptionTextView;
      TextView cancelPlanDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cancelPlanRadioButton;
      MaterialRadioButton cancelPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanRadioButton == null) {
        break missingId;
      }

      id = R.id.cancelPlanTitle;
      TextView cancelPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanTitle == null) {
        break missingId;
      }

      id = R.id.completeBenefitsTextView;
      TextView completeBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.completeCardView;
      MaterialCardView completeCardView = ViewBindings.findChildViewById(rootView, id);
      if (completeCardView == null) {
        break missingId;
      }

      id = R.id.creditBuildingBulletsContainer;
      LinearLayout creditBuildingBulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditBuildingBulletsContainer == null) {
        break missingId;
      }

      id = R.id.creditBuildingBulletsTitle;
      TextView creditBuildingBulletsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditBuildingBulletsTitle == null) {
        break missingId;
      }

      id = R.id.creditManagementBulletsContainer;
      LinearLayout creditManagementBulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditManagementBulletsContainer == null) {
        break missingId;
      }

      id = R.id.creditManagementBulletsTitle;
      TextView creditManagementBulletsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditManagementBulletsTitle == null) {
        break missingId;
      }

      id = R.id.essentialBenefitsTextView;
      TextView essentialBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (essentialBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.essentialCardView;
      MaterialCardView essentialCardView = ViewBindings.findChildViewById(rootView, id);
      if (essentialCardView == null) {
        break missingId;
      }

      id = R.id.essentialCompleteBadge;
      ImageView essentialCompleteBadge = ViewBindings.findChildViewById(rootView, id);
      if (essentialCompleteBadge == null) {
        break missingId;
      }

      // The lookup searches only below the root, so it finds the nested layout even though the
      // root has the same type. The same holds for plusCompleteInfoLayout further down.
      id = R.id.essentialCompleteInfoLayout;
      ConstraintLayout essentialCompleteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (essentialCompleteInfoLayout == null) {
        break missingId;
      }

      id = R.id.essentialCompletePrice;
      TextView essentialCompletePrice = ViewBindings.findChildViewById(rootView, id);
      if (essentialCompletePrice == null) {
        break missingId;
      }

      id = R.id.essentialDescriptionTextView;
      TextView essentialDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (essentialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.essentialLogosLayout;
      ImageView essentialLogosLayout = ViewBindings.findChildViewById(rootView, id);
      if (essentialLogosLayout == null) {
        break missingId;
      }

      // Each radio button is looked up separately, so a layout that drops any one of the three
      // fails here or at the other two checks, with that button's id in the message.
      id = R.id.essentialPlusRadioButton;
      MaterialRadioButton essentialPlusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (essentialPlusRadioButton == null) {
        break missingId;
      }

      id = R.id.logosLayout;
      ImageView logosLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosLayout == null) {
        break missingId;
      }

      id = R.id.plusCompleteBadge;
      ImageView plusCompleteBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteBadge == null) {
        break missingId;
      }

      id = R.id.plusCompleteInfoLayout;
      ConstraintLayout plusCompleteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteInfoLayout == null) {
        break missingId;
      }

      id = R.id.plusCompletePrice;
      TextView plusCompletePrice = ViewBindings.findChildViewById(rootView, id);
      if (plusCompletePrice == null) {
        break missingId;
      }

      id = R.id.plusCompleteRadioButton;
      MaterialRadioButton plusCompleteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteRadioButton == null) {
        break missingId;
      }

      id = R.id.yellowPillTextView;
      TextView yellowPillTextView = ViewBindings.findChildViewById(rootView, id);
      if (yellowPillTextView == null) {
        break missingId;
      }

      // All 27 lookups passed, and the root cast comes last. Arguments must follow the
      // constructor's parameter order, which the compiler checks only by type. Swapping two
      // TextViews or two LinearLayouts here would still compile and silently bind the wrong views.
      return new EditPlanSaveTheSaleBinding((ConstraintLayout) rootView,
          advancedProtectionBulletsContainer, advancedProtectionBulletsTitle,
          cancelPlanBoldTextView, cancelPlanCardView, cancelPlanDescriptionTextView,
          cancelPlanRadioButton, cancelPlanTitle, completeBenefitsTextView, completeCardView,
          creditBuildingBulletsContainer, creditBuildingBulletsTitle,
          creditManagementBulletsContainer, creditManagementBulletsTitle, essentialBenefitsTextView,
          essentialCardView, essentialCompleteBadge, essentialCompleteInfoLayout,
          essentialCompletePrice, essentialDescriptionTextView, essentialLogosLayout,
          essentialPlusRadioButton, logosLayout, plusCompleteBadge, plusCompleteInfoLayout,
          plusCompletePrice, plusCompleteRadioButton, yellowPillTextView);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name for the message.
    // The error surfaces as a NullPointerException, so any caller that catches it must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
