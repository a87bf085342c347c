/*
 * Wraps an inflated layout whose root is a TrackFrameLayout and exposes its one required child, a
 * BuilderBalanceView, as a field. Callers get an instance only through bind, which resolves the
 * child once so later code reads the field instead of searching the tree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.ui.views.BuilderBalanceView;

public final class BuilderBalanceBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final BuilderBalanceView builderBalanceView;

  private BuilderBalanceBinding(@NonNull TrackFrameLayout rootView,
      @NonNull BuilderBalanceView builderBalanceView) {
    this.rootView = rootView;
    this.builderBalanceView = builderBalanceView;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuilderBalanceBinding bind(@NonNull View rootView) {

    // The lookup searches the root's descendants by id. If the child is absent, bind stops with a
    // NullPointerException naming the resource instead of returning a partial binding.
    BuilderBalanceView builderBalanceView = ViewBindings.findChildViewById(rootView, R.id.builderBalanceView);
    if (builderBalanceView == null) {
      int missingId = R.id.builderBalanceView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The cast throws ClassCastException if the view passed in is not a TrackFrameLayout.
    return new BuilderBalanceBinding((TrackFrameLayout) rootView, builderBalanceView);
  }
}
