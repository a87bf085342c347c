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
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ApprovalOddsButton approvalOddsButton;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View childView;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ComposeView cardRewardsText;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final Barrier thirdBarrier;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final Barrier fourthBarrier;

  /**
   * oddsSection and footerSection are included layouts with their own bindings.
   */
  @NonNull
  public final ComposeFormBinding oddsSection;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  @NonNull
  public final TextView nineteenthText;

  @NonNull
  public final TextView twentiethText;

  @NonNull
  public final FlowComposeBinding footerSection;

  @NonNull
  public final TextView twentyFirstText;
  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final MaterialCardView creditCardView;

  @NonNull
  public final TextView applicationDisclaimerTooltipText;

  @NonNull
  public final TextView creditLimitText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView bonusBodyText;

  @NonNull
  public final TextView issuerText;

  @NonNull
  public final TextView ratesAndFeesText;

  @NonNull
  public final TextView annualFeeText;

  @NonNull
  public final TextView regularAprText;

  @NonNull
  public final TextView guaranteeDisclaimerText;

  @NonNull
  public final MaterialCardView applyWithConfidenceCardView;

  @NonNull
  public final ComposeView categoryPillsCompose;

  @NonNull
  public final ImageView preApprovedBadgeImage;

  @NonNull
  public final TextView approvalOddsText;

  @NonNull
  public final ImageView approvalOddsTooltipImage;

  @NonNull
  public final TextView rewardsHeaderText;

  @NonNull
  public final TextView bonusHeaderText;

  @NonNull
  public final TextView introPurchaseAprText;

  @NonNull
  public final TextView introBalanceAprText;

  @NonNull
  public final TextView balanceTransferFeeText;

  @NonNull
  public final TextView rewardsBodyText;


  /**
   * The parameter order must match the call in the concrete subclass. Several parameters share a
   * type, so swapping two of them still compiles but binds the wrong view.
   */
  protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, MaterialCardView firstCard, TextView thirdText,
      Barrier firstBarrier, TextView fourthText, ImageView firstImage,
      ApprovalOddsButton approvalOddsButton, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView eighthText, ImageView secondImage, View childView,
      TextView ninthText, ConstraintLayout firstLayout, TextView tenthText,
      ConstraintLayout secondLayout, TextView eleventhText, TextView twelfthText,
      ImageView thirdImage, ImageView fourthImage, ComposeView cardRewardsText,
      Barrier secondBarrier, MaterialCardView secondCard, TextView thirteenthText,
      Barrier thirdBarrier, Group group, TextView fourteenthText, Barrier fourthBarrier,
      ComposeFormBinding oddsSection, TextView fifteenthText, TextView sixteenthText,
      ImageView fifthImage, TextView seventeenthText, TextView eighteenthText,
      TextView nineteenthText, TextView twentiethText, FlowComposeBinding footerSection,
      TextView twentyFirstText) {
    // _localFieldCount is the number of observable fields the subclass tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstCard = firstCard;
    this.thirdText = thirdText;
    this.firstBarrier = firstBarrier;
    this.fourthText = fourthText;
    this.firstImage = firstImage;
    this.approvalOddsButton = approvalOddsButton;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.secondImage = secondImage;
    this.childView = childView;
    this.ninthText = ninthText;
    this.firstLayout = firstLayout;
    this.tenthText = tenthText;
    this.secondLayout = secondLayout;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.cardRewardsText = cardRewardsText;
    this.secondBarrier = secondBarrier;
    this.secondCard = secondCard;
    this.thirteenthText = thirteenthText;
    this.thirdBarrier = thirdBarrier;
    this.group = group;
    this.fourteenthText = fourteenthText;
    this.fourthBarrier = fourthBarrier;
    this.oddsSection = oddsSection;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.fifthImage = fifthImage;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.footerSection = footerSection;
    this.twentyFirstText = twentyFirstText;
    this.disclaimerText = _root.findViewById(R.id.disclaimerText);
    this.creditCardView = _root.findViewById(R.id.creditCardView);
    this.applicationDisclaimerTooltipText = _root.findViewById(R.id.applicationDisclaimerTooltipText);
    this.creditLimitText = _root.findViewById(R.id.creditLimitText);
    this.footerLayout = _root.findViewById(R.id.footerLayout);
    this.bonusBodyText = _root.findViewById(R.id.bonusBodyText);
    this.issuerText = _root.findViewById(R.id.issuerText);
    this.ratesAndFeesText = _root.findViewById(R.id.ratesAndFeesText);
    this.annualFeeText = _root.findViewById(R.id.annualFeeText);
    this.regularAprText = _root.findViewById(R.id.regularAprText);
    this.guaranteeDisclaimerText = _root.findViewById(R.id.guaranteeDisclaimerText);
    this.applyWithConfidenceCardView = _root.findViewById(R.id.applyWithConfidenceCardView);
    this.categoryPillsCompose = _root.findViewById(R.id.categoryPillsCompose);
    this.preApprovedBadgeImage = _root.findViewById(R.id.preApprovedBadgeImage);
    this.approvalOddsText = _root.findViewById(R.id.approvalOddsText);
    this.approvalOddsTooltipImage = _root.findViewById(R.id.approvalOddsTooltipImage);
    this.rewardsHeaderText = _root.findViewById(R.id.rewardsHeaderText);
    this.bonusHeaderText = _root.findViewById(R.id.bonusHeaderText);
    this.introPurchaseAprText = _root.findViewById(R.id.introPurchaseAprText);
    this.introBalanceAprText = _root.findViewById(R.id.introBalanceAprText);
    this.balanceTransferFeeText = _root.findViewById(R.id.balanceTransferFeeText);
    this.rewardsBodyText = _root.findViewById(R.id.rewardsBodyText);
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

  @Nullable
  public String getCardName() {
    return mCardName;
  }

  public abstract void setCreditCardItem(@Nullable CreditCardDataItem creditCardItem);

  public abstract void setHasBadge(@Nullable Boolean hasBadge);

  public abstract void setIsLocked(@Nullable Boolean isLocked);

  public abstract void setIsHighlighted(@Nullable Boolean isHighlighted);

  @Nullable
  public Boolean getIsHighlighted() {
    return mIsHighlighted;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }
}
