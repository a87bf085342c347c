/*
 * Binds the five child views of the view_premium_cmalertsdetail_banner layout, whose root is a
 * RelativeLayout, to typed fields. inflate always goes through bind, which looks up each child by
 * ID and throws for the first absent one, so a constructed binding holds all five.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names differ from their IDs here: bodyText is R.id.body, ctaButton is R.id.cta,
   * cardLayout is R.id.layoutCard and titleText is R.id.title. Only threeBureausLogosImage matches
   * its ID.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView threeBureausLogosImage;

  @NonNull
  public final TextView titleText;

  private BannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyText,
      @NonNull Button ctaButton, @NonNull CardView cardLayout,
      @NonNull ImageView threeBureausLogosImage, @NonNull TextView titleText) {
    this.root = rootView;
    this.bodyText = bodyText;
    this.ctaButton = ctaButton;
    this.cardLayout = cardLayout;
    this.threeBureausLogosImage = threeBureausLogosImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This is the only inflate form. Pass attachToParent false to inflate without attaching, since
   * true calls addView on parent and so needs it non-null.
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false means addView below is the only attachment.
    View root = inflater.inflate(R.layout.view_premium_cmalertsdetail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cta;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.threeBureausLogosImage;
      ImageView threeBureausLogosImage = ViewBindings.findChildViewById(rootView, id);
      if (threeBureausLogosImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if bind is given a view of
      // another class.
      return new BannerBinding((RelativeLayout) rootView, bodyText, ctaButton, cardLayout,
          threeBureausLogosImage, titleText);
    }
    // id holds the ID of the lookup that broke out, for example R.id.cta when body was found but
    // cta was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
