/*
 * Holds typed references to a card layout whose CardView root contains a title, a body, a close
 * image, a call-to-action button and a LinearLayout. bind looks up the five children by ID under
 * the root and builds the holder only when all of them are found. Otherwise it throws, naming the
 * first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CtaCardBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout ctaLayout;

  @NonNull
  public final TextView title;

  private CtaCardBinding2(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull CardView cardView, @NonNull ImageView close, @NonNull Button cta,
      @NonNull LinearLayout ctaLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cardView = cardView;
    this.close = close;
    this.cta = cta;
    this.ctaLayout = ctaLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaCardBinding2 bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a failed lookup breaks out of the
    // block, the code below can name exactly that view.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root itself is exposed as cardView, so cardView and getRoot() return the same object.
      // A root that is not a CardView throws ClassCastException here, before the remaining
      // lookups.
      CardView cardView = (CardView) rootView;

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

      id = R.id.ctaLayout;
      LinearLayout ctaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CtaCardBinding2((CardView) rootView, body, cardView, close, cta, ctaLayout, title);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
