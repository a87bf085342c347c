/*
 * Binds an already inflated view to its icon and text children. bind is the only way to build an
 * instance, since the constructor is private.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding of the included action layout: an icon and a call-to-action text.
 */
public final class ActionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView actionText;

  private ActionLayoutBinding(@NonNull View rootView, @NonNull ImageView actionImage, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found; reaching the return means both views exist.
    missingId: {
      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new ActionLayoutBinding(rootView, actionImage, actionText);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
