/*
 * Binds one benefits row showing a benefit name, a divider, a guideline and two checkmark images
 * under a ConstraintLayout root. inflate creates the row detached, attaches it to parent on
 * request and passes the row's root to bind. bind resolves the five children and returns the
 * binding, or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PlusBenefitsItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView freeCheckmarkImageView;

  /**
   * Guideline is a ConstraintLayout helper; it is found and kept like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView premiumCheckmarkImageView;

  private PlusBenefitsItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitName, @NonNull View divider,
      @NonNull ImageView freeCheckmarkImageView, @NonNull Guideline guideline,
      @NonNull ImageView premiumCheckmarkImageView) {
    this.rootView = rootView;
    this.benefitName = benefitName;
    this.divider = divider;
    this.freeCheckmarkImageView = freeCheckmarkImageView;
    this.guideline = guideline;
    this.premiumCheckmarkImageView = premiumCheckmarkImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used twice here. The inflater derives the row's layout parameters from it, and
   * addView attaches the row only when attachToParent is true. With false, the row keeps
   * parent-derived layout parameters but stays detached.
   */
  @NonNull
  public static PlusBenefitsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_benefits_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from benefitName to premiumCheckmarkImageView, and id is set before each one so a
   * break carries the failing ID. The cast to ConstraintLayout is reached only after all five
   * succeed.
   */
  @NonNull
  public static PlusBenefitsItemRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.benefitName;
      TextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.freeCheckmarkImageView;
      ImageView freeCheckmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (freeCheckmarkImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.premiumCheckmarkImageView;
      ImageView premiumCheckmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumCheckmarkImageView == null) {
        break missingId;
      }

      return new PlusBenefitsItemRowBinding((ConstraintLayout) rootView, benefitName, divider,
          freeCheckmarkImageView, guideline, premiumCheckmarkImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
