/*
 * View binding for a step item with a LinearLayout root and twelve required children, among them
 * images, texts, two RelativeLayout containers and a SeeMoreTextView description. bind searches
 * for them one at a time in a fixed order. It stops at the first absent child and throws a
 * NullPointerException naming its id. Otherwise it returns a holder with every field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SeeMoreTextView;

public final class StepItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowImage;

  public final ImageView lock;

  public final RelativeLayout lockedView;

  public final TextView projectedScoreLabel;

  public final TextView scoreIncreaseTextView;

  public final SeeMoreTextView stepDescription;

  public final LinearLayout stepHeader;

  public final RelativeLayout stepTipLayout;

  public final TextView stepTipText;

  public final TextView stepTitle;

  public final TextView stepXBadge;

  public final ImageView trophy;

  /**
   * Called only from bind after all twelve lookups succeed, so none of the fields is null.
   */
  private StepItemBinding(LinearLayout rootView, ImageView arrowImage, ImageView lock,
      RelativeLayout lockedView, TextView projectedScoreLabel, TextView scoreIncreaseTextView,
      SeeMoreTextView stepDescription, LinearLayout stepHeader, RelativeLayout stepTipLayout,
      TextView stepTipText, TextView stepTitle, TextView stepXBadge, ImageView trophy) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.lock = lock;
    this.lockedView = lockedView;
    this.projectedScoreLabel = projectedScoreLabel;
    this.scoreIncreaseTextView = scoreIncreaseTextView;
    this.stepDescription = stepDescription;
    this.stepHeader = stepHeader;
    this.stepTipLayout = stepTipLayout;
    this.stepTipText = stepTipText;
    this.stepTitle = stepTitle;
    this.stepXBadge = stepXBadge;
    this.trophy = trophy;
  }

  /**
   * Returns the LinearLayout root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if stepHeader is absent, the first six lookups succeed and id is then set to
    // stepHeader. The null check breaks out and the exception names stepHeader; stepTipLayout and
    // the rest are never searched.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockedView;
      RelativeLayout lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.projectedScoreLabel;
      TextView projectedScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectedScoreLabel == null) {
        break missingId;
      }

      id = R.id.scoreIncreaseTextView;
      TextView scoreIncreaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreIncreaseTextView == null) {
        break missingId;
      }

      id = R.id.stepDescription;
      // The description uses a custom subclass. A view with this id but of another class fails on
      // the implicit cast with ClassCastException, not with the missing-view message.
      SeeMoreTextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.stepHeader;
      LinearLayout stepHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.stepTipLayout;
      RelativeLayout stepTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTipLayout == null) {
        break missingId;
      }

      id = R.id.stepTipText;
      TextView stepTipText = ViewBindings.findChildViewById(rootView, id);
      if (stepTipText == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.stepXBadge;
      TextView stepXBadge = ViewBindings.findChildViewById(rootView, id);
      if (stepXBadge == null) {
        break missingId;
      }

      id = R.id.trophy;
      // This is the last of the twelve checks; passing it leads straight to the constructor.
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new StepItemBinding((LinearLayout) rootView, arrowImage, lock, lockedView,
          projectedScoreLabel, scoreIncreaseTextView, stepDescription, stepHeader, stepTipLayout,
          stepTipText, stepTitle, stepXBadge, trophy);
    }
    // Reached only through a break. It resolves the failing numeric id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
