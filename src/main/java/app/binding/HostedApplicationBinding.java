/*
 * Binds activity_hosted_application, a ConstraintLayout holding a FrameLayout content container
 * plus CSAlert and CSLoading views. The one-argument inflate builds a detached tree, while the
 * three-argument form adds the root to parent on request. bind checks content, then csAlert, then
 * csLoading, and throws naming the first one absent.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Binding for activity_hosted_application.
 */
public final class HostedApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  private HostedApplicationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading) {
    this.rootView = rootView;
    this.content = content;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostedApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and attachToParent false
    // keeps the addView branch from touching the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostedApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; only the explicit addView below attaches the view, only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(com.calravex.R.layout.activity_hosted_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostedApplicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up by R.id.content. The layout's container must carry that same int
      // value, or bind throws with its name.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.calravex.R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = com.calravex.R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HostedApplicationBinding((ConstraintLayout) rootView, content, csAlert, csLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
