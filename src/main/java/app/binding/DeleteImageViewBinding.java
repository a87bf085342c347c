/*
 * Wraps an existing LinearLayout tree that contains a deleteImageView child, through bind only.
 * There is no inflate method, so the caller must inflate or obtain the view first. A missing image
 * view makes bind throw NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DeleteImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * Refers to the same LinearLayout object as the root, so getRoot() and container return the same
   * view.
   */
  @NonNull
  public final LinearLayout container;

  private DeleteImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      // No lookup is needed for container because it is the root itself, which cannot be missing
      // once rootView is non-null.
      LinearLayout container = (LinearLayout) rootView;

      return new DeleteImageViewBinding((LinearLayout) rootView, deleteImageView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
