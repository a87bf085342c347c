/*
 * Wraps a layout whose root view is itself the balance view, so the one object serves as both root
 * and the only exposed child. inflate builds it from fragment_balance and hands it to bind, which
 * casts it and stores it twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calravex.R;
import com.calravex.ui.views.BalanceView;

public final class BalanceViewBinding implements ViewBinding {
  private final BalanceView rootView;

  public final BalanceView balanceView;

  private BalanceViewBinding(BalanceView rootView, BalanceView balanceView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
  }

  @Override
  public BalanceView getRoot() {
    return rootView;
  }

  public static BalanceViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets parent supply the layout parameters; addView
    // attaches only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BalanceViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a BalanceView.
    BalanceView balanceView = (BalanceView) rootView;

    return new BalanceViewBinding((BalanceView) rootView, balanceView);
  }
}
