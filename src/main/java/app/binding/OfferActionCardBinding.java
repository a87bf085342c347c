/*
 * Binds a card whose CardView root holds an action button and a text. Only bind is offered, so the
 * caller supplies an already inflated tree, and bind throws if either child id is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;

public final class OfferActionCardBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * The same object as the root, kept as its own field rather than looked up by id.
   */
  public final CardView container;

  public final TrackButton offerActionButton;

  public final TextView offerActionText;

  private OfferActionCardBinding(CardView rootView, CardView container,
      TrackButton offerActionButton, TextView offerActionText) {
    this.rootView = rootView;
    this.container = container;
    this.offerActionButton = offerActionButton;
    this.offerActionText = offerActionText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static OfferActionCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast because the child search looks below
      // rootView. A root that is not a CardView throws a ClassCastException here, before any
      // lookup.
      CardView container = (CardView) rootView;

      // Field names differ from the layout ids: offerActionButton comes from offerActionBt and
      // offerActionText from offerActionTv.
      id = R.id.offerActionBt;
      TrackButton offerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (offerActionButton == null) {
        break missingId;
      }

      id = R.id.offerActionTv;
      TextView offerActionText = ViewBindings.findChildViewById(rootView, id);
      if (offerActionText == null) {
        break missingId;
      }

      return new OfferActionCardBinding((CardView) rootView, container, offerActionButton,
          offerActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
