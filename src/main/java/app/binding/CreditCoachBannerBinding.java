/*
 * Binds the credit coach banner, whose layout is inflated straight into a caller-supplied parent.
 * inflate attaches the inflated layout to parent and then binds parent itself. As a result,
 * getRoot returns that parent and the field views are found beneath it. bind resolves all eight
 * children or throws, naming the first one it misses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditCoachBannerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed, not a node declared
   * in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final TextView bannerHeader;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final TextView newBadgeTextView;

  @NonNull
  public final ImageView trophyIcon;

  private CreditCoachBannerBinding(@NonNull View rootView, @NonNull TextView bannerBody,
      @NonNull TextView bannerHeader, @NonNull ImageView coachImage, @NonNull Button ctaButton,
      @NonNull MaterialCardView layoutCard, @NonNull Button linkButton,
      @NonNull TextView newBadgeTextView, @NonNull ImageView trophyIcon) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerHeader = bannerHeader;
    this.coachImage = coachImage;
    this.ctaButton = ctaButton;
    this.layoutCard = layoutCard;
    this.linkButton = linkButton;
    this.newBadgeTextView = newBadgeTextView;
    this.trophyIcon = trophyIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit null check fails fast with a message naming the argument, before inflate is asked
   * to attach to a missing parent. The two-argument inflate attaches its result to parent. Its
   * return value is ignored because bind is given parent directly.
   */
  @NonNull
  public static CreditCoachBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_creditcoach_entry_banner, parent);
    return bind(parent);
  }

  /**
   * Looks up eight children in field order and stops at the first missing one. No cast is applied,
   * so the root may be any view that holds the eight IDs. If parent contains the same IDs more
   * than once, each lookup takes the first match it reaches, which need not belong to the banner
   * just inflated.
   */
  @NonNull
  public static CreditCoachBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.bannerBody;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bannerHeader;
      TextView bannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeader == null) {
        break missingId;
      }

      id = R.id.coachImage;
      ImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      MaterialCardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.linkButton;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.newBadgeTextView;
      TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      id = R.id.trophyIcon;
      ImageView trophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      return new CreditCoachBannerBinding(rootView, bannerBody, bannerHeader, coachImage, ctaButton,
          layoutCard, linkButton, newBadgeTextView, trophyIcon);
    }
    // id holds the ID of whichever lookup broke out, e.g. R.id.layoutCard when only the card is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
