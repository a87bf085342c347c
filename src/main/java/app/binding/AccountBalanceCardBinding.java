/*
 * Holds typed references to the views of an account balance card whose root is a ConstraintLayout.
 * The static bind method looks up each child view by id beneath the given root, in a fixed order,
 * and stops at the first one that is absent, throwing a NullPointerException that names that id.
 * Only when all ten lookups succeed is the root cast to ConstraintLayout and passed with the found
 * views to the private constructor, so a built instance never holds a null view. getRoot returns
 * that same root.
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

public final class AccountBalanceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final View lineBalanceText;

  @NonNull
  public final View linePercentageText;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline topGuideline;

  private AccountBalanceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView cardNameText,
      @NonNull View lineBalanceText, @NonNull View linePercentageText,
      @NonNull TextView percentageText, @NonNull ImageView rightArrowImage,
      @NonNull Guideline secondGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.cardNameText = cardNameText;
    this.lineBalanceText = lineBalanceText;
    this.linePercentageText = linePercentageText;
    this.percentageText = percentageText;
    this.rightArrowImage = rightArrowImage;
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
   * Each lookup first stores its id in id and then breaks out of the missingId block on a null
   * result, so the code after the block always reports the view that failed. Example: if
   * balanceText is found but cardNameText is not, id still holds R.id.cardNameText and the message
   * ends with the resource name of that id, in the form package:id/cardNameText.
   */
  @NonNull
  public static AccountBalanceCardBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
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

      id = R.id.lineBalanceText;
      View lineBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (lineBalanceText == null) {
        break missingId;
      }

      id = R.id.linePercentageText;
      View linePercentageText = ViewBindings.findChildViewById(rootView, id);
      if (linePercentageText == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.rightArrowImage;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // The ids used here and for the top guideline are R.id.startGuideLine and R.id.topGuideLine,
      // with a capital L, while the fields are spelled startGuideline and topGuideline; a rename
      // on either side must keep the layout id and this reference matching.
      id = R.id.startGuideLine;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.thirdGuideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-id error.
      return new AccountBalanceCardBinding((ConstraintLayout) rootView, balanceText, cardNameText,
          lineBalanceText, linePercentageText, percentageText, rightArrowImage, secondGuideline,
          startGuideline, thirdGuideline, topGuideline);
    }
    // getResourceName turns the stored int id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
