/*
 * Binds the view_ploptions layout to typed fields: six option groups, each with an image, a
 * LinearLayout and a text view, plus a separate requiredText view. bind looks up all nineteen
 * children by ID in a fixed order and throws on the first absent one. inflate defers to it, so an
 * instance always holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * All fields are final and set only by the private constructor, so they never change after bind
 * returns.
 */
public final class PlOptionsBinding implements ViewBinding {
  /**
   * The root LinearLayout. bind casts rootView to this type, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Image and text fields drop the View suffix of their IDs: this one is
   * R.id.creditCardRefinancingImageView, and its text is R.id.creditCardRefinancingTextView.
   * Layout fields keep their ID names.
   */
  @NonNull
  public final ImageView creditCardRefinancingImage;

  @NonNull
  public final LinearLayout creditCardRefinancingLayout;

  @NonNull
  public final TextView creditCardRefinancingText;

  /**
   * Same pattern: R.id.debtConsolidationImageView, with the group's text at
   * R.id.debtConsolidationTextView.
   */
  @NonNull
  public final ImageView debtConsolidationImage;

  @NonNull
  public final LinearLayout debtConsolidationLayout;

  @NonNull
  public final TextView debtConsolidationText;

  /**
   * Same pattern: R.id.homeImprovementImageView, with the group's text at
   * R.id.homeImprovementTextView.
   */
  @NonNull
  public final ImageView homeImprovementImage;

  @NonNull
  public final LinearLayout homeImprovementLayout;

  @NonNull
  public final TextView homeImprovementText;

  /**
   * Same pattern: R.id.majorPurchaseImageView, with the group's text at
   * R.id.majorPurchaseTextView.
   */
  @NonNull
  public final ImageView majorPurchaseImage;

  @NonNull
  public final LinearLayout majorPurchaseLayout;

  @NonNull
  public final TextView majorPurchaseText;

  /**
   * Same pattern: R.id.otherImageView, with the group's text at R.id.otherTextView.
   */
  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView otherText;

  /**
   * Not part of any option group; found by R.id.requiredTextView.
   */
  @NonNull
  public final TextView requiredText;

  /**
   * Found by R.id.travelImageView; the travel group is the last one looked up in bind.
   */
  @NonNull
  public final ImageView travelImage;

  @NonNull
  public final LinearLayout travelLayout;

  @NonNull
  public final TextView travelText;

