/*
 * Wraps an inflated card layout so callers reach its image and body text through typed fields
 * instead of repeated ID lookups. The caller passes an already inflated view to bind. bind looks
 * up each required child, casts the root to CardView, and either returns a binding or throws when
 * a child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CardArtBodyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final TextView bodyText;

  /**
   * Refers to the same CardView object as rootView, because bind casts the one root view into
   * both.
   */
  @NonNull
  public final CardView card;

  private CardArtBodyBinding(@NonNull CardView rootView, @NonNull ImageView artImage,
      @NonNull TextView bodyText, @NonNull CardView card) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.bodyText = bodyText;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardArtBodyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break straight to the throw below, with id still
    // holding the ID that was being sought.
    missingId: {
      id = R.id.artImage;
      ImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      CardView card = (CardView) rootView;

      return new CardArtBodyBinding((CardView) rootView, artImage, bodyText, card);
    }
    // getResourceName turns the numeric ID into a readable name, in the form package:id/bodyText,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
