/*
 * Gives typed handles to a layout under a ConstraintLayout root: page header and subheader texts,
 * a card and an offer layout with its own header, a checkmark list, two images and several labels.
 * inflate creates the layout detached from parent, adds it only when asked, and passes the root to
 * bind. bind checks eleven children by id in field order. The first id not found stops the checks
 * and is named in a NullPointerException, and only when all eleven are found is the root cast and
 * the binding built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * The fields are final and set once in the private constructor. A binding therefore keeps pointing
 * at the views found at bind time, even if views with the same ids are later added to or replaced
 * in the tree.
 */
public final class PremiumLpMultipleTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableUponSubscriptionText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout checkmarkLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout offerCardLayout;

  @NonNull
  public final TextView offerHeader;

  @NonNull
  public final TextView pageHeaderTv;

  @NonNull
  public final TextView pageSubheaderTv;

  @NonNull
  public final ImageView threeBureausLogosImage;

  @NonNull
  public final TextView yellowLabelTextView;

  private PremiumLpMultipleTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableUponSubscriptionText, @NonNull TextView bottomText,
      @NonNull CardView cardView, @NonNull LinearLayout checkmarkLayout,
      @NonNull ImageView mainImage, @NonNull LinearLayout offerCardLayout,
      @NonNull TextView offerHeader, @NonNull TextView pageHeaderTv,
      @NonNull TextView pageSubheaderTv, @NonNull ImageView threeBureausLogosImage,
      @NonNull TextView yellowLabelTextView) {
    this.rootView = rootView;
    this.availableUponSubscriptionText = availableUponSubscriptionText;
    this.bottomText = bottomText;
    this.cardView = cardView;
    this.checkmarkLayout = checkmarkLayout;
    this.mainImage = mainImage;
    this.offerCardLayout = offerCardLayout;
    this.offerHeader = offerHeader;
    this.pageHeaderTv = pageHeaderTv;
    this.pageSubheaderTv = pageSubheaderTv;
    this.threeBureausLogosImage = threeBureausLogosImage;
    this.yellowLabelTextView = yellowLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLpMultipleTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params. The root is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_premiumlp_multipleterms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumLpMultipleTermsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Checks run alphabetically by field name, from availableUponSubscriptionText to
    // yellowLabelTextView. If only mainImage and offerHeader were missing, mainImage is checked
    // first and is the one reported.
    missingId: {
      id = R.id.availableUponSubscriptionText;
      TextView availableUponSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (availableUponSubscriptionText == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // This cardView is a child CardView found by id, not the root. Its id must therefore exist
      // below the ConstraintLayout.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkmarkLayout;
      LinearLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkLayout == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.offerCardLayout;
      LinearLayout offerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerCardLayout == null) {
        break missingId;
      }

      id = R.id.offerHeader;
      TextView offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }

      id = R.id.pageHeaderTv;
      TextView pageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderTv == null) {
        break missingId;
      }

      id = R.id.pageSubheaderTv;
      TextView pageSubheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (pageSubheaderTv == null) {
        break missingId;
      }

      id = R.id.threeBureausLogosImage;
      ImageView threeBureausLogosImage = ViewBindings.findChildViewById(rootView, id);
      if (threeBureausLogosImage == null) {
        break missingId;
      }

      id = R.id.yellowLabelTextView;
      TextView yellowLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (yellowLabelTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after every lookup. A root of another type still
      // passes all id checks and then fails here with ClassCastException.
      return new PremiumLpMultipleTermsBinding((ConstraintLayout) rootView,
          availableUponSubscriptionText, bottomText, cardView, checkmarkLayout, mainImage,
          offerCardLayout, offerHeader, pageHeaderTv, pageSubheaderTv, threeBureausLogosImage,
          yellowLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
