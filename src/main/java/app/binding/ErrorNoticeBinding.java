/*
 * Concrete data binding for the error notice item, with one Boolean variable that controls the
 * visibility of the root LinearLayout. Calling setError, or setVariable with ID 16, stores the
 * value and sets dirty bit 0, while invalidateAll sets bit 1. executeBindings consumes both bits
 * and passes the value to bindVisible. The dirty bits are shared state, guarded by synchronizing
 * on the instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ErrorNoticeBinding extends ItemNoticeAnErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        // This maps the title and body views to slots 1 and 2 of the array built by mapBindings;
        // slot 0 holds the root, so the array has 3 slots.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.calravex.R.id.noticeAnErrorTitleTextView, 1);
        viewIdIndexes.put(com.calravex.R.id.noticeAnErrorBodyTextView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    /** Flag indicating that there are pending changes to be bound. */
    private long dirtyFlags = -1L;

    public ErrorNoticeBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    private ErrorNoticeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The body view from slot 2 is passed ahead of the title from slot 1, following the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view in place of the layout tag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for a full rebind and is set on its own, and executeBindings still sees
            // it through its 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 16 is the only variable handled. A non-Boolean value throws ClassCastException at the
        // cast, and any other ID returns false.
        if (16 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 16 are notified, and a rebind is only scheduled, so the view
        // changes on the next executeBindings pass rather than during this call.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setError that arrives during
            // this pass sets fresh bits for the next pass instead of being lost. For example,
            // after construction invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so bindVisible runs
            // once even while error is still null.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean error = this.mError;
        if ((dirtyFlags & 0x3L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.root, error);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
