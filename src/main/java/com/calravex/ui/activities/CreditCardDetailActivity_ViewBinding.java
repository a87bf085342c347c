/*
 * Looks up each view of the credit card detail screen in a given root view by resource id and
 * stores it in the matching field of CreditCardDetailActivity, then sets those same fields back to
 * null on unbind. It implements ButterKnife's Unbinder. The constructor does every lookup at once,
 * so all fields are filled as soon as it returns. The stored activity reference is the only state:
 * unbind uses it to reach the fields and drops it on the first call. That makes binding and
 * unbinding a strict one-time pair for each instance.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.PrequalifiedTooltipView;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * One instance serves one activity instance for one bind/unbind cycle. It cannot be reused after
 * unbind, because the activity reference it needs is gone by then.
 */
public class CreditCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind tests it for null to reject a second
   * call.
   */
  private CreditCardDetailActivity activity;

  /**
   * Must run on the UI thread, as annotated, because it reads the view hierarchy. Each
   * findRequiredViewAsType call throws if the id is not under the given view or the found view is
   * not of the requested class. The quoted "field '…'" text names the field in that exception, so
   * a layout lacking any one of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public CreditCardDetailActivity_ViewBinding(CreditCardDetailActivity activity, View view) {
    // Kept so that unbind clears the fields of this same activity instance.
    this.activity = activity;

    // The view passed in must contain every id below, since none of these lookups is optional.
    activity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    activity.toolBarLayout = Utils.findRequiredViewAsType(view, R.id.toolBarLayout, "field 'toolBarLayout'", RelativeLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.bannerRelativeLayout = Utils.findRequiredViewAsType(view, R.id.bannerRelativeLayout, "field 'bannerRelativeLayout'", RelativeLayout.class);
    activity.smallCardImage = Utils.findRequiredViewAsType(view, R.id.smallCardImage, "field 'smallCardImage'", ImageView.class);
    activity.smallCardNameTextView = Utils.findRequiredViewAsType(view, R.id.smallCardNameTextView, "field 'smallCardNameTextView'", TextView.class);
    activity.smallSeeRatesFeesTextView = Utils.findRequiredViewAsType(view, R.id.smallSeeRatesFeesTextView, "field 'smallSeeRatesFeesTextView'", TextView.class);
    // The class check means the layout must declare this id as ButtonWithIconView or a subclass; a
    // plain Button with this id would fail the cast.
    activity.smallApplyNowButton = Utils.findRequiredViewAsType(view, R.id.smallApplyNowButton, "field 'smallApplyNowButton'", ButtonWithIconView.class);
    activity.smallPrefillTooltipView = Utils.findRequiredViewAsType(view, R.id.smallPrefillTooltipView, "field 'smallPrefillTooltipView'", TooltipView.class);
    activity.smallGetPrequalifiedButton = Utils.findRequiredViewAsType(view, R.id.smallGetPrequalifiedButton, "field 'smallGetPrequalifiedButton'", Button.class);
    // TabLayout here is the Material components class, so the layout must use that widget for this
    // id.
    activity.tabBarLayout = Utils.findRequiredViewAsType(view, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    activity.bigBannerLayout = Utils.findRequiredViewAsType(view, R.id.bigBannerLayout, "field 'bigBannerLayout'", RelativeLayout.class);
    activity.preApprovedBadge = Utils.findRequiredViewAsType(view, R.id.preApprovedBadge, "field 'preApprovedBadge'", ImageView.class);
    activity.smallBannerHotAreaLayout = Utils.findRequiredViewAsType(view, R.id.smallBannerHotAreaLayout, "field 'smallBannerHotAreaLayout'", LinearLayout.class);
    activity.bigBannerHotAreaLayout = Utils.findRequiredViewAsType(view, R.id.bigBannerHotAreaLayout, "field 'bigBannerHotAreaLayout'", LinearLayout.class);
    activity.advertiserDisclosureView = Utils.findRequiredViewAsType(view, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    activity.cardNameTextView = Utils.findRequiredViewAsType(view, R.id.cardNameTextView, "field 'cardNameTextView'", TextView.class);
    activity.cardImage = Utils.findRequiredViewAsType(view, R.id.cardImage, "field 'cardImage'", ImageView.class);
    activity.seeRatesFeesTextView = Utils.findRequiredViewAsType(view, R.id.seeRatesFeesTextView, "field 'seeRatesFeesTextView'", TextView.class);
    activity.applyNowButton = Utils.findRequiredViewAsType(view, R.id.applyNowButton, "field 'applyNowButton'", ButtonWithIconView.class);
    activity.getPrequalifiedButton = Utils.findRequiredViewAsType(view, R.id.getPrequalifiedButton, "field 'getPrequalifiedButton'", Button.class);
    activity.prefillTooltipView = Utils.findRequiredViewAsType(view, R.id.prefillTooltipView, "field 'prefillTooltipView'", TooltipView.class);
    activity.backButton = Utils.findRequiredViewAsType(view, R.id.backButton, "field 'backButton'", ImageView.class);
    activity.approvalOddsLayout = Utils.findRequiredViewAsType(view, R.id.approvalOddsLayout, "field 'approvalOddsLayout'", LinearLayout.class);
    activity.approvalOddsTooltipView = Utils.findRequiredViewAsType(view, R.id.approvalOddsTooltipView, "field 'approvalOddsTooltipView'", TooltipView.class);
    activity.reviewsTooltipView = Utils.findRequiredViewAsType(view, R.id.reviewsTooltipView, "field 'reviewsTooltipView'", TooltipView.class);
    // Bound as the custom ApprovalOddsButton type, so the activity can call its own methods
    // without a cast.
    activity.approvalOddsButton = Utils.findRequiredViewAsType(view, R.id.approvalOddsButton, "field 'approvalOddsButton'", ApprovalOddsButton.class);
    activity.ratingView = Utils.findRequiredViewAsType(view, R.id.ratingView, "field 'ratingView'", RatingsView.class);
    activity.reviewsLayout = Utils.findRequiredViewAsType(view, R.id.reviewsLayout, "field 'reviewsLayout'", LinearLayout.class);
    // This is the AndroidX AppCompat Toolbar, so a platform android.widget.Toolbar with this id
    // would fail the type check.
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.prequalifiedTooltipView = Utils.findRequiredViewAsType(view, R.id.prequalifiedTooltipView, "field 'prequalifiedTooltipView'", PrequalifiedTooltipView.class);
    activity.smallPrequalifiedTooltipView = Utils.findRequiredViewAsType(view, R.id.smallPrequalifiedTooltipView, "field 'smallPrequalifiedTooltipView'", PrequalifiedTooltipView.class);
    activity.cardsConsideredLayout = Utils.findRequiredViewAsType(view, R.id.cardsConsideredLayout, "field 'cardsConsideredLayout'", LinearLayout.class);
    activity.creditCardsConsideredTooltip = Utils.findRequiredViewAsType(view, R.id.creditCardsConsideredTooltip, "field 'creditCardsConsideredTooltip'", ImageView.class);
    activity.onIssuerSecureWebsiteTextView = Utils.findRequiredViewAsType(view, R.id.onIssuerSecureWebsiteTextView, "field 'onIssuerSecureWebsiteTextView'", TextView.class);
    activity.smallCardsConsideredLayout = Utils.findRequiredViewAsType(view, R.id.smallCardsConsideredLayout, "field 'smallCardsConsideredLayout'", LinearLayout.class);
    activity.smallCreditCardsConsideredTooltip = Utils.findRequiredViewAsType(view, R.id.smallCreditCardsConsideredTooltip, "field 'smallCreditCardsConsideredTooltip'", ImageView.class);
    activity.smallOnIssuerSecureWebsiteTextView = Utils.findRequiredViewAsType(view, R.id.smallOnIssuerSecureWebsiteTextView, "field 'smallOnIssuerSecureWebsiteTextView'", TextView.class);
    activity.reviewsLayoutForPreApprovals = Utils.findRequiredViewAsType(view, R.id.reviewsLayoutForPreApprovals, "field 'reviewsLayoutForPreApprovals'", LinearLayout.class);
    activity.reviewsTooltipViewForPreApprovals = Utils.findRequiredViewAsType(view, R.id.reviewsTooltipViewForPreApprovals, "field 'reviewsTooltipViewForPreApprovals'", TooltipView.class);
    activity.ratingViewForPreApprovals = Utils.findRequiredViewAsType(view, R.id.ratingViewForPreApprovals, "field 'ratingViewForPreApprovals'", RatingsView.class);
    // A ConstraintLayout Group is itself a View, so it is looked up and type-checked like the
    // widgets above.
    activity.preApprovedGroup = Utils.findRequiredViewAsType(view, R.id.preApprovedGroup, "field 'preApprovedGroup'", Group.class);
    activity.approvalOddsGroup = Utils.findRequiredViewAsType(view, R.id.approvalOddsGroup, "field 'approvalOddsGroup'", Group.class);
    // Last lookup. The constructor fills 44 fields in total, and unbind clears exactly these 44 in
    // the same order.
    activity.approvalOddsBadgeTooltipView = Utils.findRequiredViewAsType(view, R.id.approvalOddsBadgeTooltipView, "field 'approvalOddsBadgeTooltipView'", TooltipView.class);
  }

  /**
   * Releases the activity's view references so the views are not kept alive through these fields
   * once the screen is torn down. Any later read of these fields in the activity sees null.
   */
  @Override
  public void unbind() {
    CreditCardDetailActivity activity = this.activity;
    // A second call finds the reference already null and throws, rather than passing silently over
    // fields it no longer owns.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding holds no reference to the activity once this
    // returns. A repeat call then hits the check above at once.
    this.activity = null;

    // From here on the activity's view fields are null, so code in the activity that touches them
    // after unbind must expect null.
    activity.appBarLayout = null;
    activity.toolBarLayout = null;
    activity.recyclerView = null;
    activity.bannerRelativeLayout = null;
    activity.smallCardImage = null;
    activity.smallCardNameTextView = null;
    activity.smallSeeRatesFeesTextView = null;
    activity.smallApplyNowButton = null;
    activity.smallPrefillTooltipView = null;
    activity.smallGetPrequalifiedButton = null;
    activity.tabBarLayout = null;
    activity.bigBannerLayout = null;
    activity.preApprovedBadge = null;
    activity.smallBannerHotAreaLayout = null;
    activity.bigBannerHotAreaLayout = null;
    activity.advertiserDisclosureView = null;
    activity.cardNameTextView = null;
    activity.cardImage = null;
    activity.seeRatesFeesTextView = null;
    activity.applyNowButton = null;
    activity.getPrequalifiedButton = null;
    activity.prefillTooltipView = null;
    activity.backButton = null;
    activity.approvalOddsLayout = null;
    activity.approvalOddsTooltipView = null;
    activity.reviewsTooltipView = null;
    activity.approvalOddsButton = null;
    activity.ratingView = null;
    activity.reviewsLayout = null;
    activity.toolbar = null;
    activity.prequalifiedTooltipView = null;
    activity.smallPrequalifiedTooltipView = null;
    activity.cardsConsideredLayout = null;
    activity.creditCardsConsideredTooltip = null;
    activity.onIssuerSecureWebsiteTextView = null;
    activity.smallCardsConsideredLayout = null;
    activity.smallCreditCardsConsideredTooltip = null;
    activity.smallOnIssuerSecureWebsiteTextView = null;
    activity.reviewsLayoutForPreApprovals = null;
    activity.reviewsTooltipViewForPreApprovals = null;
    activity.ratingViewForPreApprovals = null;
    activity.preApprovedGroup = null;
    activity.approvalOddsGroup = null;
    // Final field; nothing else is cleared, and the binding object itself keeps no views.
    activity.approvalOddsBadgeTooltipView = null;
  }
}
