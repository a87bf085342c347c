/*
 * Binds a layout whose contents are inflated directly into a caller-supplied parent, so the
 * binding's root is that parent rather than a newly created view. It keeps references to a title
 * TextView and a FragmentContainerView. There is no detached variant: inflate always attaches and
 * then binds the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class SesameCashBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balanceWidgetTitleText;

  @NonNull
  public final FragmentContainerView sesameCashBalanceLayout;

  private SesameCashBalanceLayoutBinding(@NonNull View rootView,
      @NonNull TextView balanceWidgetTitleText,
      @NonNull FragmentContainerView sesameCashBalanceLayout) {
    this.rootView = rootView;
    this.balanceWidgetTitleText = balanceWidgetTitleText;
    this.sesameCashBalanceLayout = sesameCashBalanceLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SesameCashBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views become its children and the binding is built
    // against it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // bind(parent) below finds the new children among the parent's descendants.
    inflater.inflate(R.layout.view_sesame_cash_balance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SesameCashBalanceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.balance_widget_title_text;
      TextView balanceWidgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceWidgetTitleText == null) {
        break missingId;
      }

      id = R.id.sesameCashBalanceLayout;
      FragmentContainerView sesameCashBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sesameCashBalanceLayout == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root here, unlike the
      // bindings that cast to a specific layout class.
      return new SesameCashBalanceLayoutBinding(rootView, balanceWidgetTitleText,
          sesameCashBalanceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
