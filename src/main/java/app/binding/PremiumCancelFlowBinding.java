/*
 * Binds a layout whose root FrameLayout is also the exposed container. bind does no child lookups:
 * it casts the root twice, so rootView and container refer to the same object. inflate follows the
 * same pattern of inflating unattached and adding to the parent only on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calravex.R;

public final class PremiumCancelFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PremiumCancelFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCancelFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must place the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCancelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_premium_cancel_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCancelFlowBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation does not stop Java callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new PremiumCancelFlowBinding((FrameLayout) rootView, container);
  }
}
