/*
 * Abstract data binding for the item_credit_card layout. It keeps a final reference to every bound
 * view and to the two included-layout bindings, plus protected fields for nine variables: two
 * strings, one CreditCardDataItem and six Booleans. The static bind methods turn an already
 * inflated view into an instance through ViewDataBinding.bind, and the constructor only stores
 * what a subclass passes in. The variable setters are abstract, so storing values in the m-fields
 * and writing them to the views is left to a subclass. expanded() and enabled() read those fields
 * back, so they only see values a subclass has stored.
 */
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

public abstract class CreditCardBinding extends ViewDataBinding {

  /**
   * The variable fields use the Boolean wrapper, so a variable that was never set, or was set to
   * null, is null here rather than false; read them through null-tolerant checks as expanded()
   * does.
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
   * Every view field below is final and assigned once in the constructor, so a binding cannot be
   * pointed at different views after construction.
   */
  @NonNull
  public final TextView annualFeeText;

  @NonNull
  public final TextView applicationDisclaimerTooltipText;

  @NonNull
  public final MaterialCardView applyWithConfidenceCardView;

  @NonNull
  public final TextView applyWithConfidenceTitle;

  /**
   * Barrier fields are ConstraintLayout helpers that position other views from the edges of a set
   * of referenced views; they draw nothing themselves.
   */
  @NonNull
  public final Barrier approvalOddsBarrier;

  @NonNull
  public final TextView approvalOddsText;

  @NonNull
  public final ImageView approvalOddsTooltipImage;

  @NonNull
  public final ApprovalOddsButton approvalOddsButton;

  @NonNull
  public final TextView balanceTransferFeeText;

  @NonNull
  public final TextView bonusBodyText;

  @NonNull
  public final TextView bonusHeaderText;

  @NonNull
  public final TextView contentLayout;

  @NonNull
  public final ImageView contentText;

  @NonNull
  public final View bonusOfferDivider;

  @NonNull
  public final TextView minPaymentText;

  @NonNull
  public final ConstraintLayout descriptionText;

  @NonNull
  public final TextView detailsGroup;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView issuerText;

  @NonNull
  public final TextView bonusOfferNameText;

  @NonNull
  public final ImageView footerLayout;

  @NonNull
  public final ImageView footnoteText;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view layout, so its content is
   * supplied through the Compose API rather than through ordinary view setters.
   */
  @NonNull
  public final ComposeView categoryPillsCompose;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final MaterialCardView creditCardView;

  @NonNull
  public final TextView creditLimitText;

  @NonNull
  public final Barrier detailsColumnsBarrier;

  /**
   * This field is a ConstraintLayout Group, so changing its visibility or elevation applies to
   * every view it references.
   */
  @NonNull
  public final Group networkImage;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Barrier headerBarrier;

  /**
   * oddsSection and footerSection are included layouts with their own bindings.
   */
  @NonNull
  public final ComposeFormBinding oddsSection;

  @NonNull
  public final TextView guaranteeDisclaimerText;

  @NonNull
  public final TextView introBalanceAprText;

  @NonNull
  public final ImageView preApprovedBadgeImage;

  @NonNull
  public final TextView ratesAndFeesText;

  @NonNull
  public final TextView regularAprText;

  @NonNull
  public final TextView rewardsBodyText;

  @NonNull
  public final TextView rewardsHeaderText;

  @NonNull
  public final FlowComposeBinding footerSection;

  @NonNull
  public final TextView introPurchaseAprText;

