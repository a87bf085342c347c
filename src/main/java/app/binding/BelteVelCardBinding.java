/*
 * Holds typed references to the views of a card with a logo, price, trial and label texts, and a
 * bullet list, so callers can fill them in without their own lookups. inflate builds the card's
 * view tree and hands it to bind. bind resolves each required child and either returns a complete
 * binding or throws, naming the first missing id. The root card is reachable twice, through
 * getRoot and through the cardView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class BelteVelCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView brandLogoPlusImage;

  @NonNull
  public final TextView bulletsHeader;

  @NonNull
  public final LinearLayout bulletsLayout;

  /**
   * This is not a child lookup: bind fills it with the same object as rootView, so a change made
   * through one shows on the other.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView freeTrialText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView yellowLabelTag;

  private BelteVelCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView brandLogoPlusImage, @NonNull TextView bulletsHeader,
      @NonNull LinearLayout bulletsLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView freeTrialText, @NonNull TextView priceText,
      @NonNull TextView yellowLabelTag) {
    this.rootView = rootView;
    this.brandLogoPlusImage = brandLogoPlusImage;
    this.bulletsHeader = bulletsHeader;
    this.bulletsLayout = bulletsLayout;
    this.cardView = cardView;
    this.freeTrialText = freeTrialText;
    this.priceText = priceText;
    this.yellowLabelTag = yellowLabelTag;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflating with the parent but without attaching lets the parent supply layout parameters, and
   * the view is added here only on request. Passing attachToParent true with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static BelteVelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_landing_page_direct_to_checkout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelteVelCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.brandLogoPlusImage;
      ImageView brandLogoPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoPlusImage == null) {
        break missingId;
      }

      id = R.id.bulletsHeader;
      TextView bulletsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bulletsHeader == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException here, even when a later child such as priceText is also missing.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.freeTrialText;
      TextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.yellowLabelTag;
      TextView yellowLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (yellowLabelTag == null) {
        break missingId;
      }

      return new BelteVelCardBinding((MaterialCardView) rootView, brandLogoPlusImage,
          bulletsHeader, bulletsLayout, cardView, freeTrialText, priceText, yellowLabelTag);
    }
    // Example: with bulletsLayout absent, id still holds R.id.bulletsLayout, so the message ends
    // in that id's resource name and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
