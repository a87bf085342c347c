/*
 * Binds a row whose root is a TrackLinearLayout holding three required TextViews: amountTv,
 * statusTv and titleTv. bind looks them up in that order beneath the root, stopping at the first
 * absent one and throwing a NullPointerException with its resource name; the root is exposed both
 * by getRoot and as trackLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class TrackRowBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TrackLinearLayout trackLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  private TrackRowBinding(@NonNull TrackLinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TrackLinearLayout trackLayout, @NonNull TextView statusTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.trackLayout = trackLayout;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackRowBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // trackLayout is the root itself, cast rather than looked up, so id is not changed here; a
      // root that is not a TrackLinearLayout fails with a ClassCastException before statusTv is
      // searched.
      TrackLinearLayout trackLayout = (TrackLinearLayout) rootView;

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TrackRowBinding((TrackLinearLayout) rootView, amountTv, trackLayout, statusTv,
          titleTv);
    }
    // Example: if amountTv and statusTv exist but titleTv does not, id holds R.id.titleTv and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
