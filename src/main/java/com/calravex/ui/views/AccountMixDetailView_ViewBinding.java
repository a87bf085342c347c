/*
 * Connects an AccountMixDetailView's fields to views found by id in a source hierarchy, and later
 * disconnects them. The constructor looks up each of the nineteen ids and assigns the cast view
 * straight into the target's protected fields. ButterKnife's findRequiredViewAsType throws if an
 * id is absent or the view has the wrong class, so a layout mismatch fails at bind time rather
 * than at first use. unbind nulls the same fields and may be called only once per binding.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class AccountMixDetailView_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as spent.
   */
  private AccountMixDetailView target;

  /**
   * Must run on the UI thread, as the annotation states. source is the hierarchy that is searched;
   * the view binds itself as its own source.
   */
  @UiThread
  public AccountMixDetailView_ViewBinding(AccountMixDetailView target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when a lookup fails, for example
    // if the layout lacks this TextView.
    target.totalOpenAccountsAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalOpenAccountsAmountTextView, "field 'totalOpenAccountsAmountTextView'", TextView.class);
    target.creditCardsLayout = Utils.findRequiredViewAsType(source, R.id.creditCardsLayout, "field 'creditCardsLayout'", LinearLayout.class);
    target.creditCardsAmountTextView = Utils.findRequiredViewAsType(source, R.id.creditCardsAmountTextView, "field 'creditCardsAmountTextView'", TextView.class);
    target.creditCardsArrowImageView = Utils.findRequiredViewAsType(source, R.id.creditCardsArrowImageView, "field 'creditCardsArrowImageView'", ImageView.class);
    target.homeLoansLayout = Utils.findRequiredViewAsType(source, R.id.homeLoansLayout, "field 'homeLoansLayout'", LinearLayout.class);
    target.homeLoansAmountTextView = Utils.findRequiredViewAsType(source, R.id.homeLoansAmountTextView, "field 'homeLoansAmountTextView'", TextView.class);
    target.homeLoansArrowImageView = Utils.findRequiredViewAsType(source, R.id.homeLoansArrowImageView, "field 'homeLoansArrowImageView'", ImageView.class);
    target.alveNexLayout = Utils.findRequiredViewAsType(source, R.id.alveNexLayout, "field 'alveNexLayout'", LinearLayout.class);
    target.alveNexAmountTextView = Utils.findRequiredViewAsType(source, R.id.alveNexAmountTextView, "field 'alveNexAmountTextView'", TextView.class);
    target.alveNexArrowImageView = Utils.findRequiredViewAsType(source, R.id.alveNexArrowImageView, "field 'alveNexArrowImageView'", ImageView.class);
    target.studentLoansLayout = Utils.findRequiredViewAsType(source, R.id.studentLoansLayout, "field 'studentLoansLayout'", LinearLayout.class);
    target.studentLoansAmountTextView = Utils.findRequiredViewAsType(source, R.id.studentLoansAmountTextView, "field 'studentLoansAmountTextView'", TextView.class);
    target.studentLoansArrowImageView = Utils.findRequiredViewAsType(source, R.id.studentLoansArrowImageView, "field 'studentLoansArrowImageView'", ImageView.class);
    target.othersLoansLayout = Utils.findRequiredViewAsType(source, R.id.othersLoansLayout, "field 'othersLoansLayout'", LinearLayout.class);
    target.othersLoansAmountTextView = Utils.findRequiredViewAsType(source, R.id.othersLoansAmountTextView, "field 'othersLoansAmountTextView'", TextView.class);
    target.othersLoansArrowImageView = Utils.findRequiredViewAsType(source, R.id.othersLoansArrowImageView, "field 'othersLoansArrowImageView'", ImageView.class);
    target.rentTradelineLayout = Utils.findRequiredViewAsType(source, R.id.rentTradelineLayout, "field 'rentTradelineLayout'", LinearLayout.class);
    target.rentTradelineAmountTextView = Utils.findRequiredViewAsType(source, R.id.rentTradelineAmountTextView, "field 'rentTradelineAmountTextView'", TextView.class);
    target.rentTradelineArrowImageView = Utils.findRequiredViewAsType(source, R.id.rentTradelineArrowImageView, "field 'rentTradelineArrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMixDetailView target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Once the fields are null, calling setDetails on the view would throw a NullPointerException.
    target.totalOpenAccountsAmountTextView = null;
    target.creditCardsLayout = null;
    target.creditCardsAmountTextView = null;
    target.creditCardsArrowImageView = null;
    target.homeLoansLayout = null;
    target.homeLoansAmountTextView = null;
    target.homeLoansArrowImageView = null;
    target.alveNexLayout = null;
    target.alveNexAmountTextView = null;
    target.alveNexArrowImageView = null;
    target.studentLoansLayout = null;
    target.studentLoansAmountTextView = null;
    target.studentLoansArrowImageView = null;
    target.othersLoansLayout = null;
    target.othersLoansAmountTextView = null;
    target.othersLoansArrowImageView = null;
    target.rentTradelineLayout = null;
    target.rentTradelineAmountTextView = null;
    target.rentTradelineArrowImageView = null;
  }
}
