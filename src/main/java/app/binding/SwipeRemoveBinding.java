/*
 * Wraps a view whose root is a LinearLayout and whose one required child is a Button, found by id
 * in bind. bind throws if the button is absent and otherwise returns a binding whose getRoot is
 * that same root, cast to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binds the swipe_remove layout, the delete action revealed when a payee row is swiped.
 */
public final class SwipeRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button removeButton;

  private SwipeRemoveBinding(@NonNull LinearLayout rootView, @NonNull Button removeButton) {
    this.rootView = rootView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRemoveBinding bind(@NonNull View rootView) {
    int id = R.id.removeButton;
    Button removeButton = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed; the failing id is still at hand for the
    // message.
    if (removeButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The button check runs first, so a missing button is reported before a wrong root type; a
    // root that is not a LinearLayout makes this cast throw ClassCastException.
    return new SwipeRemoveBinding((LinearLayout) rootView, removeButton);
  }
}
