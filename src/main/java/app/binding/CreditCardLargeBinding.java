/*
 * Declares the abstract data binding for the item_credit_card_large layout. It holds public view
 * references plus storage for nine binding values: six nullable Booleans, a CreditCardDataItem and
 * two strings, each with a matching abstract setter for subclasses. A caller gets an instance
 * through bind, which asks the data binding library for the binding registered for that layout id.
 * Most views arrive already resolved as constructor arguments, and the rest are found by id on the
 * root inside the constructor. After construction, every public view field has been assigned
 * exactly once.
 */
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

public abstract class CreditCardLargeBinding extends ViewDataBinding  {

    /**
     * Current values of the binding variables. Being nullable Booleans, they have null as a third
     * state besides true and false, and this class gives them no defaults. Each has a matching
     * abstract setter that takes a nullable argument of the same type.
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
    /**
     * Public views that callers read or change. All are final, so a binding keeps pointing at the
     * views it was built with.
     */
    @NonNull
    public final TextView creditLimitText;
    @NonNull
    public final TextView creditLimitValue;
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
    public final TextView creditLimitView;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView creditOfferMoreInfo;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView infoCta;
    @NonNull
    public final TextView issuerIcon;
    @NonNull
    public final ImageView issuerView;
    @NonNull
    public  final View bonusOfferDivider;
    @NonNull
    public final TextView linkRightIcon;
    @NonNull
    public final ConstraintLayout paymentDueTextView;
    @NonNull
    public final TextView paymentDueValue;
    @NonNull
    public final ConstraintLayout paymentDueView;
    @NonNull
    public final TextView percentageProgress;
    @NonNull
    public final TextView percentageValue;
    /**
     * A Flow helper arranges the views it references in a chain inside the parent
     * ConstraintLayout; those views stay ordinary children of that layout.
     */
    @NonNull
    public final Flow bottomActionFlow;
    @NonNull
    public final ImageView percentageView;
    @NonNull
    public final ImageView productCard;
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final ImageView creditCardImage;
    @NonNull
    public final MaterialCardView productInfoImage;
    @NonNull
    public final TextView productInfoText;
    @NonNull
    public final Button rightIconImage;
    @NonNull
    public final LinearLayout ctaLayout;
    @NonNull
    public final Barrier detailsColumnsBarrier;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so toggling saveOffer shows or hides those views together.
     */
    @NonNull
    public final Group saveOffer;
    @NonNull
    public final TextView viewAll;
    @NonNull
    public final Barrier headerBarrier;
    @NonNull
    public final TextView detailLabelText;
    @NonNull
    public final TextView detailValueText;
    @NonNull
    public final ImageView preApprovedBadgeImage;
    @NonNull
    public final TextView savedOffer1;
    @NonNull
    public final TextView savedOffer2;
    @NonNull
    public final TextView savedOffer3;
    @NonNull
    public final TextView savedOffer4;
    @NonNull
    public final LoadingOverlayBinding savedOfferDivider;
    @NonNull
    public final TextView savedOffersLayout;
    @NonNull
    public final TextView savedOffersNote;
    @NonNull
    public final TextView savedOffersTitle;

