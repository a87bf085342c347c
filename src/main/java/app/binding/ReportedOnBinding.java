/*
 * View binding for a LinearLayout holding a reported-on TextView and a reporter ImageView. bind
 * finds both children by id and returns a binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ReportedOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportedOn;

  @NonNull
  public final ImageView reporterImage;

  private ReportedOnBinding(@NonNull LinearLayout rootView, @NonNull TextView reportedOn,
      @NonNull ImageView reporterImage) {
    this.rootView = rootView;
    this.reportedOn = reportedOn;
    this.reporterImage = reporterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportedOnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path knows which view was missing; for example, it
    // names reporterImage when reportedOn was found but the image was not.
    missingId: {
      id = R.id.reportedOn;
      TextView reportedOn = ViewBindings.findChildViewById(rootView, id);
      if (reportedOn == null) {
        break missingId;
      }

      id = R.id.reporterImage;
      ImageView reporterImage = ViewBindings.findChildViewById(rootView, id);
      if (reporterImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new ReportedOnBinding((LinearLayout) rootView, reportedOn, reporterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
