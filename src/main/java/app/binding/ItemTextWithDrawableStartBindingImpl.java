/*
 * Tracks only whether a rebind is pending. invalidateAll sets a single dirty bit and requests a
 * rebind, hasPendingBindings reports that bit, and executeBindings clears it without touching any
 * view. The layout has no variables, so setVariable rejects every id and field changes never cause
 * work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_text_with_drawable_start layout, which declares no variables and no binding expressions: it only
 * holds the root view.
 */
public class ItemTextWithDrawableStartBindingImpl extends ViewDataBinding {
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTextWithDrawableStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the same instance lock as hasPendingBindings and executeBindings, so a set and
            // a clear cannot interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that the id is not a variable of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
