/*
 * Binds a card layout that has no binding variables. The public constructor has data binding
 * locate the three tagged child views and the root card, then hands them to the parent binding. It
 * then marks everything dirty so that one rebind runs. executeBindings only clears the dirty
 * state, because no values flow into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class BalanceTransferCardBinding extends PayOffCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is left for the root card, so
        // mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceTransferLogo, 1);
        sViewsWithIds.put(R.id.balanceTransferTitle, 2);
        sViewsWithIds.put(R.id.balanceTransferRightArrowImageView, 3);
    }

    public BalanceTransferCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BalanceTransferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that mapBindings read on the root, once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough, since the only work left is clearing the flags. A nonzero
            // value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
