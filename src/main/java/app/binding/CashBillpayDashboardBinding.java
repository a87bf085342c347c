/*
 * Wraps the views of fragment_cash_billpay_dashboard: a TrackLinearLayout root holding a tab
 * layout, a ViewPager2 and a CashToolbar, so callers get typed fields instead of repeated lookups.
 * inflate builds the view tree and hands it to bind. bind finds each child by id and either
 * returns a filled binding or throws. The fields are final, so nothing changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.analytics.view.tablayout.TrackTabLayout;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class CashBillpayDashboardBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TrackTabLayout billPayTabs;

  @NonNull
  public final ViewPager2 billPayPager;

  @NonNull
  public final CashToolbar toolbar;

  private CashBillpayDashboardBinding(@NonNull TrackLinearLayout rootView,
      @NonNull TrackTabLayout billPayTabs, @NonNull ViewPager2 billPayPager,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.billPayTabs = billPayTabs;
    this.billPayPager = billPayPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBillpayDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. Attaching happens below only on request, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_billpay_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBillpayDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. The checks
    // run tabs, then pager, then toolbar, and only the first missing view is reported.
    missingId: {
      id = R.id.billPayTabLayout;
      TrackTabLayout billPayTabs = ViewBindings.findChildViewById(rootView, id);
      if (billPayTabs == null) {
        break missingId;
      }

      id = R.id.billPayViewPager;
      ViewPager2 billPayPager = ViewBindings.findChildViewById(rootView, id);
      if (billPayPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a TrackLinearLayout; any other root type throws
      // ClassCastException here.
      return new CashBillpayDashboardBinding((TrackLinearLayout) rootView, billPayTabs,
          billPayPager, toolbar);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/toolbar, so
    // the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
