/*
 * Holds typed references to the views of one tiered row: a title, plus free, one-bureau and
 * three-bureau columns, each pairing a check image with a value text inside a LinearLayout.
 * Callers get an instance through inflate, which creates the layout and passes its root to bind,
 * or they call bind directly on a view that is already inflated. bind looks up every child by
 * resource ID and either returns a fully populated binding or throws. Once construction succeeds,
 * no field is null, and the final fields are set only once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BelteVelTieredRowBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed as ConstraintLayout because bind casts the view it receives;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeCheckImageView;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final TextView freeValueTextView;

  /**
   * Found by the same required-ID lookup as the other views, so bind fails if the layout lacks
   * this guideline.
   */
  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final ImageView oneBureauCheckImageView;

  @NonNull
  public final LinearLayout oneBureauLayout;

  @NonNull
  public final TextView oneBureauValueTextView;

  @NonNull
  public final ImageView threeBureauCheckImageView;

  @NonNull
  public final LinearLayout threeBureauLayout;

  @NonNull
  public final TextView threeBureauValueTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; values are stored as given.
   */
  private BelteVelTieredRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeCheckImageView, @NonNull LinearLayout freeLayout,
      @NonNull TextView freeValueTextView, @NonNull Guideline guideline47,
      @NonNull ImageView oneBureauCheckImageView, @NonNull LinearLayout oneBureauLayout,
      @NonNull TextView oneBureauValueTextView, @NonNull ImageView threeBureauCheckImageView,
      @NonNull LinearLayout threeBureauLayout, @NonNull TextView threeBureauValueTextView,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.freeCheckImageView = freeCheckImageView;
    this.freeLayout = freeLayout;
    this.freeValueTextView = freeValueTextView;
    this.guideline47 = guideline47;
    this.oneBureauCheckImageView = oneBureauCheckImageView;
    this.oneBureauLayout = oneBureauLayout;
    this.oneBureauValueTextView = oneBureauValueTextView;
    this.threeBureauCheckImageView = threeBureauCheckImageView;
    this.threeBureauLayout = threeBureauLayout;
    this.threeBureauValueTextView = threeBureauValueTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelteVelTieredRowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block and falls through to the throw below; reaching
    // the return means all twelve children were found under rootView.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent only the first one in this
      // sequence is reported.
      id = R.id.freeCheckImageView;
      ImageView freeCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (freeCheckImageView == null) {
        break missingId;
      }

      id = R.id.freeLayout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.freeValueTextView;
      TextView freeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeValueTextView == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.oneBureauCheckImageView;
      ImageView oneBureauCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauCheckImageView == null) {
        break missingId;
      }

      id = R.id.oneBureauLayout;
      LinearLayout oneBureauLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauLayout == null) {
        break missingId;
      }

      id = R.id.oneBureauValueTextView;
      TextView oneBureauValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauValueTextView == null) {
        break missingId;
      }

      id = R.id.threeBureauCheckImageView;
      ImageView threeBureauCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauCheckImageView == null) {
        break missingId;
      }

      id = R.id.threeBureauLayout;
      LinearLayout threeBureauLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauLayout == null) {
        break missingId;
      }

      id = R.id.threeBureauValueTextView;
      TextView threeBureauValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauValueTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, even after every child was found.
      return new BelteVelTieredRowBinding((ConstraintLayout) rootView, freeCheckImageView,
          freeLayout, freeValueTextView, guideline47, oneBureauCheckImageView, oneBureauLayout,
          oneBureauValueTextView, threeBureauCheckImageView, threeBureauLayout,
          threeBureauValueTextView, titleLayout, titleTextView);
    }
    // For example, if only titleTextView is absent, id still equals R.id.titleTextView and the
    // message ends with that view's full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflates with attachToRoot false so the parent supplies layout parameters without receiving
   * the view, then adds it only when attachToParent is true; either way the inflated view, not the
   * parent, becomes the binding's root.
   */
  @NonNull
  public static BelteVelTieredRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_landing_page_tiered_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required ID, this throws even when the view has already been added to
    // parent above.
    return bind(root);
  }
}
