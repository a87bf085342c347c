/*
 * Holds typed references to the cash deposit screen's root LinearLayout, its location button and
 * its toolbar. inflate creates the view from fragment_cash_deposit and passes it to bind. bind
 * looks up each child by ID and either returns a binding or throws, naming the first ID it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class CashDepositBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TrackTextView findLocationButton;

  public final CashToolbar toolbar;

  private CashDepositBinding(LinearLayout rootView, TrackTextView findLocationButton,
      CashToolbar toolbar) {
    this.rootView = rootView;
    this.findLocationButton = findLocationButton;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CashDepositBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashDepositBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is set before
    // each search so that after a break it still holds the ID that failed.
    missingId: {
      id = R.id.findLocationButton;
      TrackTextView findLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (findLocationButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children were found and throws
      // ClassCastException if the root has another type.
      return new CashDepositBinding((LinearLayout) rootView, findLocationButton, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing toolbar gives
    // a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
