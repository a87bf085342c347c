/*
 * Binds the fragment_cash_confirm_transfer_funds layout: a LinearLayout root holding a date row,
 * sender and receiver account rows, an amount text, a tracked transfer text, a legal footer and a
 * message layout. inflate creates the tree, adds it to parent only on request, and passes it to
 * bind. bind resolves seven children in a fixed order and builds the binding only when all are
 * present. A failed lookup stops the chain at once, so later ids are never searched and the
 * exception names just one id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.LinkedBankAccountBalanceView;
import com.calravex.ui.views.TextWithHeaderView;

public final class CashConfirmTransferFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextWithHeaderView dateRowView;

  @NonNull
  public final TextView legalFooterTv;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  /**
   * The sender and receiver rows share the LinkedBankAccountBalanceView type, so only their ids
   * tell them apart; if the two ids were swapped in the layout, the fields would swap here without
   * any error.
   */
  @NonNull
  public final LinkedBankAccountBalanceView receiverAccountRow;

  @NonNull
  public final LinkedBankAccountBalanceView senderAccountRow;

  @NonNull
  public final TextView transferAmountTv;

  @NonNull
  public final TrackTextView transferMoneyTv;

  private CashConfirmTransferFundsBinding(@NonNull LinearLayout rootView,
      @NonNull TextWithHeaderView dateRowView, @NonNull TextView legalFooterTv,
      @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull LinkedBankAccountBalanceView receiverAccountRow,
      @NonNull LinkedBankAccountBalanceView senderAccountRow, @NonNull TextView transferAmountTv,
      @NonNull TrackTextView transferMoneyTv) {
    this.rootView = rootView;
    this.dateRowView = dateRowView;
    this.legalFooterTv = legalFooterTv;
    this.messageLoadLayout = messageLoadLayout;
    this.receiverAccountRow = receiverAccountRow;
    this.senderAccountRow = senderAccountRow;
    this.transferAmountTv = transferAmountTv;
    this.transferMoneyTv = transferMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashConfirmTransferFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, with attachToRoot false; the add happens on the next
    // line when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_confirm_transfer_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashConfirmTransferFundsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dateRowView;
      TextWithHeaderView dateRowView = ViewBindings.findChildViewById(rootView, id);
      if (dateRowView == null) {
        break missingId;
      }

      id = R.id.legalFooterTv;
      TextView legalFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (legalFooterTv == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.receiverAccountRow;
      LinkedBankAccountBalanceView receiverAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountRow == null) {
        break missingId;
      }

      id = R.id.senderAccountRow;
      LinkedBankAccountBalanceView senderAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountRow == null) {
        break missingId;
      }

      id = R.id.transferAmountTv;
      TextView transferAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountTv == null) {
        break missingId;
      }

      id = R.id.transferMoneyTv;
      TrackTextView transferMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyTv == null) {
        break missingId;
      }

      return new CashConfirmTransferFundsBinding((LinearLayout) rootView, dateRowView,
          legalFooterTv, messageLoadLayout, receiverAccountRow, senderAccountRow, transferAmountTv,
          transferMoneyTv);
    }
    // id still holds the value of the failed lookup, for example R.id.messageLoadLayout when the
    // message layout is absent, and its resource name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
