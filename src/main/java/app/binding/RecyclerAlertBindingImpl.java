/*
 * Data binding for a layout with a recycler view and an alert under a ConstraintLayout root. It
 * declares no variables or observable fields, so its only state is a single dirty bit. The
 * constructor maps three slots, hands the two views to the PersonalLoansStepBinding superclass and
 * requests one pass, which only clears that bit.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class RecyclerAlertBindingImpl extends PersonalLoansStepBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Both child views have ids but no binding expressions, so they get slots 1 and 2; the
        // root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.csAlert, 2);
    }

    public RecyclerAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calravex.ui.views.CSAlert) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value, so no variable is rejected.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings reports true until it has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty bit 0x1: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
