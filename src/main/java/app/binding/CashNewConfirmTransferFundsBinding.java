/*
 * Gives typed access to the eight child views of the transfer confirmation layout, which has a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind resolves each
 * id in turn and builds the binding only if every view is present; otherwise it throws, naming the
 * first missing id. The fields are final and set once in the private constructor.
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
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.TextWithHeaderView;

public final class CashNewConfirmTransferFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextWithHeaderView amountRow;

  @NonNull
  public final TrackTextView cancelButton;

  @NonNull
  public final TextWithHeaderView dateRow;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final NotificationView plaidBusinessDaysInfo;

  @NonNull
  public final TextWithHeaderView receiverAccountRow;

  @NonNull
  public final TextWithHeaderView senderAccountRow;

  @NonNull
  public final TrackTextView transferMoneyTv;

  private CashNewConfirmTransferFundsBinding(@NonNull LinearLayout rootView,
      @NonNull TextWithHeaderView amountRow, @NonNull TrackTextView cancelButton,
      @NonNull TextWithHeaderView dateRow, @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull NotificationView plaidBusinessDaysInfo, @NonNull TextWithHeaderView receiverAccountRow,
      @NonNull TextWithHeaderView senderAccountRow, @NonNull TrackTextView transferMoneyTv) {
    this.rootView = rootView;
    this.amountRow = amountRow;
    this.cancelButton = cancelButton;
    this.dateRow = dateRow;
    this.messageLoadLayout = messageLoadLayout;
    this.plaidBusinessDaysInfo = plaidBusinessDaysInfo;
    this.receiverAccountRow = receiverAccountRow;
    this.senderAccountRow = senderAccountRow;
    this.transferMoneyTv = transferMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView. With false,
   * parent may be null and is used only for the root's layout params.
   */
  @NonNull
  public static CashNewConfirmTransferFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_new_confirm_transfer_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the inflated root, not parent, because inflate was told not to attach and so
    // returned the layout's own root.
    return bind(root);
  }

  /**
   * Also usable directly on a root inflated elsewhere, but the root must be a LinearLayout or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static CashNewConfirmTransferFundsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the id of the lookup being checked, which
      // is what the error below reports.
      id = R.id.amountRow;
      TextWithHeaderView amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TrackTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dateRow;
      TextWithHeaderView dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.plaidBusinessDaysInfo;
      // Like the other lookups, this one is required: a layout that lacks it fails the whole bind
      // instead of leaving the field null.
      NotificationView plaidBusinessDaysInfo = ViewBindings.findChildViewById(rootView, id);
      if (plaidBusinessDaysInfo == null) {
        break missingId;
      }

      id = R.id.receiverAccountRow;
      TextWithHeaderView receiverAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountRow == null) {
        break missingId;
      }

      id = R.id.senderAccountRow;
      TextWithHeaderView senderAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountRow == null) {
        break missingId;
      }

      id = R.id.transferMoneyTv;
      TrackTextView transferMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyTv == null) {
        break missingId;
      }

      return new CashNewConfirmTransferFundsBinding((LinearLayout) rootView, amountRow, cancelButton,
          dateRow, messageLoadLayout, plaidBusinessDaysInfo, receiverAccountRow, senderAccountRow,
          transferMoneyTv);
    }
    // Example: if messageLoadLayout is missing, the first three lookups succeed and the fourth
    // breaks out. id still equals R.id.messageLoadLayout, whose full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
