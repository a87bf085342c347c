/*
 * Binds a view whose root is a TrackLinearLayout holding a title text and a StackRecyclerView.
 * bind takes the root itself as container, looks up the list and the title by id, and builds the
 * binding only if both are found. There is no inflate, so callers must pass a root they have
 * already inflated.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;

public final class ViewCreditBoosterFailureTransactionsBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TrackLinearLayout container;

  @NonNull
  public final StackRecyclerView recentTransactions;

  @NonNull
  public final TextView title;

  private ViewCreditBoosterFailureTransactionsBinding(@NonNull TrackLinearLayout rootView,
      @NonNull TrackLinearLayout container, @NonNull StackRecyclerView recentTransactions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.recentTransactions = recentTransactions;
    this.title = title;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditBoosterFailureTransactionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // The root is the container, and findChildViewById searches only below the view it gets, so
      // container is taken by casting instead of by lookup. The cast runs before id is first set;
      // this compiles because no break can happen before that first assignment. A root of another
      // type fails here with ClassCastException.
      TrackLinearLayout container = (TrackLinearLayout) rootView;

      // The field is recentTransactions but the resource entry is recentTransactionsRv, so a
      // missing-view error names the id with the Rv ending.
      id = R.id.recentTransactionsRv;
      StackRecyclerView recentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are the same object, so the root is available both through getRoot
      // and through container.
      return new ViewCreditBoosterFailureTransactionsBinding((TrackLinearLayout) rootView, container,
          recentTransactions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
