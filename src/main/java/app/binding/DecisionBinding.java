/*
 * Binds the decision screen through the data binding library: a static table maps nine view ids to
 * slots of the array that mapBindings fills, and the constructor hands those views to the parent
 * binding class. No variables or observed fields are handled, so a rebind only clears the dirty
 * flag. mDirtyFlags, read and written under the instance lock, is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package app.binding;

import com.calravex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class DecisionBinding extends HostedApplicationDecisionScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        // Values are slot indexes; slot 0 is the root ConstraintLayout, which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolbarLayout, 1);
        sViewsWithIds.put(R.id.topToolbar, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.decisionTitleTextView, 4);
        sViewsWithIds.put(R.id.approveCircleImageView, 5);
        sViewsWithIds.put(R.id.decisionImageView, 6);
        sViewsWithIds.put(R.id.decisionDescriptionTextView, 7);
        sViewsWithIds.put(R.id.returnToDashboardButton, 8);
        sViewsWithIds.put(R.id.csAlert, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DecisionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DecisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes them, not in index order, so
        // each cast must match the view type mapped to that slot above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.calravex.ui.views.CSAlert) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
