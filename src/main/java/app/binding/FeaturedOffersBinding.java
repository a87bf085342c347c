/*
 * Binds three offer tile views found by id under a LinearLayout root. No inflate helper exists
 * here, so the caller must pass an already inflated view to bind. bind checks the first, second
 * and third tiles in that order and throws at the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FeaturedOfferTileView;

public final class FeaturedOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeaturedOfferTileView featuredOfferFirst;

  @NonNull
  public final FeaturedOfferTileView featuredOfferSecond;

  @NonNull
  public final FeaturedOfferTileView featuredOfferThird;

  private FeaturedOffersBinding(@NonNull LinearLayout rootView,
      @NonNull FeaturedOfferTileView featuredOfferFirst,
      @NonNull FeaturedOfferTileView featuredOfferSecond,
      @NonNull FeaturedOfferTileView featuredOfferThird) {
    this.rootView = rootView;
    this.featuredOfferFirst = featuredOfferFirst;
    this.featuredOfferSecond = featuredOfferSecond;
    this.featuredOfferThird = featuredOfferThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The fields are filled from ids with different names: featuredOfferFirst comes from
   * featuredOffersFirstView, and likewise for the second and third tiles. The root must be a
   * LinearLayout, or the cast at the return fails.
   */
  @NonNull
  public static FeaturedOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featuredOffersFirstView;
      FeaturedOfferTileView featuredOfferFirst = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferFirst == null) {
        break missingId;
      }

      id = R.id.featuredOffersSecondView;
      FeaturedOfferTileView featuredOfferSecond = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferSecond == null) {
        break missingId;
      }

      id = R.id.featuredOffersThirdView;
      FeaturedOfferTileView featuredOfferThird = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferThird == null) {
        break missingId;
      }

      return new FeaturedOffersBinding((LinearLayout) rootView, featuredOfferFirst,
          featuredOfferSecond, featuredOfferThird);
    }
    // Only the first absent tile is named. For example, if the second tile is missing, id still
    // holds featuredOffersSecondView and the third tile is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
