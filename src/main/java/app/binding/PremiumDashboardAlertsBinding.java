/*
 * Binds the activity_premium_dashboard_alerts layout, rooted in a RelativeLayout, to ten final
 * child-view fields. These include an AppBarLayout, a CustomTabLayout, an androidx Toolbar and a
 * ViewPager2. The one-argument inflate inflates with no parent, and the three-argument form
 * inflates without attaching and attaches on request; both end in bind. bind resolves the ten ids
 * in constructor order and throws NullPointerException naming the first one it cannot find, so a
 * returned instance has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.AlertNotificationBanner;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class PremiumDashboardAlertsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, narrowing the ViewBinding return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlertNotificationBanner alertNotificationBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final CustomTabLayout premiumTabsLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  /**
   * Typed as the androidx Toolbar, unlike the CashToolbar fields in the other bindings here. The
   * view with id toolbar in this layout must match this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the lower-case id viewpager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private PremiumDashboardAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertNotificationBanner alertNotificationBanner,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull TextView pageTitle,
      @NonNull CustomTabLayout premiumTabsLayout, @NonNull LinearLayout toolBarLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.alertNotificationBanner = alertNotificationBanner;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.pageTitle = pageTitle;
    this.premiumTabsLayout = premiumTabsLayout;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDashboardAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDashboardAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the RelativeLayout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_premium_dashboard_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDashboardAlertsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the first check, so a root with none of the children reports
      // alertNotificationBanner.
      id = R.id.alertNotificationBanner;
      AlertNotificationBanner alertNotificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationBanner == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.premiumTabsLayout;
      CustomTabLayout premiumTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumTabsLayout == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast to the androidx Toolbar type happens on this assignment, so a view of another
      // class under this id throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Failing here means the other nine were found, and the message
      // names viewpager.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new PremiumDashboardAlertsBinding((RelativeLayout) rootView, alertNotificationBanner,
          appBarLayout, backButton, csAlert, csLoading, pageTitle, premiumTabsLayout, toolBarLayout,
          toolbar, viewPager);
    }
    // Uses the id from the failing check. An id without a resource entry makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
