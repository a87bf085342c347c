/*
 * Concrete data-binding class for a layout whose views are exposed through its parent,
 * VerifyErrorBinding. A static table maps 14 view ids to slots in the array that mapBindings
 * fills, and the constructors pass those slots, cast to their view types, up to the parent. No
 * variable values are bound, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.appbar.AppBarLayout;

public class CreditErrorBinding extends VerifyErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is read below as the RelativeLayout root, so the ids take slots 1 to 14, which is
        // why mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.notificationView, 4);
        sViewsWithIds.put(R.id.creditErrorGroup, 5);
        sViewsWithIds.put(R.id.artImage, 6);
        sViewsWithIds.put(R.id.creditErrorNotification, 7);
        sViewsWithIds.put(R.id.unableToRegisterGroup, 8);
        sViewsWithIds.put(R.id.unableToRegisterText, 9);
        sViewsWithIds.put(R.id.unableToRegisterDescText, 10);
        sViewsWithIds.put(R.id.unableToRegisterInfoFirstCondition, 11);
        sViewsWithIds.put(R.id.unableToRegisterInfoSecondCondition, 12);
        sViewsWithIds.put(R.id.unableToRegisterInfoThirdCondition, 13);
        sViewsWithIds.put(R.id.unableToRegisterTextAnswer, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CreditErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CreditErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 2 (toolbar in the table) is the seventh view argument, so any change to the table
        // must keep each index and its cast matched.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[6]
            , (Group) bindings[5]
            , (TextView) bindings[7]
            , (NotificationView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[10]
            , (Group) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at construction so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag value this class sets.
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
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
