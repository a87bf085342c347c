/*
 * View binding that wraps a ConstraintLayout root and its single marketing-offers child, which
 * bind finds by id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.MarketingOffersView;

@SuppressWarnings("all")
public final class MarketingOffersBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MarketingOffersView marketingOffersView;

  private MarketingOffersBinding2(@NonNull ConstraintLayout root,
      @NonNull MarketingOffersView marketingOffersView) {
    this.root = root;
    this.marketingOffersView = marketingOffersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketingOffersBinding2 bind(@NonNull View rootView) {
    MarketingOffersView marketingOffersView = ViewBindings.findChildViewById(rootView, R.id.marketingOffersView);
    // With only one lookup the id is used directly, and a missing child throws a
    // NullPointerException naming the marketingOffersView resource.
    if (marketingOffersView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.marketingOffersView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout because the cast is unchecked.
    return new MarketingOffersBinding2((ConstraintLayout) rootView, marketingOffersView);
  }
}
