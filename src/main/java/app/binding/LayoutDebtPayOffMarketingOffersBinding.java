/*
 * Holds typed references to a marketing-offers section with a ConstraintLayout root. It has a
 * disclosure view and two parallel cards, one for balance transfer and one for personal loan, each
 * with a layout, logo, title, description and arrow. Title, description and footer texts and a
 * FooterView complete it. Only bind is offered, so the view must already be inflated. bind looks
 * up seventeen ids in a fixed order and throws at the first missing one, so a returned instance
 * never has an unset field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.MarketingOffersView;

public final class LayoutDebtPayOffMarketingOffersBinding implements ViewBinding {
  /**
   * Root of the section, returned by getRoot; bind takes it from the view passed in rather than by
   * id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the advertiserDisclosureView id and typed as MarketingOffersView, so the layout
   * must use that view type under this id.
   */
  @NonNull
  public final MarketingOffersView advertiserDisclosure;

  @NonNull
  public final CardView balanceTransferCard;

  @NonNull
  public final AppCompatTextView balanceTransferDescription;

  @NonNull
  public final ConstraintLayout balanceTransferLayout;

  @NonNull
  public final AppCompatImageView balanceTransferLogo;

  @NonNull
  public final AppCompatImageView balanceTransferRightArrowImageView;

  @NonNull
  public final AppCompatTextView balanceTransferTitle;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final CardView personalLoanCard;

  @NonNull
  public final AppCompatTextView personalLoanDescription;

  @NonNull
  public final ConstraintLayout personalLoanLayout;

  @NonNull
  public final AppCompatImageView personalLoanLogo;

  @NonNull
  public final AppCompatImageView personalLoanRightArrowImageView;

  @NonNull
  public final AppCompatTextView personalLoanTitle;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private; bind calls it only after every lookup has succeeded, and the arguments must stay in
   * this exact order because several share a type.
   */
  private LayoutDebtPayOffMarketingOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketingOffersView advertiserDisclosure, @NonNull CardView balanceTransferCard,
      @NonNull AppCompatTextView balanceTransferDescription,
      @NonNull ConstraintLayout balanceTransferLayout, @NonNull AppCompatImageView balanceTransferLogo,
      @NonNull AppCompatImageView balanceTransferRightArrowImageView,
      @NonNull AppCompatTextView balanceTransferTitle, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText, @NonNull FooterView footerView,
      @NonNull CardView personalLoanCard, @NonNull AppCompatTextView personalLoanDescription,
      @NonNull ConstraintLayout personalLoanLayout, @NonNull AppCompatImageView personalLoanLogo,
      @NonNull AppCompatImageView personalLoanRightArrowImageView,
      @NonNull AppCompatTextView personalLoanTitle, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.advertiserDisclosure = advertiserDisclosure;
    this.balanceTransferCard = balanceTransferCard;
    this.balanceTransferDescription = balanceTransferDescription;
    this.balanceTransferLayout = balanceTransferLayout;
    this.balanceTransferLogo = balanceTransferLogo;
    this.balanceTransferRightArrowImageView = balanceTransferRightArrowImageView;
    this.balanceTransferTitle = balanceTransferTitle;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.footerView = footerView;
    this.personalLoanCard = personalLoanCard;
    this.personalLoanDescription = personalLoanDescription;
    this.personalLoanLayout = personalLoanLayout;
    this.personalLoanLogo = personalLoanLogo;
    this.personalLoanRightArrowImageView = personalLoanRightArrowImageView;
    this.personalLoanTitle = personalLoanTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each child under rootView inside the labeled block. The lookup order decides only
   * which id is reported when several are missing; it has no other effect.
   */
  @NonNull
  public static LayoutDebtPayOffMarketingOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertiserDisclosureView;
      // findChildViewById searches below rootView. A view found under the id but of a different
      // type causes a ClassCastException at this assignment, not a missing-view error.
      MarketingOffersView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosure == null) {
        break missingId;
      }

      id = R.id.balanceTransferCard;
      CardView balanceTransferCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferCard == null) {
        break missingId;
      }

      id = R.id.balanceTransferDescription;
      AppCompatTextView balanceTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferDescription == null) {
        break missingId;
      }

      id = R.id.balanceTransferLayout;
      ConstraintLayout balanceTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferLayout == null) {
        break missingId;
      }

      id = R.id.balanceTransferLogo;
      AppCompatImageView balanceTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferLogo == null) {
        break missingId;
      }

      id = R.id.balanceTransferRightArrowImageView;
      AppCompatImageView balanceTransferRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.balanceTransferTitle;
      AppCompatTextView balanceTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferTitle == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This layout's FooterView uses the footerView id, unlike the footerViewLayout id used by
      // the credit-limit and footer bindings.
      id = R.id.footerView;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.personalLoanCard;
      CardView personalLoanCard = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanCard == null) {
        break missingId;
      }

      id = R.id.personalLoanDescription;
      AppCompatTextView personalLoanDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanDescription == null) {
        break missingId;
      }

      id = R.id.personalLoanLayout;
      ConstraintLayout personalLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanLayout == null) {
        break missingId;
      }

      id = R.id.personalLoanLogo;
      AppCompatImageView personalLoanLogo = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanLogo == null) {
        break missingId;
      }

      id = R.id.personalLoanRightArrowImageView;
      AppCompatImageView personalLoanRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.personalLoanTitle;
      AppCompatTextView personalLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new LayoutDebtPayOffMarketingOffersBinding((ConstraintLayout) rootView, advertiserDisclosure,
          balanceTransferCard, balanceTransferDescription, balanceTransferLayout,
          balanceTransferLogo, balanceTransferRightArrowImageView, balanceTransferTitle,
          descriptionText, footerText, footerView, personalLoanCard, personalLoanDescription,
          personalLoanLayout, personalLoanLogo, personalLoanRightArrowImageView, personalLoanTitle,
          titleText);
    }
    // Example: if personalLoanCard is absent, the ten lookups before it succeed, id holds
    // R.id.personalLoanCard, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
