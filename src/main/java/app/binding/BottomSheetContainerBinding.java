/*
 * Data binding for a layout whose CoordinatorLayout root holds a LinearLayout that includes
 * layout_toolbar, plus the layout_bottom_sheet, fullScreenFragmentContainer and csAlert views that
 * the parent class exposes. The public constructor maps the inflated tree into a six-slot array
 * and passes the slots to CashDashboardContainerBinding. It then makes the included
 * ProfileStatusBinding a contained binding and schedules a first rebind. The methods share dirty
 * flags guarded by this object's lock: invalidateAll and onChangeSecondaryBinding set bits,
 * hasPendingBindings reads them, and executeBindings clears them and writes the cash string into
 * the included binding on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;

public class BottomSheetContainerBinding extends CashDashboardContainerBinding {
    /**
     * Describes the include: slot 1, the LinearLayout, contains layout_toolbar, and 6 is the total
     * number of slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that have no binding expressions to their slot numbers; the private
     * constructor reads slots 2, 4 and 5 from it.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The LinearLayout in slot 1 that hosts the included toolbar; it is kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    // dirty flags: 0x1 included binding changed, 0x2 rebind all
    private long mDirtyFlags =  -1L ;

    // giving a name to the rootView
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The 3 is the slot that will receive the included binding, so bindings[3] holds a
        // ProfileStatusBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_sheet, 2);
        sViewsWithIds.put(R.id.fullScreenFragmentContainer, 4);
        sViewsWithIds.put(R.id.csAlert, 5);
    }

    public BottomSheetContainerBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView) {
        // mapBindings walks the inflated tree once: slot 0 holds the root, slot 1 the
        // LinearLayout, slot 3 the included binding, and slots 2, 4 and 5 the views listed in
        // sViewsWithIds.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetContainerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 2 may be null, and in that case the
        // parent receives null instead of a BottomDrawerLayoutBinding.
        super(bindingComponent, root, 1
            , (CSAlert) bindings[5]
            , (FrameLayout) bindings[4]
            , bindings[2] != null ? BottomDrawerLayoutBinding.bind((View) bindings[2]) : null
            , (ProfileStatusBinding) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that data binding places on bound views during inflation, leaving
        // the view tag free for other use.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding own the included one, so the included binding's rebind requests go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.secondaryBinding);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        // Forces a first full pass, so the included toolbar receives its user name without any
        // action from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so a pending 0x1 is replaced by the full-rebind bit, which
        // already covers it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because executeBindings only forwards to it
        // and would otherwise leave its old values in place.
        secondaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use; a pending change in the included
        // binding alone still makes the method return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        secondaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included ProfileStatusBinding; any other id returns false, so
            // no rebind is requested.
            case 0 :
                return onChangeSecondaryBinding((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryBinding(ProfileStatusBinding SecondaryBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; returning true tells the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so flags set by another
        // thread during this pass stay set for the next one. The initial -1 contains bit 0x2, but
        // the constructor's invalidateAll has already replaced it with exactly 0x2.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind writes the user name; a pass with just 0x1 set skips this and only
        // runs the included binding.
        if ((dirtyFlags & 0x2L) != 0) {
                secondaryBinding.setUserName(getRoot().getResources().getString(R.string.cash));
        }
        // Runs the included binding's pending work now, within this pass, instead of on its own
        // schedule.
        executeBindingsOn(secondaryBinding);
    }
}
