/*
 * Works the same way as the other holder bindings. The constructor resolves twelve views from the
 * source view and keeps the holder in target. Each lookup is required and throws when the id is
 * missing or the view's class does not match the field. unbind clears those twelve fields and
 * target together, so the pair runs once per binding.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

/**
 * Fills every JaldelinCardViewHolder field from the list_item_jaldelin_capone view, and clears them
 * all on unbind.
 */
public class CCJaldelinResultsAdapter$JaldelinCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the fields were already
   * cleared.
   */
  private CCJaldelinResultsAdapter.JaldelinCardViewHolder target;

  @UiThread
  public CCJaldelinResultsAdapter$JaldelinCardViewHolder_ViewBinding(
      CCJaldelinResultsAdapter.JaldelinCardViewHolder target, View source) {
    this.target = target;

    // Field order differs from the CreditCardViewHolder binding. Each lookup is independent, so
    // the order only decides which missing view is reported first.
    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.cardNameTextView, "field 'cardNameTextView'", TextView.class);
    target.cardBenefitTextView = Utils.findRequiredViewAsType(source, R.id.cardBenefitTextView, "field 'cardBenefitTextView'", TextView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.balanceTransferAPRTextView = Utils.findRequiredViewAsType(source, R.id.balanceTransferAPRTextView, "field 'balanceTransferAPRTextView'", TextView.class);
    target.purchaseAPRTextView = Utils.findRequiredViewAsType(source, R.id.purchaseAPRTextView, "field 'purchaseAPRTextView'", TextView.class);
    target.annualFeeAPRTextView = Utils.findRequiredViewAsType(source, R.id.annualFeeAPRTextView, "field 'annualFeeAPRTextView'", TextView.class);
    target.applyNowButton = Utils.findRequiredViewAsType(source, R.id.applyNowButton, "field 'applyNowButton'", Button.class);
    // The field jaldelinScreenText is bound to the view id jaldelinPrescreenText.
    target.jaldelinScreenText = Utils.findRequiredViewAsType(source, R.id.jaldelinPrescreenText, "field 'jaldelinScreenText'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", TextView.class);
    target.headerTooltipIcon = Utils.findRequiredViewAsType(source, R.id.headerTooltipIcon, "field 'headerTooltipIcon'", AppCompatImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", ConstraintLayout.class);
    // headerTopDivider alone is bound as a plain View, matching its field type, so only its
    // presence is checked.
    target.headerTopDivider = Utils.findRequiredView(source, R.id.headerTopDivider, "field 'headerTopDivider'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException before touching any
    // field.
    CCJaldelinResultsAdapter.JaldelinCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twelve fields nulled here match the twelve set in the constructor one for one. Keep both
    // lists in step when a field is added to the holder.
    target.cardNameTextView = null;
    target.cardBenefitTextView = null;
    target.cardImage = null;
    target.balanceTransferAPRTextView = null;
    target.purchaseAPRTextView = null;
    target.annualFeeAPRTextView = null;
    target.applyNowButton = null;
    target.jaldelinScreenText = null;
    target.headerTextView = null;
    target.headerTooltipIcon = null;
    target.headerLayout = null;
    target.headerTopDivider = null;
  }
}
