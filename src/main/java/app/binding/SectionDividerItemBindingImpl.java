/*
 * Binds a SectionDividerItem's start and end texts into two text views in a LinearLayout row.
 * setItem stores the item, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, then writes the start text to the title and the end text to the subtitle. The
 * subtitle is hidden when the end text is null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionDividerItemBindingImpl extends SectionDividerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // bind request flags
    private long mDirtyFlags = -1L;

    public SectionDividerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: slot 0 is the root, and slots 1 and 2 are handed to the
        // parent as the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SectionDividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // runs Binding update.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setItem that runs during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStartText = null;
        com.calravex.ui.items.sectiondivider.SectionDividerItem item = mItem;
        java.lang.String itemEndText = null;
        boolean endTextNonNull = false;

        // 0x3 covers both bits, so a new item and a full refresh do the same work. With a null
        // item both texts are null and the subtitle is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemEndText = item.getEndText();
                itemStartText = item.getStartText();
            }
            endTextNonNull = itemEndText != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemStartText);
            // the end text is only shown when there is one
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.subtitle, endTextNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemEndText);
        }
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
        // Only id 59, the one setItem passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (59 == variableId) {
            setItem((com.calravex.ui.items.sectiondivider.SectionDividerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.sectiondivider.SectionDividerItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 also passes the 0x3 test, so the current
            // item is still bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here asks for a rebind.
        return false;
    }
}
