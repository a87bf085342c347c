/*
 * Holds the body text, title, image and call-to-action button of a card whose root is a
 * LinearLayout. Only bind is offered, so the caller supplies an already inflated view. Each child
 * is searched for under it by id, and the first absent one ends binding with an exception naming
 * that id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ItemCtaCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBodyTextView;

  @NonNull
  public final Button itemCTAButton;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTitleTextView;

  /**
   * Private; instances come only from bind, after all four lookups succeed.
   */
  private ItemCtaCardBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBodyTextView,
      @NonNull Button itemCTAButton, @NonNull ImageView itemImageView,
      @NonNull TextView itemTitleTextView) {
    this.rootView = rootView;
    this.itemBodyTextView = itemBodyTextView;
    this.itemCTAButton = itemCTAButton;
    this.itemImageView = itemImageView;
    this.itemTitleTextView = itemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is body, button, image, title; when several are missing, the earliest in that
   * order is reported.
   */
  @NonNull
  public static ItemCtaCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemBodyTextView;
      TextView itemBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTextView == null) {
        break missingId;
      }

      id = R.id.itemCTAButton;
      Button itemCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCTAButton == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ItemCtaCardBinding((LinearLayout) rootView, itemBodyTextView, itemCTAButton,
          itemImageView, itemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
