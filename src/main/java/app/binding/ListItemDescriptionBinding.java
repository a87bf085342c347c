/*
 * Gives typed access to the two child views of the list_item_description layout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up descriptionTextView and
 * then disclaimerLinearLayout by id, and it calls the private constructor only when both are
 * found. The root must be a LinearLayout, because bind casts it without checking.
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
 * Binds the list_item_description layout: descriptionTextView, disclaimerLinearLayout.
 */
public final class ListItemDescriptionBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so it is the same object the caller inflated or
   * supplied. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout disclaimerLinearLayout;

  private ListItemDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView, @NonNull LinearLayout disclaimerLinearLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerLinearLayout = disclaimerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with a plain addView. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ListItemDescriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup. For example, if only disclaimerLinearLayout is absent, id equals
    // R.id.disclaimerLinearLayout here.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerLinearLayout;
      LinearLayout disclaimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLinearLayout == null) {
        break missingId;
      }

      return new ListItemDescriptionBinding((LinearLayout) rootView, descriptionTextView, disclaimerLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
