/*
 * Fills a row of three views inside a ConstraintLayout from one CardUsageItem: its text name and
 * text value go into two text views, and two color resource ids become the value's text color and
 * the divider's background tint. Setting the item through setCardUsageItem or setVariable sets bit
 * 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the same lock and pushes the item's values to the views,
 * so the views change on that pass, not at the set call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardUsageItemBindingImpl extends ItemCardUsageDetailsBinding {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no id-only views;
     * the four slots of the bindings array are filled from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardUsageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the divider, 2 amountText and 3 dateText, in
        // the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardUsageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never asking for a
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass writes all three views even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, since executeBindings tests
                // the mask 0x3, and an earlier 0x1 would lead to the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted, the same id this class passes to notifyPropertyChanged for the
        // item; any other id leaves the binding unchanged and returns false so the caller knows it
        // was not handled.
        if (59 == variableId) {
            setCardUsageItem((com.calravex.ui.items.paymenthistory.accounthistory.CardUsageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardUsageItem(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.CardUsageItem CardUsageItem) {
        this.mCardUsageItem = CardUsageItem;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full pass queued earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a set call that lands during binding
        // raises a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardUsageItemTextName = null;
        int cardUsageItemTextValueColor = 0;
        int cardUsageItemTextValueColorTextViewAndroidColorRedundantCast = 0;
        int cardUsageItemColorCode = 0;
        java.lang.String cardUsageItemTextValue = null;
        int dividerAndroidColorDividerRedundantCast = 0;

        com.calravex.ui.items.paymenthistory.accounthistory.CardUsageItem cardUsageItem = mCardUsageItem;

        // With a null item the locals keep their defaults, so both texts are set to null and both
        // colors end up as 0. A resource id of 0 is never passed to ContextCompat.getColor and
        // gives color 0 directly; for example, colorCode 0 gives a divider tint of 0, while a
        // nonzero id is resolved against the root view's context.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cardUsageItem != null) {
                // read cardUsageItem.textValueColor
                cardUsageItemTextValueColor = cardUsageItem.getTextValueColor();
                // read cardUsageItem.textName
                cardUsageItemTextName = cardUsageItem.getTextName();
                // read cardUsageItem.colorCode
                cardUsageItemColorCode = cardUsageItem.getColorCode();
                // read cardUsageItem.textValue
                cardUsageItemTextValue = cardUsageItem.getTextValue();
            }


                // read ContextCompat.getColor(getRoot().getContext(), cardUsageItem.getTextValueColor())
                cardUsageItemTextValueColorTextViewAndroidColorRedundantCast = cardUsageItemTextValueColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), cardUsageItemTextValueColor) : 0;
                // read ContextCompat.getColor(getRoot().getContext(), cardUsageItem.getColorCode())
                dividerAndroidColorDividerRedundantCast = cardUsageItemColorCode != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), cardUsageItemColorCode) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, cardUsageItemTextName);
            // The item's text name goes to amountText and its text value to dateText, which is
            // also the only view that takes the resolved text color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, cardUsageItemTextValue);
            this.dateText.setTextColor(cardUsageItemTextValueColorTextViewAndroidColorRedundantCast);
            // setBackgroundTintList is called only on API 21 and up; below that the divider's tint
            // is left untouched.
            if (getBuildSdkInt() >= 21) {
                this.divider.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dividerAndroidColorDividerRedundantCast));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardUsageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
