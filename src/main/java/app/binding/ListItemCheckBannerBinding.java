/*
 * Holds a view binding for a check-banner list row: a RelativeLayout root with a check icon and a
 * feature text view. inflate never lets the inflater attach the row. It adds the root to the
 * parent itself when asked, then hands off to bind. bind looks up each child by id and builds the
 * binding only if both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the list_item_check_banner layout: checkIcon, featureText.
 */
public final class ListItemCheckBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView featureText;

  private ListItemCheckBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIcon, @NonNull TextView featureText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.featureText = featureText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_check_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ListItemCheckBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path, with id still holding
    // the failed id. For example, if checkIcon is found but featureText is not, the message names
    // featureText.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ListItemCheckBannerBinding((RelativeLayout) rootView, checkIcon, featureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
