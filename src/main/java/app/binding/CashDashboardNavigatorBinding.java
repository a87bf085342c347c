/*
 * Wraps the inflated fragment_cash_dashboard_navigator layout and holds typed references to its
 * TrackFrameLayout root and two required children. Callers either use inflate, which builds the
 * view tree and then calls bind, or call bind directly on an existing tree. bind looks up each
 * child by id and throws if one is absent, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class CashDashboardNavigatorBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final TrackFrameLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  private CashDashboardNavigatorBinding(@NonNull TrackFrameLayout rootView,
      @NonNull TrackFrameLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull MessageLoadLayout messageLoadLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.messageLoadLayout = messageLoadLayout;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDashboardNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, while the false flag leaves
    // attaching to the addView below. That addView runs only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_cash_dashboard_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDashboardNavigatorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      TrackFrameLayout container = (TrackFrameLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      return new CashDashboardNavigatorBinding((TrackFrameLayout) rootView, container,
          fragmentContainer, messageLoadLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
