/*
 * Binds a two-view layout whose root is a LinearLayout. inflate inflates the layout and passes its
 * root to bind. bind looks up withdrawButton and then withdrawVaultButton, and if both exist it
 * wraps them with the root in a new instance. A missing id throws a NullPointerException naming
 * the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class ValneRexPaymentHistoryOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView withdrawButton;

  @NonNull
  public final TrackTextView withdrawVaultButton;

  private ValneRexPaymentHistoryOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView withdrawButton, @NonNull TrackTextView withdrawVaultButton) {
    this.rootView = rootView;
    this.withdrawButton = withdrawButton;
    this.withdrawVaultButton = withdrawVaultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so callers always pass a parent argument. The parent
   * supplies the root's layout params and receives the root as a child only when attachToParent is
   * true.
   */
  @NonNull
  public static ValneRexPaymentHistoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_booster_payment_history_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexPaymentHistoryOptionsBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.withdrawButton;
      TrackTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // If both ids are missing, the break at withdrawButton happens first, so the message names
      // withdrawButton.
      id = R.id.withdrawVaultButton;
      TrackTextView withdrawVaultButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawVaultButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ValneRexPaymentHistoryOptionsBinding((LinearLayout) rootView, withdrawButton,
          withdrawVaultButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
