/*
 * Binds a LinearLayout root that includes two balance layouts, each wrapped in its own nested
 * binding. bind finds each include's root by id and binds the nested binding against that subtree
 * before moving on. As a result, a missing view inside the second include is reported by
 * ViewCashBalanceSimpleBinding.bind with that view's own id. inflate builds view_balance and
 * passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding for the view_balance layout: BalanceView's two modes, the normal layout and the
 * simple one, each included once.
 */
public final class ViewBalanceBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ValneRexCashBalanceBinding cashBalanceNormal;

  public final ViewCashBalanceSimpleBinding cashBalanceSample;

  private ViewBalanceBinding(LinearLayout rootView, ValneRexCashBalanceBinding cashBalanceNormal,
      ViewCashBalanceSimpleBinding cashBalanceSample) {
    this.rootView = rootView;
    this.cashBalanceNormal = cashBalanceNormal;
    this.cashBalanceSample = cashBalanceSample;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false the inflater returns view_balance's root, which bind needs; attaching is a
    // separate addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBalanceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cashBalanceNormal;
      View cashBalanceNormal = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceNormal == null) {
        break missingId;
      }
      // The nested binding is built right after the lookup, against the include's root, so its
      // children are resolved inside that subtree and not against rootView.
      ValneRexCashBalanceBinding cashBalanceNormalBinding =
          ValneRexCashBalanceBinding.bind(cashBalanceNormal);

      id = R.id.cashBalanceSample;
      View cashBalanceSample = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceSample == null) {
        break missingId;
      }
      ViewCashBalanceSimpleBinding cashBalanceSampleBinding =
          ViewCashBalanceSimpleBinding.bind(cashBalanceSample);

      // Both includes were found and bound; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ViewBalanceBinding((LinearLayout) rootView, cashBalanceNormalBinding,
          cashBalanceSampleBinding);
    }
    // For example, if cashBalanceSample is absent, id holds R.id.cashBalanceSample and the first
    // nested binding, already built, is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