  /**
   * Parameters follow the lookup order in bind, group by group, with requiredText between the
   * other and travel groups. Keep both lists aligned when adding a view, since neighbouring
   * parameters share types and a swap still compiles.
   */
  private PlOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creditCardRefinancingImage,
      @NonNull LinearLayout creditCardRefinancingLayout, @NonNull TextView creditCardRefinancingText,
      @NonNull ImageView debtConsolidationImage, @NonNull LinearLayout debtConsolidationLayout,
      @NonNull TextView debtConsolidationText, @NonNull ImageView homeImprovementImage,
      @NonNull LinearLayout homeImprovementLayout, @NonNull TextView homeImprovementText,
      @NonNull ImageView majorPurchaseImage, @NonNull LinearLayout majorPurchaseLayout,
      @NonNull TextView majorPurchaseText, @NonNull ImageView otherImage,
      @NonNull LinearLayout otherLayout, @NonNull TextView otherText, @NonNull TextView requiredText,
      @NonNull ImageView travelImage, @NonNull LinearLayout travelLayout,
      @NonNull TextView travelText) {
    this.root = rootView;
    this.creditCardRefinancingImage = creditCardRefinancingImage;
    this.creditCardRefinancingLayout = creditCardRefinancingLayout;
    this.creditCardRefinancingText = creditCardRefinancingText;
    this.debtConsolidationImage = debtConsolidationImage;
    this.debtConsolidationLayout = debtConsolidationLayout;
    this.debtConsolidationText = debtConsolidationText;
    this.homeImprovementImage = homeImprovementImage;
    this.homeImprovementLayout = homeImprovementLayout;
    this.homeImprovementText = homeImprovementText;
    this.majorPurchaseImage = majorPurchaseImage;
    this.majorPurchaseLayout = majorPurchaseLayout;
    this.majorPurchaseText = majorPurchaseText;
    this.otherImage = otherImage;
    this.otherLayout = otherLayout;
    this.otherText = otherText;
    this.requiredText = requiredText;
    this.travelImage = travelImage;
    this.travelLayout = travelLayout;
    this.travelText = travelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root takes layout params from parent without being
    // attached. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ploptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run alphabetically by ID, and each group is looked up as image, layout, then text.
    missingId: {
      // If this first lookup fails, id stays R.id.creditCardRefinancingImageView and none of the
      // other eighteen lookups are tried.
      id = R.id.creditCardRefinancingImageView;
      ImageView creditCardRefinancingImage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRefinancingImage == null) {
        break missingId;
      }

      id = R.id.creditCardRefinancingLayout;
      LinearLayout creditCardRefinancingLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRefinancingLayout == null) {
        break missingId;
      }

      id = R.id.creditCardRefinancingTextView;
      TextView creditCardRefinancingText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRefinancingText == null) {
        break missingId;
      }

      id = R.id.debtConsolidationImageView;
      ImageView debtConsolidationImage = ViewBindings.findChildViewById(rootView, id);
      if (debtConsolidationImage == null) {
        break missingId;
      }

      id = R.id.debtConsolidationLayout;
      LinearLayout debtConsolidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtConsolidationLayout == null) {
        break missingId;
      }

      id = R.id.debtConsolidationTextView;
      TextView debtConsolidationText = ViewBindings.findChildViewById(rootView, id);
      if (debtConsolidationText == null) {
        break missingId;
      }

      id = R.id.homeImprovementImageView;
      ImageView homeImprovementImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImprovementImage == null) {
        break missingId;
      }

      id = R.id.homeImprovementLayout;
      LinearLayout homeImprovementLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeImprovementLayout == null) {
        break missingId;
      }

      id = R.id.homeImprovementTextView;
      TextView homeImprovementText = ViewBindings.findChildViewById(rootView, id);
      if (homeImprovementText == null) {
        break missingId;
      }

      id = R.id.majorPurchaseImageView;
      ImageView majorPurchaseImage = ViewBindings.findChildViewById(rootView, id);
      if (majorPurchaseImage == null) {
        break missingId;
      }

      id = R.id.majorPurchaseLayout;
      LinearLayout majorPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (majorPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.majorPurchaseTextView;
      TextView majorPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (majorPurchaseText == null) {
        break missingId;
      }

      id = R.id.otherImageView;
      ImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      // requiredTextView sits between the other and travel groups in the lookup order. A missing
      // travel view is therefore reported only when every earlier view, this one included, was
      // found.
      id = R.id.requiredTextView;
      TextView requiredText = ViewBindings.findChildViewById(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      id = R.id.travelImageView;
      ImageView travelImage = ViewBindings.findChildViewById(rootView, id);
      if (travelImage == null) {
        break missingId;
      }

      id = R.id.travelLayout;
      LinearLayout travelLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelLayout == null) {
        break missingId;
      }

      id = R.id.travelTextView;
      TextView travelText = ViewBindings.findChildViewById(rootView, id);
      if (travelText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the arguments match the constructor
      // order exactly.
      return new PlOptionsBinding((LinearLayout) rootView, creditCardRefinancingImage,
          creditCardRefinancingLayout, creditCardRefinancingText, debtConsolidationImage,
          debtConsolidationLayout, debtConsolidationText, homeImprovementImage,
          homeImprovementLayout, homeImprovementText, majorPurchaseImage, majorPurchaseLayout,
          majorPurchaseText, otherImage, otherLayout, otherText, requiredText, travelImage,
          travelLayout, travelText);
    }
    // For example, a layout missing both otherLayout and travelTextView breaks out at otherLayout,
    // so the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
