/*
 * Binds a card-details layout whose views are inflated directly into a parent the caller supplies,
 * exposing typed references to its buttons, tooltips, badges, card image, texts and layout
 * helpers. Unlike a layout with its own root, inflate attaches the content to parent at once and
 * then binds the parent itself, so getRoot returns that parent and is typed as plain View. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find,
 * so a returned binding has every view field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.TooltipText;

/**
 * Built only through bind, because the constructor is private.
 */
public final class CreditCardInfoBinding implements ViewBinding {
  /**
   * Typed as View because bind stores the view it is given with no cast; after inflate, this is
   * the caller's parent.
   */
  private final View rootView;

  public final ButtonWithIconView applyNowButton;

  /**
   * Flow, Barrier and the guideline are ConstraintLayout helpers that position other views; bind
   * still requires each one, so deleting one from the layout makes bind throw.
   */
  public final Flow applyNowFlow;

  public final ApprovalOddsButton approvalOddsButton;

  public final TooltipText approvalOddsTooltip;

  public final Button avgCreditLimitTooltip;

  public final ImageView cardImage;

  public final TextView cardNameTextView;

  public final Button cardsConsideredTooltip;

  /**
   * A nested ConstraintLayout found by id below the root; it is a different object from getRoot.
   */
  public final ConstraintLayout containerLayout;

  public final Barrier detailsBarrier;

  public final Button getPrequalifiedButton;

  public final Guideline horizontalCenterGuideline;

  public final LinearLayout infoContainer;

  public final Button learnMoreButton;

  public final TextView newCardBadgeTextView;

  public final TextView onIssuerSecureWebsiteTextView;

  public final ImageView preApprovedBadge;

  public final Button prefillTooltip;

  public final Button jaldelinTooltip;

  public final Button reviewsButton;

  public final TooltipText reviewsTooltip;

  public final TextView seeRatesFeesBadgeTextView;

  public final TextView seeRatesFeesTextView;

  /**
   * Arguments are stored one to one. bind must supply them in this order, and several share the
   * Button or TextView type, so a swapped pair would compile yet bind fields to the wrong views.
   */
  private CreditCardInfoBinding(View rootView, ButtonWithIconView applyNowButton,
      Flow applyNowFlow, ApprovalOddsButton approvalOddsButton,
      TooltipText approvalOddsTooltip, Button avgCreditLimitTooltip,
      ImageView cardImage, TextView cardNameTextView,
      Button cardsConsideredTooltip, ConstraintLayout containerLayout,
      Barrier detailsBarrier, Button getPrequalifiedButton,
      Guideline horizontalCenterGuideline, LinearLayout infoContainer,
      Button learnMoreButton, TextView newCardBadgeTextView,
      TextView onIssuerSecureWebsiteTextView, ImageView preApprovedBadge,
      Button prefillTooltip, Button jaldelinTooltip, Button reviewsButton,
      TooltipText reviewsTooltip, TextView seeRatesFeesBadgeTextView,
      TextView seeRatesFeesTextView) {
    this.rootView = rootView;
    this.applyNowButton = applyNowButton;
    this.applyNowFlow = applyNowFlow;
    this.approvalOddsButton = approvalOddsButton;
    this.approvalOddsTooltip = approvalOddsTooltip;
    this.avgCreditLimitTooltip = avgCreditLimitTooltip;
    this.cardImage = cardImage;
    this.cardNameTextView = cardNameTextView;
    this.cardsConsideredTooltip = cardsConsideredTooltip;
    this.containerLayout = containerLayout;
    this.detailsBarrier = detailsBarrier;
    this.getPrequalifiedButton = getPrequalifiedButton;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.infoContainer = infoContainer;
    this.learnMoreButton = learnMoreButton;
    this.newCardBadgeTextView = newCardBadgeTextView;
    this.onIssuerSecureWebsiteTextView = onIssuerSecureWebsiteTextView;
    this.preApprovedBadge = preApprovedBadge;
    this.prefillTooltip = prefillTooltip;
    this.jaldelinTooltip = jaldelinTooltip;
    this.reviewsButton = reviewsButton;
    this.reviewsTooltip = reviewsTooltip;
    this.seeRatesFeesBadgeTextView = seeRatesFeesBadgeTextView;
    this.seeRatesFeesTextView = seeRatesFeesTextView;
  }

