/*
 * Inflates the alerts screen layout and holds non-null references to its root RelativeLayout and
 * eleven child views, among them a ViewPager2, a tab layout, an app bar with a toolbar, and
 * several banners. Both inflate methods build the hierarchy and then call bind. bind can also be
 * used on a view inflated elsewhere. It looks up each child by id in alphabetical order and calls
 * the private constructor only when all of them were found. Otherwise it throws, so a returned
 * instance always has every public field set, and the fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.AlertNotificationBanner;
import com.calravex.ui.views.BuyNowPayLaterBannerView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.CustomTabLayout;
import com.calravex.ui.views.PremiumCMAlertsTestBannerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAlertsBinding implements ViewBinding {
  /**
   * Private and final; getRoot exposes it with the narrower RelativeLayout type instead of plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlertNotificationBanner alertNotificationBanner;

  @NonNull
  public final ViewPager2 alertsViewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BuyNowPayLaterBannerView buyNowPayLaterBannerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final PremiumCMAlertsTestBannerView premiumCMAlertsTestBannerView;

  @NonNull
  public final CustomTabLayout tabsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topShadow;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * passing it here.
   */
  private ActivityAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertNotificationBanner alertNotificationBanner,
      @NonNull ViewPager2 alertsViewPager, @NonNull AppBarLayout appBarLayout,
      @NonNull BuyNowPayLaterBannerView buyNowPayLaterBannerView,
      @NonNull LinearLayout contentLayout, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull PremiumCMAlertsTestBannerView premiumCMAlertsTestBannerView,
      @NonNull CustomTabLayout tabsLayout, @NonNull Toolbar toolbar, @NonNull View topShadow) {
    this.rootView = rootView;
    this.alertNotificationBanner = alertNotificationBanner;
    this.alertsViewPager = alertsViewPager;
    this.appBarLayout = appBarLayout;
    this.buyNowPayLaterBannerView = buyNowPayLaterBannerView;
    this.contentLayout = contentLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.premiumCMAlertsTestBannerView = premiumCMAlertsTestBannerView;
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, and the caller must attach it
    // itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_alerts, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all eleven ids; the cast before construction
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityAlertsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that succeeds falls through to the next, and the first null breaks out of this
    // labeled block to the throw. Only the first missing view is reported: with both toolbar and
    // topShadow absent, the message names toolbar.
    missingId: {
      id = R.id.alertNotificationBanner;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; the assignment throws ClassCastException if the view found
      // is of another class.
      AlertNotificationBanner alertNotificationBanner = ViewBindings.findChildViewById(rootView, R.id.alertNotificationBanner);
      if (alertNotificationBanner == null) {
        break missingId;
      }

      id = R.id.alertsViewPager;
      ViewPager2 alertsViewPager = ViewBindings.findChildViewById(rootView, R.id.alertsViewPager);
      if (alertsViewPager == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buyNowPayLaterBannerView;
      BuyNowPayLaterBannerView buyNowPayLaterBannerView = ViewBindings.findChildViewById(rootView, R.id.buyNowPayLaterBannerView);
      if (buyNowPayLaterBannerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, R.id.csAlert);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, R.id.csLoading);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.premiumCMAlertsTestBannerView;
      PremiumCMAlertsTestBannerView premiumCMAlertsTestBannerView = ViewBindings.findChildViewById(rootView, R.id.premiumCMAlertsTestBannerView);
      if (premiumCMAlertsTestBannerView == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      CustomTabLayout tabsLayout = ViewBindings.findChildViewById(rootView, R.id.tabsLayout);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, R.id.topShadow);
      if (topShadow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new ActivityAlertsBinding((RelativeLayout) rootView, alertNotificationBanner,
          alertsViewPager, appBarLayout, buyNowPayLaterBannerView, contentLayout, csAlert,
          csLoading, premiumCMAlertsTestBannerView, tabsLayout, toolbar, topShadow);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
