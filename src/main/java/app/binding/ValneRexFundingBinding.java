/*
 * Binds the funding screen from fragment_credit_booster_funding: a RelativeLayout root with an
 * action text view, a list, an alert view, a loading view and a toolbar. inflate creates the view
 * and passes it to bind. bind resolves the five children by ID in order and throws, naming the
 * first one that is absent. Two fields carry names that differ from their IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class ValneRexFundingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.actionBtn, not from an ID called actionButton, so renaming either the field or
   * the ID must keep bind in step.
   */
  public final TrackTextView actionButton;

  /**
   * Filled from R.id.cbFundingRecyclerView; the field drops the cb prefix.
   */
  public final RecyclerView fundingRecyclerView;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final CashToolbar toolbar;

  private ValneRexFundingBinding(RelativeLayout rootView, TrackTextView actionButton,
      RecyclerView fundingRecyclerView, CSAlert csAlert, CSLoading csLoading, CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fundingRecyclerView = fundingRecyclerView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ValneRexFundingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout parameters without attaching. The view is added only when
    // attachToParent is true, which needs a non-null parent, and stays added even if bind then
    // throws.
    View root = inflater.inflate(R.layout.fragment_credit_booster_funding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValneRexFundingBinding bind(View rootView) {
    int id;
    // Each step sets id first so that a break leaves it naming the missing view; lookups follow ID
    // order, so actionBtn is reported before toolbar.
    missingId: {
      id = R.id.actionBtn;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cbFundingRecyclerView;
      RecyclerView fundingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fundingRecyclerView == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children were found and throws
      // ClassCastException for any other root type.
      return new ValneRexFundingBinding((RelativeLayout) rootView, actionButton,
          fundingRecyclerView, csAlert, csLoading, toolbar);
    }
    // The message uses the resource name of the ID rather than the field name, so a missing action
    // view reports "id/actionBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
