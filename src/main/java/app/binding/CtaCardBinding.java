/*
 * Binds a card layout's five required children to fields and exposes the card itself as the root.
 * The children are a call-to-action button, description and disclaimer texts, an icon and a
 * constraint barrier. If any of them is absent, bind throws a NullPointerException that names its
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CtaCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView iconImage;

  /**
   * A Barrier draws nothing, but it is still required like the other children: if it is missing,
   * bind throws.
   */
  @NonNull
  public final Barrier topRowBarrier;

  private CtaCardBinding(@NonNull CardView rootView, @NonNull Button ctaButton,
      @NonNull TextView descriptionText, @NonNull TextView disclaimerText,
      @NonNull ImageView iconImage, @NonNull Barrier topRowBarrier) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.disclaimerText = disclaimerText;
    this.iconImage = iconImage;
    this.topRowBarrier = topRowBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaCardBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first id that is missing breaks out of the block with id set
    // to it.
    int id;
    missingId: {
      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.topRowBarrier;
      Barrier topRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topRowBarrier == null) {
        break missingId;
      }

      // The CardView cast happens only after all five children are found. A root of the wrong type
      // that has every id therefore throws ClassCastException here.
      return new CtaCardBinding((CardView) rootView, ctaButton, descriptionText, disclaimerText,
          iconImage, topRowBarrier);
    }
    // getResourceName turns the stored id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
