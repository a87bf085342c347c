package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Data binding for an expandable item. The action title, subtitle and button are held by the
 * superclass, and this class adds the container.
 */
public class ExpandableItemBinding extends SuggestedActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandableContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout expandableContainer;

    public ExpandableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array that mapBindings fills, with indices 0 to 4. Every
        // index read below must stay below 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpandableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that data binding set on these views for mapping, once the views have
        // been pulled into fields.
        this.actionTitle.setTag(null);
        this.actionSubtitle.setTag(null);
        this.expandableContainer = (android.widget.LinearLayout) bindings[0];
        this.expandableContainer.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. It falls inside the 0x3 mask checked in
                // executeBindings, so a full invalidate always runs a binding pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending flags are the only thing that
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setPresenter((com.calravex.ui.presenters.notifications.NotificationsEmptyBase) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than 55.
            return variableSet;
    }

    public void setPresenter(@Nullable com.calravex.ui.presenters.notifications.NotificationsEmptyBase Presenter) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock. A setPresenter call after this point
            // sets a fresh flag and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        // The texts are the layout's own: no variable binds them, so they are left as inflated.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
