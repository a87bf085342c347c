/*
 * Wraps the auto_loan_refinance_aoop layout, whose root LinearLayout is the only view the binding
 * exposes. inflate builds the view tree and passes its root to bind, which checks it and wraps it.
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
 * Binds the auto_loan_refinance_aoop layout, whose root is its only view.
 */
public final class AutoLoanRefinanceAoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AutoLoanRefinanceAoopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLoanRefinanceAoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoLoanRefinanceAoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_loan_refinance_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AutoLoanRefinanceAoopBinding bind(@NonNull View rootView) {
    // This is the only check made, because the layout has no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than LinearLayout throws ClassCastException here.
    return new AutoLoanRefinanceAoopBinding((LinearLayout) rootView);
  }
}
