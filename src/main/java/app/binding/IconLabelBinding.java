/*
 * Binds the layout view_icon_label_horizontal, a LinearLayout holding a text view and an image
 * view. inflate builds it and bind looks both up, failing with the name of whichever ID is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class IconLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.contentTv, so a missing-view error reports that resource name rather than
   * contentText.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  private IconLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_icon_label_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconLabelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // contentTv is checked before iconIv, so a layout lacking both reports contentTv.
    missingId: {
      id = R.id.contentTv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type that
      // has both children fails here with ClassCastException.
      return new IconLabelBinding((LinearLayout) rootView, contentText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
