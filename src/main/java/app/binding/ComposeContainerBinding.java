/*
 * Binds a LinearLayout root that must contain one ComposeView with the composeView id, and throws
 * a NullPointerException naming that id if it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ComposeContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ComposeView composeView;

  private ComposeContainerBinding(LinearLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComposeContainerBinding bind(View rootView) {
    int id;
    // With a single lookup, this block either returns the binding or falls through to the throw;
    // rootView must also be a LinearLayout for the cast to succeed.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeContainerBinding((LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
