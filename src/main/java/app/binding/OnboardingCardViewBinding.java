/*
 * Wraps the onboarding_card_view layout, whose LinearLayout root is the only view it exposes.
 * inflate creates the root unattached, adds it to parent when asked, and then calls bind. bind
 * checks only that the root is non-null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calravex.R;

/**
 * Binds the onboarding_card_view layout, whose root is its only view.
 */
public final class OnboardingCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnboardingCardViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view tree is always inflated unattached. A true attachToParent needs a non-null parent
    // for the addView that follows.
    View root = inflater.inflate(R.layout.onboarding_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static OnboardingCardViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the cast below lets null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the root really is a LinearLayout.
    return new OnboardingCardViewBinding((LinearLayout) rootView);
  }
}
