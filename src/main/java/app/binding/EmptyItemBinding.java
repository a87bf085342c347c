/*
 * Binds a FrameLayout to the single text view inside it, which bind finds by ID. If that view is
 * absent, bind throws a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class EmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyItemTextView;

  private EmptyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyItemTextView) {
    this.rootView = rootView;
    this.emptyItemTextView = emptyItemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyItemTv;
      TextView emptyItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyItemTextView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must itself be a FrameLayout, or this line
      // throws ClassCastException.
      return new EmptyItemBinding((FrameLayout) rootView, emptyItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
