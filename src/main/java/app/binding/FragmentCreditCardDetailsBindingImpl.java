/*
 * Binds a credit card detail screen to three variables: a CreditCardDetailsView that receives user
 * actions, a CreditCardItem that supplies texts, an image URL and presence flags, and a
 * FooterItem. Each setter records one bit in a dirty mask and requests a rebind. executeBindings
 * then takes and clears that mask under the object lock, derives strings and booleans from the
 * item, and pushes them to the views through helper adapters. Click and long-click listeners are
 * created once in the constructor and attached only on a full refresh. Each click carries an
 * integer id into _internalCallbackOnClick, which forwards it to the CreditCardDetailsView when
 * one is set.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.calravex.R;
import com.calravex.ui.items.creditcards.CreditCardItem;
import com.calravex.ui.items.footer.FooterItem;
import com.calravex.util.DataBindingUtilsKt;
import com.calravex.util.extensions.IntExtensionsKt;

/**
 * Implements both handler interfaces itself, so each ClickListener or LongClickListener built here
 * with `this` and a number calls back into the matching _internalCallback method with that number.
 */
public class FragmentCreditCardDetailsBindingImpl extends CreditCardDetailsBinding implements ClickListener.ClickHandler, LongClickListener.LongClickHandler {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view resource ids to fixed slots 48 to 90 of the bindings array, for views that take no
     * binding expression and are located by their id; slot 0 holds the root and the lower slots
     * hold the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts: for example, slot 48
        // is cast to Toolbar in the second-to-last superclass argument.
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.scrollView, 49);
        sViewsWithIds.put(R.id.cardFeaturesLayout, 50);
        sViewsWithIds.put(R.id.column1Divider, 51);
        sViewsWithIds.put(R.id.column2Divider, 52);
        sViewsWithIds.put(R.id.cardFeaturesFlow, 53);
        sViewsWithIds.put(R.id.annualFeeLayout, 54);
        sViewsWithIds.put(R.id.annualFeeImage, 55);
        sViewsWithIds.put(R.id.annualFeeLabelText, 56);
        sViewsWithIds.put(R.id.aprLayout, 57);
        sViewsWithIds.put(R.id.aprImage, 58);
        sViewsWithIds.put(R.id.aprLabelText, 59);
        sViewsWithIds.put(R.id.horizontalDividerBarrier, 60);
        sViewsWithIds.put(R.id.reviewsLayout, 61);
        sViewsWithIds.put(R.id.reviewsImage, 62);
        sViewsWithIds.put(R.id.reviewsIconImage, 63);
        sViewsWithIds.put(R.id.approvalOddsImage, 64);
        sViewsWithIds.put(R.id.featuresBottomBarrier, 65);
        sViewsWithIds.put(R.id.tabLayout, 66);
        sViewsWithIds.put(R.id.overviewTab, 67);
        sViewsWithIds.put(R.id.detailsTab, 68);
        sViewsWithIds.put(R.id.underline, 69);
        sViewsWithIds.put(R.id.overviewLayout, 70);
        sViewsWithIds.put(R.id.bulletsText, 71);
        sViewsWithIds.put(R.id.disclosureTitleText, 72);
        sViewsWithIds.put(R.id.disclosureBodyText, 73);
        sViewsWithIds.put(R.id.disclaimerTitleText, 74);
        sViewsWithIds.put(R.id.disclaimerBodyText, 75);
        sViewsWithIds.put(R.id.prosHeadingText, 76);
        sViewsWithIds.put(R.id.prosText, 77);
        sViewsWithIds.put(R.id.consHeadingText, 78);
        sViewsWithIds.put(R.id.consText, 79);
        sViewsWithIds.put(R.id.detailsLayout, 80);
        sViewsWithIds.put(R.id.columnGuideline, 81);
        sViewsWithIds.put(R.id.creditNeededBarrier, 82);
        sViewsWithIds.put(R.id.introBalanceAprBarrier, 83);
        sViewsWithIds.put(R.id.introPurchaseAprBarrier, 84);
        sViewsWithIds.put(R.id.regularAprBarrier, 85);
        sViewsWithIds.put(R.id.balanceTransferFeeBarrier, 86);
        sViewsWithIds.put(R.id.annualFeeBarrier, 87);
        sViewsWithIds.put(R.id.rewardsTypeBarrier, 88);
        sViewsWithIds.put(R.id.footerBarrier, 89);
        // Slot 90 is the highest, which is why the public constructor asks mapBindings for an
        // array of 91 entries (indices 0 to 90).
        sViewsWithIds.put(R.id.stickyHeaderLayout, 90);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point: mapBindings walks the inflated root and fills the 91-slot array, and the call
     * then delegates to the private constructor, which wires the views.
     */
    public FragmentCreditCardDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, includedLayouts, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast below must agree with the real view type at that slot,
     * or construction fails with a ClassCastException.
     */
    private FragmentCreditCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the superclass in the order its constructor declares. The 0 is the
        // number of observed local fields, which agrees with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[87]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.calravex.ui.views.ApprovalOddsButton) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[86]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[82]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (com.google.android.material.tabs.TabItem) bindings[68]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.Barrier) bindings[65]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[89]
            , (com.calravex.ui.views.FooterView) bindings[42]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[60]
            , (androidx.constraintlayout.widget.Barrier) bindings[83]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[84]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (com.google.android.material.tabs.TabItem) bindings[67]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[85]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[88]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ScrollView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (com.google.android.material.tabs.TabLayout) bindings[66]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[48]
            , (android.view.View) bindings[69]
            );
        // Clears the tag each bound view carried in the layout so that mapBindings could place it
        // in the array.
        this.cardNameText.setTag(null);
        this.balanceText.setTag(null);
        this.limitText.setTag(null);
        this.headerDivider.setTag(null);
        this.annualFeeText.setTag(null);
        this.rewardsText.setTag(null);
        this.interestRateText.setTag(null);
        this.paymentDueText.setTag(null);
        this.detailsLayout.setTag(null);
        this.minimumPaymentText.setTag(null);
        this.approvalOddsView.setTag(null);
        this.approvalOddsText.setTag(null);
        this.creditScoreText.setTag(null);
        this.footerDivider.setTag(null);
        this.openedDateText.setTag(null);
        this.utilizationText.setTag(null);
        this.bannerImage.setTag(null);
        this.shieldIcon.setTag(null);
        this.networkText.setTag(null);
        this.creditNeededLabelText.setTag(null);
        this.feeText.setTag(null);
        this.termsText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.closingText.setTag(null);
        this.footerView.setTag(null);
        this.contentDivider.setTag(null);
        this.detailsDivider.setTag(null);
        this.reminderText.setTag(null);
        this.disclaimerText.setTag(null);
        this.disclaimerDivider.setTag(null);
        this.offerText.setTag(null);
        this.noteText.setTag(null);
        // The root is not one of the superclass arguments, so it is kept in this class from slot
        // 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpIcon.setTag(null);
        this.faqText.setTag(null);
        this.supportText.setTag(null);
        this.supportDivider.setTag(null);
        this.progressText.setTag(null);
        this.goalText.setTag(null);
        this.rewardText.setTag(null);
        this.limitHintText.setTag(null);
        this.limitValueText.setTag(null);
        this.limitDivider.setTag(null);
        this.statementText.setTag(null);
        this.statementDateText.setTag(null);
        this.tabTitleText.setTag(null);
        this.toolbarTitleText.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found again
        // from that view.
        setRootTag(root);
        // listeners
        clickCallback4 = new ClickListener(this, 4);
        // Each listener carries the id that _internalCallbackOnClick switches on. Id 6 belongs to
        // the one long-click listener, so the click switch has no case 6.
        clickCallback3 = new ClickListener(this, 3);
        clickCallback5 = new ClickListener(this, 5);
        clickCallback10 = new ClickListener(this, 10);
        clickCallback13 = new ClickListener(this, 13);
        clickCallback1 = new ClickListener(this, 1);
        clickCallback2 = new ClickListener(this, 2);
        clickCallback14 = new ClickListener(this, 14);
        clickCallback8 = new ClickListener(this, 8);
        clickCallback11 = new ClickListener(this, 11);
        clickCallback9 = new ClickListener(this, 9);
        clickCallback12 = new ClickListener(this, 12);
        // This is the only long-click listener, which is why _internalCallbackOnLongClick never
        // looks at its index.
        longClickCallback6 = new LongClickListener(this, 6);
        clickCallback7 = new ClickListener(this, 7);
        // Sets the full-refresh bit 0x8, replacing the -1 start value of dirtyFlags2. The first
        // executeBindings then reads the item, attaches the listeners and binds the footer.
        invalidateAll();
    }
    /**
     * Pending-change mask: 0x1 is the CreditCardDetailsView, 0x2 the credit card item, 0x4 the
     * footer item and 0x8 a full refresh. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags2 = -1L;
    /**
     * One listener per callback id. Each is created in the constructor and never reassigned,
     * despite the Nullable annotation.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback10;
    @Nullable
    private final android.view.View.OnClickListener clickCallback13;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback14;
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    /**
     * The long-click listener is attached to supportText only, alongside that view's click
     * listener 5.
     */
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback11;
    @Nullable
    private final android.view.View.OnClickListener clickCallback9;
    @Nullable
    private final android.view.View.OnClickListener clickCallback12;
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;

    /**
     * Computes every bound value from one snapshot of the mask. Bits 0x2 or 0x8 (mask 0xa) drive
     * the item-derived texts and visibilities, 0x8 alone attaches listeners, and 0x4 or 0x8 (mask
     * 0xc) rebinds the footer. A change to the CreditCardDetailsView alone (0x1) updates no view,
     * because the callbacks read that field when a click happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = dirtyFlags2;
            dirtyFlags2 = 0L;
        }
        // The variables are copied into locals once, so the whole pass works on the same objects
        // even if a setter replaces a field meanwhile.
        CreditCardItem creditCardItem = mCreditCardItem;
        FooterItem footerItem = mFooterItem;
        // Nonzero when the item changed (0x2) or everything was invalidated (0x8).
        long dirtyFlagsItem = dirtyFlags & 0xaL;
        Integer creditCardItemMaxAccessAmount;
        boolean hasBalanceTransferFee;
        boolean hasRegularApr;
        boolean hasAnnualFee;
        boolean hasRewardsType;
        boolean maxAccessAmountMissing;
        boolean applyNowCtaTextMissing;
        boolean ratesAndFeesRowMissing;
        boolean hasCreditNeeded;
        boolean hasApprovalOdds;
        boolean hasIntroBalanceApr;
        boolean hasIntroPurchaseApr;
        boolean tooltipVisible;
        String approvalOddsTitle;
        String maxAccessText;
        String creditCardItemBalanceTransferFeeText;
        String creditCardItemRegularAprText;
        String creditCardItemAnnualFeeText;
        String creditCardItemRewardsTypeText;
        String creditCardItemIntroBalanceAprText;
        String creditCardItemIntroPurchaseAprText;
        boolean creditCardItemApplyNowShown;
        String creditCardItemImgUrl;
        String creditCardItemCreditNeededText;
        String creditCardItemApplyNowCtaText;
        String creditCardItemRatesAndFeesRow;
        String creditCardItemName;
        if (dirtyFlagsItem != 0L) {
            String creditCardItemPrePopulatedTooltipText;
            Boolean creditCardItemSesamePlusPick;
            String creditCardItemApprovalOdds;
            // With a null item every text stays null and apply-now is false, so each has-flag
            // derived below is false and tooltipEmpty is true.
            if (creditCardItem != null) {
                creditCardItemApplyNowShown = creditCardItem.isApplyNowShown();
                creditCardItemBalanceTransferFeeText = creditCardItem.getBalanceTransferFeeText();
                creditCardItemRegularAprText = creditCardItem.getRegularAprText();
                creditCardItemAnnualFeeText = creditCardItem.getAnnualFeeText();
                creditCardItemPrePopulatedTooltipText = creditCardItem.getPrePopulatedTooltipText();
                creditCardItemSesamePlusPick = creditCardItem.isSesamePlusPick();
                creditCardItemRewardsTypeText = creditCardItem.getRewardsTypeText();
                creditCardItemMaxAccessAmount = creditCardItem.getMaxAccessAmount();
                creditCardItemImgUrl = creditCardItem.getImgUrl();
                creditCardItemName = creditCardItem.getName();
                creditCardItemApplyNowCtaText = creditCardItem.getApplyNowCtaText();
                creditCardItemRatesAndFeesRow = creditCardItem.getRatesAndFeesRow();
                creditCardItemCreditNeededText = creditCardItem.getCreditNeededText();
                creditCardItemApprovalOdds = creditCardItem.getApprovalOdds();
                creditCardItemIntroBalanceAprText = creditCardItem.getIntroBalanceAprText();
                creditCardItemIntroPurchaseAprText = creditCardItem.getIntroPurchaseAprText();
            } else {
                creditCardItemApplyNowShown = false;
                creditCardItemBalanceTransferFeeText = null;
                creditCardItemRegularAprText = null;
                creditCardItemAnnualFeeText = null;
                creditCardItemPrePopulatedTooltipText = null;
                creditCardItemSesamePlusPick = null;
                creditCardItemRewardsTypeText = null;
                creditCardItemMaxAccessAmount = null;
                creditCardItemImgUrl = null;
                creditCardItemName = null;
                creditCardItemApplyNowCtaText = null;
                creditCardItemRatesAndFeesRow = null;
                creditCardItemCreditNeededText = null;
                creditCardItemApprovalOdds = null;
                creditCardItemIntroBalanceAprText = null;
                creditCardItemIntroPurchaseAprText = null;
            }
            // These has-flags test only for null, so a zero-length text still counts as present.
            // Only the tooltip check uses TextUtils.isEmpty, which also treats a zero-length text
            // as absent.
            hasBalanceTransferFee = creditCardItemBalanceTransferFeeText != null;
            hasRegularApr = creditCardItemRegularAprText != null;
            hasAnnualFee = creditCardItemAnnualFeeText != null;
            boolean tooltipEmpty = TextUtils.isEmpty(creditCardItemPrePopulatedTooltipText);
            // safeUnbox turns a null Boolean into false, so a card without the pick flag gets the
            // standard approval-odds title.
            boolean sesamePlusPick = ViewDataBinding.safeUnbox(creditCardItemSesamePlusPick);
            hasRewardsType = creditCardItemRewardsTypeText != null;
            // safeUnbox gives 0 for a null amount, so maxAccessText below is still formatted. Its
            // visibility flag, maxAccessVisible, is false for null, 0 or a negative amount.
            int maxAccessAmountValue = ViewDataBinding.safeUnbox(creditCardItemMaxAccessAmount);
            maxAccessAmountMissing = creditCardItemMaxAccessAmount == null;
            applyNowCtaTextMissing = creditCardItemApplyNowCtaText == null;
            ratesAndFeesRowMissing = creditCardItemRatesAndFeesRow == null;
            hasCreditNeeded = creditCardItemCreditNeededText != null;
            hasApprovalOdds = creditCardItemApprovalOdds != null;
            hasIntroBalanceApr = creditCardItemIntroBalanceAprText != null;
            hasIntroPurchaseApr = creditCardItemIntroPurchaseAprText != null;
            // mark which dependent values have to be read below
            if (dirtyFlagsItem != 0L) {
                dirtyFlags |= hasAnnualFee ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= sesamePlusPick ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= maxAccessAmountMissing ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= applyNowCtaTextMissing ? 536879104L : 268439552L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Bit 0x80 (row missing) gates the badge getter called below; bit 0x40 records the
                // other branch.
                if (ratesAndFeesRowMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Either branch sets a bit inside the 0x90000 mask tested later: 0x80000 when odds
                // are present, 0x10000 when they are absent. Observed approval odds are therefore
                // read on every item pass.
                dirtyFlags |= hasApprovalOdds ? 655360L : 327680L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasIntroBalanceApr ? 2097152L : 1048576L;
            }
            tooltipVisible = !tooltipEmpty;
            // Picks the title resource by the pick flag: true selects the pick-odds string, while
            // false or null selects the standard tooltip title.
            approvalOddsTitle = minimumPaymentText.getResources()
                    .getString(sesamePlusPick ? R.string.plus_cards_cards_sesame_pick_odds_text
                    : R.string.credit_approval_odds_tooltip_title);
            maxAccessText = networkText.getResources().getString(R.string.you_may_access_up_to_x,
                    new Object[] {IntExtensionsKt.toDollarFormat(maxAccessAmountValue)});
        } else {
            // When neither 0x2 nor 0x8 is set, every derived value is reset to false or null.
            // Every later use of these values sits under the same 0xa condition, so the defaults
            // never reach a view.
            creditCardItemImgUrl = null;
            maxAccessText = null;
            creditCardItemBalanceTransferFeeText = null;
            tooltipVisible = false;
            approvalOddsTitle = null;
            creditCardItemRegularAprText = null;
            creditCardItemAnnualFeeText = null;
            creditCardItemCreditNeededText = null;
            creditCardItemRewardsTypeText = null;
            creditCardItemApplyNowShown = false;
            creditCardItemMaxAccessAmount = null;
            creditCardItemApplyNowCtaText = null;
            creditCardItemRatesAndFeesRow = null;
            hasApprovalOdds = false;
            hasBalanceTransferFee = false;
            hasRegularApr = false;
            hasAnnualFee = false;
            hasRewardsType = false;
            maxAccessAmountMissing = false;
            applyNowCtaTextMissing = false;
            ratesAndFeesRowMissing = false;
            hasCreditNeeded = false;
            hasIntroBalanceApr = false;
            hasIntroPurchaseApr = false;
            creditCardItemName = null;
            creditCardItemIntroBalanceAprText = null;
            creditCardItemIntroPurchaseAprText = null;
        }
        // Bit 0x80 is set only when the rates-and-fees row is missing, so the badge getter runs
        // only for cards that need the badge as replacement text.
        String creditCardItemRatesAndFeesBadge = (dirtyFlags & 0x80L) != 0L && creditCardItem != null ? creditCardItem.getRatesAndFeesBadge() : null;
        long dirtyFlagsButtons = dirtyFlags & 0xaL;
        boolean feesVisible;
        boolean hasIntroApr;
        boolean maxAccessVisible;
        String primaryButtonText;
        if (dirtyFlagsButtons != 0L) {
            // The fee group is visible if either the annual fee text or the balance transfer fee
            // text exists. For example, annual fee null and transfer fee present gives true.
            feesVisible = hasAnnualFee ? true : hasBalanceTransferFee;
            // Both buttons fall back to the apply_now string when the item supplies no CTA text;
            // each lookup uses that button's own resources.
            primaryButtonText = applyNowCtaTextMissing ? primaryButton.getResources().getString(R.string.apply_now) : creditCardItemApplyNowCtaText;
            hasIntroApr = hasIntroBalanceApr ? true : hasIntroPurchaseApr;
            // A null amount maps to 0 before intValue runs, so no null is unboxed. For example, 0
            // and -50 both give maxAccessVisible false, while 2500 gives true.
            int maxAccessAmountInt = maxAccessAmountMissing ? 0 : creditCardItemMaxAccessAmount.intValue();
            if (applyNowCtaTextMissing) {
                // Overwrites the local CTA text so the secondary button gets the same fallback
                // that primaryButtonText already holds for the primary button.
                creditCardItemApplyNowCtaText = secondaryButton.getResources().getString(R.string.apply_now);
            }
            if (dirtyFlagsButtons != 0L) {
                dirtyFlags |= hasIntroApr ? 32L : 16L;
            }
            maxAccessVisible = maxAccessAmountInt > 0;
        } else {
            maxAccessVisible = false;
            primaryButtonText = null;
            creditCardItemApplyNowCtaText = null;
            feesVisible = false;
            hasIntroApr = false;
        }
        // Observed odds are read only when 0x80000 or 0x10000 was set above, which happens on
        // every item pass; a null item yields false.
        boolean hasObservedApprovalOdds = (dirtyFlags & 0x90000L) != 0L
                && (creditCardItem != null ? creditCardItem.getObservedApprovalOdds() : null) != null;
        long dirtyFlagsApprovalOdds = dirtyFlags & 0xaL;
        boolean approvalOddsShown;
        boolean hasRatesAndFeesRow;
        if (dirtyFlagsApprovalOdds != 0L) {
            // without a rates and fees row the badge text is shown instead
            if (ratesAndFeesRowMissing) {
                // The badge itself may be null, in which case hasRatesAndFeesRow below is false.
                creditCardItemRatesAndFeesRow = creditCardItemRatesAndFeesBadge;
            }
            // Odds count as shown when the item has an approval odds text or observed odds. For
            // example, odds null with observed odds present gives true.
            approvalOddsShown = hasApprovalOdds ? true : hasObservedApprovalOdds;
            // from here on: approval odds and observed approval odds are both present
            if (!hasApprovalOdds) {
                // For example, observed odds present but approval odds null now gives false here,
                // so approvalOddsExpVisible below is false even though approvalOddsShown is true.
                hasObservedApprovalOdds = false;
            }
            if (dirtyFlagsApprovalOdds != 0L) {
                // Bit 0x1000000 (odds not shown) is one of the two conditions that let the
                // experiment flag be read further down.
                dirtyFlags |= approvalOddsShown ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Bit 0x200 (both odds values present) is the other condition for reading the
                // experiment flag.
                dirtyFlags |= hasObservedApprovalOdds ? 512L : 256L;
            }
            // The row is tested after the badge replacement, so a card that has only a badge
            // counts as having a row.
            hasRatesAndFeesRow = creditCardItemRatesAndFeesRow != null;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasRatesAndFeesRow) {
                    // Bit 0x8000 gates the rates-and-fees URL read below; 0x4000 records the other
                    // branch.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            approvalOddsShown = false;
            hasObservedApprovalOdds = false;
            hasRatesAndFeesRow = false;
            creditCardItemRatesAndFeesRow = null;
        }
        long dirtyFlagsVisibility = dirtyFlags & 0xaL;
        // The APR group is visible when any of the intro balance, intro purchase or regular APR
        // texts exists, and false when the item was not rebound.
        boolean aprVisible = dirtyFlagsVisibility != 0L ? hasIntroApr ? true : hasRegularApr : false;
        boolean creditCardItemShowApprovalOddsExp;
        // The experiment flag is read only when odds are not shown (0x1000000) or both odds values
        // are present (0x200); otherwise it stays false.
        if ((dirtyFlags & 0x1000200L) != 0L && creditCardItem != null) {
            creditCardItemShowApprovalOddsExp = creditCardItem.getShowApprovalOddsExp();
        } else {
            creditCardItemShowApprovalOddsExp = false;
        }
        // Rates-and-fees text needs both a row (bit 0x8000) and a non-null URL. For example, a row
        // present with a null URL gives false.
        boolean ratesAndFeesVisible = (dirtyFlags & 0x8000L) != 0L
                && (creditCardItem != null ? creditCardItem.getRatesAndFeesUrl() : null) != null;
        boolean approvalOddsVisible;
        boolean approvalOddsExpVisible;
        if (dirtyFlagsVisibility != 0L) {
            // The experiment view is visible only when both odds values exist and the experiment
            // flag is true.
            approvalOddsExpVisible = hasObservedApprovalOdds ? creditCardItemShowApprovalOddsExp : false;
            // Covers the case where the row is absent, so visibility never depends on a URL for a
            // missing row.
            if (!hasRatesAndFeesRow) {
                ratesAndFeesVisible = false;
            }
            // The odds divider is visible when odds are shown or, failing that, when the
            // experiment flag (read in exactly that case) is true.
            approvalOddsVisible = approvalOddsShown ? true : creditCardItemShowApprovalOddsExp;
        } else {
            ratesAndFeesVisible = false;
            approvalOddsVisible = false;
            approvalOddsExpVisible = false;
        }
        // Pushes all item-derived values in one block. TextViewBindingAdapter.setText compares the
        // new text with the current one before setting it, so repeated passes with the same text
        // leave the view untouched.
        if (dirtyFlagsVisibility != 0L) {
            // Several views share one flag: cardNameText, creditNeededLabelText, feeText and
            // termsText all follow hasCreditNeeded.
            DataBindingUtilsKt.bindVisible(this.cardNameText, hasCreditNeeded);
            DataBindingUtilsKt.bindVisible(this.headerDivider, hasAnnualFee);
            DataBindingUtilsKt.bindVisible(this.annualFeeText, hasAnnualFee);
            DataBindingUtilsKt.bindVisible(this.rewardsText, hasAnnualFee);
            // rewardsText and interestRateText both receive the annual fee text.
            TextViewBindingAdapter.setText(this.rewardsText, creditCardItemAnnualFeeText);
            TextViewBindingAdapter.setText(this.interestRateText, creditCardItemAnnualFeeText);
            DataBindingUtilsKt.bindVisible(this.paymentDueText, tooltipVisible);
            DataBindingUtilsKt.bindVisible(this.detailsLayout, approvalOddsExpVisible);
            TextViewBindingAdapter.setText(this.minimumPaymentText, approvalOddsTitle);
            DataBindingUtilsKt.bindVisible(this.approvalOddsText, aprVisible);
            TextViewBindingAdapter.setText(this.creditScoreText, creditCardItemRegularAprText);
            DataBindingUtilsKt.bindVisible(this.footerDivider, hasBalanceTransferFee);
            DataBindingUtilsKt.bindVisible(this.openedDateText, hasBalanceTransferFee);
            DataBindingUtilsKt.bindVisible(this.utilizationText, hasBalanceTransferFee);
            TextViewBindingAdapter.setText(this.utilizationText, creditCardItemBalanceTransferFeeText);
            // Both image views load the same card image URL, which is null for a null item.
            DataBindingUtilsKt.imgUrl(this.bannerImage, creditCardItemImgUrl);
            DataBindingUtilsKt.imgUrl(this.shieldIcon, creditCardItemImgUrl);
            DataBindingUtilsKt.bindVisible(this.networkText, maxAccessVisible);
            TextViewBindingAdapter.setText(this.networkText, maxAccessText);
            DataBindingUtilsKt.bindVisible(this.creditNeededLabelText, hasCreditNeeded);
            DataBindingUtilsKt.bindVisible(this.feeText, hasCreditNeeded);
            DataBindingUtilsKt.bindVisible(this.termsText, hasCreditNeeded);
            TextViewBindingAdapter.setText(this.termsText, creditCardItemCreditNeededText);
            // Both buttons share the apply-now flag, which is false for a null item.
            DataBindingUtilsKt.bindVisible(this.primaryButton, creditCardItemApplyNowShown);
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            DataBindingUtilsKt.bindVisible(this.secondaryButton, creditCardItemApplyNowShown);
            TextViewBindingAdapter.setText(this.secondaryButton, creditCardItemApplyNowCtaText);
            DataBindingUtilsKt.bindVisible(this.closingText, feesVisible);
            DataBindingUtilsKt.bindVisible(this.contentDivider, approvalOddsVisible);
            DataBindingUtilsKt.bindVisible(this.detailsDivider, hasIntroBalanceApr);
            DataBindingUtilsKt.bindVisible(this.reminderText, hasIntroBalanceApr);
            DataBindingUtilsKt.bindVisible(this.disclaimerText, hasIntroBalanceApr);
            TextViewBindingAdapter.setText(this.disclaimerText, creditCardItemIntroBalanceAprText);
            DataBindingUtilsKt.bindVisible(this.disclaimerDivider, hasIntroPurchaseApr);
            DataBindingUtilsKt.bindVisible(this.offerText, hasIntroPurchaseApr);
            DataBindingUtilsKt.bindVisible(this.noteText, hasIntroPurchaseApr);
            TextViewBindingAdapter.setText(this.noteText, creditCardItemIntroPurchaseAprText);
            // faqText and supportText show the same row text, which may by now be the badge text.
            DataBindingUtilsKt.bindVisible(this.faqText, ratesAndFeesVisible);
            TextViewBindingAdapter.setText(this.faqText, creditCardItemRatesAndFeesRow);
            DataBindingUtilsKt.bindVisible(this.supportText, ratesAndFeesVisible);
            TextViewBindingAdapter.setText(this.supportText, creditCardItemRatesAndFeesRow);
            DataBindingUtilsKt.bindVisible(this.supportDivider, hasRegularApr);
            DataBindingUtilsKt.bindVisible(this.progressText, hasRegularApr);
            DataBindingUtilsKt.bindVisible(this.goalText, hasRegularApr);
            TextViewBindingAdapter.setText(this.goalText, creditCardItemRegularAprText);
            DataBindingUtilsKt.bindVisible(this.limitValueText, hasRewardsType);
            DataBindingUtilsKt.bindVisible(this.limitDivider, hasRewardsType);
            DataBindingUtilsKt.bindVisible(this.statementText, hasRewardsType);
            DataBindingUtilsKt.bindVisible(this.statementDateText, hasRewardsType);
            TextViewBindingAdapter.setText(this.statementDateText, creditCardItemRewardsTypeText);
            // The card name goes through setHtmlText on both title views rather than plain
            // setText.
            DataBindingUtilsKt.setHtmlText(this.tabTitleText, creditCardItemName);
            DataBindingUtilsKt.setHtmlText(this.toolbarTitleText, creditCardItemName);
        }
        // Listeners are attached only on a full refresh (0x8), which the constructor triggers.
        // They are final and read the CreditCardDetailsView when clicked, so replacing that
        // variable needs no reattachment here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.balanceText.setOnClickListener(this.clickCallback12);
            this.limitText.setOnClickListener(this.clickCallback1);
            this.paymentDueText.setOnClickListener(this.clickCallback4);
            this.minimumPaymentText.setOnClickListener(this.clickCallback9);
            this.approvalOddsView.setOnClickListener(this.clickCallback10);
            this.networkText.setOnClickListener(this.clickCallback2);
            this.primaryButton.setOnClickListener(this.clickCallback3);
            this.secondaryButton.setOnClickListener(this.clickCallback13);
            this.helpIcon.setOnClickListener(this.clickCallback11);
            this.faqText.setOnClickListener(this.clickCallback14);
            this.supportText.setOnClickListener(this.clickCallback5);
            // supportText gets both a click (id 5) and a long click (id 6).
            this.supportText.setOnLongClickListener(this.longClickCallback6);
            this.rewardText.setOnClickListener(this.clickCallback7);
            this.limitHintText.setOnClickListener(this.clickCallback8);
        }
        // The footer rebinds when the footer item changes (0x4) or on a full refresh (0x8); item
        // changes alone leave it untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.calravex.util.DataBindingUtilsKt.setFooterViewData(this.footerView, footerItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports any set bit, including a change to the CreditCardDetailsView alone, which the
        // next pass applies to no view.
        synchronized(this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with 0x8 instead of adding to it. Every view that 0x2 or 0x4
        // would rebind is also rebound under 0x8 through the 0xa and 0xc masks.
        synchronized(this) {
            dirtyFlags2 = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCreditCardDetailsViewModel((com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView) variable);
        }
        else if (23 == variableId) {
            setCreditCardItem((com.calravex.ui.items.creditcards.CreditCardItem) variable);
        }
        else if (33 == variableId) {
            setFooterItem((com.calravex.ui.items.footer.FooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCardDetailsViewModel(@Nullable com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView CreditCardDetailsViewModel) {
        this.mCreditCardDetailsViewModel = CreditCardDetailsViewModel;
        synchronized(this) {
            dirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCreditCardItem(@Nullable com.calravex.ui.items.creditcards.CreditCardItem CreditCardItem) {
        this.mCreditCardItem = CreditCardItem;
        synchronized(this) {
            dirtyFlags2 |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFooterItem(@Nullable com.calravex.ui.items.footer.FooterItem FooterItem) {
        this.mFooterItem = FooterItem;
        synchronized(this) {
            dirtyFlags2 |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int baseCallbackIndex, android.view.View callbackArg_0) {
        // Any long click on supportText asks the CreditCardDetailsView whether it handled a back
        // press and returns that answer. With none set it returns false, so Android treats the
        // long click as not consumed.
        com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
        boolean handled = false;
        handled = (creditCardDetailsViewModel != null) && creditCardDetailsViewModel.onBackPressedHandled();
        return handled;
    }
    /**
     * Maps each callback id to one action on the CreditCardDetailsView read at click time. Several
     * ids share an action, and with none set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg) {
        switch(callbackId) {
            // limitText (id 1) and balanceText (id 12) both call onOverviewAction.
            case 1: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onOverviewAction();
                }
                break;
            }
            // networkText is the only view with id 2.
            case 2: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onRetryAction();
                }
                break;
            }
            // primaryButton (id 3) and secondaryButton (id 13) both call onCompareAction.
            case 3: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onCompareAction();
                }
                break;
            }
            // paymentDueText is the only view with id 4.
            case 4: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onDetailsAction();
                }
                break;
            }
            // supportText clicks (id 5) and faqText (id 14) both call onSeeAllAction.
            case 5: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onSeeAllAction();
                }
                break;
            }
            // rewardText is the only view with id 7.
            case 7: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onShowDetailsAction();
                }
                break;
            }
            // limitHintText is the only view with id 8.
            case 8: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onRefreshRequested();
                }
                break;
            }
            // minimumPaymentText (id 9), approvalOddsView (id 10) and helpIcon (id 11) all call
            // onReloadCard.
            case 9: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onReloadCard();
                }
                break;
            }
            case 10: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onReloadCard();
                }
                break;
            }
            case 11: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onReloadCard();
                }
                break;
            }
            case 12: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onOverviewAction();
                }
                break;
            }
            case 13: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onCompareAction();
                }
                break;
            }
            case 14: {
                com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView creditCardDetailsViewModel = mCreditCardDetailsViewModel;
                if (creditCardDetailsViewModel != null) {
                    creditCardDetailsViewModel.onSeeAllAction();
                }
                break;
            }
            // Id 6 and any unknown id end here; id 6 reaches only the long-click method.
            default:
                break;
        }
    }
}