    // Views of item_credit_card_large that the redesign holder reads and the constructor does
    // not pass: found by id.
    @NonNull
    public final TextView applicationDisclaimerTooltipText;
    @NonNull
    public final TextView balanceTransferFeeText;
    @NonNull
    public final TextView bonusBodyText;
    @NonNull
    public final TextView bonusHeaderText;
    @NonNull
    public final TextView guaranteeDisclaimerText;
    @NonNull
    public final TextView introBalanceAprText;
    @NonNull
    public final TextView introPurchaseAprText;
    @NonNull
    public final TextView ratesAndFeesText;
    @NonNull
    public final TextView regularAprText;
    @NonNull
    public final TextView rewardsBodyText;
    @NonNull
    public final TextView rewardsHeaderText;
    @NonNull
    public final TextView topApprovalOddsText;
    @NonNull
    public final MaterialCardView creditCardView;
    @NonNull
    public final Button ctaButton;
    @NonNull
    public final TextView annualFeeText;
    @NonNull
    public final TextView benefitsText;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView closingText;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Java requires each final field to be assigned exactly once here. Adding a view field
     * therefore means adding either a parameter and its assignment or a lookup by id. Arguments
     * are positional and most parameters are TextView, so swapping two of them still compiles but
     * wires the wrong view to a field.
     */
    protected CreditCardLargeBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView creditLimitText
        , @NonNull TextView creditLimitValue
        , @NonNull MaterialCardView applyWithConfidenceCardView
        , @NonNull TextView applyWithConfidenceTitle
        , @NonNull Barrier approvalOddsBarrier
        , @NonNull TextView approvalOddsText
        , @NonNull ImageView approvalOddsTooltipImage
        , @NonNull ApprovalOddsButton approvalOddsView
        , @NonNull TextView creditLimitView
        , @NonNull TextView badgeText
        , @NonNull TextView creditOfferMoreInfo
        , @NonNull TextView headerText
        , @NonNull TextView infoCta
        , @NonNull TextView issuerIcon
        , @NonNull ImageView issuerView
        , @NonNull View bonusOfferDivider
        , @NonNull TextView linkRightIcon
        , @NonNull ConstraintLayout paymentDueTextView
        , @NonNull TextView paymentDueValue
        , @NonNull ConstraintLayout paymentDueView
        , @NonNull TextView percentageProgress
        , @NonNull TextView percentageValue
        , @NonNull Flow bottomActionFlow
        , @NonNull ImageView percentageView
        , @NonNull ImageView productCard
        , @NonNull Barrier contentBarrier
        , @NonNull ImageView creditCardImage
        , @NonNull MaterialCardView productInfoImage
        , @NonNull TextView productInfoText
        , @NonNull Button rightIconImage
        , @NonNull LinearLayout ctaLayout
        , @NonNull Barrier detailsColumnsBarrier
        , @NonNull Group saveOffer
        , @NonNull TextView viewAll
        , @NonNull Barrier headerBarrier
        , @NonNull TextView detailLabelText
        , @NonNull TextView detailValueText
        , @NonNull ImageView preApprovedBadgeImage
        , @NonNull TextView savedOffer1
        , @NonNull TextView savedOffer2
        , @NonNull TextView savedOffer3
        , @NonNull TextView savedOffer4
        , @NonNull LoadingOverlayBinding savedOfferDivider
        , @NonNull TextView savedOffersLayout
        , @NonNull TextView savedOffersNote
        , @NonNull TextView savedOffersTitle
        ) {
        // localFieldCount sizes the table ViewDataBinding keeps for observed local fields; the
        // root is recorded there too.
        super(bindingComponent, root, localFieldCount);
        // View.findViewById checks root itself and then its descendants, returning the first view
        // with the id, or null when none has it. The result is cast to the field's type at
        // assignment.
        this.applicationDisclaimerTooltipText = root.findViewById(com.calravex.R.id.applicationDisclaimerTooltipText);
        this.balanceTransferFeeText = root.findViewById(com.calravex.R.id.balanceTransferFeeText);
        this.bonusBodyText = root.findViewById(com.calravex.R.id.bonusBodyText);
        this.bonusHeaderText = root.findViewById(com.calravex.R.id.bonusHeaderText);
        this.guaranteeDisclaimerText = root.findViewById(com.calravex.R.id.guaranteeDisclaimerText);
        this.introBalanceAprText = root.findViewById(com.calravex.R.id.introBalanceAprText);
        this.introPurchaseAprText = root.findViewById(com.calravex.R.id.introPurchaseAprText);
        this.ratesAndFeesText = root.findViewById(com.calravex.R.id.ratesAndFeesText);
        this.regularAprText = root.findViewById(com.calravex.R.id.regularAprText);
        this.rewardsBodyText = root.findViewById(com.calravex.R.id.rewardsBodyText);
        this.rewardsHeaderText = root.findViewById(com.calravex.R.id.rewardsHeaderText);
        this.topApprovalOddsText = root.findViewById(com.calravex.R.id.topApprovalOddsText);
        this.creditCardView = root.findViewById(com.calravex.R.id.creditCardView);
        this.ctaButton = root.findViewById(com.calravex.R.id.ctaButton);
        this.annualFeeText = root.findViewById(com.calravex.R.id.annualFeeText);
        this.benefitsText = root.findViewById(com.calravex.R.id.benefitsText);
        this.bottomText = root.findViewById(com.calravex.R.id.bottomText);
        this.closingText = root.findViewById(com.calravex.R.id.closingText);
        this.footerLayout = root.findViewById(com.calravex.R.id.footerLayout);
        // The remaining views are stored exactly as the caller passed them; no lookup happens for
        // these.
        this.creditLimitText = creditLimitText;
        this.creditLimitValue = creditLimitValue;
        this.applyWithConfidenceCardView = applyWithConfidenceCardView;
        this.applyWithConfidenceTitle = applyWithConfidenceTitle;
        this.approvalOddsBarrier = approvalOddsBarrier;
        this.approvalOddsText = approvalOddsText;
        this.approvalOddsTooltipImage = approvalOddsTooltipImage;
        this.approvalOddsView = approvalOddsView;
        this.creditLimitView = creditLimitView;
        this.badgeText = badgeText;
        this.creditOfferMoreInfo = creditOfferMoreInfo;
        this.headerText = headerText;
        this.infoCta = infoCta;
        this.issuerIcon = issuerIcon;
        this.issuerView = issuerView;
        this.bonusOfferDivider = bonusOfferDivider;
        this.linkRightIcon = linkRightIcon;
        this.paymentDueTextView = paymentDueTextView;
        this.paymentDueValue = paymentDueValue;
        this.paymentDueView = paymentDueView;
        this.percentageProgress = percentageProgress;
        this.percentageValue = percentageValue;
        this.bottomActionFlow = bottomActionFlow;
        this.percentageView = percentageView;
        this.productCard = productCard;
        this.contentBarrier = contentBarrier;
        this.creditCardImage = creditCardImage;
        this.productInfoImage = productInfoImage;
        this.productInfoText = productInfoText;
        this.rightIconImage = rightIconImage;
        this.ctaLayout = ctaLayout;
        this.detailsColumnsBarrier = detailsColumnsBarrier;
        this.saveOffer = saveOffer;
        this.viewAll = viewAll;
        this.headerBarrier = headerBarrier;
        this.detailLabelText = detailLabelText;
        this.detailValueText = detailValueText;
        this.preApprovedBadgeImage = preApprovedBadgeImage;
        this.savedOffer1 = savedOffer1;
        this.savedOffer2 = savedOffer2;
        this.savedOffer3 = savedOffer3;
        this.savedOffer4 = savedOffer4;
        this.savedOfferDivider = savedOfferDivider;
        this.savedOffersLayout = savedOffersLayout;
        this.savedOffersNote = savedOffersNote;
        this.savedOffersTitle = savedOffersTitle;
    }
    /**
     * Subclasses implement these setters; each takes a nullable value of the type of its matching
     * protected m field.
     */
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
     * Uses the app-wide default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static CreditCardLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the item_credit_card_large layout id, which lets the
     * data binding mapper create the binding class registered for that layout. The cast requires
     * that class to extend this one. bindingComponent may be null.
     */
    public static CreditCardLargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CreditCardLargeBinding) ViewDataBinding.bind(bindingComponent, view, com.calravex.R.layout.item_credit_card_large);
    }
}
