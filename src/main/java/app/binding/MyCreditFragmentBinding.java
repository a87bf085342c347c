/*
 * Data binding for a layout with a CoordinatorLayout root and a LinearLayout holding an included
 * layout_toolbar, plus a score bar, tab layout and ViewPager2 found by ID. The constructor maps
 * the six views in one pass, registers the included ProfileStatusBinding and calls invalidateAll.
 * Pending work lives as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock, sets the toolbar user name when bit 0x2 is set, and always runs the included
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.views.UpdateScoreBarView;

public class MyCreditFragmentBinding extends FragmentAnalysisBinding {

    /**
     * Six views in total. The view at index 1 includes layout_toolbar, whose binding goes to index
     * 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View IDs mapped to their index in the bindings array: score bar 3, tabs 4, pager 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updateScoreBarView, 3);
        sViewsWithIds.put(R.id.mycreditTabLayout, 4);
        sViewsWithIds.put(R.id.mycreditViewPager, 5);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public MyCreditFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change made during binding sets
        // fresh bits for the next pass. After invalidateAll, 0x2 & 0x2 is 2, so the name is set.
        // With only 0x1 from the toolbar, the test is 0 and just the included binding runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLayout.setUserName(getRoot().getResources().getString(R.string.credit_menu_item));
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    private MyCreditFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (ProfileStatusBinding) bindings[2]
                , (UpdateScoreBarView) bindings[3]
        );
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbarLayout as local field 0, the ID that onFieldChange routes to
        // onToolbarChanged.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Only field ID 0 sets bit 0x1 and counts as handled.
     */
    private boolean onToolbarChanged(ProfileStatusBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
