/*
 * Binds the views of fragment_cash_bill_pay_detail under a LinearLayout root: an amount input, a
 * pay date view, payee name and account rows, a toolbar and a next control. Both entry points end
 * in bind, so inflated and existing views pass the same checks. bind looks up each id beneath the
 * root and returns a binding only when all resolve; the first absent id stops it with a
 * NullPointerException carrying that id's resource name.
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
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.BillPayAmountInputView;
import com.calravex.ui.views.BillPayDateView;
import com.calravex.ui.views.TextWithHeaderView;

public final class CashBillPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillPayAmountInputView amountInputView;

  @NonNull
  public final TrackTextView nextButton;

  @NonNull
  public final BillPayDateView payDateView;

  @NonNull
  public final TextWithHeaderView payeeAccountTv;

  @NonNull
  public final TextWithHeaderView payeeNameTv;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Private: instances come only from bind, after each argument has passed its null check.
   */
  private CashBillPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BillPayAmountInputView amountInputView, @NonNull TrackTextView nextButton,
      @NonNull BillPayDateView payDateView, @NonNull TextWithHeaderView payeeAccountTv,
      @NonNull TextWithHeaderView payeeNameTv, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.amountInputView = amountInputView;
    this.nextButton = nextButton;
    this.payDateView = payDateView;
    this.payeeAccountTv = payeeAccountTv;
    this.payeeNameTv = payeeNameTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBillPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so root is always the layout itself; attaching, which
    // needs a non-null parent, is done just below when asked.
    View root = inflater.inflate(R.layout.fragment_cash_bill_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBillPayDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id; the order only decides which id is named when
    // several are missing, e.g. with nextButton and toolbar both absent the message names
    // nextButton.
    missingId: {
      id = R.id.amountInputView;
      BillPayAmountInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // findChildViewById is generic, so its result is cast to TrackTextView at this assignment; a
      // view with this id but another class throws ClassCastException here, not the missing-view
      // error.
      TrackTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payDateView;
      BillPayDateView payDateView = ViewBindings.findChildViewById(rootView, id);
      if (payDateView == null) {
        break missingId;
      }

      id = R.id.payeeAccountTv;
      TextWithHeaderView payeeAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountTv == null) {
        break missingId;
      }

      id = R.id.payeeNameTv;
      TextWithHeaderView payeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException after all lookups succeed.
      return new CashBillPayDetailBinding((LinearLayout) rootView, amountInputView, nextButton,
          payDateView, payeeAccountTv, payeeNameTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
