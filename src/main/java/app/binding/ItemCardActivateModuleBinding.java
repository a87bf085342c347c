/*
 * Resolves the views of the item_card_activate_module layout, whose root is a CardView, into one
 * object. It holds title and body TextViews, a close ImageView, a Button and a second CardView
 * field named card. inflate creates the layout detached and optionally adds it to a parent. bind
 * then looks each child up in a fixed order and either returns a complete binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the item_card_activate_module layout: body, card, close, cta, title.
 */
public final class ItemCardActivateModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView title;

  private ItemCardActivateModuleBinding(@NonNull CardView rootView, @NonNull TextView body, @NonNull CardView card, @NonNull ImageView close, @NonNull Button cta, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.card = card;
    this.close = close;
    this.cta = cta;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardActivateModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardActivateModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root that bind expects. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_card_activate_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemCardActivateModuleBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order body, card, close, cta, title. The first absent one leaves id
    // set to it and breaks out, so later ids are not checked.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // card is searched among the children of rootView, so it must be a CardView nested inside
      // the root, not the root CardView itself.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views are found; the cast needs the root to be a CardView.
      return new ItemCardActivateModuleBinding((CardView) rootView, body, card, close, cta, title);
    }
    // getResourceName gives the id in package:type/entry form, so the message identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
