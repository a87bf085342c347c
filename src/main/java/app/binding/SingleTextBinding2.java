/*
 * Data binding for a layout whose root is a single AppCompatTextView with no binding expressions.
 * It tracks only whether a full refresh is pending. Running the bindings clears that flag without
 * touching the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends SimpleViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bind request flags
    private long mDirtyFlags = -1L;
    /**
     * Binding slot 0 is the root view itself, cast to a text view.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTextView;

    public SingleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        // runs Binding update.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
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
        // The variable is ignored, whatever its id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set by the constructor and by any later full refresh; hasPendingBindings stays true
            // until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }
}
