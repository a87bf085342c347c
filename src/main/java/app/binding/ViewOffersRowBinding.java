/*
 * Binds one offer row, a card holding cashback, distance and merchant name texts and an icon, to
 * typed fields. inflate builds the row under an optional parent and passes its root to bind. bind
 * resolves the four children in a fixed order and builds the holder. The first missing ID stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ViewOffersRowBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView cashbackText;

  public final TextView distanceText;

  public final TextView merchantNameText;

  public final ImageView offerIconIv;

  private ViewOffersRowBinding(CardView rootView, TextView cashbackText, TextView distanceText,
      TextView merchantNameText, ImageView offerIconIv) {
    this.rootView = rootView;
    this.cashbackText = cashbackText;
    this.distanceText = distanceText;
    this.merchantNameText = merchantNameText;
    this.offerIconIv = offerIconIv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewOffersRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the row take layout params from the parent. It
    // is added below only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_offers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOffersRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout IDs end in Tv while the fields use Text, so renaming an ID means updating these
      // lookups too.
      id = R.id.cashbackTv;
      TextView cashbackText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.offerIconIv;
      ImageView offerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (offerIconIv == null) {
        break missingId;
      }

      // The root must be a CardView. The cast runs only after all four children are found, so a
      // missing child is reported before a wrong root type.
      return new ViewOffersRowBinding((CardView) rootView, cashbackText, distanceText,
          merchantNameText, offerIconIv);
    }
    // Example: if cashbackTv and distanceTv are found but merchantNameTv is not, id holds
    // R.id.merchantNameTv here. Its full package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
