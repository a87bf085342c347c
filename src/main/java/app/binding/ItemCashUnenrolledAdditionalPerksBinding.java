/*
 * Wraps the item_cash_unenrolled_additional_perks layout so that its root LinearLayout and two
 * child views can be reached as typed fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each child by id and builds the binding, and it is the only path
 * to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the item_cash_unenrolled_additional_perks layout: carousel, title.
 */
public final class ItemCashUnenrolledAdditionalPerksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View carousel;

  @NonNull
  public final TextView title;

  private ItemCashUnenrolledAdditionalPerksBinding(@NonNull LinearLayout rootView, @NonNull View carousel, @NonNull TextView title) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashUnenrolledAdditionalPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashUnenrolledAdditionalPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but it is attached separately
    // below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_cash_unenrolled_additional_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemCashUnenrolledAdditionalPerksBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. Carousel
    // is checked before title.
    missingId: {
      id = R.id.carousel;
      View carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCashUnenrolledAdditionalPerksBinding((LinearLayout) rootView, carousel, title);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
