/*
 * Data binding for a credit-report row that nests five included sub-layouts: one add-data layout
 * and four copies of a details layout. Setters for the item and the listeners record dirty bits in
 * mDirtyFlags and request a rebind. executeBindings then copies the item's drawable, visibility
 * and text into views, attaches the click listener once, and runs each included binding. Bits 1 to
 * 16 mark changes reported by the five included bindings, 32 marks a new item, 64 marks new
 * listeners, and 128 marks a full invalidation. Every method that touches mDirtyFlags locks on
 * this.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.calravex.ui.items.paymenthistory.accounthistory.LastCreditReportItem;
import com.calravex.util.DataBindingUtilsKt;

public class CreditReportItemBinding extends LastCreditReportBindingBase implements ClickListener.ClickHandler {
    /**
     * Ten view slots in total. The five includes hang off slot 0 and use slots 3 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Views that have IDs but no binding expressions: tvFromReport goes into slot 8 and
     * topItemBarrier into slot 9, and both are passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One shared listener. Its clicks reach _internalCallbackOnClick with index 1.
     */
    private final View.OnClickListener mCallback15;
    /**
     * Each bit marks one kind of pending change. executeBindings reads and clears the bits under
     * the lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView fromReportText;

    static {
        // The arrays run in parallel: each layout name pairs with the slot index and layout
        // resource at the same position. For example, item_add_data goes into slot 3.
        sIncludes.setIncludes(0, new String[]{"item_add_data", "item_chasbnk_details", "item_chasbnk_details", "item_chasbnk_details", "item_chasbnk_details"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.item_add_data, R.layout.item_chasbnk_details, R.layout.item_chasbnk_details, R.layout.item_chasbnk_details, R.layout.item_chasbnk_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFromReport, 8);
        sViewsWithIds.put(R.id.topItemBarrier, 9);
    }

    public CreditReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array indexed by the
        // slots declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CreditReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five included bindings that onFieldChange
        // can report as ids 0 to 4.
        super(bindingComponent, root, 5, (TextNameAndValueBinding2) bindings[5], (AppCompatImageView) bindings[1], (BooleanStringBinding) bindings[3], (TextNameAndValueBinding2) bindings[6], (TextNameAndValueBinding2) bindings[4], (TextNameAndValueBinding2) bindings[7], (Barrier) bindings[9], (AppCompatTextView) bindings[8]);
        // This value is overwritten by invalidateAll at the end of the constructor, which sets it
        // to 128.
        this.mDirtyFlags = -1L;
        // Registering each included binding as contained ties it to this parent binding.
        setContainedBinding(this.amountRow);
        // Clearing tags removes the markers that mapBindings used to find these views.
        this.iconImage.setTag(null);
        setContainedBinding(this.reportStatus);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.creditorRow);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.fromReportText = appCompatTextView;
        appCompatTextView.setTag(null);
        setContainedBinding(this.statusRow);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        this.mCallback15 = new ClickListener(this, 1);
        // Schedules a first full bind, so the click listener is attached and the item's values are
        // applied.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean visible;
        Drawable imageDrawable;
        String fromReport;
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means that any change arriving while
        // the views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LastCreditReportItem model = this.mItem;
        // 160 is 128 or 32, so the item's values are read after a full invalidation or a new item.
        // For example, after setItem the flags are 32, 32 & 160 is 32, and the model is read. With
        // a null item, the drawable and text become null and visibility false.
        if ((dirtyFlags & 160) == 0 || model == null) {
            imageDrawable = null;
            fromReport = null;
            visible = false;
        } else {
            imageDrawable = model.getImageDrawable();
            visible = model.isVisible();
            fromReport = model.getFromCreditReport();
        }
        // A change to the listeners alone (bit 64) skips this block, because the click handler
        // reads mListeners when a click happens.
        if ((dirtyFlags & 160) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, imageDrawable);
            DataBindingUtilsKt.bindVisible(this.rootLayout, visible);
            TextViewBindingAdapter.setText(this.fromReportText, fromReport);
        }
        // Only a full invalidation (bit 128) attaches the listener, so it is set on the included
        // status layout's root once, not on every item change.
        if ((dirtyFlags & 128) != 0) {
            this.reportStatus.getRoot().setOnClickListener(this.mCallback15);
        }
        // Each included binding is executed after this binding's own views, whichever bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.reportStatus);
        ViewDataBinding.executeBindingsOn(this.creditorRow);
        ViewDataBinding.executeBindingsOn(this.amountRow);
        ViewDataBinding.executeBindingsOn(this.dateRow);
        ViewDataBinding.executeBindingsOn(this.statusRow);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or any included binding still has pending
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.reportStatus.hasPendingBindings() || this.creditorRow.hasPendingBindings() || this.amountRow.hasPendingBindings() || this.dateRow.hasPendingBindings() || this.statusRow.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits rather than adding to them, because 128
            // already makes executeBindings refresh everything it handles.
            this.mDirtyFlags = 128L;
        }
        this.reportStatus.invalidateAll();
        this.creditorRow.invalidateAll();
        this.amountRow.invalidateAll();
        this.dateRow.invalidateAll();
        this.statusRow.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 59 selects the item and 57 the listeners. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (59 == variableId) {
            setItem((LastCreditReportItem) variable);
            return true;
        }
        if (57 != variableId) {
            return false;
        }
        setListeners((CreditReportClickListeners) variable);
        return true;
    }

    @Override // app.binding.LastCreditReportBindingBase
    public void setListeners(CreditReportClickListeners listeners) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by the bit
        // already sees the new listeners.
        this.mListeners = listeners;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // app.binding.LastCreditReportBindingBase
    public void setItem(LastCreditReportItem item) {
        // Sets bit 32, which falls inside the 160 mask in executeBindings, so the next pass pushes
        // the new item into the views.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which an included binding is observed. Each index sets
        // its own bit, from 1 (index 0) up to 16 (index 4).
        switch (localFieldId) {
            case 0:
                return onChangeAddDataItem((TextNameAndValueBinding2) object, fieldId);
            case 1:
                return onChangeDetailsItem((BooleanStringBinding) object, fieldId);
            case 2:
                return onChangeBankItem((TextNameAndValueBinding2) object, fieldId);
            case 3:
                return onChangeBankItemTwo((TextNameAndValueBinding2) object, fieldId);
            case 4:
                return onChangeBankItemThree((TextNameAndValueBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddDataItem(TextNameAndValueBinding2 addDataItem, int fieldId) {
        // fieldId 0 reports a change to the whole object. Changes to any single property are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDetailsItem(BooleanStringBinding detailsItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBankItem(TextNameAndValueBinding2 bankItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBankItemTwo(TextNameAndValueBinding2 bankItemTwo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeBankItemThree(TextNameAndValueBinding2 bankItemThree, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all five included bindings so that they observe
        // lifecycle-aware data under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.reportStatus.setLifecycleOwner(lifecycleOwner);
        this.creditorRow.setLifecycleOwner(lifecycleOwner);
        this.amountRow.setLifecycleOwner(lifecycleOwner);
        this.dateRow.setLifecycleOwner(lifecycleOwner);
        this.statusRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ClickListener.ClickHandler
    public final void _internalCallbackOnClick(int index, View view) {
        // index and view are ignored. The listeners are read at click time, and a click with no
        // listeners set does nothing.
        CreditReportClickListeners creditReportClickListeners = this.mListeners;
        if (creditReportClickListeners != null) {
            creditReportClickListeners.onAddDataClicked();
        }
    }
}
