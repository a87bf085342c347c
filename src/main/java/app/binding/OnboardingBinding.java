package app.binding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the onboarding screen: its LinearLayout root, the container binding, and the layout again
 * under its own name, as the caller builds it.
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnboardingContainerBinding container;

  @NonNull
  public final LinearLayout layout;

  public OnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull OnboardingContainerBinding container, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