  /**
   * Parameters arrive in the same order as the fields are assigned below, and a subclass must pass
   * them in that order. Several share a type (TextView, ImageView, Barrier), so a swap still
   * compiles but binds the wrong view.
   */
  protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView annualFeeText, TextView applicationDisclaimerTooltipText, MaterialCardView applyWithConfidenceCardView, TextView applyWithConfidenceTitle,
      Barrier approvalOddsBarrier, TextView approvalOddsText, ImageView approvalOddsTooltipImage,
      ApprovalOddsButton approvalOddsButton, TextView balanceTransferFeeText, TextView bonusBodyText,
      TextView bonusHeaderText, TextView contentLayout, ImageView contentText, View bonusOfferDivider,
      TextView minPaymentText, ConstraintLayout descriptionText, TextView detailsGroup,
      ConstraintLayout detailsLayout, TextView issuerText, TextView bonusOfferNameText,
      ImageView footerLayout, ImageView footnoteText, ComposeView categoryPillsCompose,
      Barrier contentBarrier, MaterialCardView creditCardView, TextView creditLimitText,
      Barrier detailsColumnsBarrier, Group networkImage, TextView disclaimerText, Barrier headerBarrier,
      ComposeFormBinding oddsSection, TextView guaranteeDisclaimerText, TextView introBalanceAprText,
      ImageView preApprovedBadgeImage, TextView ratesAndFeesText, TextView regularAprText,
      TextView rewardsBodyText, TextView rewardsHeaderText, FlowComposeBinding footerSection,
      TextView introPurchaseAprText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualFeeText = annualFeeText;
    this.applicationDisclaimerTooltipText = applicationDisclaimerTooltipText;
    this.applyWithConfidenceCardView = applyWithConfidenceCardView;
    this.applyWithConfidenceTitle = applyWithConfidenceTitle;
    this.approvalOddsBarrier = approvalOddsBarrier;
    this.approvalOddsText = approvalOddsText;
    this.approvalOddsTooltipImage = approvalOddsTooltipImage;
    this.approvalOddsButton = approvalOddsButton;
    this.balanceTransferFeeText = balanceTransferFeeText;
    this.bonusBodyText = bonusBodyText;
    this.bonusHeaderText = bonusHeaderText;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.bonusOfferDivider = bonusOfferDivider;
    this.minPaymentText = minPaymentText;
    this.descriptionText = descriptionText;
    this.detailsGroup = detailsGroup;
    this.detailsLayout = detailsLayout;
    this.issuerText = issuerText;
    this.bonusOfferNameText = bonusOfferNameText;
    this.footerLayout = footerLayout;
    this.footnoteText = footnoteText;
    this.categoryPillsCompose = categoryPillsCompose;
    this.contentBarrier = contentBarrier;
    this.creditCardView = creditCardView;
    this.creditLimitText = creditLimitText;
    this.detailsColumnsBarrier = detailsColumnsBarrier;
    this.networkImage = networkImage;
    this.disclaimerText = disclaimerText;
    this.headerBarrier = headerBarrier;
    this.oddsSection = oddsSection;
    this.guaranteeDisclaimerText = guaranteeDisclaimerText;
    this.introBalanceAprText = introBalanceAprText;
    this.preApprovedBadgeImage = preApprovedBadgeImage;
    this.ratesAndFeesText = ratesAndFeesText;
    this.regularAprText = regularAprText;
    this.rewardsBodyText = rewardsBodyText;
    this.rewardsHeaderText = rewardsHeaderText;
    this.footerSection = footerSection;
    this.introPurchaseAprText = introPurchaseAprText;
  }

  public static CreditCardBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_credit_card; the layout id selects which
    // binding class the runtime builds for that view.
    return (CreditCardBinding)ViewDataBinding.bind(component, view, R.layout.item_credit_card);
  }

  /**
   * Each setter accepts null; for isExpanded and isEnabled, a null value reads as false through
   * the methods below.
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

  /**
   * Values of isExpanded and isEnabled as last set; null counts as false.
   */
  public boolean expanded() {
    // Comparing with Boolean.TRUE avoids unboxing the field, which would throw
    // NullPointerException when it is null; null and false both give false, and only TRUE gives
    // true.
    return Boolean.TRUE.equals(mIsExpanded);
  }

  public boolean enabled() {
    return Boolean.TRUE.equals(mIsEnabled);
  }
}
