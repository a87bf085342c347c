/*
 * Constructor and unbind work as a one-shot pair. The constructor writes nine looked-up views into
 * the holder's fields and keeps the holder in target. unbind clears the same nine fields and
 * target, so the fields are set exactly once and cleared exactly once per binding.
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
 * Fills the card and header fields of a CreditCardViewHolder from its item view, and clears them on unbind.
 */
public class CCJaldelinResultsAdapter$CreditCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CCJaldelinResultsAdapter.CreditCardViewHolder target;

  @UiThread
  public CCJaldelinResultsAdapter$CreditCardViewHolder_ViewBinding(
      CCJaldelinResultsAdapter.CreditCardViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id or the view has another type, so the
    // layout must contain all nine views.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.cardNameTextView, "field 'cardNameTextView'", TextView.class);
    target.purchaseAPRTextView = Utils.findRequiredViewAsType(source, R.id.purchaseAPRTextView, "field 'purchaseAPRTextView'", TextView.class);
    target.annualFeeAPRTextView = Utils.findRequiredViewAsType(source, R.id.annualFeeAPRTextView, "field 'annualFeeAPRTextView'", TextView.class);
    target.applyNowButton = Utils.findRequiredViewAsType(source, R.id.applyNowButton, "field 'applyNowButton'", Button.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", TextView.class);
    // headerTopDivider is looked up without a class check because its holder field is a plain
    // View.
    target.headerTopDivider = Utils.findRequiredView(source, R.id.headerTopDivider, "field 'headerTopDivider'");
    target.headerTooltipIcon = Utils.findRequiredViewAsType(source, R.id.headerTooltipIcon, "field 'headerTooltipIcon'", AppCompatImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before nulling the views. The holder is then
    // cleared through the local, and any later unbind sees null and throws.
    CCJaldelinResultsAdapter.CreditCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields the constructor set, so the holder keeps no references to the
    // views of its item layout.
    target.cardImage = null;
    target.cardNameTextView = null;
    target.purchaseAPRTextView = null;
    target.annualFeeAPRTextView = null;
    target.applyNowButton = null;
    target.headerTextView = null;
    target.headerTopDivider = null;
    target.headerTooltipIcon = null;
    target.headerLayout = null;
  }
}
