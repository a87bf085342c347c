/*
 * Holds typed references to the views of one inflated layout, built either by inflating that
 * layout or by looking up each child ID under an existing root. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, then hands the view to bind. bind
 * resolves nine child IDs in a fixed order and stops at the first that is not found, so any
 * returned instance has every field non-null. getRoot returns the same root that bind received,
 * typed as ScreenFrameLayout.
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
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.cash.valnerex.views.ValneRexAccountBalanceView;
import com.calravex.ui.cash.valnerex.views.ValneRexAmountInputView;
import com.calravex.ui.cash.valnerex.views.CreditUtilizationView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class ValneRexCustomPaymentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which satisfies the ViewBinding contract.
   */
  private final ScreenFrameLayout rootView;

  public final ValneRexAmountInputView amountInputView;

  public final ValneRexAccountBalanceView cashBalanceView;

  public final TrackTextView confirmButton;

  public final CreditUtilizationView creditUtilizationView;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final TextView currentBalanceTextView;

  public final TextView newAmountTextView;

  public final LinearLayout newUsageLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ValneRexCustomPaymentBinding(ScreenFrameLayout rootView,
      ValneRexAmountInputView amountInputView,
      ValneRexAccountBalanceView cashBalanceView,
      TrackTextView confirmButton, CreditUtilizationView creditUtilizationView,
      CSAlert csAlert, CSLoading csLoading,
      TextView currentBalanceTextView, TextView newAmountTextView,
      LinearLayout newUsageLayout) {
    this.rootView = rootView;
    this.amountInputView = amountInputView;
    this.cashBalanceView = cashBalanceView;
    this.confirmButton = confirmButton;
    this.creditUtilizationView = creditUtilizationView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.currentBalanceTextView = currentBalanceTextView;
    this.newAmountTextView = newAmountTextView;
    this.newUsageLayout = newUsageLayout;
  }

  @Override
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  public static ValneRexCustomPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated layout itself rather than the parent,
    // which is what bind must search; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_credit_booster_custom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValneRexCustomPaymentBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id always holds the
    // ID tried last, so after a break it names the view that was not found. For example, if
    // cashBalanceView is absent, id still equals R.id.cashBalanceView when control leaves the
    // block.
    missingId: {
      id = R.id.amountInputView;
      ValneRexAmountInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.cashBalanceView;
      ValneRexAccountBalanceView cashBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TrackTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.creditUtilizationView;
      CreditUtilizationView creditUtilizationView = ViewBindings.findChildViewById(rootView, id);
      if (creditUtilizationView == null) {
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

      id = R.id.currentBalanceTextView;
      TextView currentBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTextView == null) {
        break missingId;
      }

      id = R.id.newAmountTextView;
      TextView newAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (newAmountTextView == null) {
        break missingId;
      }

      // The field is named newUsageLayout but is looked up under the ID newUsageLinearLayout.
      id = R.id.newUsageLinearLayout;
      LinearLayout newUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUsageLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScreenFrameLayout; any other view type fails here
      // with a ClassCastException.
      return new ValneRexCustomPaymentBinding((ScreenFrameLayout) rootView, amountInputView,
          cashBalanceView, confirmButton, creditUtilizationView, csAlert, csLoading,
          currentBalanceTextView, newAmountTextView, newUsageLayout);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
