/*
 * Wraps a card layout's root and its four named children in typed, final fields. bind looks up
 * each child by ID, casts the root to CardView and hands everything to the private constructor.
 * getRoot then returns that root, so callers never repeat the lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ArtPromptCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button browseButton;

  @NonNull
  public final TextView titleText;

  private ArtPromptCardBinding(@NonNull CardView rootView, @NonNull ImageView artImage,
      @NonNull TextView bodyText, @NonNull Button browseButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.bodyText = bodyText;
    this.browseButton = browseButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtPromptCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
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

      id = R.id.browseButton;
      Button browseButton = ViewBindings.findChildViewById(rootView, id);
      if (browseButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a CardView fails this cast
      // with ClassCastException.
      return new ArtPromptCardBinding((CardView) rootView, artImage, bodyText, browseButton,
          titleText);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
