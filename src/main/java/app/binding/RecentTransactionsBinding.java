/*
 * Binds a recent-transactions section rooted at a TrackLinearLayout that holds a title and a
 * StackRecyclerView. bind is the only factory, and it checks both children before constructing.
 * The root doubles as contentLayout, and two alias fields point at the same recycler and title, so
 * code may use either name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;

public final class RecentTransactionsBinding implements ViewBinding {

  private final TrackLinearLayout rootView;

  /**
   * Not found by id: bind assigns the root itself, so contentLayout and getRoot() are one object.
   */
  public final TrackLinearLayout contentLayout;

  public final StackRecyclerView recentTransactionsRv;

  public final TextView title;

  /** The same view as recentTransactionsRv. */
  public final StackRecyclerView recentTransactionsRecycler;

  /** The same view as title. */
  public final TextView titleText;

  private RecentTransactionsBinding(TrackLinearLayout rootView, TrackLinearLayout contentLayout,
      StackRecyclerView recentTransactionsRv, TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recentTransactionsRv = recentTransactionsRv;
    this.title = title;
    this.recentTransactionsRecycler = recentTransactionsRv;
    this.titleText = title;
  }

  @Override
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  public static RecentTransactionsBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist.
      TrackLinearLayout contentLayout = (TrackLinearLayout) rootView;

      id = R.id.recentTransactionsRv;
      StackRecyclerView recentTransactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsRv == null) {
        break missingId;
      }

      // The layout's title view must keep an id of that name or bind throws.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecentTransactionsBinding((TrackLinearLayout) rootView, contentLayout,
          recentTransactionsRv, title);
    }
    // With recentTransactionsRv absent, id still holds R.id.recentTransactionsRv, so the message
    // names it even if title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
