/*
 * Binds the upcoming-payment list layout to typed fields: a linear root holding a title, an
 * actions button and a stateful list. inflate creates the layout under an optional parent and
 * passes the root to bind. bind checks the three children in order and throws a
 * NullPointerException with the first missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.view.customview.StatefulRecyclerView;

public final class UpcomingPaymentListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TrackImageView actionsButton;

  public final StatefulRecyclerView historyPaymentList;

  public final TextView titleText;

  private UpcomingPaymentListBinding(LinearLayout rootView, TrackImageView actionsButton,
      StatefulRecyclerView historyPaymentList, TextView titleText) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
    this.historyPaymentList = historyPaymentList;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpcomingPaymentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The root is added only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_cb_upcoming_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpcomingPaymentListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionsButton;
      TrackImageView actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      // The layout ID ends in RV, which the field name drops. The result is assigned as a
      // StatefulRecyclerView, so a view of another class at this ID fails with ClassCastException.
      id = R.id.historyPaymentListRV;
      StatefulRecyclerView historyPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (historyPaymentList == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after all
      // three children have been found.
      return new UpcomingPaymentListBinding((LinearLayout) rootView, actionsButton,
          historyPaymentList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
