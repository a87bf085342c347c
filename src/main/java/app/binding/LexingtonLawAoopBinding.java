/*
 * Gives typed access to the views of the layout_lexingtonlaw_aoop card: a summary container, a
 * header row with its text, action and negative-marks texts, a grade image and a LexingtonLawView.
 * inflate creates the tree detached, optionally adds it to a parent, and passes it to bind. bind
 * resolves every child by ID in a fixed order and throws a NullPointerException naming the first
 * one not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.LexingtonLawView;

public final class LexingtonLawAoopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LexingtonLawView lexingtonLawView;

  @NonNull
  public final TextView negativeMarksText;

  @NonNull
  public final ImageView paymentHistoryGradeImage;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final CardView summaryCard;

  /**
   * Parameters come in lookup order rather than field order, and bind passes the same object as
   * both rootView and summaryCard.
   */
  private LexingtonLawAoopBinding(@NonNull CardView rootView,
      @NonNull LinearLayout summaryContainer, @NonNull CardView summaryCard,
      @NonNull LexingtonLawView lexingtonLawView, @NonNull TextView actionText,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerText,
      @NonNull TextView negativeMarksText, @NonNull ImageView paymentHistoryGradeImage) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.lexingtonLawView = lexingtonLawView;
    this.negativeMarksText = negativeMarksText;
    this.paymentHistoryGradeImage = paymentHistoryGradeImage;
    this.summaryContainer = summaryContainer;
    this.summaryCard = summaryCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LexingtonLawAoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the card itself; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_lexingtonlaw_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexingtonLawAoopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so leaving the block on a null result keeps the missing
    // view's ID for the error message. Lookups run in the order shown, so only the first missing
    // view is reported, even if several are absent.
    missingId: {
      id = R.id.aoopSummaryContainerLayout;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      // No lookup is needed here because summaryCard is the root itself; the cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView summaryCard = (CardView) rootView;

      id = R.id.lexingtonLawView;
      LexingtonLawView lexingtonLawView = ViewBindings.findChildViewById(rootView, id);
      if (lexingtonLawView == null) {
        break missingId;
      }

      id = R.id.llAoopActionTextView;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.llAoopHeader;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llAoopHeaderTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.negativeMarksTextView;
      TextView negativeMarksText = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarksText == null) {
        break missingId;
      }

      id = R.id.paymentHistoryGradeImageView;
      ImageView paymentHistoryGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryGradeImage == null) {
        break missingId;
      }

      return new LexingtonLawAoopBinding((CardView) rootView, summaryContainer, summaryCard,
          lexingtonLawView, actionText, headerLayout, headerText, negativeMarksText,
          paymentHistoryGradeImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing header
    // text yields a message ending in id/llAoopHeaderTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
