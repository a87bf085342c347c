/*
 * Binds a GradeImpactedItem and a CreditManagerActions listener onto three text views inside a
 * ConstraintLayout card. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views they affect.
 * Clicks on the value view go through a ClickListener into _internalCallbackOnClick, which reads
 * the listener at click time, so changing the listener needs no view update.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.GradeImpactedItem;

public class ClickableCardBinding extends TextTripletBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.view.View.OnClickListener mClickListener;
    // bind request flags
    private long mDirtyFlags = -1L;

    public ClickableCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots are mapped from the layout. The private constructor casts slot 0 to
        // the root and hands slots 1 to 3 to the parent as the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // Created with this binding as handler and source id 1. _internalCallbackOnClick does not
        // look at the id, so every click from it is handled the same way.
        mClickListener = new ClickListener(this, 1);
        // runs Binding update.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondGradeImpacted = null;
        java.lang.String viewModelFirstGradeImpacted = null;
        GradeImpactedItem viewModel = mViewModel;
        boolean secondGradeImpactedNonNull = false;

        // 0x5 matches either a view-model change or a full refresh. After setViewModel the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the texts update. The 0x4 test below fails in that
        // case, so the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelSecondGradeImpacted = viewModel.getSecondGradeImpacted();
                viewModelFirstGradeImpacted = viewModel.getFirstGradeImpacted();
            }
            // With a null view model both strings stay null, so the label is hidden.
            secondGradeImpactedNonNull = (viewModelSecondGradeImpacted) != (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.label, secondGradeImpactedNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelSecondGradeImpacted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelFirstGradeImpacted);
        }
        // the click listener is set once, on the first full binding
        if ((dirtyFlags & 0x4L) != 0) {
            this.value.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Copied to a local before the null check; a click with no listener does nothing.
        CreditManagerActions listener = mListener;
        if (listener != null) {
            listener.onValueClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the ids that its own setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (59 == variableId) {
            setViewModel((GradeImpactedItem) variable);
        } else if (57 == variableId) {
            setListener((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable CreditManagerActions Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 on its own selects no branch in executeBindings; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GradeImpactedItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are dropped. 0x4 still passes the
            // 0x5 test, so the view-model texts are bound anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no field change ever asks for a rebind.
        return false;
    }
}
