/*
 * Wraps the mortgages_aoop_view layout, whose only bound view is its LinearLayout root. inflate
 * creates that root, optionally attaches it, and passes it to bind. bind performs no lookups at
 * all.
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
 * Binds the mortgages_aoop_view layout, whose root is its only view.
 */
public final class MortgagesAoopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MortgagesAoopViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgagesAoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgagesAoopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgages_aoop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static MortgagesAoopViewBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout succeeds in Java, so this explicit check is what keeps rootView
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Unchecked cast: a root of any other view type throws ClassCastException here.
    return new MortgagesAoopViewBinding((LinearLayout) rootView);
  }
}
