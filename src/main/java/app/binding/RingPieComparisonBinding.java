/*
 * Concrete data binding for a layout with two parallel groups, current and potential, each made of
 * a container, a title, a RingPie view and a percentage text. No variables or observable fields
 * are declared. Binding therefore consists of handing the eight views to the superclass fields and
 * clearing the single dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RingPieComparisonBinding extends ItemReduceCreditUsageDialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the current group and slots 5 to 8 the potential group. Slot 0 is the
        // root, which is why mapBindings is given 9 slots.
        viewIdIndexes.put(com.calravex.R.id.currentLayout, 1);
        viewIdIndexes.put(com.calravex.R.id.currentTitle, 2);
        viewIdIndexes.put(com.calravex.R.id.currentRingPie, 3);
        viewIdIndexes.put(com.calravex.R.id.currentPercentage, 4);
        viewIdIndexes.put(com.calravex.R.id.potentialLayout, 5);
        viewIdIndexes.put(com.calravex.R.id.potentialTitle, 6);
        viewIdIndexes.put(com.calravex.R.id.potentialRingPie, 7);
        viewIdIndexes.put(com.calravex.R.id.potentialPercentage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /** Flag indicating that there are pending changes to be bound. */
    private long dirtyFlags = -1L;

    public RingPieComparisonBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }

    private RingPieComparisonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Within each group the superclass takes the container, percentage, ring pie and title in
        // that order, so the slots are passed as 1, 4, 3, 2 and then 5, 8, 7, 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.calravex.ui.views.RingPie) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.calravex.ui.views.RingPie) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and it only marks the binding as pending until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored, and true is reported for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
