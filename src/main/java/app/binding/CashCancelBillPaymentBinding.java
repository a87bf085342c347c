/*
 * Gives typed access to the eight child views of the fragment_cash_cancel_bill_payment layout: a
 * CashToolbar, a MessageLoadLayout, two TextViews, three TextWithHeaderView views and a
 * TrackTextView. The three-argument inflate builds the view tree and passes it to bind. bind
 * resolves each child by ID and fails fast if any is absent. Callers keep the returned binding and
 * reach the views through its final fields or getRoot().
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
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.TextWithHeaderView;

public final class CashCancelBillPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TrackTextView cancelPaymentButton;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final TextWithHeaderView payeeAccountText;

  @NonNull
  public final TextView payeeNameText;

  @NonNull
  public final TextWithHeaderView paymentAmountText;

  @NonNull
  public final TextWithHeaderView paymentDateText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final CashToolbar toolbar;

  private CashCancelBillPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView cancelPaymentButton, @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull TextWithHeaderView payeeAccountText, @NonNull TextView payeeNameText,
      @NonNull TextWithHeaderView paymentAmountText, @NonNull TextWithHeaderView paymentDateText,
      @NonNull TextView referenceText, @NonNull CashToolbar toolbar) {
    this.root = rootView;
    this.cancelPaymentButton = cancelPaymentButton;
    this.messageLoadLayout = messageLoadLayout;
    this.payeeAccountText = payeeAccountText;
    this.payeeNameText = payeeNameText;
    this.paymentAmountText = paymentAmountText;
    this.paymentDateText = paymentDateText;
    this.referenceText = referenceText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashCancelBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_cash_cancel_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCancelBillPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failure: id is overwritten before each lookup, so
    // on a break it still holds the ID that failed. If both payeeAccountTv and referenceTv were
    // absent, only payeeAccountTv is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.cancelPaymentButton;
      TrackTextView cancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentButton == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      // Field names differ from the layout IDs here: payeeAccountTv fills payeeAccountText, and
      // the other Tv IDs below follow the same pattern, so renaming an ID in the layout means
      // changing the lookup, not the field.
      id = R.id.payeeAccountTv;
      TextWithHeaderView payeeAccountText = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountText == null) {
        break missingId;
      }

      id = R.id.payeeNameTv;
      TextView payeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameText == null) {
        break missingId;
      }

      id = R.id.paymentAmountTv;
      TextWithHeaderView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.paymentDateTv;
      TextWithHeaderView paymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateText == null) {
        break missingId;
      }

      id = R.id.referenceTv;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups returned non-null; the root must also be a
      // LinearLayout, or the cast throws ClassCastException instead of the missing-ID error.
      return new CashCancelBillPaymentBinding((LinearLayout) rootView, cancelPaymentButton,
          messageLoadLayout, payeeAccountText, payeeNameText, paymentAmountText, paymentDateText,
          referenceText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, with the resolved resource name in
    // its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
