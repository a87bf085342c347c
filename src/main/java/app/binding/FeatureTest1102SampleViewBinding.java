/*
 * Wraps a layout whose only bound view is its LinearLayout root. bind looks up no children, so it
 * succeeds for any LinearLayout.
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
 * Binds the feature_test1102_sample_view layout, whose root is its only view.
 */
public final class FeatureTest1102SampleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeatureTest1102SampleViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureTest1102SampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTest1102SampleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_test1102_sample_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FeatureTest1102SampleViewBinding bind(@NonNull View rootView) {
    // This is the only check: a null root gives a NullPointerException with the message rootView.
    // A root that is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FeatureTest1102SampleViewBinding((LinearLayout) rootView);
  }
}
