/*
 * Binds a card whose root is a CardView and exposes its inner LinearLayout and view-more text
 * view. bind finds both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ViewMoreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView viewMoreButton;

  private ViewMoreCardBinding(@NonNull CardView rootCard, @NonNull LinearLayout cardLayout,
      @NonNull TextView viewMoreButton) {
    this.rootCard = rootCard;
    this.cardLayout = cardLayout;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ViewMoreCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      TextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new ViewMoreCardBinding((CardView) rootView, cardLayout, viewMoreButton);
    }
    // If cardLayout is missing, viewMoreButton is never looked up and the message names
    // R.id.cardLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
