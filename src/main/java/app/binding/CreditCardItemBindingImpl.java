/*
 * Binds one credit-card list item from nine variables: a title, a subtitle, a data item and six
 * Boolean flags. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock, then pushes colors,
 * texts and visibility only to the views whose inputs changed. The constructor maps 48 view slots
 * from the inflated layout, including a nested binding at slot 32, and starts with everything
 * dirty through invalidateAll. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the nested binding, and a change it reports sets bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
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
 * Variable values live in fields inherited from CreditCardLargeBinding, and most view references
 * are handed to that superclass. Only headerTextView and contentLayout are kept in fields of this
 * class.
 */
public class CreditCardItemBindingImpl extends CreditCardLargeBinding {

    /**
     * Tells mapBindings that the view at slot 6 includes layout_saved_offer, whose binding is
     * stored at slot 32 of the 48-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. Each gets a fixed slot from 33 to 47
     * so mapBindings still stores it in the array and the constructor can pass it to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(6, 
            new String[] {"layout_saved_offer"},
            new int[] {32},
            new int[] { com.calravex.R.layout.layout_saved_offer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.creditCardImage, 33);
        sViewsWithIds.put(com.calravex.R.id.badgeText, 34);
        sViewsWithIds.put(com.calravex.R.id.ctaLayout, 35);
        sViewsWithIds.put(com.calravex.R.id.bottomActionFlow, 36);
        sViewsWithIds.put(com.calravex.R.id.headerBarrier, 37);
        sViewsWithIds.put(com.calravex.R.id.applyWithConfidenceCardView, 38);
        sViewsWithIds.put(com.calravex.R.id.applyWithConfidenceTitle, 39);
        sViewsWithIds.put(com.calravex.R.id.approvalOddsText, 40);
        sViewsWithIds.put(com.calravex.R.id.approvalOddsView, 41);
        sViewsWithIds.put(com.calravex.R.id.preApprovedBadgeImage, 42);
        sViewsWithIds.put(com.calravex.R.id.approvalOddsTooltipImage, 43);
        sViewsWithIds.put(com.calravex.R.id.approvalOddsBarrier, 44);
        sViewsWithIds.put(com.calravex.R.id.detailsColumnsBarrier, 45);
        sViewsWithIds.put(com.calravex.R.id.contentBarrier, 46);
        sViewsWithIds.put(com.calravex.R.id.bonusOfferDivider, 47);
    }
    // bit 0x1: included layout, 0x2..0x200: variables, 0x400: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Slot 1. Receives the subtitle text, a background from the card title, and a visibility that
     * needs both title and subtitle.
     */
    private final AppCompatTextView headerTextView;
    /**
     * Slot 6, the container of the included layout. Only its tag is cleared; no value is bound to
     * it in this class.
     */
    private final ConstraintLayout contentLayout;

