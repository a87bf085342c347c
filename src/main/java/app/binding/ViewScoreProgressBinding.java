/*
 * Binds view_score_progress, a RelativeLayout holding an arrow image, a difference layout and
 * text, a rank text, a ring view, a ring layout, a current score text and an image. inflate builds
 * the tree with parent's layout params, adds it only when asked, and passes the new root to bind.
 * bind resolves eight children in field order and throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

public final class ViewScoreProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final LinearLayout creditDifferenceLayout;

  @NonNull
  public final TextView creditRankTextView;

  @NonNull
  public final SesamePotentialRingView creditRingView;

  /**
   * A RelativeLayout found as a child, so it is a different view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout currentRingLayout;

  @NonNull
  public final TextView currentScoreTextView;

  @NonNull
  public final TextView differenceTextView;

  @NonNull
  public final ImageView imgView;

  private ViewScoreProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull LinearLayout creditDifferenceLayout,
      @NonNull TextView creditRankTextView, @NonNull SesamePotentialRingView creditRingView,
      @NonNull RelativeLayout currentRingLayout, @NonNull TextView currentScoreTextView,
      @NonNull TextView differenceTextView, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.creditDifferenceLayout = creditDifferenceLayout;
    this.creditRankTextView = creditRankTextView;
    this.creditRingView = creditRingView;
    this.currentRingLayout = currentRingLayout;
    this.currentScoreTextView = currentScoreTextView;
    this.differenceTextView = differenceTextView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is always passed to the inflater for layout params, and attachToRoot stays false so
    // the returned view is the layout's root, which the RelativeLayout cast in bind expects.
    View root = inflater.inflate(R.layout.view_score_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, a missing creditRingView stops the chain after three successful lookups,
    // leaving id at R.id.creditRingView; currentRingLayout and the views after it are then never
    // searched.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.creditDifferenceLayout;
      LinearLayout creditDifferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditDifferenceLayout == null) {
        break missingId;
      }

      id = R.id.creditRankTextView;
      TextView creditRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditRankTextView == null) {
        break missingId;
      }

      id = R.id.creditRingView;
      SesamePotentialRingView creditRingView = ViewBindings.findChildViewById(rootView, id);
      if (creditRingView == null) {
        break missingId;
      }

      id = R.id.currentRingLayout;
      RelativeLayout currentRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRingLayout == null) {
        break missingId;
      }

      id = R.id.currentScoreTextView;
      TextView currentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreTextView == null) {
        break missingId;
      }

      id = R.id.differenceTextView;
      TextView differenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (differenceTextView == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ViewScoreProgressBinding((RelativeLayout) rootView, arrowImageView,
          creditDifferenceLayout, creditRankTextView, creditRingView, currentRingLayout,
          currentScoreTextView, differenceTextView, imgView);
    }
    // getResourceName gives the package-qualified package:type/entry name of id, so the message
    // shows which id entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
