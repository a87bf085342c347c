/*
 * Gives typed access to the 26 child views of the view_premiumlp_redesign_template layout, plus
 * its ConstraintLayout root. Callers either call inflate, which inflates the layout and hands the
 * result to bind, or call bind directly on a view that is already inflated. bind looks up each
 * required id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when every lookup succeeds does it build an instance through the private
 * constructor. All fields are final, so an instance keeps exactly the views found at bind time.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class is final
 * and its constructor is private, so bind is the only way to create an instance.
 */
public final class PremiumTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than drawing content,
   * yet bind requires it like any other view and throws if it is absent.
   */
  @NonNull
  public final Barrier articleBarrier;

  @NonNull
  public final TextView articleBody;

  @NonNull
  public final Button articleCTA;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView asFeaturedIn;

  @NonNull
  public final TextView availableUponSubscriptionText;

  @NonNull
  public final TextView cta1;

  @NonNull
  public final Button dialsCTA;

  @NonNull
  public final ImageView dialsImage;

  @NonNull
  public final TextView dialsNoObligationsText;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final Button featureImageCTA;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final Button promoTextCTA;

  @NonNull
  public final TextView promoTextLabel;

  @NonNull
  public final ImageView starburstImage;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView subheader2;

  @NonNull
  public final Button template1ViewCTA;

  @NonNull
  public final CardView templateCardView;

  @NonNull
  public final RelativeLayout templateCardViewsContainer;

  @NonNull
  public final ConstraintLayout templateDialsViewsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trialLength;

  @NonNull
  public final TextView trialPrice;

  /**
   * Only stores the references it receives and does no null checks of its own. It relies on bind
   * having already rejected any missing view, which is why it must stay private.
   */
  private PremiumTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier articleBarrier,
      @NonNull TextView articleBody, @NonNull Button articleCTA,
      @NonNull ConstraintLayout articleLayout, @NonNull TextView articleTitle,
      @NonNull TextView asFeaturedIn, @NonNull TextView availableUponSubscriptionText,
      @NonNull TextView cta1, @NonNull Button dialsCTA, @NonNull ImageView dialsImage,
      @NonNull TextView dialsNoObligationsText, @NonNull ImageView featureImage,
      @NonNull Button featureImageCTA, @NonNull ImageView mediaImage, @NonNull Button promoTextCTA,
      @NonNull TextView promoTextLabel, @NonNull ImageView starburstImage,
      @NonNull TextView subheader, @NonNull TextView subheader2, @NonNull Button template1ViewCTA,
      @NonNull CardView templateCardView, @NonNull RelativeLayout templateCardViewsContainer,
      @NonNull ConstraintLayout templateDialsViewsContainer, @NonNull TextView title,
      @NonNull TextView trialLength, @NonNull TextView trialPrice) {
    this.rootView = rootView;
    this.articleBarrier = articleBarrier;
    this.articleBody = articleBody;
    this.articleCTA = articleCTA;
    this.articleLayout = articleLayout;
    this.articleTitle = articleTitle;
    this.asFeaturedIn = asFeaturedIn;
    this.availableUponSubscriptionText = availableUponSubscriptionText;
    this.cta1 = cta1;
    this.dialsCTA = dialsCTA;
    this.dialsImage = dialsImage;
    this.dialsNoObligationsText = dialsNoObligationsText;
    this.featureImage = featureImage;
    this.featureImageCTA = featureImageCTA;
    this.mediaImage = mediaImage;
    this.promoTextCTA = promoTextCTA;
    this.promoTextLabel = promoTextLabel;
    this.starburstImage = starburstImage;
    this.subheader = subheader;
    this.subheader2 = subheader2;
    this.template1ViewCTA = template1ViewCTA;
    this.templateCardView = templateCardView;
    this.templateCardViewsContainer = templateCardViewsContainer;
    this.templateDialsViewsContainer = templateDialsViewsContainer;
    this.title = title;
    this.trialLength = trialLength;
    this.trialPrice = trialPrice;
  }

  /**
   * Returns the same view that was passed to bind, so for an instance made by inflate it is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static PremiumTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself, but a non-null parent still
    // supplies layout params for the root. Attaching separately keeps root pointing at the
    // layout's own root rather than at parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_premiumlp_redesign_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast on the first missing view in declaration order. For example, if articleBody is
   * absent, articleCTA and every later id are never looked up, and the error names articleBody.
   */
  @NonNull
  public static PremiumTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Every successful path ends at the return inside this block. Falling out of it through any
    // break therefore means id holds the id whose lookup just returned null.
    missingId: {
      id = R.id.articleBarrier;
      Barrier articleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (articleBarrier == null) {
        break missingId;
      }

      id = R.id.articleBody;
      TextView articleBody = ViewBindings.findChildViewById(rootView, id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.articleCTA;
      Button articleCTA = ViewBindings.findChildViewById(rootView, id);
      if (articleCTA == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.asFeaturedIn;
      TextView asFeaturedIn = ViewBindings.findChildViewById(rootView, id);
      if (asFeaturedIn == null) {
        break missingId;
      }

      id = R.id.availableUponSubscriptionText;
      TextView availableUponSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (availableUponSubscriptionText == null) {
        break missingId;
      }

      id = R.id.cta1;
      TextView cta1 = ViewBindings.findChildViewById(rootView, id);
      if (cta1 == null) {
        break missingId;
      }

      id = R.id.dialsCTA;
      Button dialsCTA = ViewBindings.findChildViewById(rootView, id);
      if (dialsCTA == null) {
        break missingId;
      }

      id = R.id.dialsImage;
      ImageView dialsImage = ViewBindings.findChildViewById(rootView, id);
      if (dialsImage == null) {
        break missingId;
      }

      id = R.id.dialsNoObligationsText;
      TextView dialsNoObligationsText = ViewBindings.findChildViewById(rootView, id);
      if (dialsNoObligationsText == null) {
        break missingId;
      }

      id = R.id.featureImage;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.featureImageCTA;
      Button featureImageCTA = ViewBindings.findChildViewById(rootView, id);
      if (featureImageCTA == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.promoTextCTA;
      Button promoTextCTA = ViewBindings.findChildViewById(rootView, id);
      if (promoTextCTA == null) {
        break missingId;
      }

      id = R.id.promoTextLabel;
      TextView promoTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoTextLabel == null) {
        break missingId;
      }

      id = R.id.starburstImage;
      ImageView starburstImage = ViewBindings.findChildViewById(rootView, id);
      if (starburstImage == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.subheader2;
      TextView subheader2 = ViewBindings.findChildViewById(rootView, id);
      if (subheader2 == null) {
        break missingId;
      }

      id = R.id.template1ViewCTA;
      Button template1ViewCTA = ViewBindings.findChildViewById(rootView, id);
      if (template1ViewCTA == null) {
        break missingId;
      }

      id = R.id.templateCardView;
      CardView templateCardView = ViewBindings.findChildViewById(rootView, id);
      if (templateCardView == null) {
        break missingId;
      }

      id = R.id.templateCardViewsContainer;
      RelativeLayout templateCardViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateCardViewsContainer == null) {
        break missingId;
      }

      id = R.id.templateDialsViewsContainer;
      // This is a nested ConstraintLayout found by id, separate from the root even though it has
      // the same type.
      ConstraintLayout templateDialsViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateDialsViewsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trialLength;
      TextView trialLength = ViewBindings.findChildViewById(rootView, id);
      if (trialLength == null) {
        break missingId;
      }

      id = R.id.trialPrice;
      TextView trialPrice = ViewBindings.findChildViewById(rootView, id);
      if (trialPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Binding any other view
      // type throws ClassCastException here, and only after all lookups have succeeded.
      return new PremiumTemplateBinding((ConstraintLayout) rootView, articleBarrier, articleBody,
          articleCTA, articleLayout, articleTitle, asFeaturedIn, availableUponSubscriptionText,
          cta1, dialsCTA, dialsImage, dialsNoObligationsText, featureImage, featureImageCTA,
          mediaImage, promoTextCTA, promoTextLabel, starburstImage, subheader, subheader2,
          template1ViewCTA, templateCardView, templateCardViewsContainer,
          templateDialsViewsContainer, title, trialLength, trialPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing view's name to the caller, and nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
