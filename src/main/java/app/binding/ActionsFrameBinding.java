/*
 * Wraps a layout whose root is a TrackFrameLayout and whose one required child is the
 * TrackImageView with id actionsButton. bind looks that child up beneath the root; if it is
 * missing, the labelled block is left and a NullPointerException names the id, otherwise the root
 * is cast and both views are stored for getRoot and the public field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;

public final class ActionsFrameBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final TrackImageView actionsButton;

  private ActionsFrameBinding(@NonNull TrackFrameLayout rootView,
      @NonNull TrackImageView actionsButton) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsFrameBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    missingId: {
      id = R.id.actionsButton;
      TrackImageView actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the root is not a TrackFrameLayout.
      return new ActionsFrameBinding((TrackFrameLayout) rootView, actionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
