/*
 * Inflates or binds a tile layout whose ConstraintLayout root contains one required ImageView,
 * merchantTile. inflate creates the view from its layout resource and delegates to bind, which
 * looks up the image beneath the root and throws a NullPointerException naming the id if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class MerchantTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView merchantTile;

  private MerchantTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView merchantTile) {
    this.rootView = rootView;
    this.merchantTile = merchantTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view, so adding is done explicitly below. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_cashredesign_offer_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantTileBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    missingId: {
      id = R.id.merchantTile;
      ImageView merchantTile = ViewBindings.findChildViewById(rootView, id);
      if (merchantTile == null) {
        break missingId;
      }

      return new MerchantTileBinding((ConstraintLayout) rootView, merchantTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
