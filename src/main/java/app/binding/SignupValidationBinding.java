/*
 * Wraps the inflated signup validation layout. No child views are exposed, so the binding holds
 * only its RelativeLayout root. inflate adds that root to the parent itself when asked and then
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calravex.R;

public final class SignupValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SignupValidationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_signup_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupValidationBinding bind(@NonNull View rootView) {
    // This null check is the only check bind makes, since there are no child ids to look up. After
    // it, a root that is not a RelativeLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupValidationBinding((RelativeLayout) rootView);
  }
}
