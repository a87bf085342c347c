/*
 * Fills every view field of WhatHasChangedAdapter.ItemViewHolder from the inflated card row and
 * empties them again on unbind. The constructor runs one required, typed lookup per field under
 * source, in the order the holder declares them. Unbind drops its own target reference and then
 * nulls the same set of fields. A field added to the holder needs a matching line in both methods,
 * or it stays null after binding or keeps its view after unbind.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;

public class WhatHasChangedAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set in the constructor and nulled on unbind, which is how a
   * repeated unbind is detected.
   */
  private WhatHasChangedAdapter.ItemViewHolder target;

  /**
   * Touches views, so it is marked for the UI thread. Source must be the row root that contains
   * every id listed below.
   */
  @UiThread
  public WhatHasChangedAdapter$ItemViewHolder_ViewBinding(WhatHasChangedAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the item-row layout must hold all seventeen ids. A missing id
    // or a view of the wrong class fails here, with the quoted field name in the message.
    target.averageCreditLimitLayout = Utils.findRequiredViewAsType(source, R.id.averageCreditLimitLayout, "field 'averageCreditLimitLayout'", LinearLayout.class);
    target.averageCreditLimitTextView = Utils.findRequiredViewAsType(source, R.id.averageCreditLimitTextView, "field 'averageCreditLimitTextView'", TextView.class);
    target.averageCreditLimitTooltip = Utils.findRequiredViewAsType(source, R.id.averageCreditLimitTooltip, "field 'averageCreditLimitTooltip'", ImageView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.cardNameTextView, "field 'cardNameTextView'", TextView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.applyNowButton = Utils.findRequiredViewAsType(source, R.id.applyNowButton, "field 'applyNowButton'", Button.class);
    target.approvalOddsText = Utils.findRequiredViewAsType(source, R.id.approvalOddsText, "field 'approvalOddsText'", TextView.class);
    // These ids must be declared in the layout with these exact app view classes,
    // ApprovalOddsButton, TooltipView, RatingsView and AdvertiserDisclosureView, or the typed
    // lookup fails.
    target.approvalOddsButton = Utils.findRequiredViewAsType(source, R.id.approvalOddsButton, "field 'approvalOddsButton'", ApprovalOddsButton.class);
    target.reviewsTooltipView = Utils.findRequiredViewAsType(source, R.id.reviewsTooltipView, "field 'reviewsTooltipView'", TooltipView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.ratingView, "field 'ratingView'", RatingsView.class);
    target.seeRatesFeesTextView = Utils.findRequiredViewAsType(source, R.id.seeRatesFeesTextView, "field 'seeRatesFeesTextView'", TextView.class);
    target.learnMoreButton = Utils.findRequiredViewAsType(source, R.id.learnMoreButton, "field 'learnMoreButton'", TextView.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    target.getPrequalifiedButton = Utils.findRequiredViewAsType(source, R.id.getPrequalifiedButton, "field 'getPrequalifiedButton'", TextView.class);
    target.prefillTooltipView = Utils.findRequiredViewAsType(source, R.id.prefillTooltipView, "field 'prefillTooltipView'", TooltipView.class);
    target.cardsConsideredLayout = Utils.findRequiredViewAsType(source, R.id.cardsConsideredLayout, "field 'cardsConsideredLayout'", LinearLayout.class);
    target.creditCardsConsideredTooltip = Utils.findRequiredViewAsType(source, R.id.creditCardsConsideredTooltip, "field 'creditCardsConsideredTooltip'", ImageView.class);
  }

  @Override
  public void unbind() {
    WhatHasChangedAdapter.ItemViewHolder target = this.target;
    // The first call nulled target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the row's views.
    target.averageCreditLimitLayout = null;
    target.averageCreditLimitTextView = null;
    target.averageCreditLimitTooltip = null;
    target.cardNameTextView = null;
    target.cardImage = null;
    target.applyNowButton = null;
    target.approvalOddsText = null;
    target.approvalOddsButton = null;
    target.reviewsTooltipView = null;
    target.ratingView = null;
    target.seeRatesFeesTextView = null;
    target.learnMoreButton = null;
    target.advertiserDisclosureView = null;
    target.getPrequalifiedButton = null;
    target.prefillTooltipView = null;
    target.cardsConsideredLayout = null;
    target.creditCardsConsideredTooltip = null;
  }
}
