package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.views.ApprovalOddsButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Data binding for item_credit_card_large holding 46 views, plus nine variables that subclasses
 * apply through the abstract setters.
 */
public abstract class CreditCardLargeBinding extends ViewDataBinding  {

    /**
     * The flags are boxed Booleans, so each stays null until its setter runs. Code reading them
     * must treat null separately from false.
     */
    protected Boolean mIsSecured;
    protected Boolean mIsRewards;
    protected Boolean mIsBalanceTransfer;
    protected CreditCardDataItem mCreditCardDataItem;
    protected Boolean mIsFeatured;
    protected Boolean mIsPromoted;
    protected Boolean mIsCashBack;
    protected String mCardTitle;
    protected String mCardSubtitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final TextView annualFeeText;
    @NonNull
    public final Barrier rewardsBarrier;
    @NonNull
    public final TextView aprText;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final ApprovalOddsButton approvalOddsButton;
    @NonNull
    public final TextView creditLimitText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView paymentDueText;
    @NonNull
    public final TextView utilizationText;
    @NonNull
    public final TextView rewardsText;
    @NonNull
    public final TextView issuerText;
    @NonNull
    public final ImageView chipImage;
    @NonNull
    public  final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView benefitsText;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final Flow contentFlow;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final Barrier headerBarrier;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final MaterialCardView promoCardContainer;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Barrier actionBarrier;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final Barrier detailsBarrier;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ImageView ratingImage;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView infoSubtext;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView extraSubtext;
    /**
     * A nested binding for an included layout rather than a View. Its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final LoadingOverlayBinding scoreView;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView bottomSubtext;
    @NonNull
    public final TextView closingText;
    @NonNull
    public final ImageView preApprovedBadgeImage;

    @NonNull
    public final TextView approvalOddsText;

    @NonNull
    public final ImageView approvalOddsTooltipImage;

    @NonNull
    public final TextView topApprovalOddsText;

    @NonNull
    public final TextView guaranteeDisclaimerText;

    @NonNull
    public final TextView bonusBodyText;

    @NonNull
    public final TextView bonusHeaderText;

    @NonNull
    public final TextView introBalanceAprText;

    @NonNull
    public final TextView introPurchaseAprText;

    @NonNull
    public final TextView balanceTransferFeeText;

    @NonNull
    public final TextView regularAprText;

    @NonNull
    public final TextView rewardsBodyText;

    @NonNull
    public final TextView rewardsHeaderText;

    @NonNull
    public final TextView ratesAndFeesText;

    @NonNull
    public final ImageView creditCardImage;

    @NonNull
    public final MaterialCardView creditCardView;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView applicationDisclaimerTooltipText;

    @NonNull
    public final MaterialCardView applyWithConfidenceCardView;


    /**
     * Arguments map to fields purely by position. Many share the TextView type, so swapping two
     * still compiles but binds the wrong views.
     */
    protected CreditCardLargeBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView titleText
        , @NonNull TextView subtitleText
        , @NonNull MaterialCardView cardContainer
        , @NonNull TextView annualFeeText
        , @NonNull Barrier rewardsBarrier
        , @NonNull TextView aprText
        , @NonNull ImageView cardImage
        , @NonNull ApprovalOddsButton approvalOddsButton
        , @NonNull TextView creditLimitText
        , @NonNull TextView balanceText
        , @NonNull TextView paymentDueText
        , @NonNull TextView utilizationText
        , @NonNull TextView rewardsText
        , @NonNull TextView issuerText
        , @NonNull ImageView chipImage
        , @NonNull View divider
        , @NonNull TextView nameText
        , @NonNull ConstraintLayout detailsLayout
        , @NonNull TextView ratingText
        , @NonNull ConstraintLayout footerLayout
        , @NonNull TextView benefitsText
        , @NonNull TextView ctaText
        , @NonNull Flow contentFlow
        , @NonNull ImageView leftImage
        , @NonNull ImageView rightImage
        , @NonNull Barrier headerBarrier
        , @NonNull ImageView badgeImage
        , @NonNull MaterialCardView promoCardContainer
        , @NonNull TextView promoText
        , @NonNull Button applyButton
        , @NonNull LinearLayout actionLayout
        , @NonNull Barrier actionBarrier
        , @NonNull Group detailsGroup
        , @NonNull TextView detailsText
        , @NonNull Barrier detailsBarrier
        , @NonNull TextView footnoteText
        , @NonNull TextView noteText
        , @NonNull ImageView ratingImage
        , @NonNull TextView infoText
        , @NonNull TextView infoSubtext
        , @NonNull TextView extraText
        , @NonNull TextView extraSubtext
        , @NonNull LoadingOverlayBinding scoreView
        , @NonNull TextView bottomText
        , @NonNull TextView bottomSubtext
        , @NonNull TextView closingText
        ) {
        // localFieldCount is passed to ViewDataBinding as the number of observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardContainer = cardContainer;
        this.annualFeeText = annualFeeText;
        this.rewardsBarrier = rewardsBarrier;
        this.aprText = aprText;
        this.cardImage = cardImage;
        this.approvalOddsButton = approvalOddsButton;
        this.creditLimitText = creditLimitText;
        this.balanceText = balanceText;
        this.paymentDueText = paymentDueText;
        this.utilizationText = utilizationText;
        this.rewardsText = rewardsText;
        this.issuerText = issuerText;
        this.chipImage = chipImage;
        this.divider = divider;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.ratingText = ratingText;
        this.footerLayout = footerLayout;
        this.benefitsText = benefitsText;
        this.ctaText = ctaText;
        this.contentFlow = contentFlow;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.headerBarrier = headerBarrier;
        this.badgeImage = badgeImage;
        this.promoCardContainer = promoCardContainer;
        this.promoText = promoText;
        this.applyButton = applyButton;
        this.actionLayout = actionLayout;
        this.actionBarrier = actionBarrier;
        this.detailsGroup = detailsGroup;
        this.detailsText = detailsText;
        this.detailsBarrier = detailsBarrier;
        this.footnoteText = footnoteText;
        this.noteText = noteText;
        this.ratingImage = ratingImage;
        this.infoText = infoText;
        this.infoSubtext = infoSubtext;
        this.extraText = extraText;
        this.extraSubtext = extraSubtext;
        this.scoreView = scoreView;
        this.bottomText = bottomText;
        this.bottomSubtext = bottomSubtext;
        this.closingText = closingText;
        this.preApprovedBadgeImage = root.findViewById(com.calravex.R.id.preApprovedBadgeImage);
        this.approvalOddsText = root.findViewById(com.calravex.R.id.approvalOddsText);
        this.approvalOddsTooltipImage = root.findViewById(com.calravex.R.id.approvalOddsTooltipImage);
        this.topApprovalOddsText = root.findViewById(com.calravex.R.id.topApprovalOddsText);
        this.guaranteeDisclaimerText = root.findViewById(com.calravex.R.id.guaranteeDisclaimerText);
        this.bonusBodyText = root.findViewById(com.calravex.R.id.bonusBodyText);
        this.bonusHeaderText = root.findViewById(com.calravex.R.id.bonusHeaderText);
        this.introBalanceAprText = root.findViewById(com.calravex.R.id.introBalanceAprText);
        this.introPurchaseAprText = root.findViewById(com.calravex.R.id.introPurchaseAprText);
        this.balanceTransferFeeText = root.findViewById(com.calravex.R.id.balanceTransferFeeText);
        this.regularAprText = root.findViewById(com.calravex.R.id.regularAprText);
        this.rewardsBodyText = root.findViewById(com.calravex.R.id.rewardsBodyText);
        this.rewardsHeaderText = root.findViewById(com.calravex.R.id.rewardsHeaderText);
        this.ratesAndFeesText = root.findViewById(com.calravex.R.id.ratesAndFeesText);
        this.creditCardImage = root.findViewById(com.calravex.R.id.creditCardImage);
        this.creditCardView = root.findViewById(com.calravex.R.id.creditCardView);
        this.ctaButton = root.findViewById(com.calravex.R.id.ctaButton);
        this.badgeText = root.findViewById(com.calravex.R.id.badgeText);
        this.applicationDisclaimerTooltipText = root.findViewById(com.calravex.R.id.applicationDisclaimerTooltipText);
        this.applyWithConfidenceCardView = root.findViewById(com.calravex.R.id.applyWithConfidenceCardView);
    }
    public abstract void setIsSecured(@Nullable Boolean isSecured);
    public abstract void setIsRewards(@Nullable Boolean isRewards);
    public abstract void setIsBalanceTransfer(@Nullable Boolean isBalanceTransfer);
    public abstract void setCreditCardDataItem(@Nullable CreditCardDataItem creditCardDataItem);
    public abstract void setIsFeatured(@Nullable Boolean isFeatured);
    public abstract void setIsPromoted(@Nullable Boolean isPromoted);
    public abstract void setIsCashBack(@Nullable Boolean isCashBack);
    public abstract void setCardTitle(@Nullable String cardTitle);
    public abstract void setCardSubtitle(@Nullable String cardSubtitle);
    /**
     * Uses the default binding component from DataBindingUtil. This is null if none has been set.
     */
    public static CreditCardLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent may be null. It is handed to the created binding unchanged.
     */
    public static CreditCardLargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created. The result is then cast, so the
        // view must come from item_credit_card_large.
        return (CreditCardLargeBinding) ViewDataBinding.bind(bindingComponent, view, com.calravex.R.layout.item_credit_card_large);
    }
}
