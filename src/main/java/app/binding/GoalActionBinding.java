/*
 * Inflates the fragment_goal_action layout and keeps typed references to its LinearLayout root and
 * four required children: a modules container, a scroll view, and a toolbar with its app bar. The
 * inflate overloads create the view tree and pass it to bind. bind looks up the four children by
 * id in order and throws on the first one missing, naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GoalActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modules;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final AppBarLayout topToolbarLayout;

  private GoalActionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout modules,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar topToolbar,
      @NonNull AppBarLayout topToolbarLayout) {
    this.rootView = rootView;
    this.modules = modules;
    this.scrollView = scrollView;
    this.topToolbar = topToolbar;
    this.topToolbarLayout = topToolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's LayoutParams are resolved only when
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root handed to bind. The
    // parent, if any, just provides LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_goal_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalActionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw below. For example, if only topToolbarLayout is
    // missing, the first three lookups succeed and the message names topToolbarLayout.
    missingId: {
      id = R.id.modules;
      LinearLayout modules = ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.topToolbarLayout;
      AppBarLayout topToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new GoalActionBinding((LinearLayout) rootView, modules, scrollView, topToolbar,
          topToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
