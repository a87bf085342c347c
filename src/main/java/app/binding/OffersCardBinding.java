/*
 * Typed holder for an offers card whose MaterialCardView root holds an offers RecyclerView and a
 * top row view; bind requires both children and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class OffersCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final View topRow;

  private OffersCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView offersRecyclerView, @NonNull View topRow) {
    this.rootView = rootView;
    this.offersRecyclerView = offersRecyclerView;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, offersRecyclerView then topRow, and a missing view breaks out with id
    // still set to that view.
    missingId: {
      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, R.id.offersRecyclerView);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.topRow;
      View topRow = ViewBindings.findChildViewById(rootView, R.id.topRow);
      if (topRow == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast.
      return new OffersCardBinding((MaterialCardView) rootView, offersRecyclerView, topRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
