/*
 * Binds the fragment_credit_booster_confirm_transactions layout: a RelativeLayout root with a
 * recycler view, a retry button, a retry container and a CashToolbar. bind resolves the four
 * children by id in order and throws with the name of the first missing id, so every field of a
 * returned instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class ValneRexConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id dashboardRecyclerView, so a missing-view error names that id, not
   * recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TrackTextView retryButton;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final CashToolbar toolbar;

  private ValneRexConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TrackTextView retryButton,
      @NonNull LinearLayout retryContainer, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.retryContainer = retryContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_booster_confirm_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexConfirmBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both the recycler view and the toolbar are absent,
      // only dashboardRecyclerView is named.
      id = R.id.dashboardRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TrackTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryContainer;
      LinearLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expects CashToolbar; a view of another class under this id would throw ClassCastException
      // here.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is deferred until all four children are found.
      return new ValneRexConfirmBinding((RelativeLayout) rootView, recyclerView, retryButton,
          retryContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
