/*
 * Wraps a row layout whose root is a TrackLinearLayout, holding its body and title text views, a
 * copy image and a divider so callers can reach them without repeated lookups. The static bind is
 * the only way to build one: it checks each required child and then calls the private constructor,
 * and getRoot hands back the root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class CopyableRowBinding implements ViewBinding {

  private final TrackLinearLayout rootView;

  public final TextView bodyTv;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  public final TrackLinearLayout rowLayout;

  public final ImageView copyButton;

  public final View divider;

  public final TextView titleTv;

  private CopyableRowBinding(TrackLinearLayout rootView, TextView bodyTv,
      TrackLinearLayout rowLayout, ImageView copyButton, View divider, TextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.rowLayout = rowLayout;
    this.copyButton = copyButton;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  @Override
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  public static CopyableRowBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind receives a view that is not a
      // TrackLinearLayout, and that happens only after bodyTv has been found.
      TrackLinearLayout rowLayout = (TrackLinearLayout) rootView;

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CopyableRowBinding((TrackLinearLayout) rootView, bodyTv, rowLayout, copyButton,
          divider, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
