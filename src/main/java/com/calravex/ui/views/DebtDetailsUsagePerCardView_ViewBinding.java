/*
 * Connects a DebtDetailsUsagePerCardView to the child views of an inflated layout, and later
 * releases them. The constructor looks up each child in the given source view by its resource id,
 * checks that it has the expected widget class, and stores it in a field of the target. unbind
 * undoes this by clearing every one of those fields. The two must be called in that order, and
 * only once each: a second unbind throws.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class DebtDetailsUsagePerCardView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled in. It is set by the constructor and set to null by unbind,
   * and that null is how a repeated unbind is detected.
   */
  private DebtDetailsUsagePerCardView target;

  /**
   * Must run on the main thread. It takes the target view and the root of the inflated layout that
   * holds its children.
   */
  @UiThread
  public DebtDetailsUsagePerCardView_ViewBinding(DebtDetailsUsagePerCardView target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view with this id under source and casts it to the
    // given class. If the id is absent or the class does not match, it throws
    // IllegalStateException, using the quoted field text in the message. Assignments run top to
    // bottom, so a failure partway leaves the earlier fields set and the later ones null.
    target.howMyCardsGradedHeader = Utils.findRequiredViewAsType(source, R.id.howMyCardsGradedHeader, "field 'howMyCardsGradedHeader'", LinearLayout.class);
    target.howMyCardsGradedImageView = Utils.findRequiredViewAsType(source, R.id.howMyCardsGradedImageView, "field 'howMyCardsGradedImageView'", ImageView.class);
    target.howMyCardsGradedLayout = Utils.findRequiredViewAsType(source, R.id.howMyCardsGradedLayout, "field 'howMyCardsGradedLayout'", LinearLayout.class);
    target.cardUsageRecyclerView = Utils.findRequiredViewAsType(source, R.id.cardUsageRecyclerView, "field 'cardUsageRecyclerView'", RecyclerView.class);
    target.latePaymentsSummaryTextView = Utils.findRequiredViewAsType(source, R.id.latePaymentsSummaryTextView, "field 'latePaymentsSummaryTextView'", TextView.class);
    target.latePaymentsSummaryCaretImageView = Utils.findRequiredViewAsType(source, R.id.latePaymentsSummaryCaretImageView, "field 'latePaymentsSummaryCaretImageView'", ImageView.class);
    target.totalCCLatePaymentsTextView = Utils.findRequiredViewAsType(source, R.id.totalCCLatePaymentsTextView, "field 'totalCCLatePaymentsTextView'", TextView.class);
    target.totalCCImpactedTextView = Utils.findRequiredViewAsType(source, R.id.totalCCImpactedTextView, "field 'totalCCImpactedTextView'", TextView.class);
    target.cardsWithLatePaymentLayout = Utils.findRequiredViewAsType(source, R.id.cardsWithLatePaymentLayout, "field 'cardsWithLatePaymentLayout'", LinearLayout.class);
    // Some bound children are custom views from this package rather than platform widgets. The
    // class named here must match the element the layout actually inflates for this id, or the
    // cast check fails.
    target.lexingtonLawView = Utils.findRequiredViewAsType(source, R.id.lexingtonLawView, "field 'lexingtonLawView'", LexingtonLawView.class);
    target.lexingtonLawContainer = Utils.findRequiredViewAsType(source, R.id.lexingtonLawContainer, "field 'lexingtonLawContainer'", LinearLayout.class);
    target.creditUsageSummaryTextView = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryTextView, "field 'creditUsageSummaryTextView'", TextView.class);
    target.creditUsageSummaryCaretImageView = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryCaretImageView, "field 'creditUsageSummaryCaretImageView'", ImageView.class);
    target.accountsOver30TextView = Utils.findRequiredViewAsType(source, R.id.accountsOver30TextView, "field 'accountsOver30TextView'", TextView.class);
    target.ccOver30Layout = Utils.findRequiredViewAsType(source, R.id.ccOver30Layout, "field 'ccOver30Layout'", LinearLayout.class);
    target.creditUsageSummaryOfferTitle = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryOfferTitle, "field 'creditUsageSummaryOfferTitle'", TextView.class);
    target.creditUsageSummaryOfferHeader = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryOfferHeader, "field 'creditUsageSummaryOfferHeader'", TextView.class);
    target.creditUsageSummaryOfferRecyclerView = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryOfferRecyclerView, "field 'creditUsageSummaryOfferRecyclerView'", RecyclerView.class);
    target.creditUsageSummaryLayout = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryLayout, "field 'creditUsageSummaryLayout'", LinearLayout.class);
    target.latePaymentSummaryLayout = Utils.findRequiredViewAsType(source, R.id.latePaymentSummaryLayout, "field 'latePaymentSummaryLayout'", LinearLayout.class);
    target.creditUsageSummaryHeaderLayout = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryHeaderLayout, "field 'creditUsageSummaryHeaderLayout'", LinearLayout.class);
    target.latePaymentSummaryHeaderLayout = Utils.findRequiredViewAsType(source, R.id.latePaymentSummaryHeaderLayout, "field 'latePaymentSummaryHeaderLayout'", LinearLayout.class);
    target.latePaymentSummaryOfferHeaderTitle = Utils.findRequiredViewAsType(source, R.id.latePaymentSummaryOfferHeaderTitle, "field 'latePaymentSummaryOfferHeaderTitle'", TextView.class);
    target.latePaymentSummaryOfferHeaderBody = Utils.findRequiredViewAsType(source, R.id.latePaymentSummaryOfferHeaderBody, "field 'latePaymentSummaryOfferHeaderBody'", TextView.class);
    target.creditUsageSummaryOfferLayout = Utils.findRequiredViewAsType(source, R.id.creditUsageSummaryOfferLayout, "field 'creditUsageSummaryOfferLayout'", LinearLayout.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    // The field name and the resource id differ here: the field debtPayOffContainer is bound from
    // R.id.container. Renaming either side means updating this line, or the lookup fails at
    // runtime.
    target.debtPayOffContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'debtPayOffContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtDetailsUsagePerCardView target = this.target;
    // This is what makes a second unbind fail loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are touched. Only the local copy of the
    // target is used after this point.
    this.target = null;

    // Every field set in the constructor is nulled here. After this the target holds no references
    // to the layout's child views. Any field added to the constructor needs a matching line here.
    target.howMyCardsGradedHeader = null;
    target.howMyCardsGradedImageView = null;
    target.howMyCardsGradedLayout = null;
    target.cardUsageRecyclerView = null;
    target.latePaymentsSummaryTextView = null;
    target.latePaymentsSummaryCaretImageView = null;
    target.totalCCLatePaymentsTextView = null;
    target.totalCCImpactedTextView = null;
    target.cardsWithLatePaymentLayout = null;
    target.lexingtonLawView = null;
    target.lexingtonLawContainer = null;
    target.creditUsageSummaryTextView = null;
    target.creditUsageSummaryCaretImageView = null;
    target.accountsOver30TextView = null;
    target.ccOver30Layout = null;
    target.creditUsageSummaryOfferTitle = null;
    target.creditUsageSummaryOfferHeader = null;
    target.creditUsageSummaryOfferRecyclerView = null;
    target.creditUsageSummaryLayout = null;
    target.latePaymentSummaryLayout = null;
    target.creditUsageSummaryHeaderLayout = null;
    target.latePaymentSummaryHeaderLayout = null;
    target.latePaymentSummaryOfferHeaderTitle = null;
    target.latePaymentSummaryOfferHeaderBody = null;
    target.creditUsageSummaryOfferLayout = null;
    target.advertiserDisclosureView = null;
    target.debtPayOffContainer = null;
  }
}
