/*
 * Binds credit_booster_account_details_options: a LinearLayout holding five TrackTextView entries
 * for payment history, secure more cash, usage, view statements and withdraw. inflate creates the
 * tree, and bind resolves each entry by id in a fixed order. bind then returns a holder of final
 * references, or throws for the first id not found. Each field name matches its id here.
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

public final class ValneRexAccountDetailsOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView paymentHistoryButton;

  @NonNull
  public final TrackTextView secureMoreCashButton;

  @NonNull
  public final TrackTextView usageButton;

  @NonNull
  public final TrackTextView viewStatementsButton;

  @NonNull
  public final TrackTextView withdrawButton;

  private ValneRexAccountDetailsOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView paymentHistoryButton, @NonNull TrackTextView secureMoreCashButton,
      @NonNull TrackTextView usageButton, @NonNull TrackTextView viewStatementsButton,
      @NonNull TrackTextView withdrawButton) {
    this.rootView = rootView;
    this.paymentHistoryButton = paymentHistoryButton;
    this.secureMoreCashButton = secureMoreCashButton;
    this.usageButton = usageButton;
    this.viewStatementsButton = viewStatementsButton;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexAccountDetailsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params. The root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.credit_booster_account_details_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexAccountDetailsOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run paymentHistoryButton, secureMoreCashButton, usageButton,
    // viewStatementsButton, withdrawButton, and each assigns id first. Example: with usageButton
    // absent, the first two succeed and id is R.id.usageButton at the break. The last two are then
    // never looked up.
    missingId: {
      id = R.id.paymentHistoryButton;
      TrackTextView paymentHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryButton == null) {
        break missingId;
      }

      id = R.id.secureMoreCashButton;
      TrackTextView secureMoreCashButton = ViewBindings.findChildViewById(rootView, id);
      if (secureMoreCashButton == null) {
        break missingId;
      }

      id = R.id.usageButton;
      TrackTextView usageButton = ViewBindings.findChildViewById(rootView, id);
      if (usageButton == null) {
        break missingId;
      }

      id = R.id.viewStatementsButton;
      TrackTextView viewStatementsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewStatementsButton == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      TrackTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Every entry is non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ValneRexAccountDetailsOptionsBinding((LinearLayout) rootView,
          paymentHistoryButton, secureMoreCashButton, usageButton, viewStatementsButton,
          withdrawButton);
    }
    // The name is resolved only on failure, giving readable text instead of a bare int in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
