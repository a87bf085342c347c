/*
 * Binds a benefits section, rooted at a ConstraintLayout, to thirteen required children. These are
 * eight text views, an image, a divider, a LinearLayout of benefits, and the ConstraintLayout
 * helpers guideline and topViewsBarrier. inflate builds the tree and calls bind, which looks each
 * id up in alphabetical field order and stops at the first miss. A layout missing several views
 * therefore reports only the earliest of them in that order. The private constructor runs only
 * after all thirteen lookups succeed, so every public field of an instance is non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PlusBenefitsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsDisclaimerText;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView freeText;

  /**
   * Guideline and Barrier are layout helpers that draw nothing, but they are still required: the
   * layout must declare them with these ids or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Barrier topViewsBarrier;

  private PlusBenefitsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitsDisclaimerText, @NonNull LinearLayout benefitsLayout,
      @NonNull TextView benefitsTitle, @NonNull TextView body, @NonNull TextView description,
      @NonNull View divider, @NonNull TextView freeText, @NonNull Guideline guideline,
      @NonNull TextView header, @NonNull ImageView image, @NonNull TextView premiumText,
      @NonNull TextView subheader, @NonNull Barrier topViewsBarrier) {
    this.rootView = rootView;
    this.benefitsDisclaimerText = benefitsDisclaimerText;
    this.benefitsLayout = benefitsLayout;
    this.benefitsTitle = benefitsTitle;
    this.body = body;
    this.description = description;
    this.divider = divider;
    this.freeText = freeText;
    this.guideline = guideline;
    this.header = header;
    this.image = image;
    this.premiumText = premiumText;
    this.subheader = subheader;
    this.topViewsBarrier = topViewsBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while a non-null parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_plus_landing_page_benefits_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusBenefitsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.benefitsDisclaimerText;
      TextView benefitsDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDisclaimerText == null) {
        break missingId;
      }

      id = R.id.benefitsLayout;
      LinearLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.benefitsTitle;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast beyond View is needed here, unlike the typed lookups, which throw
      // ClassCastException if the found view is of another class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // topViewsBarrier is looked up last, so when both helpers are absent the guideline id is the
      // one reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.topViewsBarrier;
      Barrier topViewsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topViewsBarrier == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlusBenefitsViewBinding((ConstraintLayout) rootView, benefitsDisclaimerText,
          benefitsLayout, benefitsTitle, body, description, divider, freeText, guideline, header,
          image, premiumText, subheader, topViewsBarrier);
    }
    // Example: if benefitsTitle and body are both missing, id stops at R.id.benefitsTitle, so the
    // message names benefitsTitle only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
