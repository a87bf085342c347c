/*
 * Binds the five required views of the category_tab_item layout, with a LinearLayout root under
 * which another LinearLayout is bound as container. Inflate creates the tree and hands it to bind,
 * which checks the ids in a fixed order and either builds the binding or throws naming the first
 * view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the category_tab_item layout: badge, container, newBadge, title, icon.
 */
public final class CategoryTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badge;

  /**
   * Found under the root by id; getRoot returns the root itself, not this view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View newBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  private CategoryTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badge, @NonNull LinearLayout container, @NonNull View newBadge, @NonNull TextView title, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.newBadge = newBadge;
    this.title = title;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent layout params still apply; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.category_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CategoryTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if badge, container and newBadge exist but title does not, the break leaves id as
    // R.id.title and icon is never checked.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.newBadge;
      View newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CategoryTabItemBinding((LinearLayout) rootView, badge, container, newBadge, title, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
