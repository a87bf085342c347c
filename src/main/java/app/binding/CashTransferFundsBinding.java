/*
 * Binds the views of the fragment_cash_transfer_funds layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up six required children by id and builds the
 * binding from them. The lookups run in a fixed order and stop at the first missing view, whose
 * resource name goes into a NullPointerException, so a returned binding holds every view.
 * Instances keep no other state; each field points at a view inside the inflated hierarchy.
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
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.FundTransferAmountInputView;
import com.calravex.ui.views.LinkedBankAccountBalanceView;

public final class CashTransferFundsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of another type fails there with ClassCastException before any field
   * is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FundTransferAmountInputView amountInputView;

  @NonNull
  public final TrackImageView bidirectionalArrowIv;

  @NonNull
  public final TrackTextView continueButton;

  @NonNull
  public final LinkedBankAccountBalanceView receiverBalanceView;

  @NonNull
  public final LinkedBankAccountBalanceView senderBalanceView;

  @NonNull
  public final CashToolbar toolbar;

  private CashTransferFundsBinding(@NonNull LinearLayout rootView,
      @NonNull FundTransferAmountInputView amountInputView,
      @NonNull TrackImageView bidirectionalArrowIv, @NonNull TrackTextView continueButton,
      @NonNull LinkedBankAccountBalanceView receiverBalanceView,
      @NonNull LinkedBankAccountBalanceView senderBalanceView, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.amountInputView = amountInputView;
    this.bidirectionalArrowIv = bidirectionalArrowIv;
    this.continueButton = continueButton;
    this.receiverBalanceView = receiverBalanceView;
    this.senderBalanceView = senderBalanceView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTransferFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so the parent still supplies layout params
    // but the call returns the inflated view itself rather than the parent. Attaching is then done
    // by hand. Passing attachToParent as true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_cash_transfer_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTransferFundsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out of
    // the labelled block, id names that missing view. For example, if amountInputView exists but
    // bidirectionalArrowIv does not, id ends as R.id.bidirectionalArrowIv and no later lookup
    // runs.
    missingId: {
      id = R.id.amountInputView;
      FundTransferAmountInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.bidirectionalArrowIv;
      TrackImageView bidirectionalArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (bidirectionalArrowIv == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TrackTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.receiverBalanceView;
      LinkedBankAccountBalanceView receiverBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (receiverBalanceView == null) {
        break missingId;
      }

      id = R.id.senderBalanceView;
      LinkedBankAccountBalanceView senderBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (senderBalanceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new CashTransferFundsBinding((LinearLayout) rootView, amountInputView,
          bidirectionalArrowIv, continueButton, receiverBalanceView, senderBalanceView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
