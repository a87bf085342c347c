/*
 * Holds typed references to a ConstraintLayout root and nine views beneath it: two ImageViews and
 * seven TextViews. The static bind method looks each view up by id in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming that id. When all nine are
 * found, it passes them to the private constructor, which only stores them. Callers then use the
 * public final fields and getRoot; none of these change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditScoreBinding2 implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed to ConstraintLayout by the cast there; getRoot hands
   * back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView creditPotentialTooltip;

  @NonNull
  public final TextView currentGradeText;

  @NonNull
  public final TextView currentPaymentText;

  @NonNull
  public final TextView historyGradePotentialText;

  @NonNull
  public final TextView historyGradeText;

  @NonNull
  public final TextView potentialGradeText;

  @NonNull
  public final TextView potentialPaymentText;

  /**
   * Only bind calls this. Arguments are matched by position, and seven of them share the TextView
   * type, so a call that swaps two of them still compiles but stores views in the wrong fields.
   */
  private CreditScoreBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightImage, @NonNull TextView contentText,
      @NonNull ImageView creditPotentialTooltip, @NonNull TextView currentGradeText,
      @NonNull TextView currentPaymentText, @NonNull TextView historyGradePotentialText,
      @NonNull TextView historyGradeText, @NonNull TextView potentialGradeText,
      @NonNull TextView potentialPaymentText) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.contentText = contentText;
    this.creditPotentialTooltip = creditPotentialTooltip;
    this.currentGradeText = currentGradeText;
    this.currentPaymentText = currentPaymentText;
    this.historyGradePotentialText = historyGradePotentialText;
    this.historyGradeText = historyGradeText;
    this.potentialGradeText = potentialGradeText;
    this.potentialPaymentText = potentialPaymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after every lookup has succeeded. The ids are searched among rootView's descendants, not
   * matched against rootView's own id.
   */
  @NonNull
  public static CreditScoreBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if contentText and historyGradeText are both missing, the break happens at
    // contentText, and the message names that id.
    missingId: {
      id = R.id.arrowRightImage;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.creditPotentialTooltip;
      ImageView creditPotentialTooltip = ViewBindings.findChildViewById(rootView, id);
      if (creditPotentialTooltip == null) {
        break missingId;
      }

      id = R.id.currentGradeText;
      TextView currentGradeText = ViewBindings.findChildViewById(rootView, id);
      if (currentGradeText == null) {
        break missingId;
      }

      id = R.id.currentPaymentText;
      TextView currentPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentText == null) {
        break missingId;
      }

      id = R.id.historyGradePotentialText;
      TextView historyGradePotentialText = ViewBindings.findChildViewById(rootView, id);
      if (historyGradePotentialText == null) {
        break missingId;
      }

      id = R.id.historyGradeText;
      TextView historyGradeText = ViewBindings.findChildViewById(rootView, id);
      if (historyGradeText == null) {
        break missingId;
      }

      id = R.id.potentialGradeText;
      TextView potentialGradeText = ViewBindings.findChildViewById(rootView, id);
      if (potentialGradeText == null) {
        break missingId;
      }

      id = R.id.potentialPaymentText;
      TextView potentialPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (potentialPaymentText == null) {
        break missingId;
      }

      return new CreditScoreBinding2((ConstraintLayout) rootView, arrowRightImage, contentText,
          creditPotentialTooltip, currentGradeText, currentPaymentText, historyGradePotentialText,
          historyGradeText, potentialGradeText, potentialPaymentText);
    }
    // Converts the numeric id left in id into its full resource name, so the exception text
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
