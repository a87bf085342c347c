/*
 * Concrete data binding for a CoordinatorLayout whose app bar holds an included header layout. The
 * constructor maps the inflated tree into five slots (root, app bar, included header, category
 * tabs, view pager), passes them to the base class and makes this binding the container of the
 * header's binding. A long of dirty bits records what must be rebound. invalidateAll and header
 * change callbacks set bits; executeBindings clears them under a lock, writes the header's user
 * name from the offers string when bit 0x2 is set, and then runs the header's own pending
 * bindings. Lifecycle owner and pending-binding checks are forwarded to the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.calravex.R;
import com.calravex.ui.views.CategoryTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentOffersBindingImpl extends OffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five slots are: 0 the root, 1 the app bar, 2 the layout_toolbar include inside slot
        // 1, and 3 and 4 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"layout_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryTabLayout, 3);
        sViewsWithIds.put(R.id.offersViewPager, 4);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the slot array that the private constructor then unpacks.
     */
    public FragmentOffersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 of the observed fields is the included header
        // binding, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (CategoryTabLayout) bindings[3]
                , (ViewPager) bindings[4]
                , (ProfileStatusBinding) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view, now that the view has been
        // resolved.
        this.appBar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Makes this binding the container of the header, so a rebind the header requests is
        // routed through this binding.
        setContainedBinding(this.offersHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the bit executeBindings checks before writing the header's title.
            // Bit 0x1 marks a change reported by the header.
            mDirtyFlags = 0x2L;
        }
        offersHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offersHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, even when this binding's
        // own bits are all clear.
        if (offersHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ProfileStatusBinding toolbarBinding, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Setting bit 0x1 makes hasPendingBindings report true. The next executeBindings
                // then re-runs only the header, because the title write depends on bit 0x2.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under a single lock, so a bit set by another thread
            // after the reset survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // After construction, invalidateAll leaves the flags at 0x2, so the first pass writes
            // the offers string into the header. A later pass triggered only by a header change
            // sees 0x1 and skips this write.
            this.offersHeader.setUserName(getRoot().getResources().getString(R.string.offers));
        }
        ViewDataBinding.executeBindingsOn(offersHeader);
    }
}
