/*
 * Binds the credit manager screen: a constraint-layout root with an included toolbar binding plus
 * tab, pager and tooltip views. The static tables give each view a slot in the bindings array,
 * which the private constructor unpacks. Dirty bits are guarded by the instance lock.
 * invalidateAll and toolbar changes set them. executeBindings takes them, sets the toolbar's user
 * name from a string resource and then runs the toolbar's own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCreditManagerBindingImpl extends FragmentCreditManagerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0 (0x1L): toolbar binding changed; bit 1 (0x2L): toolbar title needs binding
    private long mDirtyFlags = -1L;

    static {
        // There are five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are the views
        // with ids, matching the casts in the private constructor.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.calravex.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.tabLayout, 2);
        sViewsWithIds.put(com.calravex.R.id.viewPager, 3);
        sViewsWithIds.put(com.calravex.R.id.goalsTabTooltip, 4);
    }

    public FragmentCreditManagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, which is observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.calravex.ui.views.DancingTooltip) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (ProfileStatusBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar as contained in this binding, so a rebind the toolbar requests goes
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; the toolbar is invalidated directly on the next line rather
                // than through bit 0.
                mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ProfileStatusBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole toolbar binding changed and sets bit 0; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarUserName = null;

        // Example: after invalidateAll the flags are 2, so the title is read and set; after only a
        // toolbar change they are 1, so only the toolbar's bindings run.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/manager_tab_title
                toolbarUserName = getRoot().getResources().getString(com.calravex.R.string.manager_tab_title);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbar.setUserName(toolbarUserName);
        }
        executeBindingsOn(toolbar);
    }
}
