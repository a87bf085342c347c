/*
 * Inflates or wraps the cash dashboard offers layout, whose root is a ScreenFrameLayout, and
 * exposes a TrackButton, a MessageLoadLayout and a CarouselView as non-null fields. inflate passes
 * its result to bind, which finds all three children before constructing the binding. If any is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.CarouselView;

public final class FragmentCashDashboardOffersBinding implements ViewBinding {
  @NonNull
  private final ScreenFrameLayout rootView;

  @NonNull
  public final TrackButton linkCardButton;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final CarouselView offersCarouselView;

  private FragmentCashDashboardOffersBinding(@NonNull ScreenFrameLayout rootView,
      @NonNull TrackButton linkCardButton, @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull CarouselView offersCarouselView) {
    this.rootView = rootView;
    this.linkCardButton = linkCardButton;
    this.messageLoadLayout = messageLoadLayout;
    this.offersCarouselView = offersCarouselView;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashDashboardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cash_dashboard_offers, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDashboardOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // The lookup order (linkCardButton, then messageLoadLayout, then offersCarouselView) decides
    // which id is named when more than one is absent.
    missingId: {
      id = R.id.linkCardButton;
      TrackButton linkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (linkCardButton == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.offersCarouselView;
      CarouselView offersCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (offersCarouselView == null) {
        break missingId;
      }

      // The layout's root must be a ScreenFrameLayout; any other type throws ClassCastException
      // here after all three lookups succeed.
      return new FragmentCashDashboardOffersBinding((ScreenFrameLayout) rootView, linkCardButton,
          messageLoadLayout, offersCarouselView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
