/*
 * Binds a credit-status row rooted in a LinearLayout to its five children: account, line, past-due
 * balance, reported status and status title. bind looks them up in that order inside a labeled
 * block and records each id before its lookup. On the first null it breaks out and throws a
 * NullPointerException naming that id. Otherwise it returns a binding in which every field is
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * Typed as a plain View, so a view of any class under the line id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pastDueBalanceText;

  @NonNull
  public final TextView reportedStatusText;

  @NonNull
  public final TextView statusTitleText;

  private CreditStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull View lineView, @NonNull TextView pastDueBalanceText,
      @NonNull TextView reportedStatusText, @NonNull TextView statusTitleText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.lineView = lineView;
    this.pastDueBalanceText = pastDueBalanceText;
    this.reportedStatusText = reportedStatusText;
    this.statusTitleText = statusTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextView accountText = ViewBindings.findChildViewById(rootView, R.id.account);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, R.id.line);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pastDueBalance;
      TextView pastDueBalanceText = ViewBindings.findChildViewById(rootView, R.id.pastDueBalance);
      if (pastDueBalanceText == null) {
        break missingId;
      }

      id = R.id.reportedStatus;
      TextView reportedStatusText = ViewBindings.findChildViewById(rootView, R.id.reportedStatus);
      if (reportedStatusText == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitleText = ViewBindings.findChildViewById(rootView, R.id.statusTitle);
      if (statusTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found. A root of another
      // type therefore fails with a ClassCastException, not the missing-view error.
      return new CreditStatusBinding((LinearLayout) rootView, accountText, lineView,
          pastDueBalanceText, reportedStatusText, statusTitleText);
    }
    // Example: if only statusTitle is absent, the first four lookups succeed, and id still holds
    // R.id.statusTitle when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
