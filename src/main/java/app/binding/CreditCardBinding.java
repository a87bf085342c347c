package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.views.ApprovalOddsButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract data binding for R.layout.item_credit_card. A concrete subclass supplies the setters
 * and executeBindings.
 */
public abstract class CreditCardBinding extends ViewDataBinding {

  /**
   * Values of the layout variables. The Boolean ones are boxed and may be null, matching the
   * nullable setters below.
   */
  protected Boolean mHasBadge;

  protected Boolean mIsLocked;

  protected Boolean mIsHighlighted;

  protected CreditCardDataItem mCreditCardItem;

  protected Boolean mIsExpanded;

  protected Boolean mIsSelected;

  protected Boolean mIsEnabled;

  protected String mCardNumber;

  protected String mCardName;

  /**
   * Views from the layout, fixed at construction. All are marked non-null.
   */
  @NonNull
  public final TextView annualFeeText;

  @NonNull
  public final TextView aprText;

  @NonNull
  public final MaterialCardView applyWithConfidenceCardView;

  @NonNull
  public final TextView applyWithConfidenceTitle;

  @NonNull
  public final Barrier approvalOddsBarrier;

  @NonNull
  public final TextView approvalOddsText;

  @NonNull
  public final ImageView approvalOddsTooltipImage;

  @NonNull
  public final ApprovalOddsButton approvalOddsView;

  @NonNull
  public final TextView applyCard;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView chipImage;

  @NonNull
  public final TextView contentLayout;

  @NonNull
  public final ImageView contentText;

  @NonNull
  public final View bonusOfferDivider;

  @NonNull
  public final TextView creditLimitText;

  @NonNull
  public final ConstraintLayout descriptionText;

  @NonNull
  public final TextView detailsGroup;

  @NonNull
  public final ConstraintLayout disclaimerText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView feeNoteText;

  @NonNull
  public final ImageView footerLayout;

  @NonNull
  public final ImageView footnoteText;

  @NonNull
  public final ComposeView categoryPillsCompose;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final MaterialCardView issuerText;

  @NonNull
  public final TextView minPaymentText;

  @NonNull
  public final Barrier detailsColumnsBarrier;

  @NonNull
  public final Group networkImage;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final Barrier headerBarrier;

  /**
   * oddsSection and footerSection are included layouts with their own bindings.
   */
  @NonNull
  public final ComposeFormBinding oddsSection;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView preApprovedBadgeImage;

  @NonNull
  public final TextView rewardsText;

  @NonNull
  public final TextView secureImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FlowComposeBinding footerSection;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match the call in the concrete subclass. Several parameters share a
   * type, so swapping two of them still compiles but binds the wrong view.
   */
  protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView annualFeeText, TextView aprText, MaterialCardView applyWithConfidenceCardView, TextView applyWithConfidenceTitle,
      Barrier approvalOddsBarrier, TextView approvalOddsText, ImageView approvalOddsTooltipImage,
      ApprovalOddsButton approvalOddsView, TextView applyCard, TextView bonusText,
      TextView chipImage, TextView contentLayout, ImageView contentText, View bonusOfferDivider,
      TextView creditLimitText, ConstraintLayout descriptionText, TextView detailsGroup,
      ConstraintLayout disclaimerText, TextView expiryText, TextView feeNoteText,
      ImageView footerLayout, ImageView footnoteText, ComposeView categoryPillsCompose,
      Barrier contentBarrier, MaterialCardView issuerText, TextView minPaymentText,
      Barrier detailsColumnsBarrier, Group networkImage, TextView promoText, Barrier headerBarrier,
      ComposeFormBinding oddsSection, TextView rateText, TextView ratingText,
      ImageView preApprovedBadgeImage, TextView rewardsText, TextView secureImage,
      TextView nameText, TextView subtitleText, FlowComposeBinding footerSection,
      TextView titleText) {
    // _localFieldCount is the number of observable fields the subclass tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualFeeText = annualFeeText;
    this.aprText = aprText;
    this.applyWithConfidenceCardView = applyWithConfidenceCardView;
    this.applyWithConfidenceTitle = applyWithConfidenceTitle;
    this.approvalOddsBarrier = approvalOddsBarrier;
    this.approvalOddsText = approvalOddsText;
    this.approvalOddsTooltipImage = approvalOddsTooltipImage;
    this.approvalOddsView = approvalOddsView;
    this.applyCard = applyCard;
    this.bonusText = bonusText;
    this.chipImage = chipImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.bonusOfferDivider = bonusOfferDivider;
    this.creditLimitText = creditLimitText;
    this.descriptionText = descriptionText;
    this.detailsGroup = detailsGroup;
    this.disclaimerText = disclaimerText;
    this.expiryText = expiryText;
    this.feeNoteText = feeNoteText;
    this.footerLayout = footerLayout;
    this.footnoteText = footnoteText;
    this.categoryPillsCompose = categoryPillsCompose;
    this.contentBarrier = contentBarrier;
    this.issuerText = issuerText;
    this.minPaymentText = minPaymentText;
    this.detailsColumnsBarrier = detailsColumnsBarrier;
    this.networkImage = networkImage;
    this.promoText = promoText;
    this.headerBarrier = headerBarrier;
    this.oddsSection = oddsSection;
    this.rateText = rateText;
    this.ratingText = ratingText;
    this.preApprovedBadgeImage = preApprovedBadgeImage;
    this.rewardsText = rewardsText;
    this.secureImage = secureImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.footerSection = footerSection;
    this.titleText = titleText;
  }

  /**
   * Uses the default component set through DataBindingUtil when the caller gives none.
   */
  public static CreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding is looked up for item_credit_card; the cast holds only for a view inflated from
   * that layout.
   */
  public static CreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditCardBinding)ViewDataBinding.bind(component, view, R.layout.item_credit_card);
  }

  /**
   * Setters for the nine layout variables; each accepts null.
   */
  public abstract void setCardNumber(@Nullable String cardNumber);

  public abstract void setCardName(@Nullable String cardName);

  public abstract void setCreditCardItem(@Nullable CreditCardDataItem creditCardItem);

  public abstract void setHasBadge(@Nullable Boolean hasBadge);

  public abstract void setIsLocked(@Nullable Boolean isLocked);

  public abstract void setIsHighlighted(@Nullable Boolean isHighlighted);

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);
}
