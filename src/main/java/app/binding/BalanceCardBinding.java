/*
 * Binds an already-inflated card layout rooted at a ConstraintLayout. bind() looks up three text
 * views, an image and four guidelines under the given root, stores them in final public fields and
 * returns the binding, whose getRoot() hands back that same root. The class offers no inflate
 * helper, so callers inflate the layout themselves and pass its root in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BalanceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline topGuideline;

  private BalanceCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView cardNameText, @NonNull TextView percentageText,
      @NonNull ImageView plusImage, @NonNull Guideline secondGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.cardNameText = cardNameText;
    this.percentageText = percentageText;
    this.plusImage = plusImage;
    this.secondGuideline = secondGuideline;
    this.startGuideline = startGuideline;
    this.thirdGuideline = thirdGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first absent child, and id keeps that child's id
   * so the error can name it. A root that is not a ConstraintLayout fails later with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static BalanceCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labelled block and skips the constructor call. A
    // successful run returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cardNameText;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.plusImage;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // These resource names spell GuideLine with a capital L, while the fields are startGuideline
      // and topGuideline; renaming either side must keep this mapping.
      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.thirdGuideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      return new BalanceCardBinding((ConstraintLayout) rootView, balanceText, cardNameText,
          percentageText, plusImage, secondGuideline, startGuideLine, thirdGuideline,
          topGuideLine);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
