/*
 * Binds one account-history card. The item's name goes to the title, and the expanded flag drives
 * the card's visibility. A click on the icon is sent to the click-listener object along with the
 * current item. Five included name-and-value row bindings are held as contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to each row.
 * One bit mask, guarded by a lock, records what changed: setters and row callbacks set bits,
 * requestRebind schedules executeBindings, and that method snapshots and clears the mask before
 * updating only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;


import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.calravex.util.DataBindingUtilsKt;
import com.google.android.material.card.MaterialCardView;

public class AccountDetailsBindingImpl extends AccountHistoryItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The five includes all use the same layout and sit inside slot 1, the inner
        // ConstraintLayout, at slots 4 to 8. dateText is slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_chasbnk_details", "item_chasbnk_details", "item_chasbnk_details", "item_chasbnk_details", "item_chasbnk_details"},
            new int[] {4, 5, 6, 7, 8},
            new int[] { R.layout.item_chasbnk_details, R.layout.item_chasbnk_details,
                            R.layout.item_chasbnk_details, R.layout.item_chasbnk_details, R.layout.item_chasbnk_details});
        // dateText is found by its id rather than through a binding tag, so the constructor leaves
        // its tag alone while clearing the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateText, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bits 0x1 to 0x10 stand for the five rows (local field ids 0 to 4), 0x20 for item, 0x40 for
     * expanded, 0x80 for click listeners and 0x100 for a full rebind. The starting value of -1 is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public AccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-element array indexed by the slots above. The
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, one per included row, and their changes
        // come back through onFieldChange. Slot 0 is the card, 2 is titleText and 3 is icon.
        super(bindingComponent, root, 5
            , (TextNameAndValueBinding) bindings[5]
            , (TextNameAndValueBinding) bindings[4]
            , (TextNameAndValueBinding) bindings[8]
            , (TextNameAndValueBinding) bindings[6]
            , (MaterialCardView) bindings[0]
            , (TextNameAndValueBinding) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            );
        // Registering each row as a contained binding routes the row's rebind requests through
        // this binding.
        setContainedBinding(this.historyRowA);
        setContainedBinding(this.historyRowB);
        setContainedBinding(this.historyRowC);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        // The tags were only needed to locate views during mapBindings, so they are cleared here
        // and on card, icon and titleText.
        this.mboundView0.setTag(null);
        setContainedBinding(this.historyRowD);
        this.card.setTag(null);
        setContainedBinding(this.historyRowF);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        mCallback2 = new ClickListener(this, 1);
        // This must run last. It sets the full-rebind bit so that the first executeBindings sets
        // every view, including icon's listener, and it invalidates rows that super has assigned
        // by now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so any pending partial bits are dropped. 0x100
                // alone matches every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Rows are invalidated too, because their content is rebound by their own bindings and not
        // through this mask.
        historyRowB.invalidateAll();
        historyRowA.invalidateAll();
        historyRowD.invalidateAll();
        historyRowF.invalidateAll();
        historyRowC.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any bit set or any row reports pending
            // bindings. The first true answer stops the checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyRowB.hasPendingBindings()) {
            return true;
        }
        if (historyRowA.hasPendingBindings()) {
            return true;
        }
        if (historyRowD.hasPendingBindings()) {
            return true;
        }
        if (historyRowF.hasPendingBindings()) {
            return true;
        }
        if (historyRowC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
            if (59 == variableId) {
                setItem((AccountDetailsItem) variable);
            }
            else if (16 == variableId) {
                setExpanded((java.lang.Boolean) variable);
            }
            else if (57 == variableId) {
                setClickListeners((CreditReportClickListeners) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AccountDetailsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickListeners(@Nullable CreditReportClickListeners ClickListeners) {
        // Bit 0x80 is not tested in executeBindings. The click handler reads mClickListeners at
        // click time, so a new listener takes effect without any view update.
        this.mClickListeners = ClickListeners;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every row, so observable data inside the rows follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        historyRowB.setLifecycleOwner(lifecycleOwner);
        historyRowA.setLifecycleOwner(lifecycleOwner);
        historyRowD.setLifecycleOwner(lifecycleOwner);
        historyRowF.setLifecycleOwner(lifecycleOwner);
        historyRowC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 reported by a row marks that row dirty, using bits 0x1 to 0x10. Any
        // other id, or an unknown local field, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAt0((TextNameAndValueBinding) object, fieldId);
            case 1 :
                return onChangeItemAt1((TextNameAndValueBinding) object, fieldId);
            case 2 :
                return onChangeItemAt2((TextNameAndValueBinding) object, fieldId);
            case 3 :
                return onChangeItemAt3((TextNameAndValueBinding) object, fieldId);
            case 4 :
                return onChangeItemAt4((TextNameAndValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAt0(TextNameAndValueBinding ItemAt0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAt1(TextNameAndValueBinding ItemAt1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAt2(TextNameAndValueBinding ItemAt2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAt3(TextNameAndValueBinding ItemAt3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAt4(TextNameAndValueBinding ItemAt4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change made while views are
            // being updated sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailsItem item = this.mItem;
        java.lang.Boolean expanded = this.mExpanded;
        java.lang.String cItemGetNameJavaLangString = null;

        // 0x120 means the item changed or a full rebind is due. A null item leaves the name null,
        // which is what setText receives. Example: setItem alone gives 0x20, so the title updates
        // while the visibility and listener steps are skipped.
        if ((dirtyFlags & 0x120L) != 0) {
                // read item.getName()
                if (item != null) {
                    cItemGetNameJavaLangString = item.getName();
                }
        }
        // Visibility follows expanded when bit 0x40 is set or on a full rebind. A null Boolean is
        // handed to bindVisible unchanged.
        if ((dirtyFlags & 0x140L) != 0) {
            DataBindingUtilsKt.bindVisible(this.card, expanded);
        }
        // Only a full rebind attaches the listener, since mCallback2 never changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.icon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cItemGetNameJavaLangString);
        }
        // Rows are run after this binding's own views on every pass, whether or not a row bit was
        // set. Each row's own state decides whether it does any work.
        executeBindingsOn(historyRowB);
        executeBindingsOn(historyRowA);
        executeBindingsOn(historyRowD);
        executeBindingsOn(historyRowF);
        executeBindingsOn(historyRowC);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AccountDetailsItem item = this.mItem;
        // The item may be null and is passed through as it is. With no listener set, a click does
        // nothing.
        CreditReportClickListeners clickListeners = this.mClickListeners;
        if (clickListeners != null) {
            clickListeners.onUpdateReportClicked(item);
        }
    }
}
