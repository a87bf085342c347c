/*
 * Binds the feature row layout view_plus_landing_page_package_features. Its ConstraintLayout root
 * holds a bullets LinearLayout, a checkmark image, a title text and a top divider. inflate builds
 * the tree and hands it to bind, which finds each child by id and returns the holder, or throws if
 * any child is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BelteVelPageFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final ImageView featureCheckmark;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final View topDivider;

  private BelteVelPageFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bulletsLayout, @NonNull ImageView featureCheckmark,
      @NonNull TextView featureTitle, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bulletsLayout = bulletsLayout;
    this.featureCheckmark = featureCheckmark;
    this.featureTitle = featureTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelteVelPageFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params for parent
    // without adding the view; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.view_plus_landing_page_package_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelteVelPageFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view; with bulletsLayout present but featureCheckmark absent, the message names
    // featureCheckmark.
    missingId: {
      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.featureCheckmark;
      ImageView featureCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (featureCheckmark == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BelteVelPageFeaturesBinding((ConstraintLayout) rootView, bulletsLayout,
          featureCheckmark, featureTitle, topDivider);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
