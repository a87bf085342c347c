/*
 * Gives typed access to view_edit_plan_save_the_sale_upgrade, a ConstraintLayout holding three
 * MaterialCardViews, three MaterialRadioButtons, bullet containers with titles, prices, badges,
 * pill texts and two info panels. inflate builds the tree and calls bind. bind looks up each of
 * the 29 required children one at a time in a fixed order and passes them to the private
 * constructor. The two logo layouts are not stored as views; each is bound into its own nested
 * CreditBureauBinding. A missing child stops bind with an exception before any instance exists.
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

public final class SaveTheSaleUpgradeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container views such as this one are bound as plain LinearLayouts, so any items inside them
   * are reached through the layout itself rather than through fields here.
   */
  @NonNull
  public final LinearLayout advancedProtectionBulletsContainer;

  @NonNull
  public final TextView advancedProtectionBulletsTitle;

  @NonNull
  public final TextView cancelPlanBoldTextView;

  /**
   * Declared as MaterialCardView, and the lookup in bind uses the same type, so a plain CardView
   * with this id would fail the implicit cast.
   */
  @NonNull
  public final MaterialCardView cancelPlanCardView;

  @NonNull
  public final TextView cancelPlanDescriptionTextView;

  /**
   * One of three MaterialRadioButton fields; this class contains no code that links the three
   * buttons to each other.
   */
  @NonNull
  public final MaterialRadioButton cancelPlanRadioButton;

  @NonNull
  public final TextView cancelPlanTitle;

  @NonNull
  public final MaterialCardView completeCardView;

  /**
   * Holds the nested binding made from the completeLogosLayout view rather than the view itself;
   * the same CreditBureauBinding type is used for essentialLogosLayout.
   */
  @NonNull
  public final CreditBureauBinding completeLogosLayout;

  @NonNull
  public final LinearLayout creditBuildingBulletsContainer;

  @NonNull
  public final TextView creditBuildingBulletsTitle;

  @NonNull
  public final LinearLayout creditManagementBulletsContainer;

  @NonNull
  public final TextView creditManagementBulletsTitle;

  @NonNull
  public final ImageView essentialBadge;

  @NonNull
  public final MaterialCardView essentialCardView;

  /**
   * Independent of completeLogosLayout: each logo layout gets its own CreditBureauBinding, bound
   * from a different view.
   */
  @NonNull
  public final CreditBureauBinding essentialLogosLayout;

  @NonNull
  public final TextView essentialPillTextView;

  /**
   * A plain TextView handle; this class sets no values on it.
   */
  @NonNull
  public final TextView essentialPrice;

  @NonNull
  public final MaterialRadioButton essentialRadioButton;

  @NonNull
  public final ImageView plusCompleteBadge;

  @NonNull
  public final TextView plusCompleteInfoBenefitsLinkTextView;

  @NonNull
  public final TextView plusCompleteInfoDescriptionTextView;

  @NonNull
  public final TextView plusCompleteInfoHeaderTextView;

  /**
   * Typed as ConstraintLayout, so changing this panel's container type in the layout also requires
   * changing the field and its lookup.
   */
  @NonNull
  public final ConstraintLayout plusCompleteInfoLayout;

  @NonNull
  public final TextView plusCompletePrice;

  @NonNull
  public final MaterialRadioButton plusCompleteRadioButton;

  @NonNull
  public final TextView plusEssentialInfoBenefitsLinkTextView;

  @NonNull
  public final ConstraintLayout plusEssentialInfoLayout;

  @NonNull
  public final TextView yellowPillTextView;

  private SaveTheSaleUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout advancedProtectionBulletsContainer,
      @NonNull TextView advancedProtectionBulletsTitle, @NonNull TextView cancelPlanBoldTextView,
      @NonNull MaterialCardView cancelPlanCardView,
      @NonNull TextView cancelPlanDescriptionTextView,
      @NonNull MaterialRadioButton cancelPlanRadioButton, @NonNull TextView cancelPlanTitle,
      @NonNull MaterialCardView completeCardView, @NonNull CreditBureauBinding completeLogosLayout,
      @NonNull LinearLayout creditBuildingBulletsContainer,
      @NonNull TextView creditBuildingBulletsTitle,
      @NonNull LinearLayout creditManagementBulletsContainer,
      @NonNull TextView creditManagementBulletsTitle, @NonNull ImageView essentialBadge,
      @NonNull MaterialCardView essentialCardView, @NonNull CreditBureauBinding essentialLogosLayout,
      @NonNull TextView essentialPillTextView, @NonNull TextView essentialPrice,
      @NonNull MaterialRadioButton essentialRadioButton, @NonNull ImageView plusCompleteBadge,
      @NonNull TextView plusCompleteInfoBenefitsLinkTextView,
      @NonNull TextView plusCompleteInfoDescriptionTextView,
      @NonNull TextView plusCompleteInfoHeaderTextView,
      @NonNull ConstraintLayout plusCompleteInfoLayout, @NonNull TextView plusCompletePrice,
      @NonNull MaterialRadioButton plusCompleteRadioButton,
      @NonNull TextView plusEssentialInfoBenefitsLinkTextView,
      @NonNull ConstraintLayout plusEssentialInfoLayout, @NonNull TextView yellowPillTextView) {
    // Each reference is stored once in a final field, so a binding keeps the same views for its
    // whole life, and a new tree needs a new bind call.
    this.rootView = rootView;
    this.advancedProtectionBulletsContainer = advancedProtectionBulletsContainer;
    this.advancedProtectionBulletsTitle = advancedProtectionBulletsTitle;
    this.cancelPlanBoldTextView = cancelPlanBoldTextView;
    this.cancelPlanCardView = cancelPlanCardView;
    this.cancelPlanDescriptionTextView = cancelPlanDescriptionTextView;
    this.cancelPlanRadioButton = cancelPlanRadioButton;
    this.cancelPlanTitle = cancelPlanTitle;
    this.completeCardView = completeCardView;
    this.completeLogosLayout = completeLogosLayout;
    this.creditBuildingBulletsContainer = creditBuildingBulletsContainer;
    this.creditBuildingBulletsTitle = creditBuildingBulletsTitle;
    this.creditManagementBulletsContainer = creditManagementBulletsContainer;
    this.creditManagementBulletsTitle = creditManagementBulletsTitle;
    this.essentialBadge = essentialBadge;
    this.essentialCardView = essentialCardView;
    this.essentialLogosLayout = essentialLogosLayout;
    this.essentialPillTextView = essentialPillTextView;
    this.essentialPrice = essentialPrice;
    this.essentialRadioButton = essentialRadioButton;
    this.plusCompleteBadge = plusCompleteBadge;
    this.plusCompleteInfoBenefitsLinkTextView = plusCompleteInfoBenefitsLinkTextView;
    this.plusCompleteInfoDescriptionTextView = plusCompleteInfoDescriptionTextView;
    this.plusCompleteInfoHeaderTextView = plusCompleteInfoHeaderTextView;
    this.plusCompleteInfoLayout = plusCompleteInfoLayout;
    this.plusCompletePrice = plusCompletePrice;
    this.plusCompleteRadioButton = plusCompleteRadioButton;
    this.plusEssentialInfoBenefitsLinkTextView = plusEssentialInfoBenefitsLinkTextView;
    this.plusEssentialInfoLayout = plusEssentialInfoLayout;
    this.yellowPillTextView = yellowPillTextView;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the same object bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveTheSaleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater resolve the root's layout params against
    // parent; the addView below performs the attach when requested and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.view_edit_plan_save_the_sale_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a tree inflated elsewhere, bind is the entry point, and it does no inflation of its own.
   */
  @NonNull
  public static SaveTheSaleUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both cancelPlanTitle and yellowPillTextView are missing,
    // the message names cancelPlanTitle; once cancelPlanTitle is added to the layout, a later call
    // reports yellowPillTextView.
    missingId: {
      id = R.id.advancedProtectionBulletsContainer;
      // Each lookup's result is cast to its local's declared type, so an id present on a view of a
      // different class throws ClassCastException rather than producing the missing-view message.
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

      id = R.id.completeCardView;
      MaterialCardView completeCardView = ViewBindings.findChildViewById(rootView, id);
      if (completeCardView == null) {
        break missingId;
      }

      id = R.id.completeLogosLayout;
      // Found as a plain View, because CreditBureauBinding.bind checks the views inside it.
      View completeLogosLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here still takes the usual missing-id path; control passes into the nested bind
      // only once the view exists.
      if (completeLogosLayout == null) {
        break missingId;
      }
      // Anything thrown by CreditBureauBinding.bind leaves from here, before the remaining views
      // are checked.
      CreditBureauBinding binding_completeLogosLayout = CreditBureauBinding.bind(completeLogosLayout);

      // From here the lookups resume directly under rootView, not inside completeLogosLayout.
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

      id = R.id.essentialBadge;
      ImageView essentialBadge = ViewBindings.findChildViewById(rootView, id);
      if (essentialBadge == null) {
        break missingId;
      }

      id = R.id.essentialCardView;
      MaterialCardView essentialCardView = ViewBindings.findChildViewById(rootView, id);
      if (essentialCardView == null) {
        break missingId;
      }

      // The second logo layout follows the same two-step pattern; a problem inside it can surface
      // only after every view up to essentialCardView has been found.
      id = R.id.essentialLogosLayout;
      View essentialLogosLayout = ViewBindings.findChildViewById(rootView, id);
      if (essentialLogosLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept; the View found just above is not passed to the
      // constructor.
      CreditBureauBinding binding_essentialLogosLayout = CreditBureauBinding.bind(essentialLogosLayout);

      id = R.id.essentialPillTextView;
      TextView essentialPillTextView = ViewBindings.findChildViewById(rootView, id);
      if (essentialPillTextView == null) {
        break missingId;
      }

      id = R.id.essentialPrice;
      TextView essentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (essentialPrice == null) {
        break missingId;
      }

      id = R.id.essentialRadioButton;
      MaterialRadioButton essentialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (essentialRadioButton == null) {
        break missingId;
      }

      id = R.id.plusCompleteBadge;
      ImageView plusCompleteBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteBadge == null) {
        break missingId;
      }

      id = R.id.plusCompleteInfoBenefitsLinkTextView;
      TextView plusCompleteInfoBenefitsLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteInfoBenefitsLinkTextView == null) {
        break missingId;
      }

      id = R.id.plusCompleteInfoDescriptionTextView;
      TextView plusCompleteInfoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteInfoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.plusCompleteInfoHeaderTextView;
      TextView plusCompleteInfoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusCompleteInfoHeaderTextView == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the ConstraintLayout root; it is found by id like any
      // leaf view.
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

      id = R.id.plusEssentialInfoBenefitsLinkTextView;
      TextView plusEssentialInfoBenefitsLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusEssentialInfoBenefitsLinkTextView == null) {
        break missingId;
      }

      id = R.id.plusEssentialInfoLayout;
      ConstraintLayout plusEssentialInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusEssentialInfoLayout == null) {
        break missingId;
      }

      // Last lookup: once it passes, every required child of the root has been found.
      id = R.id.yellowPillTextView;
      TextView yellowPillTextView = ViewBindings.findChildViewById(rootView, id);
      if (yellowPillTextView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups and both nested binds succeed; the root cast requires a
      // ConstraintLayout root and otherwise throws ClassCastException.
      return new SaveTheSaleUpgradeBinding((ConstraintLayout) rootView,
          advancedProtectionBulletsContainer, advancedProtectionBulletsTitle, cancelPlanBoldTextView,
          cancelPlanCardView, cancelPlanDescriptionTextView, cancelPlanRadioButton, cancelPlanTitle,
          completeCardView, binding_completeLogosLayout, creditBuildingBulletsContainer,
          creditBuildingBulletsTitle, creditManagementBulletsContainer,
          creditManagementBulletsTitle, essentialBadge, essentialCardView,
          binding_essentialLogosLayout, essentialPillTextView, essentialPrice, essentialRadioButton,
          plusCompleteBadge, plusCompleteInfoBenefitsLinkTextView,
          plusCompleteInfoDescriptionTextView, plusCompleteInfoHeaderTextView,
          plusCompleteInfoLayout, plusCompletePrice, plusCompleteRadioButton,
          plusEssentialInfoBenefitsLinkTextView, plusEssentialInfoLayout, yellowPillTextView);
    }
    // getResourceName returns the id in package:type/entry form, so the message identifies the
    // missing child by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
