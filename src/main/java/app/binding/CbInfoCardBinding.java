/*
 * Binds an info card layout whose root is a CardView, exposing a description TextView, a header
 * TextView and an icon ImageView. inflate creates the root under the optional parent and defers to
 * bind. bind resolves the three children by id and throws, naming the first missing one. The root
 * is reachable both through getRoot and through the public cardView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CbInfoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Refers to the same object as the private root, so callers can reach the card through a public
   * field without calling getRoot.
   */
  @NonNull
  public final CardView cardView;

  private CbInfoCardBinding(@NonNull CardView rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView headerTextView, @NonNull ImageView iconImageView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.iconImageView = iconImageView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CbInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root suitable layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_cb_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names drop the infoCard prefix of the ids: infoCardDescription, infoCardHeader
      // and infoCardIcon fill the description, header and icon fields.
      id = R.id.infoCardDescription;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoCardHeader;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.infoCardIcon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // No lookup is needed for the card because the root itself is used; a root that is not a
      // CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      return new CbInfoCardBinding((CardView) rootView, descriptionTextView, headerTextView,
          iconImageView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
