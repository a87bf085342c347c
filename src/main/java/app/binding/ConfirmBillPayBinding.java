/*
 * Builds a typed holder for the confirm-bill-pay screen. inflate loads the
 * fragment_cash_confirm_bill_pay layout and hands its root to bind. bind looks up nine required
 * child views by id and passes them, with the root, to the private constructor. Every view
 * reference is fixed at construction, so the holder stays tied to one inflated hierarchy, and
 * another hierarchy needs a fresh inflate or bind. If any required view is absent, bind throws
 * instead of returning a partial holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.TextWithHeaderView;

public final class ConfirmBillPayBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot, so callers
   * attach the whole layout rather than replacing it.
   */
  private final RelativeLayout rootLayout;

  public final TrackTextView confirmPaymentButton;

  public final CSAlert csAlert;

  public final CSLoading loading;

  public final TextWithHeaderView currentBalance;

  public final TextWithHeaderView payeeAccount;

  public final TextWithHeaderView payeeName;

  public final TextWithHeaderView paymentDate;

  public final CashToolbar toolbar;

  public final TextView transferAmount;

  private ConfirmBillPayBinding(RelativeLayout rootLayout,
      TrackTextView confirmPaymentButton, CSAlert csAlert,
      CSLoading loading, TextWithHeaderView currentBalance,
      TextWithHeaderView payeeAccount, TextWithHeaderView payeeName,
      TextWithHeaderView paymentDate, CashToolbar toolbar,
      TextView transferAmount) {
    this.rootLayout = rootLayout;
    this.confirmPaymentButton = confirmPaymentButton;
    this.csAlert = csAlert;
    this.loading = loading;
    this.currentBalance = currentBalance;
    this.payeeAccount = payeeAccount;
    this.payeeName = payeeName;
    this.paymentDate = paymentDate;
    this.toolbar = toolbar;
    this.transferAmount = transferAmount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * The layout is always inflated with attach set to false, and the root is then added here, so it
   * joins parent at most once. When attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  public static ConfirmBillPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_confirm_bill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a search returns null the labeled
   * break leaves id holding that missing view's id. For example, if payeeNameTv is absent, lookup
   * stops there and the later views are never searched.
   */
  public static ConfirmBillPayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirmPaymentButton;
      TrackTextView confirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.currentBalanceTv;
      TextWithHeaderView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.payeeAccountTv;
      TextWithHeaderView payeeAccount = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccount == null) {
        break missingId;
      }

      id = R.id.payeeNameTv;
      TextWithHeaderView payeeName = ViewBindings.findChildViewById(rootView, id);
      if (payeeName == null) {
        break missingId;
      }

      id = R.id.paymentDateTv;
      TextWithHeaderView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transferAmountTv;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ConfirmBillPayBinding((RelativeLayout) rootView, confirmPaymentButton, csAlert,
          loading, currentBalance, payeeAccount, payeeName, paymentDate, toolbar, transferAmount);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
