/*
 * Gives typed access to the views of the fragment_cash_dashboard_near_by_offers layout: a
 * LinearLayout root holding two StackRecyclerViews, a TrackTextView and a MessageLoadLayout.
 * inflate builds the tree and delegates to bind, which resolves the four children by id and either
 * constructs the binding or throws with the resource name of the first missing id. Callers place
 * getRoot in their hierarchy and work with the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;

public final class CashDashboardNearByOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StackRecyclerView dashboardFeaturedOffersRv;

  @NonNull
  public final StackRecyclerView dashboardOnlineOfferRv;

  @NonNull
  public final TrackTextView dashboardOnlineOfferSeeAllButton;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private CashDashboardNearByOffersBinding(@NonNull LinearLayout rootView,
      @NonNull StackRecyclerView dashboardFeaturedOffersRv,
      @NonNull StackRecyclerView dashboardOnlineOfferRv,
      @NonNull TrackTextView dashboardOnlineOfferSeeAllButton,
      @NonNull MessageLoadLayout messageLoadLayout) {
    this.rootView = rootView;
    this.dashboardFeaturedOffersRv = dashboardFeaturedOffersRv;
    this.dashboardOnlineOfferRv = dashboardOnlineOfferRv;
    this.dashboardOnlineOfferSeeAllButton = dashboardOnlineOfferSeeAllButton;
    this.messageLoadLayout = messageLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and attaches by hand, because attaching inside inflate would make it return
   * the parent rather than the layout root that bind needs; a true flag requires a non-null
   * parent.
   */
  @NonNull
  public static CashDashboardNearByOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_dashboard_near_by_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDashboardNearByOffersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters only for the report: with both the featured list and messageLoadLayout
      // absent, the exception names dashboardFeaturedOffersRv.
      id = R.id.dashboardFeaturedOffersRv;
      StackRecyclerView dashboardFeaturedOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFeaturedOffersRv == null) {
        break missingId;
      }

      id = R.id.dashboardOnlineOfferRv;
      StackRecyclerView dashboardOnlineOfferRv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardOnlineOfferRv == null) {
        break missingId;
      }

      id = R.id.dashboardOnlineOfferSeeAllButton;
      TrackTextView dashboardOnlineOfferSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardOnlineOfferSeeAllButton == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes all four lookups and then
      // fails on this cast with ClassCastException.
      return new CashDashboardNearByOffersBinding((LinearLayout) rootView,
          dashboardFeaturedOffersRv, dashboardOnlineOfferRv, dashboardOnlineOfferSeeAllButton,
          messageLoadLayout);
    }
    // id still holds the lookup that failed, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
