/*
 * Exposes titleText and descriptionText from the list_item_title_description layout as fields.
 * inflate creates the tree and always passes through bind. bind looks the two views up in order
 * and throws naming the first absent one, so a binding object exists only when both views are
 * present.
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

/**
 * Binds the list_item_title_description layout: descriptionText, titleText.
 */
public final class ListItemTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private ListItemTitleDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, is a single explicit addView
    // on a parent that must be non-null.
    View root = inflater.inflate(R.layout.list_item_title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ListItemTitleDescriptionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path below knows what to name.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Checked after descriptionText, although the constructor lists both fields. If both views
      // are missing, the message names descriptionText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListItemTitleDescriptionBinding((LinearLayout) rootView, descriptionText, titleText);
    }
    // getResourceName gives the full resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
