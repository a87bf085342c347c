/*
 * Binds a LoanOfferDetailsItem, a dark-mode flag and two callback objects onto the loan-offer
 * details layout using Android data binding. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the instance lock, then pushes only the view properties whose inputs changed. The constructor
 * locates the 38 views, creates two ClickListener stubs and calls invalidateAll so that the first
 * pass writes everything. Clicks come back through _internalCallbackOnClick, which dispatches by
 * source id to whatever callbacks object is current at that moment.
 */
package app.binding;

import com.calravex.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FragmentLoanOfferDetailsBindingImpl extends LoanOfferDetailsBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id. Each id maps to its
        // slot in the 38-entry bindings array; for example, scrollView lands in slot 24 and
        // becomes the ScrollView argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(com.calravex.R.id.column1Divider, 25);
        sViewsWithIds.put(com.calravex.R.id.column2Divider, 26);
        sViewsWithIds.put(com.calravex.R.id.cardFeaturesFlow, 27);
        sViewsWithIds.put(com.calravex.R.id.loanAmountLayout, 28);
        sViewsWithIds.put(com.calravex.R.id.monthlyPaymentLayout, 29);
        sViewsWithIds.put(com.calravex.R.id.horizontalDividerBarrier, 30);
        sViewsWithIds.put(com.calravex.R.id.horizontalDivider, 31);
        sViewsWithIds.put(com.calravex.R.id.interestAndFeeLayout, 32);
        sViewsWithIds.put(com.calravex.R.id.approvalOddsLayout, 33);
        sViewsWithIds.put(com.calravex.R.id.totalCostDisclaimer, 34);
        sViewsWithIds.put(com.calravex.R.id.bottomLoanDisclosure, 35);
        sViewsWithIds.put(com.calravex.R.id.footerLayout, 36);
        sViewsWithIds.put(com.calravex.R.id.bottomView, 37);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Tooltip click stub with source id 1. It is handed to setTitleWithTooltip for disclaimerText
     * whenever the title or dark mode is rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;
    /**
     * Apply click stub with source id 2. It is attached to actionButton only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callback2;
    // bit 0x1: item, 0x2: darkMode, 0x4: callbacks, 0x8: linkCallbacks, 0x10: full rebind
    private long dirtyFlags = -1L;

    public FragmentLoanOfferDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 38-slot array, placing views by the
        // sViewsWithIds table or by their binding tags. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentLoanOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so no field listeners are
        // registered. Each cast must match the view type in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Clearing each tag after mapping removes the markers mapBindings used to place these
        // views, so app code reading View tags does not see them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.amountText.setTag(null);
        this.rateText.setTag(null);
        this.detailsLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.feesIcon.setTag(null);
        this.feesText.setTag(null);
        this.interestText.setTag(null);
        this.interestIcon.setTag(null);
        this.interestValueText.setTag(null);
        this.termsText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsIcon.setTag(null);
        this.lenderText.setTag(null);
        this.lenderValueText.setTag(null);
        this.lenderIcon.setTag(null);
        this.disclaimerText.setTag(null);
        this.legalText.setTag(null);
        this.footerText.setTag(null);
        this.ctaText.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding as the root view's tag so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        this.callback2 = new ClickListener(this, 2);
        // Each stub holds this binding and a source id, and on click it calls
        // _internalCallbackOnClick with that id. Both must exist before invalidateAll, because the
        // first pass attaches them.
        this.callback1 = new ClickListener(this, 1);
        // Forces the first pass to bind every view, including the apply listener, which is
        // attached only under the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone makes every mask test in
                // executeBindings pass, so any pending individual bits add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which executeBindings never acts on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 selects item, 71 darkMode, 57 callbacks and 35 linkCallbacks. An unknown id returns
        // false so the caller knows this layout lacks that variable, while a value of the wrong
        // type throws ClassCastException at the cast.
        if (59 == variableId) {
            {
                setItem((com.calravex.ui.items.loanoffer.LoanOfferDetailsItem) variable);
            }
        }
        else if (71 == variableId) {
            {
                setDarkMode((java.lang.Boolean) variable);
            }
        }
        else if (57 == variableId) {
            {
                setCallbacks((com.calravex.ui.items.loanoffer.LoanOfferDetailsCallbacks) variable);
            }
        }
        else if (35 == variableId) {
            {
                setLinkCallbacks((com.calravex.util.HtmlLinkCallBacks) variable);
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.loanoffer.LoanOfferDetailsItem Item) {
        // Only the dirty bit is set under the lock; the field write happens before it, outside the
        // lock.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean darkMode) {
        // Only disclaimerText's tooltip title uses this flag, and a null value binds as false.
        this.mDarkMode = darkMode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.calravex.ui.items.loanoffer.LoanOfferDetailsCallbacks callbacks) {
        // Bit 0x4 is tested nowhere in executeBindings. handleClick reads this.mCallbacks at click
        // time, so a new value takes effect without a rebind.
        this.mCallbacks = callbacks;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setLinkCallbacks(@Nullable com.calravex.util.HtmlLinkCallBacks linkCallbacks) {
        // Only titleText's HTML binding uses this value, so this bit triggers that one adapter
        // call plus reading the item's description and secure text.
        this.mLinkCallbacks = linkCallbacks;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during the pass
            // sets its bit for the next pass instead of having it erased afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs mid-pass.
        com.calravex.ui.items.loanoffer.LoanOfferDetailsItem item = this.mItem;
        java.lang.Boolean darkMode = this.mDarkMode;
        com.calravex.util.HtmlLinkCallBacks linkCallbacks = this.mLinkCallbacks;
        // These defaults are what get bound when item is null: image resource 0 and null texts,
        // summaryLayout hidden because the APR stays 0, and subtitleText shown because the
        // aggregator flag stays false.
        com.calravex.ui.items.loanoffer.CardFeatures itemFirstCard = null;
        com.calravex.ui.items.loanoffer.CardFeatures itemSecondCard = null;
        com.calravex.ui.items.loanoffer.CardFeatures itemThirdCard = null;
        com.calravex.ui.items.loanoffer.CardFeatures itemFourthCard = null;
        java.util.List<java.lang.String> itemBulletsPoints = null;
        java.lang.String itemHeaderText = null;
        double itemAprAsDouble = 0.0;
        java.lang.String itemImageUrl = null;
        java.lang.String itemSubtitleText = null;
        java.lang.String itemApplyButtonText = null;
        boolean itemIsAggregatorOffer = false;
        java.lang.String itemAboutLoanTitle = null;
        int itemFirstCardImageRes = 0;
        java.lang.String itemFirstCardName = null;
        java.lang.String itemFirstCardValue = null;
        int itemSecondCardImageRes = 0;
        java.lang.String itemSecondCardName = null;
        java.lang.String itemSecondCardValue = null;
        int itemThirdCardImageRes = 0;
        java.lang.String itemThirdCardName = null;
        java.lang.String itemThirdCardValue = null;
        int itemFourthCardImageRes = 0;
        java.lang.String itemFourthCardName = null;
        java.lang.String itemFourthCardValue = null;
        boolean itemAprAsDoubleNeZero = false;
        boolean itemSubtitleTextNotNull = false;
        boolean itemNotAggregatorOffer = false;
        java.lang.String itemTitleText = null;
        boolean itemTitleTextLengthGt0 = false;
        java.lang.String itemDescription = null;
        java.lang.String itemSecureText = null;
        boolean darkModeSafeUnbox = false;

        // 0x1b covers item, darkMode, linkCallbacks and full rebind, which are the inputs that
        // need values read from item. Example: after only setDarkMode, dirtyFlags is 0x2, so this
        // block runs but skips the 0x11 and 0x19 branches and reads just the title; the whole pass
        // then calls only setTitleWithTooltip.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    itemBulletsPoints = item.getBulletsPoints();
                    itemThirdCard = item.getThirdCard();
                    itemHeaderText = item.getHeaderText();
                    itemFirstCard = item.getFirstCard();
                    itemSecondCard = item.getSecondCard();
                    itemFourthCard = item.getFourthCard();
                    itemAprAsDouble = item.getAprAsDouble();
                    itemImageUrl = item.getImageUrl();
                    itemSubtitleText = item.getSubtitleText();
                    itemApplyButtonText = item.getApplyButtonText();
                    itemIsAggregatorOffer = item.isAggregatorOffer();
                    itemAboutLoanTitle = item.getAboutLoanTitle();
                }
                // Each card may be null on its own; a null card leaves its image resource at 0 and
                // its texts null.
                if (itemThirdCard != null) {
                    itemThirdCardImageRes = itemThirdCard.getImageRes();
                    itemThirdCardName = itemThirdCard.getName();
                    itemThirdCardValue = itemThirdCard.getValue();
                }
                if (itemFirstCard != null) {
                    itemFirstCardName = itemFirstCard.getName();
                    itemFirstCardValue = itemFirstCard.getValue();
                    itemFirstCardImageRes = itemFirstCard.getImageRes();
                }
                if (itemSecondCard != null) {
                    itemSecondCardName = itemSecondCard.getName();
                    itemSecondCardValue = itemSecondCard.getValue();
                    itemSecondCardImageRes = itemSecondCard.getImageRes();
                }
                if (itemFourthCard != null) {
                    itemFourthCardValue = itemFourthCard.getValue();
                    itemFourthCardName = itemFourthCard.getName();
                    itemFourthCardImageRes = itemFourthCard.getImageRes();
                }
                // This is an exact comparison: an APR of 0.0 hides summaryLayout, while any
                // non-zero value such as 0.01 shows it.
                itemAprAsDoubleNeZero = itemAprAsDouble != 0;
                // This checks only for null, so an empty subtitle still shows legalText and
                // footerText.
                itemSubtitleTextNotNull = itemSubtitleText != null;
                itemNotAggregatorOffer = !itemIsAggregatorOffer;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    itemTitleText = item.getTitleText();
                }

                // The length is computed only when item changed. A dark-mode-only pass does not
                // need it, because disclaimerText's visibility is bound under 0x11 as well.
                if ((dirtyFlags & 0x11L) != 0) {
                    // A null title counts as length 0, so disclaimerText is hidden for both a null
                    // and an empty title.
                    itemTitleTextLengthGt0 = (itemTitleText != null ? itemTitleText.length() : 0) > 0;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    itemDescription = item.getDescription();
                    itemSecureText = item.getSecureText();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // safeUnbox turns a null Boolean into false.
            darkModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // titleText shows the item's description through setHtml, together with the secure
            // text and linkCallbacks. It reruns when either item or linkCallbacks changes.
            com.calravex.util.DataBindingUtilsKt.setHtml(this.titleText, itemDescription, itemSecureText, false, linkCallbacks);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.subtitleText, itemNotAggregatorOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemAboutLoanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemApplyButtonText);
            // Each card feeds one group of views. The fourth card feeds iconImage, amountText and
            // rateText; the third feeds feesIcon, feesText and interestText; the first feeds
            // interestIcon, interestValueText and termsText; the second feeds termsIcon,
            // lenderText and lenderValueText.
            this.iconImage.setImageResource(itemFourthCardImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemFourthCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, itemFourthCardValue);
            // Receives the item's bullet list, which is null when item is null.
            com.calravex.util.DataBindingUtilsKt.addBulletPoints(this.detailsLayout, itemBulletsPoints);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.summaryLayout, itemAprAsDoubleNeZero);
            this.feesIcon.setImageResource(itemThirdCardImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feesText, itemThirdCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestText, itemThirdCardValue);
            this.interestIcon.setImageResource(itemFirstCardImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestValueText, itemFirstCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, itemFirstCardValue);
            this.termsIcon.setImageResource(itemSecondCardImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lenderText, itemSecondCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lenderValueText, itemSecondCardValue);
            com.calravex.util.DataBindingUtilsKt.imgUrl(this.lenderIcon, itemImageUrl);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.disclaimerText, itemTitleTextLengthGt0);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.legalText, itemSubtitleTextNotNull);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.footerText, itemSubtitleTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, itemSubtitleText);
            // ctaText shows the plain secure text, while titleText passes the same value into its
            // HTML binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, itemSecureText);
            this.toolbar.setTitle(itemHeaderText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind. Because the stub reads mCallbacks
            // when clicked, later setCallbacks calls need no rebind here.
            this.actionButton.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Passing callback1 routes tooltip taps to source id 1. This reruns when the title or
            // darkMode changes.
            com.calravex.util.DataBindingUtilsKt.setTitleWithTooltip(this.disclaimerText, itemTitleText, callback1, darkModeSafeUnbox);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each ClickListener was built with: 2 is actionButton and 1 is the
        // disclaimer tooltip. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // callbacks
                com.calravex.ui.items.loanoffer.LoanOfferDetailsCallbacks callbacks = this.mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                // mCallbacks is read at click time, and when none is set the click is ignored;
                // case 1 follows the same rule.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {



                    callbacks.onApplyClick();
                }
                break;
            }
            case 1: {
                // callbacks
                com.calravex.ui.items.loanoffer.LoanOfferDetailsCallbacks callback1 = this.mCallbacks;
                // callbacks != null
                boolean callback1JavaLangObjectNull = false;



                callback1JavaLangObjectNull = (callback1) != (null);
                if (callback1JavaLangObjectNull) {



                    callback1.onTooltipCLicked();
                }
                break;
            }
            default: {
            }
        }
    }
}
