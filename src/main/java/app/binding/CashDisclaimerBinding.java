/*
 * Binds the fragment_cash_disclaimer layout to its RecyclerView and CashToolbar. inflate creates
 * the tree, and bind looks up both children by ID in order, throwing a NullPointerException that
 * names the first one missing. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class CashDisclaimerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView termsRecycleView;

  public final CashToolbar toolbar;

  private CashDisclaimerBinding(ConstraintLayout rootView, RecyclerView termsRecycleView,
      CashToolbar toolbar) {
    this.rootView = rootView;
    this.termsRecycleView = termsRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CashDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashDisclaimerBinding bind(View rootView) {
    int id;
    missingId: {
      // If termsRecycleView is missing, the toolbar is never looked up, so the exception reports
      // only the first missing view.
      id = R.id.termsRecycleView;
      RecyclerView termsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (termsRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than a missing-ID error.
      return new CashDisclaimerBinding((ConstraintLayout) rootView, termsRecycleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
