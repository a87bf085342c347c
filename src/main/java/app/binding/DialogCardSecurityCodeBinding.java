/*
 * Binds the dialog_fragment_card_security_code layout, a ConstraintLayout with body and title text
 * views and a close image, to typed fields. inflate defers to bind. bind looks the three children
 * up in the order body, closeImage, title and throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DialogCardSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView title;

  private DialogCardSecurityCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView closeImage, @NonNull TextView title) {
    this.root = rootView;
    this.body = body;
    this.closeImage = closeImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCardSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root gets layout params from parent without attaching.
    // attachToParent true then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_card_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSecurityCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all three lookups returned a view. The root cast fails for a root that is
      // not a ConstraintLayout.
      return new DialogCardSecurityCodeBinding((ConstraintLayout) rootView, body, closeImage,
          title);
    }
    // For example, a layout without closeImage breaks out with id set to R.id.closeImage, so title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
