/*
 * Binds a credit card list item layout to its variables using a bitmask of pending changes. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock, announces the
 * property change and asks for a rebind. invalidateAll sets bit 0x800, which every group mask in
 * executeBindings contains. executeBindings copies and clears the flags, derives colors, texts and
 * visibilities only for the groups whose bits are set, and writes them into the views. It then
 * runs the two included header bindings, whose own change reports arrive through onFieldChange as
 * bits 0x1 and 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.items.creditcards.CreditCardItem;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.util.DataBindingUtilsKt;
import com.google.android.material.card.MaterialCardView;

/**
 * The view fields used here, including the included bindings oddsSection and footerSection, are
 * declared in CreditCardBinding and filled by the super constructor from the mapped binding array.
 */
public class CreditCardItemBinding extends CreditCardBinding {

    /**
     * Describes the two layouts included under the view at binding slot 2; built once in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 30 to 41 for views that have an id but no binding expression,
     * so mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 2 of the binding array, the parent under which the static block registers the two
     * included header layouts.
     */
    @NonNull
    private final ConstraintLayout cardContainer;
    /**
     * Slot 1 of the binding array. It shows the card number as text, takes its background from the
     * card name, and is visible only when both are set.
     */
    @Nullable
    private final AppCompatTextView headerTitleView;
    /**
     * Pending-change bitmask. Bits 0x1 to 0x400 each belong to one observed include or variable,
     * and 0x800 means rebind everything. The higher bits are only set on the local copy inside
     * executeBindings, to record which branch of a condition was taken.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes;
        // 42 is the total number of binding slots and must match the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes = includes;

        // The stacked and horizontal header layouts go into slots 28 and 29, in the same order as
        // their layout resources.
        includes.setIncludes(2, new String[]{"include_credit_card_header_stacked", "include_credit_card_header_horizontal"}, new int[]{28, 29}, new int[]{R.layout.include_credit_card_header_stacked, R.layout.include_credit_card_header_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBarrier, 30);
        sViewsWithIds.put(R.id.applyWithConfidenceCardView, 31);
        sViewsWithIds.put(R.id.applyWithConfidenceTitle, 32);
        sViewsWithIds.put(R.id.approvalOddsText, 33);
        sViewsWithIds.put(R.id.approvalOddsView, 34);
        sViewsWithIds.put(R.id.preApprovedBadgeImage, 35);
        sViewsWithIds.put(R.id.approvalOddsTooltipImage, 36);
        sViewsWithIds.put(R.id.approvalOddsBarrier, 37);
        sViewsWithIds.put(R.id.detailsColumnsBarrier, 38);
        sViewsWithIds.put(R.id.contentBarrier, 39);
        sViewsWithIds.put(R.id.bonusOfferDivider, 40);
        sViewsWithIds.put(R.id.categoryPillsCompose, 41);
    }

    public CreditCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 42 views and include
        // bindings, placed by their tags or by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private CreditCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 in onFieldChange.
        // Slot 28 is cast to FlowComposeBinding and slot 29 to ComposeFormBinding, so this slot
        // order must stay in step with the static block.
        super(bindingComponent, root, 2, (TextView) bindings[7], (TextView) bindings[27], (MaterialCardView) bindings[31], (TextView) bindings[32], (Barrier) bindings[37], (TextView) bindings[33], (ImageView) bindings[36], (ApprovalOddsButton) bindings[34], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[22], (ImageView) bindings[19], (View) bindings[40], (TextView) bindings[26], (ConstraintLayout) bindings[24], (TextView) bindings[25], (ConstraintLayout) bindings[18], (TextView) bindings[23], (TextView) bindings[20], (ImageView) bindings[5], (ImageView) bindings[6], (ComposeView) bindings[41], (Barrier) bindings[39], (MaterialCardView) bindings[0], (TextView) bindings[3], (Barrier) bindings[38], (Group) bindings[21], (TextView) bindings[17], (Barrier) bindings[30], (ComposeFormBinding) bindings[29], (TextView) bindings[9], (TextView) bindings[10], (ImageView) bindings[35], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[12], (FlowComposeBinding) bindings[28], (TextView) bindings[4]);
        // All bits start set; invalidateAll below replaces them with 0x800.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view.
        this.annualFeeText.setTag(null);
        this.applicationDisclaimerTooltipText.setTag(null);
        this.balanceTransferFeeText.setTag(null);
        this.bonusBodyText.setTag(null);
        this.cardContainer = (ConstraintLayout) bindings[2];
        this.cardContainer.setTag(null);
        this.bonusHeaderText.setTag(null);
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        this.minPaymentText.setTag(null);
        this.descriptionText.setTag(null);
        this.detailsGroup.setTag(null);
        this.detailsLayout.setTag(null);
        this.issuerText.setTag(null);
        this.bonusOfferNameText.setTag(null);
        this.footerLayout.setTag(null);
        this.footnoteText.setTag(null);
        this.headerTitleView = (AppCompatTextView) bindings[1];
        this.headerTitleView.setTag(null);
        this.creditCardView.setTag(null);
        this.creditLimitText.setTag(null);
        this.networkImage.setTag(null);
        this.disclaimerText.setTag(null);
        this.guaranteeDisclaimerText.setTag(null);
        this.introBalanceAprText.setTag(null);
        this.ratesAndFeesText.setTag(null);
        this.regularAprText.setTag(null);
        this.rewardsBodyText.setTag(null);
        this.rewardsHeaderText.setTag(null);
        this.introPurchaseAprText.setTag(null);
        // Links each included binding to this one as its container before the first rebind is
        // requested.
        this.setContainedBinding(this.oddsSection);
        this.setContainedBinding(this.footerSection);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    /**
     * Handles a change report from the ComposeFormBinding include. Only fieldId 0, which the data
     * binding library uses for a change of all properties, sets bit 0x2. Any other id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeHorizontalHeader(ComposeFormBinding header, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Same as onChangeHorizontalHeader, but for the FlowComposeBinding include and bit 0x1. No
     * group mask in executeBindings tests 0x1 or 0x2, so these bits only keep hasPendingBindings
     * true until the next pass clears them.
     */
    private boolean onChangeStackedHeader(FlowComposeBinding header, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during the bind then
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isEnabled = this.mIsEnabled;
        String cardNumber = this.mCardNumber;
        Boolean isHighlighted = this.mIsHighlighted;
        Boolean isExpanded = this.mIsExpanded;
        CreditCardDataItem creditCardItem = this.mCreditCardItem;
        String cardName = this.mCardName;
        Boolean isSelected = this.mIsSelected;
        Boolean hasBadge = this.mHasBadge;
        Boolean isLocked = this.mIsLocked;
        // Assigned only inside the 0x824 group and written to a view only under the same mask.
        int cardBackgroundColor = 0;
        int minPaymentTextColor;
        int rateTextColor;
        int ratingTextColor;
        int secureImageColor;
        int promoTextColor;
        int chipImageColor;
        int nameTextColor;
        int aprTextColor;
        int annualFeeTextColor;
        boolean enabled;
        int applyCardColor;
        int bonusTextColor;
        int subtitleTextColor;
        int titleTextColor;
        int rewardsTextColor;
        // Group 0x824 covers isEnabled, isExpanded and the full rebind. safeUnbox turns a null
        // isEnabled into false.
        if ((dirtyFlags & 0x824L) != 0L) {
            enabled = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0x804L) != 0L) {
                // Branch bits recording which color set was chosen; they are written only to the
                // local copy.
                dirtyFlags |= enabled ? 152462927994880L : 76231463997440L;
            }
            if ((dirtyFlags & 0x824L) != 0L) {
                if (enabled) {
                    // Bit 0x1000000000000 is set only for a disabled card. It later gates reading
                    // isExpanded, so the expanded state only affects the background of a disabled
                    // card.
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // Colors are resolved only when isEnabled changed or everything is rebound. Example:
            // enabled true gives system_neutral_n025 for most texts and enabled false gives
            // text_secondary. The rates, tooltip, intro purchase and disclaimer texts use their
            // own pairs.
            if ((dirtyFlags & 0x804L) != 0L) {
                minPaymentTextColor = ViewDataBinding.getColorFromResource(this.creditLimitText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                rateTextColor = ViewDataBinding.getColorFromResource(this.guaranteeDisclaimerText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                ratingTextColor = ViewDataBinding.getColorFromResource(this.introBalanceAprText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                promoTextColor = ViewDataBinding.getColorFromResource(this.disclaimerText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_primary);
                secureImageColor = ViewDataBinding.getColorFromResource(this.regularAprText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                rewardsTextColor = ViewDataBinding.getColorFromResource(this.ratesAndFeesText,
                        enabled ? R.color.system_info_i050 : R.color.text_link_default);
                chipImageColor = ViewDataBinding.getColorFromResource(this.bonusHeaderText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                nameTextColor = ViewDataBinding.getColorFromResource(this.rewardsBodyText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                bonusTextColor = ViewDataBinding.getColorFromResource(this.bonusBodyText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                aprTextColor = ViewDataBinding.getColorFromResource(this.applicationDisclaimerTooltipText,
                        enabled ? R.color.system_neutral_n075 : R.color.N250_N100);
                titleTextColor = ViewDataBinding.getColorFromResource(this.introPurchaseAprText,
                        enabled ? R.color.system_neutral_n000 : R.color.secondary_cta_bg);
                annualFeeTextColor = ViewDataBinding.getColorFromResource(this.annualFeeText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                applyCardColor = ViewDataBinding.getColorFromResource(this.balanceTransferFeeText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
                subtitleTextColor = ViewDataBinding.getColorFromResource(this.rewardsHeaderText,
                        enabled ? R.color.system_neutral_n025 : R.color.text_secondary);
            } else {
                // Placeholders only: the write step below uses the same 0x804 mask, so these zeros
                // never reach a view.
                minPaymentTextColor = 0;
                annualFeeTextColor = 0;
                promoTextColor = 0;
                bonusTextColor = 0;
                aprTextColor = 0;
                chipImageColor = 0;
                nameTextColor = 0;
                rewardsTextColor = 0;
                rateTextColor = 0;
                ratingTextColor = 0;
                secureImageColor = 0;
                applyCardColor = 0;
                titleTextColor = 0;
                subtitleTextColor = 0;
            }
        } else {
            // With none of isEnabled, isExpanded or a full rebind pending, every block that reads
            // these values is skipped, so the defaults are unused.
            minPaymentTextColor = 0;
            annualFeeTextColor = 0;
            promoTextColor = 0;
            applyCardColor = 0;
            bonusTextColor = 0;
            aprTextColor = 0;
            chipImageColor = 0;
            titleTextColor = 0;
            subtitleTextColor = 0;
            nameTextColor = 0;
            rewardsTextColor = 0;
            enabled = false;
            rateTextColor = 0;
            ratingTextColor = 0;
            secureImageColor = 0;
        }
        // Group 0x840 covers creditCardItem and the full rebind.
        long bonusFlags = dirtyFlags & 0x840L;
        String bonusOfferName;
        int stackedHeaderVisibility;
        int horizontalHeaderVisibility;
        String linkTitle;
        String bonusOfferBulletsText;
        if (bonusFlags != 0L) {
            CreditCardItem viewModel;
            boolean horizontalLayout;
            // A null item falls back to the stacked layout with no bonus offer, so every bonus
            // text below becomes null.
            if (creditCardItem != null) {
                viewModel = creditCardItem.getViewModel();
                horizontalLayout = creditCardItem.isHorizontalLayout();
            } else {
                horizontalLayout = false;
                viewModel = null;
            }
            if (bonusFlags != 0L) {
                dirtyFlags |= horizontalLayout ? 32768L : 16384L;
            }
            CreditCard.BonusOffer bonusOffer;
            if (viewModel != null) {
                bonusOffer = viewModel.getBonusOffer();
            } else {
                bonusOffer = null;
            }
            // Exactly one header is visible. A horizontal layout shows the horizontal header and
            // hides the stacked one; otherwise it is the reverse.
            stackedHeaderVisibility = View.GONE;
            if (horizontalLayout) {
                horizontalHeaderVisibility = View.VISIBLE;
            } else {
                horizontalHeaderVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                dirtyFlags |= !horizontalLayout ? 536870912L : 268435456L;
            }
            CreditCard.BonusLink bonusLink;
            // A missing bonus offer or link yields null texts, which clears the views that show
            // them.
            if (bonusOffer != null) {
                bonusOfferBulletsText = bonusOffer.getBonusOfferBulletsText();
                bonusLink = bonusOffer.getBonusLink();
                bonusOfferName = bonusOffer.getBonusOfferName();
            } else {
                bonusOfferName = null;
                bonusOfferBulletsText = null;
                bonusLink = null;
            }
            if (!horizontalLayout) {
                stackedHeaderVisibility = View.VISIBLE;
            }
            if (bonusLink != null) {
                linkTitle = bonusLink.getLinkTitle();
            } else {
                linkTitle = null;
            }
        } else {
            // Not applied when this group is clean, since the writes below test the same 0x840
            // mask.
            stackedHeaderVisibility = 0;
            horizontalHeaderVisibility = 0;
            bonusOfferName = null;
            bonusOfferBulletsText = null;
            linkTitle = null;
        }
        // Group 0x888 covers cardNumber, cardName and the full rebind. Bit 0x80000000 records that
        // a card name is present.
        long headerFlags = dirtyFlags & 0x888L;
        boolean darkCard = true;
        boolean hasCardName;
        if (headerFlags != 0L) {
            hasCardName = cardName != null;
            if (headerFlags != 0L) {
                if (hasCardName) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            hasCardName = false;
        }
        boolean rotate;
        if ((dirtyFlags & 0xa00L) != 0L) {
            // A null hasBadge unboxes to false.
            rotate = ViewDataBinding.safeUnbox(hasBadge);
        } else {
            rotate = false;
        }
        // The header title is shown only when both the card name and the card number are set.
        boolean showHeaderTitle = (dirtyFlags & 0x80000000L) != 0L && cardNumber != null;
        // Example: isEnabled false and isExpanded true set bit 0x1000000000000, so expanded is
        // true. With isEnabled true that bit is never set, and expanded stays false whatever
        // isExpanded holds.
        boolean expanded = (dirtyFlags & 0x1000000000000L) != 0L ? ViewDataBinding.safeUnbox(isExpanded) : false;
        // Example: a name with a null number already gives false above. No name gives false here
        // even if a number is set.
        if ((dirtyFlags & 0x888L) == 0L || !hasCardName) {
            showHeaderTitle = false;
        }
        long cardColorFlags = dirtyFlags & 0x824L;
        if (cardColorFlags != 0L) {
            // An enabled card is always dark; a disabled one is dark only when expanded. Example:
            // disabled and collapsed picks N000_N450, while enabled picks N450_N400.
            if (!enabled) {
                darkCard = expanded;
            }
            if (cardColorFlags != 0L) {
                dirtyFlags |= darkCard ? 35184372088832L : 17592186044416L;
            }
            cardBackgroundColor = ViewDataBinding.getColorFromResource(this.creditCardView,
                    darkCard ? R.color.N450_N400 : R.color.N000_N450);
        }
        // Each color goes to its own view, and the tooltip and rates texts also get their color as
        // drawable tint. Both includes receive the raw, possibly null, isEnabled.
        if ((dirtyFlags & 0x804L) != 0L) {
            this.annualFeeText.setTextColor(annualFeeTextColor);
            DataBindingUtilsKt.setDrawableTint(this.applicationDisclaimerTooltipText, aprTextColor);
            this.applicationDisclaimerTooltipText.setTextColor(aprTextColor);
            this.balanceTransferFeeText.setTextColor(applyCardColor);
            this.bonusBodyText.setTextColor(bonusTextColor);
            this.bonusHeaderText.setTextColor(chipImageColor);
            this.creditLimitText.setTextColor(minPaymentTextColor);
            this.disclaimerText.setTextColor(promoTextColor);
            this.oddsSection.setEnabled(isEnabled);
            this.guaranteeDisclaimerText.setTextColor(rateTextColor);
            this.introBalanceAprText.setTextColor(ratingTextColor);
            this.ratesAndFeesText.setTextColor(rewardsTextColor);
            DataBindingUtilsKt.setDrawableTint(this.ratesAndFeesText, rewardsTextColor);
            this.regularAprText.setTextColor(secureImageColor);
            this.rewardsBodyText.setTextColor(nameTextColor);
            this.rewardsHeaderText.setTextColor(subtitleTextColor);
            this.footerSection.setEnabled(isEnabled);
            this.introPurchaseAprText.setTextColor(titleTextColor);
        }
        // The bullets text is rendered as HTML in two views and the offer name is set on two
        // views. The oddsSection root gets the horizontal visibility and the footerSection root
        // gets the stacked one.
        if ((dirtyFlags & 0x840L) != 0L) {
            DataBindingUtilsKt.setHtmlText(this.contentLayout, bonusOfferBulletsText);
            DataBindingUtilsKt.setHtmlText(this.minPaymentText, bonusOfferBulletsText);
            TextViewBindingAdapter.setText(this.detailsGroup, bonusOfferName);
            TextViewBindingAdapter.setText(this.issuerText, linkTitle);
            TextViewBindingAdapter.setText(this.bonusOfferNameText, bonusOfferName);
            this.oddsSection.getRoot().setVisibility(horizontalHeaderVisibility);
            this.footerSection.getRoot().setVisibility(stackedHeaderVisibility);
        }
        // hasBadge drives both the rotation of contentText and the visibility of networkImage,
        // which receives the boxed value.
        if ((dirtyFlags & 0xa00L) != 0L) {
            DataBindingUtilsKt.shouldRotate(this.contentText, rotate, null, null);
            DataBindingUtilsKt.bindVisible(this.networkImage, hasBadge);
        }
        if ((0x810L & dirtyFlags) != 0L) {
            DataBindingUtilsKt.bindVisible(this.descriptionText, isHighlighted);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            DataBindingUtilsKt.bindVisible(this.detailsLayout, isLocked);
        }
        // isExpanded is forwarded to the footerLayout visibility and to both includes.
        if ((0x820L & dirtyFlags) != 0L) {
            DataBindingUtilsKt.bindVisible(this.footerLayout, isExpanded);
            this.oddsSection.setExpanded(isExpanded);
            this.footerSection.setVisible(isExpanded);
        }
        // isSelected sets footnoteText visibility and the selected state of both includes.
        if ((0x900L & dirtyFlags) != 0L) {
            DataBindingUtilsKt.bindVisible(this.footnoteText, isSelected);
            this.oddsSection.setSelected(isSelected);
            this.footerSection.setSelected(isSelected);
        }
        // Runs on isExpanded changes as well as isEnabled changes, because the background depends
        // on both.
        if ((0x824L & dirtyFlags) != 0L) {
            this.creditCardView.setCardBackgroundColor(cardBackgroundColor);
        }
        // The card name string feeds the card border color and the header background through the
        // helper functions.
        if ((0x880L & dirtyFlags) != 0L) {
            DataBindingUtilsKt.setCardBorderColor(this.creditCardView, cardName);
            DataBindingUtilsKt.setBackgroundColor(this.headerTitleView, cardName);
        }
        if ((0x808L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.headerTitleView, cardNumber);
        }
        if ((dirtyFlags & 0x888L) != 0L) {
            DataBindingUtilsKt.bindVisible(this.headerTitleView, showHeaderTitle);
        }
        // Included bindings run last. By then this pass has pushed isEnabled, isExpanded,
        // isSelected and the header visibilities into them, so they bind with those values in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.footerSection);
        ViewDataBinding.executeBindingsOn(this.oddsSection);
    }

    @Override
    public void setCardName(@Nullable String cardName) {
        // Stores the value, sets bit 0x80 under the lock, notifies observers with property id 14
        // and schedules a rebind; the other setters follow the same pattern.
        this.mCardName = cardName;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCardNumber(@Nullable String cardNumber) {
        // Bit 0x8 feeds the header text group 0x808 and the title visibility group 0x888.
        this.mCardNumber = cardNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set, including include change bits 0x1 and 0x2, or if either
        // included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.oddsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCreditCardItem(@Nullable CreditCardDataItem creditCardItem) {
        this.mCreditCardItem = creditCardItem;
        synchronized (this) {
            // 64 is bit 0x40, which is tested by the item group mask 0x840.
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every binding mask, so all bindings run again.
            this.mDirtyFlags = 0x800L;
        }
        // Included bindings are invalidated too, so a full refresh also reaches their views.
        this.footerSection.invalidateAll();
        this.oddsSection.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setHasBadge(@Nullable Boolean hasBadge) {
        // Bit 0x200 drives contentText rotation and networkImage visibility.
        this.mHasBadge = hasBadge;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setIsLocked(@Nullable Boolean isLocked) {
        // Bit 0x400 drives only the detailsLayout visibility.
        this.mIsLocked = isLocked;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsHighlighted(@Nullable Boolean isHighlighted) {
        // Bit 0x10 drives only the descriptionText visibility.
        this.mIsHighlighted = isHighlighted;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(@Nullable Boolean isExpanded) {
        // Bit 0x20 also reaches the card background through group 0x824, but only affects it for a
        // disabled card.
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        // Bit 0x100 drives footnoteText visibility and the selected state of both includes.
        this.mIsSelected = isSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean isEnabled) {
        // Bit 0x4 triggers all text colors, tints, the card background and the enabled state of
        // both includes.
        this.mIsEnabled = isEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the FlowComposeBinding include and field 1 is the ComposeFormBinding
        // include, matching the count of 2 passed to the super constructor.
        switch (localFieldId) {
            case 0:
                return this.onChangeStackedHeader((FlowComposeBinding) object, fieldId);
            case 1:
                return this.onChangeHorizontalHeader((ComposeFormBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
        this.oddsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails with ClassCastException at the cast.
        if (52 == variableId) {
            this.setIsEnabled((Boolean) variable);
            return true;
        }
        if (15 == variableId) {
            this.setCardNumber((String) variable);
            return true;
        }
        if (45 == variableId) {
            this.setIsHighlighted((Boolean) variable);
            return true;
        }
        if (49 == variableId) {
            this.setIsExpanded((Boolean) variable);
            return true;
        }
        if (22 == variableId) {
            this.setCreditCardItem((CreditCardDataItem) variable);
            return true;
        }
        if (14 == variableId) {
            this.setCardName((String) variable);
            return true;
        }
        if (51 == variableId) {
            this.setIsSelected((Boolean) variable);
            return true;
        }
        if (39 == variableId) {
            this.setHasBadge((Boolean) variable);
            return true;
        }
        // isLocked, id 44, is checked last; any other id falls through to false.
        if (44 != variableId) return false;
        this.setIsLocked((Boolean) variable);
        return true;
    }
}
