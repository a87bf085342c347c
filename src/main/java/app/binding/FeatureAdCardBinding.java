/*
 * Wraps a layout whose root is itself the FeatureAdCardView, so bind performs no child lookups,
 * and the root and featureAdCardView fields point to the same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.FeatureAdCardView;

public final class FeatureAdCardBinding implements ViewBinding {
  @NonNull
  private final FeatureAdCardView rootView;

  @NonNull
  public final FeatureAdCardView featureAdCardView;

  private FeatureAdCardBinding(@NonNull FeatureAdCardView rootView,
      @NonNull FeatureAdCardView featureAdCardView) {
    this.rootView = rootView;
    this.featureAdCardView = featureAdCardView;
  }

  @Override
  @NonNull
  public FeatureAdCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAdCardBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView. A non-null view of
    // another type fails at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FeatureAdCardView featureAdCardView = (FeatureAdCardView) rootView;

    return new FeatureAdCardBinding((FeatureAdCardView) rootView, featureAdCardView);
  }
}
