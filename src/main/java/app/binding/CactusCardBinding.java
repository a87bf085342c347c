/*
 * Wraps an inflated card view whose root is a ConstraintLayout and exposes its image and its two
 * text children as typed fields. An instance comes only from bind, which looks up each child by id
 * once. It either returns a binding with every field set or throws, and the fields are final, so
 * they never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CactusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cactusImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private CactusCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cactusImage,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cactusImage = cactusImage;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CactusCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding the first view that was not found. Checking stops there, and later ids are never
    // tried.
    missingId: {
      id = R.id.iv_cactus;
      ImageView cactusImage = ViewBindings.findChildViewById(rootView, id);
      if (cactusImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CactusCardBinding((ConstraintLayout) rootView, cactusImage, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
