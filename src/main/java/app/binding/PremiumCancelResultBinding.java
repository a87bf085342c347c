/*
 * Gives a cancel-result screen typed access to its call-to-action button, image, close icon,
 * confetti view, subtitle and title. inflate creates the tree from the premium cancel result
 * layout and delegates to bind. bind looks up the six children in a fixed order and returns a
 * binding only when all exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PremiumCancelResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PremiumCancelResultBinding(@NonNull RelativeLayout rootView, @NonNull Button cta,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull KonfettiView konfettiView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.konfettiView = konfettiView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but does not attach. Attaching is done once below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_premium_cancel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCancelResultBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failing view. With cta
    // present but image missing, the message reports R.id.image.
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The imageView field is filled from the image id, so renaming that id in the layout, not
      // the field, is what breaks this lookup.
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new PremiumCancelResultBinding((RelativeLayout) rootView, cta, imageView, ivClose,
          konfettiView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