  /**
   * After inflate, this is the parent that was passed in, not a view created from the layout.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent option: the layout's content always becomes children of parent, so
   * parent is mandatory.
   */
  public static CreditCardInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked before inflating, so a null parent fails at once with a message naming the argument
    // rather than deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so parent
    // must be a ViewGroup that accepts them.
    inflater.inflate(R.layout.view_credit_card_info, parent);
    // The parent is bound instead of an inflated root so the lookups below find the newly added
    // children. If parent already held views with the same ids, whichever the search meets first
    // is used.
    return bind(parent);
  }

  /**
   * Also usable on a parent that already holds this layout's views; rootView is stored without a
   * cast, so any view type works as long as every id exists below it.
   */
  public static CreditCardInfoBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out here and falls through to the exception; only complete success
    // reaches the return inside.
    missingId: {
      // Order decides which error is reported. If both applyNowButton and seeRatesFeesTextView are
      // missing, the first check breaks with id equal to R.id.applyNowButton, and the later one is
      // never tried.
      id = R.id.applyNowButton;
      ButtonWithIconView applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.applyNowFlow;
      Flow applyNowFlow = ViewBindings.findChildViewById(rootView, id);
      if (applyNowFlow == null) {
        break missingId;
      }

      id = R.id.approvalOddsButton;
      ApprovalOddsButton approvalOddsButton = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsButton == null) {
        break missingId;
      }

      id = R.id.approvalOddsTooltip;
      TooltipText approvalOddsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsTooltip == null) {
        break missingId;
      }

      id = R.id.avgCreditLimitTooltip;
      Button avgCreditLimitTooltip = ViewBindings.findChildViewById(rootView, id);
      if (avgCreditLimitTooltip == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.cardsConsideredTooltip;
      Button cardsConsideredTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardsConsideredTooltip == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.detailsBarrier;
      Barrier detailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailsBarrier == null) {
        break missingId;
      }

      id = R.id.getPrequalifiedButton;
      Button getPrequalifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (getPrequalifiedButton == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.newCardBadgeTextView;
      TextView newCardBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardBadgeTextView == null) {
        break missingId;
      }

      id = R.id.onIssuerSecureWebsiteTextView;
      TextView onIssuerSecureWebsiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (onIssuerSecureWebsiteTextView == null) {
        break missingId;
      }

      id = R.id.preApprovedBadge;
      ImageView preApprovedBadge = ViewBindings.findChildViewById(rootView, id);
      if (preApprovedBadge == null) {
        break missingId;
      }

      id = R.id.prefillTooltip;
      Button prefillTooltip = ViewBindings.findChildViewById(rootView, id);
      if (prefillTooltip == null) {
        break missingId;
      }

      id = R.id.jaldelinTooltip;
      Button jaldelinTooltip = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinTooltip == null) {
        break missingId;
      }

      id = R.id.reviewsButton;
      Button reviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewsButton == null) {
        break missingId;
      }

      id = R.id.reviewsTooltip;
      TooltipText reviewsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTooltip == null) {
        break missingId;
      }

      id = R.id.seeRatesFeesBadgeTextView;
      TextView seeRatesFeesBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeRatesFeesBadgeTextView == null) {
        break missingId;
      }

      id = R.id.seeRatesFeesTextView;
      TextView seeRatesFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeRatesFeesTextView == null) {
        break missingId;
      }

      // rootView goes in unchanged, matching the View-typed field, unlike bindings that cast their
      // root.
      return new CreditCardInfoBinding(rootView, applyNowButton, applyNowFlow, approvalOddsButton,
          approvalOddsTooltip, avgCreditLimitTooltip, cardImage, cardNameTextView,
          cardsConsideredTooltip, containerLayout, detailsBarrier, getPrequalifiedButton,
          horizontalCenterGuideline, infoContainer, learnMoreButton, newCardBadgeTextView,
          onIssuerSecureWebsiteTextView, preApprovedBadge, prefillTooltip, jaldelinTooltip,
          reviewsButton, reviewsTooltip, seeRatesFeesBadgeTextView, seeRatesFeesTextView);
    }
    // Converts the numeric id into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with a null field, which keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
