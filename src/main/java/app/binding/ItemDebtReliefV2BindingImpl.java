/*
 * Data binding for a debt-relief card, which fills an icon, a title, a description and an apply
 * button from a DebtReliefItemV2. setItem and setCallbacks store their values and set dirty bits
 * (2 and 1). invalidateAll sets bit 4, and executeBindings reads and clears the bits to decide
 * which views to update. A click on the apply button passes the current item to the current
 * callbacks.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.ui.items.debtrelief.DebtReliefCallbacks;
import com.calravex.ui.items.debtrelief.DebtReliefItemV2;
import com.google.android.material.card.MaterialCardView;

public class ItemDebtReliefV2BindingImpl extends DebtReliefItemBinding implements ClickListener.ClickHandler {
    /**
     * There are no included layouts and no views with IDs only, so mapBindings fills just the five
     * expression views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final MaterialCardView cardView;
    private final Button applyButton;
    private final TextView descriptionText;
    /**
     * Clicks on this listener reach _internalCallbackOnClick with index 1.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Bit 1 marks callbacks, bit 2 marks the item, and bit 4 marks a full invalidation.
     */
    private long mDirtyFlags;

    public ItemDebtReliefV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the card, 1 the icon, 2 the apply button, 3 the title and 4 the
        // description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDebtReliefV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clearing tags removes the markers that mapBindings used to find these views.
        this.icon.setTag(null);
        MaterialCardView cardView = (MaterialCardView) bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        Button button = (Button) bindings[2];
        this.applyButton = button;
        button.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.descriptionText = textView;
        textView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // ClickListener.ClickHandler
    public final void _internalCallbackOnClick(int index, View view) {
        // Both values are read at click time, so the latest item and callbacks are used. The item
        // can be null, and with no callbacks a click does nothing.
        DebtReliefCallbacks callbacks = this.mCallbacks;
        DebtReliefItemV2 item = this.mItem;
        if (callbacks != null) {
            callbacks.onApplyNow(item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence ctaText;
        CharSequence title;
        // Taking a snapshot and clearing it under the lock keeps changes that arrive during the
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence description = null;
        DebtReliefItemV2 item = this.mItem;
        Drawable drawableBindMahDrawable = null;
        // 6 is 4 or 2, so views are refreshed after a full invalidation or a new item. A change to
        // the callbacks alone (bit 1) skips the refresh, because the click handler reads
        // mCallbacks when a click happens.
        if ((dirtyFlags & 6) == 0) {
            ctaText = null;
            title = null;
        } else {
            int drawableRes;
            if (item != null) {
                description = item.getDescription();
                ctaText = item.getCtaText();
                title = item.getTitle();
                drawableRes = item.getDrawableRes();
            } else {
                // With no item, every text is cleared and the icon is cleared too.
                drawableRes = 0;
                ctaText = null;
                title = null;
            }
            // A resource id of 0 means no drawable. Any other id is resolved against the root
            // view's context. For example, an item whose getDrawableRes returns 0 clears the icon
            // while its texts are still set.
            drawableBindMahDrawable = drawableRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), drawableRes) : null;
        }
        if ((dirtyFlags & 6) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawableBindMahDrawable);
            TextViewBindingAdapter.setText(this.applyButton, ctaText);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.title, title);
        }
        // Only a full invalidation (bit 4) attaches the listener, so it is set once rather than on
        // every item change.
        if ((dirtyFlags & 4) != 0) {
            this.applyButton.setOnClickListener(this.mCallback3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits, because bit 4 already makes
            // executeBindings refresh every view it handles.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 12 selects the callbacks and 26 the item. Any other id returns false, meaning this
        // layout has no such variable.
        if (12 == variableId) {
            setCallbacks((DebtReliefCallbacks) variable);
            return true;
        }
        if (26 != variableId) {
            return false;
        }
        setItem((DebtReliefItemV2) variable);
        return true;
    }

    @Override // app.binding.DebtReliefItemBinding
    public void setCallbacks(DebtReliefCallbacks callbacks) {
        this.mCallbacks = callbacks;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // app.binding.DebtReliefItemBinding
    public void setItem(DebtReliefItemV2 item) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by the bit
        // already sees the new item.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
