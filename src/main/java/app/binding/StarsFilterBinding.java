/*
 * Binds a filter row of five star-count items inside a LinearLayout. bind is the only entry point,
 * so the caller supplies an already inflated view; it looks up the five items in a fixed order and
 * keeps the root both as rootView and as starsContainer.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FilterItemView;

public final class StarsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterItemView fiveStarsView;

  @NonNull
  public final FilterItemView fourStarsView;

  @NonNull
  public final FilterItemView oneStarsView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final FilterItemView threeStarsView;

  @NonNull
  public final FilterItemView twoStarsView;

  private StarsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FilterItemView fiveStarsView, @NonNull FilterItemView fourStarsView,
      @NonNull FilterItemView oneStarsView, @NonNull LinearLayout starsContainer,
      @NonNull FilterItemView threeStarsView, @NonNull FilterItemView twoStarsView) {
    this.rootView = rootView;
    this.fiveStarsView = fiveStarsView;
    this.fourStarsView = fourStarsView;
    this.oneStarsView = oneStarsView;
    this.starsContainer = starsContainer;
    this.threeStarsView = threeStarsView;
    this.twoStarsView = twoStarsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate method here, the passed view's tree must already contain all five item ids.
   */
  @NonNull
  public static StarsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run five, four, one, three, two; when several are absent the first in this order
      // is reported, so missing one and two reports oneStarsView.
      id = R.id.fiveStarsView;
      FilterItemView fiveStarsView = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsView == null) {
        break missingId;
      }

      id = R.id.fourStarsView;
      FilterItemView fourStarsView = ViewBindings.findChildViewById(rootView, id);
      if (fourStarsView == null) {
        break missingId;
      }

      id = R.id.oneStarsView;
      FilterItemView oneStarsView = ViewBindings.findChildViewById(rootView, id);
      if (oneStarsView == null) {
        break missingId;
      }

      // The root cast sits between lookups; a root that is not a LinearLayout throws
      // ClassCastException here, after the five, four and one star checks but before three and
      // two.
      LinearLayout starsContainer = (LinearLayout) rootView;

      id = R.id.threeStarsView;
      FilterItemView threeStarsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStarsView == null) {
        break missingId;
      }

      id = R.id.twoStarsView;
      FilterItemView twoStarsView = ViewBindings.findChildViewById(rootView, id);
      if (twoStarsView == null) {
        break missingId;
      }

      return new StarsFilterBinding((LinearLayout) rootView, fiveStarsView, fourStarsView,
          oneStarsView, starsContainer, threeStarsView, twoStarsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id kept in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
