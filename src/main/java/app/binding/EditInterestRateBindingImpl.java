/*
 * Binds a row for editing an interest entry. Five setters store amount, date, note, rate type and
 * click listener, each marking its own dirty bit and requesting a rebind, and setVariable routes
 * numeric ids to them. executeBindings applies each group of view updates only when one of its
 * input bits is set, so a single setter touches only the views that depend on it. A click on the
 * amount view goes through one ClickListener callback into _internalCallbackOnClick, which reads
 * the current listener at click time.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class EditInterestRateBindingImpl extends EditInterestBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Only the input layout has a plain id without binding expressions, so it gets slot 5 of
        // the 6-slot array; no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outlinedTextFieldInterestRate, 5);
    }

    public EditInterestRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditInterestRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.noteEditText.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback already exists when a binding pass
        // attaches it; 1 is the sourceId it reports.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x20, and every mask in executeBindings includes
                // it, so a full rebind runs every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 36, 74, 30 and 56 map to the five setters, and any other id returns false. A
        // value of the wrong type throws a ClassCastException at the cast.
        if (4 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setRateType((com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType) variable);
        }
        else if (56 == variableId) {
            setClickListener((com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setDate(java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setNote(java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setRateType(com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType RateType) {
        this.mRateType = RateType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setClickListener(com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String date = mDate;
        java.lang.String note = mNote;
        com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType rateType = mRateType;
        com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener clickListener = mClickListener;

        // The click listener and clear handling are attached only on a full rebind, because
        // neither depends on a variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.amountText.setOnClickListener(mCallback1);
            com.calravex.util.DataBindingUtilsKt.bindClearEditText(this.noteEditText, this.inputLayout);
        }
        // Mask 0x3b covers amount, date, rate type, click listener and full rebind, but not note.
        // setNote alone sets 0x4, and 0x3b & 0x4 is 0, so this call does not rerun.
        if ((dirtyFlags & 0x3bL) != 0) {
            com.calravex.util.DataBindingUtilsKt.validateEditText(this.dateText, this.inputLayout,
                    this.dateText.getResources().getString(R.string.please_enter_valid_interest_rate), 0.0,
                    amount, this.noteEditText, date, rateType, clickListener);
        }
        // Mask 0x21 matches an amount change or a full rebind. For example, setAmount sets 0x1,
        // which passes this mask and 0x3b but not 0x24.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, amount);
        }
        // Mask 0x24 matches a note change or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, note);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so a listener set after binding still receives the
        // click; with no listener set, the click does nothing.
        com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener clickListener = mClickListener;

        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onCancelClicked();
        }
    }
    // Dirty bits: 0x1 amount, 0x2 date, 0x4 note, 0x8 rateType, 0x10 clickListener, 0x20 full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
