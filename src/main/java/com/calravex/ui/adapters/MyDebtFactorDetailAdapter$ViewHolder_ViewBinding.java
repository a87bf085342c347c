/*
 * Binds the ten views of a debt-account row into MyDebtFactorDetailAdapter.ViewHolder. The
 * constructor looks up each view by id in the inflated row and casts it to its declared type,
 * TextView, ImageView or LinearLayout. A missing id or a wrong class throws IllegalStateException
 * naming the field. unbind() drops the stored target, which makes a second call throw, and then
 * nulls all ten fields. That keeps the holder from holding on to views after unbinding.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class MyDebtFactorDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDebtFactorDetailAdapter.ViewHolder target;

  @UiThread
  public MyDebtFactorDetailAdapter$ViewHolder_ViewBinding(
      MyDebtFactorDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.accountNameTextView, "field 'accountNameTextView'", TextView.class);
    target.accountBalanceTextView = Utils.findRequiredViewAsType(source, R.id.accountBalanceTextView, "field 'accountBalanceTextView'", TextView.class);
    target.balanceTooltip = Utils.findRequiredViewAsType(source, R.id.balanceTooltip, "field 'balanceTooltip'", ImageView.class);
    // The caret icon and the details layout are bound like every other field, so both ids must be
    // present in my_debt_factor_item even though the adapter does not set them.
    target.ivCaretIcon = Utils.findRequiredViewAsType(source, R.id.ivCaretIcon, "field 'ivCaretIcon'", ImageView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.interestRateTooltip = Utils.findRequiredViewAsType(source, R.id.interestRateTooltip, "field 'interestRateTooltip'", ImageView.class);
    target.interestRateAmount = Utils.findRequiredViewAsType(source, R.id.interestRateAmount, "field 'interestRateAmount'", TextView.class);
    target.paymentTooltip = Utils.findRequiredViewAsType(source, R.id.paymentTooltip, "field 'paymentTooltip'", ImageView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.paymentAmount, "field 'paymentAmount'", TextView.class);
    // interestRateLayout is looked up last, but the order of lookups does not matter because each
    // one is independent of the others.
    target.interestRateLayout = Utils.findRequiredViewAsType(source, R.id.interestRateLayout, "field 'interestRateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDebtFactorDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what makes a repeated unbind() throw
    // above.
    this.target = null;

    target.accountNameTextView = null;
    target.accountBalanceTextView = null;
    target.balanceTooltip = null;
    target.ivCaretIcon = null;
    target.detailsLayout = null;
    target.interestRateTooltip = null;
    target.interestRateAmount = null;
    target.paymentTooltip = null;
    target.paymentAmount = null;
    target.interestRateLayout = null;
  }
}
