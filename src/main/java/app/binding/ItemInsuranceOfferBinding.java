/*
 * Wraps an inflated item_insurance_offer view and exposes its logo, title, bullets, disclaimer,
 * call-to-action button, tooltip icon and onWebsite text as fields. inflate builds the view and
 * passes it to bind. bind looks up each child by id and constructs the binding only when all seven
 * are found, and callers then read the fields to fill the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the item_insurance_offer layout: bulletsText, ctaButton, disclaimerText, logoImage, titleText, tooltipIconAppCompatImageView.
 */
public final class ItemInsuranceOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletsText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * Comes after the tooltip icon in the constructor's parameters, which matches its place as the
   * last lookup in bind.
   */
  @NonNull
  public final TextView onWebsite;

  @NonNull
  public final AppCompatImageView tooltipIconAppCompatImageView;

  private ItemInsuranceOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView bulletsText, @NonNull Button ctaButton, @NonNull TextView disclaimerText, @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull AppCompatImageView tooltipIconAppCompatImageView, @NonNull TextView onWebsite) {
    this.rootView = rootView;
    this.onWebsite = onWebsite;
    this.bulletsText = bulletsText;
    this.ctaButton = ctaButton;
    this.disclaimerText = disclaimerText;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.tooltipIconAppCompatImageView = tooltipIconAppCompatImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view. The view is added below, and only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.item_insurance_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemInsuranceOfferBinding bind(@NonNull View rootView) {
    // id is updated before each search, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bulletsText;
      TextView bulletsText = ViewBindings.findChildViewById(rootView, id);
      if (bulletsText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tooltipIconAppCompatImageView;
      AppCompatImageView tooltipIconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.onWebsite;
      TextView onWebsite = ViewBindings.findChildViewById(rootView, id);
      if (onWebsite == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemInsuranceOfferBinding((LinearLayout) rootView, bulletsText, ctaButton, disclaimerText, logoImage, titleText, tooltipIconAppCompatImageView, onWebsite);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
