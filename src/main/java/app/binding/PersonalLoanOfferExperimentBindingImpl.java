/*
 * Maps the loan offer card's views once in the constructor, then on each rebind copies fields of a
 * PersonalLoanOfferExperimentItem into texts, colors, an icon and visibility. The item and four
 * click listeners arrive through typed setters or setVariable. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings swaps the bits out under the lock and updates
 * views only when the item bit or the full-invalidate bit is present. Four ClickListener objects,
 * created before invalidateAll, are attached on the first pass and route clicks to
 * _internalCallbackOnClick, which reads the current listener and item at click time.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem;
import com.calravex.util.DataBindingUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Binds one personal loan offer item to its card layout and sends the four click targets to the
 * listener that matches each source id.
 */
public class PersonalLoanOfferExperimentBindingImpl extends PersonalLoanOfferExperimentBinding implements ClickListener.ClickHandler {

    /**
     * Null because this layout lists no included layouts, so mapBindings has none to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. These seven views are
        // found by id only and take no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerTitle, 26);
        sViewsWithIds.put(R.id.topRowBarrier, 27);
        sViewsWithIds.put(R.id.topRowDivider, 28);
        sViewsWithIds.put(R.id.topRowLayout, 29);
        sViewsWithIds.put(R.id.middleLineView, 30);
        sViewsWithIds.put(R.id.bottomLineView, 31);
        sViewsWithIds.put(R.id.guideline, 32);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView10;

    @NonNull
    private final android.widget.TextView mboundView11;

    @NonNull
    private final android.widget.TextView mboundView12;

    @NonNull
    private final android.widget.TextView mboundView13;

    @NonNull
    private final android.widget.LinearLayout mboundView14;

    @NonNull
    private final android.widget.TextView mboundView15;

    @NonNull
    private final android.widget.TextView mboundView17;

    @NonNull
    private final android.widget.TextView mboundView18;

    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView22;

    @NonNull
    private final android.view.View mboundView23;

    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and kept for the binding's lifetime. Which listener runs is
     * decided by the numeric id each one carries, not by the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit flags: 0x1 decline, 0x2 item, 0x4 accept, 0x8 learn-more and 0x10 details listener, 0x20
     * everything. Starting at -1 marks all bits dirty until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree once and stores each tagged view, and each view listed in
     * sViewsWithIds, at its slot in the returned array.
     */
    public PersonalLoanOfferExperimentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 33 slots, indices 0 to 32, which covers the highest slot (32) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array. Slots 26 to 32 are the id-only views from sViewsWithIds, and
     * slots 0 to 25 are the tagged views.
     */
    private PersonalLoanOfferExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and each cast must match the view stored at that slot.
        // Swapping two would assign a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[31]
                , (android.widget.LinearLayout) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[32]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[30]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (android.view.View) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (com.calravex.ui.views.RoleLinkTextView) bindings[21]
                );
        // Each bound view's tag was used only to locate it in the bindings array, so it is cleared
        // once mapped.
        this.bannerCard.setTag(null);
        this.detailsContainer.setTag(null);
        this.acceptButton.setTag(null);
        this.disclosureText.setTag(null);
        this.iconImage.setTag(null);
        this.lowPaymentTextView.setTag(null);
        this.lineOfCreditLayout.setTag(null);
        this.rateText.setTag(null);
        // The root and the numbered mboundView views have no public field, so they are kept here
        // for executeBindings to update.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.Group) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.monthPaymentValueText.setTag(null);
        this.monthlyPaymentsText.setTag(null);
        this.cardView.setTag(null);
        this.moreOffersButton.setTag(null);
        this.viewDetailsLink.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The number passed to each callback is the sourceId switched on in
        // _internalCallbackOnClick: 1 cardView, 2 acceptButton, 3 viewDetailsLink, 4
        // moreOffersButton.
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        // Must run after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    /**
     * Because the listener block also keys on 0x20, a later call reattaches the same four
     * callbacks as well as redrawing everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every block in
                // executeBindings tests 0x22 or 0x20.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row can end in one pass.
        requestRebind();
    }

    /**
     * Listener-only bits count too, so this returns true after a listener change even though the
     * next pass updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a generic variable id to its typed setter; each id here is the same one that setter
     * passes to notifyPropertyChanged. An unknown id changes nothing and returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setDeclineListener((Function1) variable);
        }
        else if (25 == variableId) {
            setItem((com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem) variable);
        }
        else if (61 == variableId) {
            setAcceptListener((Function1) variable);
        }
        else if (66 == variableId) {
            setLearnMoreListener((Function1) variable);
        }
        else if (64 == variableId) {
            setDetailsListener((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem Item) {
        // The field is written before the flag is set, so the rebind that follows sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is the only setter bit that executeBindings tests (inside the 0x22 mask), so
            // only a new item leads to view updates.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to observers registered on this binding, using the same id 25 that
        // setVariable maps to setItem.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setAcceptListener(@Nullable Function1 AcceptListener) {
        // No view changes for a new listener. It takes effect because _internalCallbackOnClick
        // reads mAcceptListener on each click (source id 2, acceptButton).
        this.mAcceptListener = AcceptListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setDeclineListener(@Nullable Function1 DeclineListener) {
        // This listener is what case 1 runs, and id 1 is the callback attached to cardView, so it
        // fires on a tap on the card.
        this.mDeclineListener = DeclineListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLearnMoreListener(@Nullable Function1 LearnMoreListener) {
        // Run by case 3, the id given to viewDetailsLink's callback.
        this.mLearnMoreListener = LearnMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setDetailsListener(@Nullable Function1 DetailsListener) {
        // Run by case 4, the id given to moreOffersButton's callback.
        this.mDetailsListener = DetailsListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * The binding was built with a local field count of 0, so nothing is observed and no field
     * change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when a requested rebind fires. mItem is read once into a local below, so every view
        // in a pass comes from the same item.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null. When neither 0x2 nor
        // 0x20 is set, no view update reads them.
        boolean itemShowApplyLockIcon = false;
        java.lang.String itemImageUrl = null;
        int rateTextViewColorRateAndLabelColorBackgroundTint = 0;
        int rateTextViewColorRateAndLabelColorText = 0;
        java.lang.String itemInterestAndFee = null;
        java.lang.String itemDisclaimerText = null;
        java.lang.String itemLoanAmount = null;
        java.lang.String itemTotalTerm = null;
        java.lang.String itemMonthPaymentValue = null;
        boolean itemIsLineOfCreditOffer = false;
        java.lang.String itemViewDetailsText = null;
        java.lang.String itemMoreOffersText = null;
        java.lang.String itemApr = null;
        java.lang.String itemTotalLoanAmount = null;
        java.lang.String itemCtaText = null;
        boolean itemIsAggregatorOffer = false;
        java.lang.String itemLowPaymentText = null;
        java.lang.String itemMonthlyPayments = null;
        java.lang.String itemBannerExpire = null;
        java.lang.String itemLabelText = null;
        Drawable javaLangObjectNullItemShowApplyLockIconAcceptButtonContextIc = null;
        boolean itemMoreOffersTextNotNull = false;
        boolean itemLowPaymentTextNotNull = false;
        boolean itemLowPaymentTextNull = false;
        boolean itemIsLineOfCreditOfferNot = false;
        boolean itemIsAggregatorOfferNot = false;
        boolean itemBannerExpireNotNull = false;
        boolean itemIsAggregatorOfferOrLineOfCreditOffer = false;
        int groupVisibility = 0;

        // With a null item every value keeps its default: strings null, flags false. The result is
        // a hidden banner, lock icon and line-of-credit rows, visible details, rate text, group
        // and mboundView23, and null texts.
        com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem Item = mItem;
        // 0x22 is the item bit 0x2 plus the full-invalidate bit 0x20. Either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x22L) != 0) {

                // Each getter is called once, and several results feed more than one view below.
                if (Item != null) {
                    itemShowApplyLockIcon = Item.getShowApplyLockIcon();
                    itemImageUrl = Item.getImageUrl();
                    itemInterestAndFee = Item.getInterestAndFee();
                    itemDisclaimerText = Item.getDisclaimerText();
                    itemLoanAmount = Item.getLoanAmount();
                    itemTotalTerm = Item.getTotalTerm();
                    itemMonthPaymentValue = Item.getMonthPaymentValue();
                    itemViewDetailsText = Item.getViewDetailsText();
                    itemMoreOffersText = Item.getMoreOffersText();
                    itemApr = Item.getApr();
                    itemTotalLoanAmount = Item.getTotalLoanAmount();
                    itemCtaText = Item.getCtaText();
                    itemLowPaymentText = Item.getLowPaymentText();
                    itemIsLineOfCreditOffer = Item.isLineOfCreditOffer();
                    itemIsAggregatorOffer = Item.isAggregatorOffer();
                    itemMonthlyPayments = Item.getMonthlyPayments();
                    itemBannerExpire = Item.getBannerExpire();
                    itemLabelText = Item.getLabelText();
                }

                if((dirtyFlags & 0x22L) != 0) {
                    if(itemShowApplyLockIcon) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(itemIsAggregatorOffer) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // the accept button shows a lock icon only when the item asks for it
            javaLangObjectNullItemShowApplyLockIconAcceptButtonContextIc = (itemShowApplyLockIcon) ? (AppCompatResources.getDrawable(acceptButton.getContext(), R.drawable.ic_lock)) : (null);
            // The null checks drive visibility. A non-null more-offers text shows
            // moreOffersButton, and a null low-payment text hides lowPaymentTextView and shows
            // mboundView23 instead.
            itemMoreOffersTextNotNull = itemMoreOffersText != null;
            itemLowPaymentTextNotNull = itemLowPaymentText != null;
            itemLowPaymentTextNull = itemLowPaymentText == null;
            itemIsLineOfCreditOfferNot = !itemIsLineOfCreditOffer;
            itemIsAggregatorOfferNot = !itemIsAggregatorOffer;
            itemBannerExpireNotNull = itemBannerExpire != null;
            if((dirtyFlags & 0x22L) != 0) {
                if(itemIsLineOfCreditOffer) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Line-of-credit offers get the neutral n075 tint and n150 text; other offers get the
            // success s025 tint and s400 text.
            rateTextViewColorRateAndLabelColorBackgroundTint = androidx.databinding.ViewDataBinding.getColorFromResource(rateText, (itemIsLineOfCreditOffer) ? (R.color.system_neutral_n075) : (R.color.system_success_s025));
            rateTextViewColorRateAndLabelColorText = (itemIsLineOfCreditOffer) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rateText, R.color.system_neutral_n150)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rateText, R.color.system_success_s400));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // the group is hidden for aggregator and line-of-credit offers
                itemIsAggregatorOfferOrLineOfCreditOffer = (itemIsAggregatorOffer) ? (true) : (itemIsLineOfCreditOffer);
            if((dirtyFlags & 0x22L) != 0) {
                if(itemIsAggregatorOfferOrLineOfCreditOffer) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: aggregator true and line of credit false gives true, so GONE. Both false
            // gives VISIBLE.
            groupVisibility = (itemIsAggregatorOfferOrLineOfCreditOffer) ? (View.GONE) : (View.VISIBLE);
        }
        // Runs only when the item changed or everything was invalidated. Listener-only changes
        // skip all view updates.
        if ((dirtyFlags & 0x22L) != 0) {
            DataBindingUtilsKt.bindVisible(this.bannerCard, itemBannerExpireNotNull);
            // detailsContainer uses the opposite condition to lineOfCreditLayout and mboundView14.
            // A line-of-credit offer shows the latter two and hides detailsContainer, and any
            // other offer gets the reverse.
            DataBindingUtilsKt.bindVisible(this.detailsContainer, itemIsLineOfCreditOfferNot);
            TextViewBindingAdapter.setText(this.acceptButton, itemCtaText);
            // A null drawable clears the icon, so an item without the lock flag removes an icon
            // left by the previous item bound here.
            this.acceptButton.setIcon(javaLangObjectNullItemShowApplyLockIconAcceptButtonContextIc);
            // The disclaimer and banner-expiry strings go through setHtmlText; every other string
            // uses TextViewBindingAdapter.setText.
            DataBindingUtilsKt.setHtmlText(this.disclosureText, itemDisclaimerText);
            DataBindingUtilsKt.imgUrl(this.iconImage, itemImageUrl);
            TextViewBindingAdapter.setText(this.lowPaymentTextView, itemLowPaymentText);
            DataBindingUtilsKt.bindVisible(this.lowPaymentTextView, itemLowPaymentTextNotNull);
            DataBindingUtilsKt.bindVisible(this.lineOfCreditLayout, itemIsLineOfCreditOffer);
            TextViewBindingAdapter.setText(this.rateText, itemLabelText);
            this.rateText.setTextColor(rateTextViewColorRateAndLabelColorText);
            DataBindingUtilsKt.bindVisible(this.rateText, itemIsAggregatorOfferNot);
            // APR, term and loan amount each reach two views: APR to mboundView10 and
            // mboundView13, term to mboundView11 and mboundView15, loan amount to mboundView9 and
            // mboundView12.
            TextViewBindingAdapter.setText(this.mboundView10, itemApr);
            TextViewBindingAdapter.setText(this.mboundView11, itemTotalTerm);
            TextViewBindingAdapter.setText(this.mboundView12, itemLoanAmount);
            TextViewBindingAdapter.setText(this.mboundView13, itemApr);
            DataBindingUtilsKt.bindVisible(this.mboundView14, itemIsLineOfCreditOffer);
            TextViewBindingAdapter.setText(this.mboundView15, itemTotalTerm);
            TextViewBindingAdapter.setText(this.mboundView17, itemInterestAndFee);
            TextViewBindingAdapter.setText(this.mboundView18, itemTotalLoanAmount);
            this.mboundView22.setVisibility(groupVisibility);
            // This is the inverse of lowPaymentTextView's visibility, so exactly one of the two is
            // shown.
            DataBindingUtilsKt.bindVisible(this.mboundView23, itemLowPaymentTextNull);
            DataBindingUtilsKt.setHtmlText(this.mboundView3, itemBannerExpire);
            TextViewBindingAdapter.setText(this.mboundView9, itemLoanAmount);
            TextViewBindingAdapter.setText(this.monthPaymentValueText, itemMonthPaymentValue);
            // An aggregator offer hides rateText, monthPaymentValueText and monthlyPaymentsText
            // together, since all three key on the same negated flag.
            DataBindingUtilsKt.bindVisible(this.monthPaymentValueText, itemIsAggregatorOfferNot);
            TextViewBindingAdapter.setText(this.monthlyPaymentsText, itemMonthlyPayments);
            DataBindingUtilsKt.bindVisible(this.monthlyPaymentsText, itemIsAggregatorOfferNot);
            TextViewBindingAdapter.setText(this.moreOffersButton, itemMoreOffersText);
            DataBindingUtilsKt.bindVisible(this.moreOffersButton, itemMoreOffersTextNotNull);
            // Only the text of viewDetailsLink is bound; its visibility is left as it already is.
            TextViewBindingAdapter.setText(this.viewDetailsLink, itemViewDetailsText);
            // setBackgroundTintList exists only from API 21. On older devices the rate text keeps
            // its layout background.
            if (getBuildSdkInt() >= 21) {

                rateText.setBackgroundTintList(Converters.convertColorToColorStateList(rateTextViewColorRateAndLabelColorBackgroundTint));
            }
        }
        // Click listeners are attached only on a full invalidate, so they are set once and never
        // replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            this.acceptButton.setOnClickListener(mCallback2);
            this.cardView.setOnClickListener(mCallback1);
            this.moreOffersButton.setOnClickListener(mCallback4);
            this.viewDetailsLink.setOnClickListener(mCallback3);
        }
    }

    /**
     * Each ClickListener calls this with the id it was built with. The clicked view is not
     * forwarded; listeners receive only the item. An id outside 1 to 4 matches no case and nothing
     * happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // A null listener makes the click do nothing. The item is passed as it is at click time
        // and may be null.
        switch(sourceId) {
            case 1: {
                // The field is copied to a local before the null check, so the check and the
                // invoke use the same reference even if the field is changed meanwhile.
                Function1 declineListener = mDeclineListener;
                com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem Item = mItem;
                if (declineListener != null) {
                    declineListener.invoke(Item);
                }
                break;
            }
            case 3: {
                Function1 learnMoreListener = mLearnMoreListener;
                com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem Item = mItem;
                if (learnMoreListener != null) {
                    learnMoreListener.invoke(Item);
                }
                break;
            }
            case 4: {
                Function1 detailsListener = mDetailsListener;
                com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem Item = mItem;
                if (detailsListener != null) {
                    detailsListener.invoke(Item);
                }
                break;
            }
            case 2: {
                Function1 acceptListener = mAcceptListener;
                com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem Item = mItem;
                if (acceptListener != null) {
                    acceptListener.invoke(Item);
                }
                break;
            }
        }
    }
}
