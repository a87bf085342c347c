/*
 * Binds a small tile layout with a RelativeLayout root, holding a cashback amount text and a
 * merchant image. inflate creates the tree and passes it to bind, which finds both children by id
 * and throws, naming the id, if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class FeaturedOfferTileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView cashbackAmountTv;

  public final ImageView merchantTileIv;

  private FeaturedOfferTileBinding(RelativeLayout rootView,
      TextView cashbackAmountTv, ImageView merchantTileIv) {
    this.rootView = rootView;
    this.cashbackAmountTv = cashbackAmountTv;
    this.merchantTileIv = merchantTileIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FeaturedOfferTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root comes back for bind's cast; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_featured_offer_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeaturedOfferTileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cashbackAmountTv;
      TextView cashbackAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountTv == null) {
        break missingId;
      }

      id = R.id.merchantTileIv;
      ImageView merchantTileIv = ViewBindings.findChildViewById(rootView, id);
      if (merchantTileIv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new FeaturedOfferTileBinding((RelativeLayout) rootView, cashbackAmountTv,
          merchantTileIv);
    }
    // Names the first missing id; merchantTileIv is checked only after cashbackAmountTv has been
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
