/*
 * Inflates the fragment_offers_enable_location layout and keeps typed references to its
 * LinearLayout root and two required TrackButton children. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up both buttons by id in order and
 * throws, naming the id, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;

public final class OffersEnableLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackButton enableLocationButton;

  @NonNull
  public final TrackButton maybeLaterButton;

  private OffersEnableLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TrackButton enableLocationButton, @NonNull TrackButton maybeLaterButton) {
    this.rootView = rootView;
    this.enableLocationButton = enableLocationButton;
    this.maybeLaterButton = maybeLaterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_offers_enable_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersEnableLocationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // If enableLocationButton is missing, the block exits before maybeLaterButton is searched, so
    // the message always names the first absent button.
    missingId: {
      id = R.id.enableLocationButton;
      TrackButton enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.maybeLaterButton;
      TrackButton maybeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new OffersEnableLocationBinding((LinearLayout) rootView, enableLocationButton,
          maybeLaterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
