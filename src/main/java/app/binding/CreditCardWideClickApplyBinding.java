/*
 * Holds typed references to the twenty-six child views of the credit_card_wide_click_apply layout,
 * whose root is a LinearLayout; among them are app view classes for the apply button, the approval
 * odds button, the rating and a tooltip. An instance always comes from bind, either called
 * directly on an existing tree or reached through inflate once the layout has been inflated. bind
 * looks up each id in the order the fields are declared and stops at the first one absent, so a
 * binding exists only for a complete tree. Afterwards the object just exposes the found views
 * through final fields.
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
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;

/**
 * Binds the credit_card_wide_click_apply layout: applicationDisclaimerTooltipText, applyButton, approvalOddsBadge, approvalOddsButton, approvalOddsLayout, approvalOddsTouchArea and the rest of its views.
 */
public final class CreditCardWideClickApplyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the very view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationDisclaimerTooltipText;

  @NonNull
  public final ButtonWithIconView applyButton;

  /**
   * Typed as plain View, like approvalOddsTouchArea, cardBackground, cardSelectionArea,
   * creditLimitInfo, exploreOtherOptions, offerLearnMore, prefillHint and promoBadge. So bind
   * accepts any view class at its id, and callers get only View methods without a cast.
   */
  @NonNull
  public final View approvalOddsBadge;

  /**
   * ApprovalOddsButton, like ButtonWithIconView, RatingsView and TooltipView, is an app view
   * class. The generic lookup in bind assigns the found view to that type, so a view of any other
   * class at this id fails with ClassCastException rather than leaving the field null.
   */
  @NonNull
  public final ApprovalOddsButton approvalOddsButton;

  @NonNull
  public final LinearLayout approvalOddsLayout;

  @NonNull
  public final View approvalOddsTouchArea;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final View cardSelectionArea;

  @NonNull
  public final View creditLimitInfo;

  @NonNull
  public final LinearLayout creditLimitLayout;

  @NonNull
  public final TextView creditLimitValue;

  @NonNull
  public final View exploreOtherOptions;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final View offerLearnMore;

  /**
   * preApprovedBadge and preapprovalOddsLayout are looked up under two separate ids, so both must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView preApprovedBadge;

  @NonNull
  public final LinearLayout preapprovalOddsLayout;

  @NonNull
  public final View prefillHint;

  @NonNull
  public final View promoBadge;

  @NonNull
  public final TextView ratesFeesLink;

  @NonNull
  public final TextView ratesFeesText;

  @NonNull
  public final RatingsView ratingView;

  @NonNull
  public final TooltipView reviewsTooltipView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameters follow the same order as the lookups and the fields.
   */
  private CreditCardWideClickApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView applicationDisclaimerTooltipText, @NonNull ButtonWithIconView applyButton, @NonNull View approvalOddsBadge, @NonNull ApprovalOddsButton approvalOddsButton, @NonNull LinearLayout approvalOddsLayout, @NonNull View approvalOddsTouchArea, @NonNull TextView badgeLabel, @NonNull LinearLayout badgeLayout, @NonNull View cardBackground, @NonNull ImageView cardImage, @NonNull TextView cardName, @NonNull View cardSelectionArea, @NonNull View creditLimitInfo, @NonNull LinearLayout creditLimitLayout, @NonNull TextView creditLimitValue, @NonNull View exploreOtherOptions, @NonNull LinearLayout infoContainer, @NonNull View offerLearnMore, @NonNull ImageView preApprovedBadge, @NonNull LinearLayout preapprovalOddsLayout, @NonNull View prefillHint, @NonNull View promoBadge, @NonNull TextView ratesFeesLink, @NonNull TextView ratesFeesText, @NonNull RatingsView ratingView, @NonNull TooltipView reviewsTooltipView) {
    this.rootView = rootView;
    this.applicationDisclaimerTooltipText = applicationDisclaimerTooltipText;
    this.applyButton = applyButton;
    this.approvalOddsBadge = approvalOddsBadge;
    this.approvalOddsButton = approvalOddsButton;
    this.approvalOddsLayout = approvalOddsLayout;
    this.approvalOddsTouchArea = approvalOddsTouchArea;
    this.badgeLabel = badgeLabel;
    this.badgeLayout = badgeLayout;
    this.cardBackground = cardBackground;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardSelectionArea = cardSelectionArea;
    this.creditLimitInfo = creditLimitInfo;
    this.creditLimitLayout = creditLimitLayout;
    this.creditLimitValue = creditLimitValue;
    this.exploreOtherOptions = exploreOtherOptions;
    this.infoContainer = infoContainer;
    this.offerLearnMore = offerLearnMore;
    this.preApprovedBadge = preApprovedBadge;
    this.preapprovalOddsLayout = preapprovalOddsLayout;
    this.prefillHint = prefillHint;
    this.promoBadge = promoBadge;
    this.ratesFeesLink = ratesFeesLink;
    this.ratesFeesText = ratesFeesText;
    this.ratingView = ratingView;
    this.reviewsTooltipView = reviewsTooltipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardWideClickApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere. The caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardWideClickApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent
    // instead of the new root, and bind needs the layout root. Attaching is then done by hand,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.credit_card_wide_click_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CreditCardWideClickApplyBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left in place on failure. So after the labelled block
    // exits, it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.applicationDisclaimerTooltipText;
      TextView applicationDisclaimerTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (applicationDisclaimerTooltipText == null) {
        break missingId;
      }

      id = R.id.applyButton;
      ButtonWithIconView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.approvalOddsBadge;
      View approvalOddsBadge = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsBadge == null) {
        break missingId;
      }

      id = R.id.approvalOddsButton;
      ApprovalOddsButton approvalOddsButton = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsButton == null) {
        break missingId;
      }

      id = R.id.approvalOddsLayout;
      LinearLayout approvalOddsLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsLayout == null) {
        break missingId;
      }

      id = R.id.approvalOddsTouchArea;
      View approvalOddsTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsTouchArea == null) {
        break missingId;
      }

      id = R.id.badgeLabel;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Example: a tree that has every view up to cardImage but lacks cardName exits the block
      // here with id equal to R.id.cardName. The remaining fifteen lookups are skipped, and the
      // message names cardName.
      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardSelectionArea;
      View cardSelectionArea = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectionArea == null) {
        break missingId;
      }

      id = R.id.creditLimitInfo;
      View creditLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitInfo == null) {
        break missingId;
      }

      id = R.id.creditLimitLayout;
      LinearLayout creditLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitLayout == null) {
        break missingId;
      }

      id = R.id.creditLimitValue;
      TextView creditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitValue == null) {
        break missingId;
      }

      id = R.id.exploreOtherOptions;
      View exploreOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (exploreOtherOptions == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.offerLearnMore;
      View offerLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (offerLearnMore == null) {
        break missingId;
      }

      id = R.id.preApprovedBadge;
      ImageView preApprovedBadge = ViewBindings.findChildViewById(rootView, id);
      if (preApprovedBadge == null) {
        break missingId;
      }

      id = R.id.preapprovalOddsLayout;
      LinearLayout preapprovalOddsLayout = ViewBindings.findChildViewById(rootView, id);
      if (preapprovalOddsLayout == null) {
        break missingId;
      }

      id = R.id.prefillHint;
      View prefillHint = ViewBindings.findChildViewById(rootView, id);
      if (prefillHint == null) {
        break missingId;
      }

      id = R.id.promoBadge;
      View promoBadge = ViewBindings.findChildViewById(rootView, id);
      if (promoBadge == null) {
        break missingId;
      }

      id = R.id.ratesFeesLink;
      TextView ratesFeesLink = ViewBindings.findChildViewById(rootView, id);
      if (ratesFeesLink == null) {
        break missingId;
      }

      id = R.id.ratesFeesText;
      TextView ratesFeesText = ViewBindings.findChildViewById(rootView, id);
      if (ratesFeesText == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingsView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, all twenty-five earlier finds are
      // dropped and the exception names reviewsTooltipView.
      id = R.id.reviewsTooltipView;
      TooltipView reviewsTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTooltipView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The root cast throws
      // ClassCastException if bind was given a root that is not a LinearLayout.
      return new CreditCardWideClickApplyBinding((LinearLayout) rootView, applicationDisclaimerTooltipText, applyButton, approvalOddsBadge, approvalOddsButton, approvalOddsLayout, approvalOddsTouchArea, badgeLabel, badgeLayout, cardBackground, cardImage, cardName, cardSelectionArea, creditLimitInfo, creditLimitLayout, creditLimitValue, exploreOtherOptions, infoContainer, offerLearnMore, preApprovedBadge, preapprovalOddsLayout, prefillHint, promoBadge, ratesFeesLink, ratesFeesText, ratingView, reviewsTooltipView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If the id is
    // unknown to the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed text, so the message ends with the resource name of
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
