/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. inflate always
 * inflates unattached, adds the view to the parent itself only on request, and then calls bind.
 * bind looks up the text view by id and either wraps both views or throws with the missing view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class HardFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView descriptionTextView;

  private HardFailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView descriptionTextView) {
    this.rootLayout = rootLayout;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HardFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // gets the view it expects. Attaching is done on the next line.
    View root = inflater.inflate(R.layout.fragment_cash_kyc_hard_fail, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hardDescriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's LinearLayout root. Any other root type
      // throws ClassCastException.
      return new HardFailBinding((LinearLayout) rootView, descriptionTextView);
    }
    // Reached only by breaking out of the block, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
