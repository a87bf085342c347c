/*
 * Wraps the alert layout's image and text in a typed binding. inflate creates the layout, adds it
 * to the parent if asked, and hands its root to bind. bind finds both children by id and casts the
 * root to LinearLayout, and it fails with a NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CsAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView alertTextView;

  private CsAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertImageView,
      @NonNull TextView alertTextView) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.alertTextView = alertTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsAlertBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the new root without adding it. The root is added below only when attachToParent is true, so
    // a caller that attaches it later passes false.
    View root = inflater.inflate(R.layout.view_csalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsAlertBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // A null for either lookup jumps past the return, and id then still names the view that was
    // not found.
    missingId: {
      id = R.id.alertImageView;
      ImageView alertImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      // The cast is reached only after both lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new CsAlertBinding((LinearLayout) rootView, alertImageView, alertTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
