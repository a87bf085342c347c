/*
 * Holds typed references to the views of a card layout whose MaterialCardView root contains a
 * header, body text, a call-to-action button and a badge image. Both entry points end in bind,
 * which resolves the four children in a fixed order. It stops at the first one that is absent and
 * throws with that view's resource name, so a binding object exists only when all four were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditLockFreemiumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView sesamePlusBadge;

  private CreditLockFreemiumBinding(@NonNull MaterialCardView rootView, @NonNull TextView bodyText,
      @NonNull Button ctaButton, @NonNull TextView header, @NonNull ImageView sesamePlusBadge) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.ctaButton = ctaButton;
    this.header = header;
    this.sesamePlusBadge = sesamePlusBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLockFreemiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps a single bind path
    // for both cases. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_credit_lock_freemium_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLockFreemiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The button's layout id is cta while the field is ctaButton, so renaming either side must
      // keep this lookup in step.
      id = R.id.cta;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sesamePlusBadge;
      ImageView sesamePlusBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sesamePlusBadge == null) {
        break missingId;
      }

      return new CreditLockFreemiumBinding((MaterialCardView) rootView, bodyText, ctaButton, header, sesamePlusBadge);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, a missing header yields a message ending in the header id's name, because bodyText
    // and cta were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
