/*
 * Binds a notification action card whose root is a LinearLayout, with a CardView, title text, body
 * text, image and button found beneath it. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the new root to bind. bind finds five children by
 * ID, casts the root to LinearLayout and returns the binding, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class NotificationActionCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast bind applies to its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardBodyTextView;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardTextView;

  @NonNull
  public final CardView containerCardView;

  private NotificationActionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardBodyTextView, @NonNull Button cardButton, @NonNull ImageView cardImageView,
      @NonNull TextView cardTextView, @NonNull CardView containerCardView) {
    this.rootView = rootView;
    this.cardBodyTextView = cardBodyTextView;
    this.cardButton = cardButton;
    this.cardImageView = cardImageView;
    this.cardTextView = cardTextView;
    this.containerCardView = containerCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActionCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the exception after the block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.cardBodyTextView;
      TextView cardBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextView == null) {
        break missingId;
      }

      id = R.id.cardButton;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardTextView;
      TextView cardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTextView == null) {
        break missingId;
      }

      id = R.id.containerCardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other view type fails with ClassCastException
      // even when every child was found.
      return new NotificationActionCardBinding((LinearLayout) rootView, cardBodyTextView,
          cardButton, cardImageView, cardTextView, containerCardView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static NotificationActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply to the new
    // root without adding it; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notificationdetails_actioncard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated view itself, so getRoot returns it whether or not it was added to parent.
    return bind(root);
  }
}
