/*
 * Binds a cash-balance card rooted at a LinearLayout. It holds a booster FrameLayout, an included
 * cash-balance layout wrapped in its own CashBalanceBinding, account and not-funded
 * TrackLinearLayouts, prompt, balance and display-name text views, and a divider. bind is the only
 * factory: it finds each child by id in order, binds the include as it goes, and throws
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class ValneRexCashBalanceBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Found under R.id.fl_credit_booster_container. Field names here drop the fl_, ll_cb_, tv_cb_
   * and v_ prefixes of the layout ids.
   */
  public final FrameLayout boosterContainer;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * R.id.layoutViewCashBalance.
   */
  public final CashBalanceBinding cashBalance;

  public final TrackLinearLayout accountContainer;

  public final TrackLinearLayout notFundedContainer;

  public final TextView promptTv;

  public final TextView balanceTv;

  public final TextView displayNameTv;

  public final View divider;

  private ValneRexCashBalanceBinding(LinearLayout rootView, FrameLayout boosterContainer,
      CashBalanceBinding cashBalance, TrackLinearLayout accountContainer,
      TrackLinearLayout notFundedContainer, TextView promptTv, TextView balanceTv,
      TextView displayNameTv, View divider) {
    this.rootView = rootView;
    this.boosterContainer = boosterContainer;
    this.cashBalance = cashBalance;
    this.accountContainer = accountContainer;
    this.notFundedContainer = notFundedContainer;
    this.promptTv = promptTv;
    this.balanceTv = balanceTv;
    this.displayNameTv = displayNameTv;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ValneRexCashBalanceBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fl_credit_booster_container;
      FrameLayout boosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (boosterContainer == null) {
        break missingId;
      }

      // The include is checked by id here first, so if it is absent the message names
      // layoutViewCashBalance before CashBalanceBinding.bind is ever called.
      id = R.id.layoutViewCashBalance;
      View layoutViewCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewCashBalance == null) {
        break missingId;
      }
      // CashBalanceBinding.bind runs before the remaining lookups, so it is invoked even when a
      // later child such as v_divider is absent and this method then throws.
      CashBalanceBinding cashBalance = CashBalanceBinding.bind(layoutViewCashBalance);

      id = R.id.ll_cb_account_container;
      TrackLinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.ll_cb_not_funded_container;
      TrackLinearLayout notFundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (notFundedContainer == null) {
        break missingId;
      }

      id = R.id.promptTv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.tv_cb_balance;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.tv_cb_display_name;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ValneRexCashBalanceBinding((LinearLayout) rootView, boosterContainer,
          cashBalance, accountContainer, notFundedContainer, promptTv, balanceTv, displayNameTv,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