    public CreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 48-slot array by tag, id and include.
        // The private constructor then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private CreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the nested binding at slot 32,
        // whose changes arrive through onFieldChange. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (TextView) bindings[31]
            , (MaterialCardView) bindings[38]
            , (TextView) bindings[39]
            , (Barrier) bindings[44]
            , (TextView) bindings[40]
            , (ImageView) bindings[43]
            , (ApprovalOddsButton) bindings[41]
            , (TextView) bindings[4]
            , (TextView) bindings[34]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[26]
            , (ImageView) bindings[23]
            , (View) bindings[47]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[29]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (Flow) bindings[36]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (Barrier) bindings[46]
            , (ImageView) bindings[33]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (Button) bindings[5]
            , (LinearLayout) bindings[35]
            , (Barrier) bindings[45]
            , (Group) bindings[25]
            , (TextView) bindings[21]
            , (Barrier) bindings[37]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[42]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (LoadingOverlayBinding) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings read to locate each bound view, leaving those tags free
        // for other code.
        this.creditLimitText.setTag(null);
        this.creditLimitValue.setTag(null);
        this.creditLimitView.setTag(null);
        this.creditOfferMoreInfo.setTag(null);
        this.headerText.setTag(null);
        this.infoCta.setTag(null);
        this.issuerIcon.setTag(null);
        this.issuerView.setTag(null);
        this.linkRightIcon.setTag(null);
        this.paymentDueTextView.setTag(null);
        this.paymentDueValue.setTag(null);
        this.paymentDueView.setTag(null);
        this.percentageProgress.setTag(null);
        this.percentageValue.setTag(null);
        this.percentageView.setTag(null);
        this.productCard.setTag(null);
        this.productInfoImage.setTag(null);
        this.productInfoText.setTag(null);
        this.rightIconImage.setTag(null);
        this.saveOffer.setTag(null);
        this.viewAll.setTag(null);
        this.detailLabelText.setTag(null);
        this.detailValueText.setTag(null);
        // Slots 1 and 6 are assigned after super because the superclass constructor takes no
        // parameter for them.
        this.headerTextView = (AppCompatTextView) bindings[1];
        this.headerTextView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.savedOffer1.setTag(null);
        this.savedOffer2.setTag(null);
        this.savedOffer3.setTag(null);
        this.savedOffer4.setTag(null);
        // The nested binding is registered as a contained binding rather than having a tag
        // cleared, which ties it to this binding for rebinds and lifecycle.
        setContainedBinding(this.savedOfferDivider);
        this.savedOffersLayout.setTag(null);
        this.savedOffersNote.setTag(null);
        this.savedOffersTitle.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view, not just
        // changed ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x400 is part of every variable mask tested in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 1024L;
        }
        // Forwards invalidation so the nested layout is also fully rebound on the next pass.
        savedOfferDivider.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a nested change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs it as its
        // final step.
        if (savedOfferDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by numeric variable id to the typed setter, which passes the same id to
        // notifyPropertyChanged. A value of the wrong type fails with ClassCastException at the
        // cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (52 == variableId) {
            setIsSecured((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCardSubtitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setIsCashBack((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsBalanceTransfer((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setCreditCardDataItem((CreditCardDataItem) variable);
        }
        else if (14 == variableId) {
            setCardTitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setIsRewards((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setIsFeatured((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsPromoted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its bit under the lock, notify
     * observers of the id, then request a rebind. The bit must be set before requestRebind so the
     * scheduled pass sees it. Bits are secured 0x2, subtitle 0x4, cash back 0x8, balance transfer
     * 0x10, data item 0x20, title 0x40, rewards 0x80, featured 0x100 and promoted 0x200.
     */
    @Override
    public void setIsSecured(java.lang.Boolean Secured) {
        this.mIsSecured = Secured;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCardSubtitle(java.lang.String CardSubtitle) {
        this.mCardSubtitle = CardSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsCashBack(java.lang.Boolean CashBack) {
        this.mIsCashBack = CashBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsBalanceTransfer(java.lang.Boolean BalanceTransfer) {
        this.mIsBalanceTransfer = BalanceTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCreditCardDataItem(CreditCardDataItem CreditCardDataItem) {
        this.mCreditCardDataItem = CreditCardDataItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCardTitle(java.lang.String CardTitle) {
        this.mCardTitle = CardTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsRewards(java.lang.Boolean Rewards) {
        this.mIsRewards = Rewards;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsFeatured(java.lang.Boolean Featured) {
        this.mIsFeatured = Featured;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsPromoted(java.lang.Boolean Promoted) {
        this.mIsPromoted = Promoted;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The nested binding gets the same owner so any LiveData it observes follows the same
     * lifecycle as this item.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.savedOfferDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the nested binding registered in the constructor, is the only observed
        // field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSavedOfferDivider((LoadingOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSavedOfferDivider(LoadingOverlayBinding SavedOfferDivider, int fieldId) {
        // Field id 0 is the catch-all id for any property change. It sets 0x1 and returns true so
        // the base class requests a rebind. Other, specific field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into locals once, so the whole pass works from one consistent set
        // of values even if a setter runs meanwhile.
        java.lang.Boolean isSecured = mIsSecured;
        java.lang.String cardSubtitle = mCardSubtitle;
        java.lang.Boolean cashBack = mIsCashBack;
        java.lang.Boolean balanceTransfer = mIsBalanceTransfer;
        CreditCardDataItem creditCardDataItem = mCreditCardDataItem;
        java.lang.String cardTitle = mCardTitle;
        java.lang.Boolean rewards = mIsRewards;
        java.lang.Boolean featured = mIsFeatured;
        java.lang.Boolean promoted = mIsPromoted;
        boolean secured = false;
        int creditLimitTextColor = 0;
        int creditLimitValueTextColor = 0;
        int creditOfferMoreInfoTextColor = 0;
        int headerTextColor = 0;
        int infoCtaTextColor = 0;
        int productInfoTextColor = 0;
        int rightIconImageTextColor = 0;
        int rightIconImageBackgroundTint = 0;
        int viewAllTextColor = 0;
        int detailLabelTextColor = 0;
        int detailValueTextColor = 0;
        int savedOffer1TextColor = 0;
        int savedOffer2TextColor = 0;
        int savedOffer3TextColor = 0;
        int savedOffer4TextColor = 0;
        int savedOffersLayoutTextColor = 0;
        int savedOffersTitleTextColor = 0;
        int productInfoImageCardBackgroundColor = 0;
        CreditCardItem creditCardItem = null;
        CreditCard.BonusOffer bonusOfferObject = null;
        CreditCard.BonusLink bonusLink = null;
        java.lang.String bonusOfferDetails = null;
        java.lang.String bonusOfferName = null;
        java.lang.String linkTitle = null;
        boolean hasCardTitle = false;
        boolean featuredValue = false;
        boolean headerTextViewVisible = false;
        boolean balanceTransferValue = false;
        // Starts true so that a secured card keeps it true; it is overwritten only when the card
        // is not secured.
        boolean highlightCard = true;

        // Runs when security or balance transfer changed, or on full invalidation, because both
        // inputs feed highlightCard further down.
        if ((dirtyFlags & 0x412L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag is treated as not
                // secured.
                secured = ViewDataBinding.safeUnbox(isSecured);
            if((dirtyFlags & 0x402L) != 0) {
                if(secured) {
                        dirtyFlags |= 304930151026688L;
                } else {
                        dirtyFlags |= 152465075513344L;
                }
            }
            // Sets one of two branch bits. The not-secured bit 0x2000000000000 is what allows
            // balance transfer to be unboxed further down, so that value is read only when it can
            // affect the result.
            if((dirtyFlags & 0x412L) != 0) {
                if(secured) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

            // Colors are resolved only when security itself changed or all is invalid, not when
            // only balance transfer changed. Each is looked up against its own view's context.
            // Most views switch between system_neutral_n025 when secured and text_secondary
            // otherwise. viewAll, the right icon, savedOffer1, savedOffersLayout, savedOffersTitle
            // and creditLimitValue use their own pairs.
            if((dirtyFlags & 0x402L) != 0) {
                if(secured) {
                    productInfoTextColor = ViewDataBinding.getColorFromResource(this.productInfoText, R.color.system_neutral_n025);
                } else {
                    productInfoTextColor = ViewDataBinding.getColorFromResource(this.productInfoText, R.color.text_secondary);
                }

                if(secured) {
                    detailLabelTextColor = ViewDataBinding.getColorFromResource(this.detailLabelText, R.color.system_neutral_n025);
                } else {
                    detailLabelTextColor = ViewDataBinding.getColorFromResource(this.detailLabelText, R.color.text_secondary);
                }

                if(secured) {
                    detailValueTextColor = ViewDataBinding.getColorFromResource(this.detailValueText, R.color.system_neutral_n025);
                } else {
                    detailValueTextColor = ViewDataBinding.getColorFromResource(this.detailValueText, R.color.text_secondary);
                }

                if (secured) {
                    viewAllTextColor = ViewDataBinding.getColorFromResource(this.viewAll, R.color.system_neutral_n025);
                } else {
                    viewAllTextColor = ViewDataBinding.getColorFromResource(this.viewAll, R.color.text_primary);
                }

                if (secured) {
                    rightIconImageTextColor = ViewDataBinding.getColorFromResource(this.rightIconImage, R.color.N450_N400);
                } else {
                    rightIconImageTextColor = ViewDataBinding.getColorFromResource(this.rightIconImage, R.color.primary_cta_text);
                }

                // The right icon needs two colors: one for its text and one used later as its
                // background tint list.
                if (secured) {
                    rightIconImageBackgroundTint = ViewDataBinding.getColorFromResource(this.rightIconImage, R.color.Y100_Y050);
                } else {
                    rightIconImageBackgroundTint = ViewDataBinding.getColorFromResource(this.rightIconImage, R.color.primary_cta_bg);
                }

                if (secured) {
                    savedOffer2TextColor = ViewDataBinding.getColorFromResource(this.savedOffer2, R.color.system_neutral_n025);
                } else {
                    savedOffer2TextColor = ViewDataBinding.getColorFromResource(this.savedOffer2, R.color.text_secondary);
                }

                if (secured) {
                    savedOffer1TextColor = ViewDataBinding.getColorFromResource(this.savedOffer1, R.color.system_info_i050);
                } else {
                    savedOffer1TextColor = ViewDataBinding.getColorFromResource(this.savedOffer1, R.color.text_link_default);
                }

                if (secured) {
                    infoCtaTextColor = ViewDataBinding.getColorFromResource(this.infoCta, R.color.system_neutral_n025);
                } else {
                    infoCtaTextColor = ViewDataBinding.getColorFromResource(this.infoCta, R.color.text_secondary);
                }

                if (secured) {
                    savedOffer3TextColor = ViewDataBinding.getColorFromResource(this.savedOffer3, R.color.system_neutral_n025);
                } else {
                    savedOffer3TextColor = ViewDataBinding.getColorFromResource(this.savedOffer3, R.color.text_secondary);
                }

                if (secured) {
                    headerTextColor = ViewDataBinding.getColorFromResource(this.headerText, R.color.system_neutral_n025);
                } else {
                    headerTextColor = ViewDataBinding.getColorFromResource(this.headerText, R.color.text_secondary);
                }

                if(secured) {
                    creditLimitValueTextColor = ViewDataBinding.getColorFromResource(this.creditLimitValue, R.color.system_neutral_n075);
                } else {
                    creditLimitValueTextColor = ViewDataBinding.getColorFromResource(this.creditLimitValue, R.color.N250_N100);
                }

                if (secured) {
                    savedOffersLayoutTextColor = ViewDataBinding.getColorFromResource(this.savedOffersLayout, R.color.system_neutral_n000);
                } else {
                    savedOffersLayoutTextColor = ViewDataBinding.getColorFromResource(this.savedOffersLayout, R.color.secondary_cta_bg);
                }

                if(secured) {
                    savedOffersTitleTextColor = ViewDataBinding.getColorFromResource(this.savedOffersTitle, R.color.system_info_i050);
                } else {
                    savedOffersTitleTextColor = ViewDataBinding.getColorFromResource(this.savedOffersTitle, R.color.text_link_default);
                }

                if(secured) {
                    creditLimitTextColor = ViewDataBinding.getColorFromResource(this.creditLimitText, R.color.system_neutral_n025);
                } else {
                    creditLimitTextColor = ViewDataBinding.getColorFromResource(this.creditLimitText, R.color.text_secondary);
                }

                if(secured) {
                    creditOfferMoreInfoTextColor = ViewDataBinding.getColorFromResource(this.creditOfferMoreInfo, R.color.system_neutral_n025);
                } else {
                    creditOfferMoreInfoTextColor = ViewDataBinding.getColorFromResource(this.creditOfferMoreInfo, R.color.text_secondary);
                }

                if(secured) {
                    savedOffer4TextColor = ViewDataBinding.getColorFromResource(this.savedOffer4, R.color.system_neutral_n025);
                } else {
                    savedOffer4TextColor = ViewDataBinding.getColorFromResource(this.savedOffer4, R.color.text_secondary);
                }
            }
        }
        // Walks data item, view model, bonus offer and bonus link, stopping at the first null;
        // every value past that point stays null and is still pushed to the views. For example, a
        // bonus offer with no link yields a name and bullet text but a null link title.
        if ((dirtyFlags & 0x420L) != 0) {

                if (creditCardDataItem != null) {
                    creditCardItem = creditCardDataItem.getViewModel();
                }
                if (creditCardItem != null) {
                    bonusOfferObject = creditCardItem.getBonusOffer();
                }
                if (bonusOfferObject != null) {
                    bonusOfferDetails = bonusOfferObject.getBonusOfferBulletsText();
                    bonusLink = bonusOfferObject.getBonusLink();
                    bonusOfferName = bonusOfferObject.getBonusOfferName();
                }
                if (bonusLink != null) {
                    linkTitle = bonusLink.getLinkTitle();
                }
        }
        // Header visibility depends on both texts. The title's null check selects bit 0x40000000,
        // and that bit is what allows the subtitle check that follows.
        if ((dirtyFlags & 0x444L) != 0) {

                hasCardTitle = cardTitle != null;
            if((dirtyFlags & 0x444L) != 0) {
                if(hasCardTitle) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Unboxed once for the rotation call, while bindVisible still receives the raw Boolean.
        if ((dirtyFlags & 0x500L) != 0) {
                featuredValue = ViewDataBinding.safeUnbox(featured);
        }
        // Reached only when the title is non-null, so the header can be visible only with both
        // texts. For example, a title with a null subtitle gives false.
        if ((dirtyFlags & 0x40000000L) != 0) {
                headerTextViewVisible = cardSubtitle != null;
        }
        // Reached only on the not-secured path. When secured, balanceTransferValue stays false and
        // is never used, because highlightCard is already true.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
                balanceTransferValue = ViewDataBinding.safeUnbox(balanceTransfer);
        }
        // A null title forces visibility off, overriding the subtitle check. The else branch only
        // sets the local; the view is left untouched when no title, subtitle or full invalidation
        // is pending.
        if ((dirtyFlags & 0x444L) != 0) {
                if (!hasCardTitle) {
                    headerTextViewVisible = false;
                }
        } else {
                headerTextViewVisible = false;
        }
        if ((dirtyFlags & 0x412L) != 0) {

                // A secured card stays highlighted; otherwise highlightCard follows balance
                // transfer. Example: secured false with balance transfer null unboxes to false,
                // giving the N000_N450 background; secured true gives N450_N400 regardless of
                // balance transfer.
                if (!secured) {
                    highlightCard = balanceTransferValue;
                }
            if((dirtyFlags & 0x412L) != 0) {
                if(highlightCard) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
                productInfoImageCardBackgroundColor = ViewDataBinding.getColorFromResource(this.productInfoImage, highlightCard ? R.color.N450_N400 : R.color.N000_N450);
        }

        // Applies the colors resolved above under the same condition that produced them, so no
        // view receives the zero default.
        if ((dirtyFlags & 0x402L) != 0) {
                this.creditLimitText.setTextColor(creditLimitTextColor);
            // creditLimitValue and savedOffer1 use one color for both their text and their
            // drawable tint.
            DataBindingUtilsKt.setDrawableTint(this.creditLimitValue, creditLimitValueTextColor);
                this.creditLimitValue.setTextColor(creditLimitValueTextColor);
                this.creditOfferMoreInfo.setTextColor(creditOfferMoreInfoTextColor);
                this.headerText.setTextColor(headerTextColor);
                this.infoCta.setTextColor(infoCtaTextColor);
                this.productInfoText.setTextColor(productInfoTextColor);
                this.rightIconImage.setTextColor(rightIconImageTextColor);
                this.viewAll.setTextColor(viewAllTextColor);
                this.detailLabelText.setTextColor(detailLabelTextColor);
                this.detailValueText.setTextColor(detailValueTextColor);
                this.savedOffer1.setTextColor(savedOffer1TextColor);
            DataBindingUtilsKt.setDrawableTint(this.savedOffer1, savedOffer1TextColor);
                this.savedOffer2.setTextColor(savedOffer2TextColor);
                this.savedOffer3.setTextColor(savedOffer3TextColor);
                this.savedOffer4.setTextColor(savedOffer4TextColor);
                // The nested binding receives the raw isSecured Boolean, not the unboxed value
                // used for the colors.
                this.savedOfferDivider.setLoading(isSecured);
                this.savedOffersLayout.setTextColor(savedOffersLayoutTextColor);
                this.savedOffersTitle.setTextColor(savedOffersTitleTextColor);
            // setBackgroundTintList exists on View only from API 21, so on older devices the right
            // icon keeps its existing background tint.
            if(getBuildSdkInt() >= 21) {
                this.rightIconImage.setBackgroundTintList(Converters.convertColorToColorStateList(rightIconImageBackgroundTint));
            }
        }
        // Each block below touches only the views fed by its own variable bit or full
        // invalidation, so changing one flag leaves the other views as they are.
        if ((dirtyFlags & 0x410L) != 0) {
            DataBindingUtilsKt.bindVisible(this.creditLimitView, balanceTransfer);
            DataBindingUtilsKt.bindVisible(this.percentageView, balanceTransfer);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The bonus bullet text is rendered as HTML on two views, and the bonus offer name is
            // set as plain text on two others.
            DataBindingUtilsKt.setHtmlText(this.issuerIcon, bonusOfferDetails);
            DataBindingUtilsKt.setHtmlText(this.linkRightIcon, bonusOfferDetails);
                TextViewBindingAdapter.setText(this.paymentDueValue, bonusOfferName);
                TextViewBindingAdapter.setText(this.percentageProgress, linkTitle);
                TextViewBindingAdapter.setText(this.percentageValue, bonusOfferName);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            DataBindingUtilsKt.shouldRotate(this.issuerView, featuredValue, null, null);
            DataBindingUtilsKt.bindVisible(this.saveOffer, featured);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            DataBindingUtilsKt.bindVisible(this.paymentDueTextView, cashBack);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            DataBindingUtilsKt.bindVisible(this.paymentDueView, promoted);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            DataBindingUtilsKt.bindVisible(this.productCard, rewards);
            DataBindingUtilsKt.bindVisible(this.savedOffersNote, rewards);
        }
        // Applied under the same security-or-balance-transfer condition that computed the color.
        if ((dirtyFlags & 0x412L) != 0) {
                this.productInfoImage.setCardBackgroundColor(productInfoImageCardBackgroundColor);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The raw title string is passed to both color adapters whenever the title changes,
            // including when it is null.
            DataBindingUtilsKt.setCardBorderColor(this.productInfoImage, cardTitle);
            DataBindingUtilsKt.setBackgroundColor(this.headerTextView, cardTitle);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                TextViewBindingAdapter.setText(this.headerTextView, cardSubtitle);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            // Uses the combined title-and-subtitle result, so it runs when either text changes.
            DataBindingUtilsKt.bindVisible(this.headerTextView, headerTextViewVisible);
        }

        // Runs the nested binding's pending work after this binding's own views are set, including
        // the loading value just passed to it.
        executeBindingsOn(savedOfferDivider);
    }
}
