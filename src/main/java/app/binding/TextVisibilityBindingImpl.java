/*
 * Binds a Boolean to a ConstraintLayout's visibility and a String to a title's text, tracking
 * pending changes in a dirty-flag bitmask. Each setter records its value, sets a flag bit and
 * requests a rebind. executeBindings later takes and clears the mask under the object lock and
 * applies only the parts whose bits are set. The constructor maps the layout's views into a
 * three-slot array and marks everything dirty, so the first pass applies both values.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.R;

public class TextVisibilityBindingImpl extends BooleanStringBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers appCompatImageView for slot 2 of the bindings array, which the constructor
        // passes to the base as its image view.
        sViewsWithIds.put(R.id.appCompatImageView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    public TextVisibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright instead of OR-ing it in, which drops any pending
                // single-field bits, because the invalidate-all bit already selects both updates
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 70 routes to setBoolean and 73 to setString, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (70 == variableId) {
            setBoolean((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoolean(@Nullable java.lang.Boolean Boolean) {
        this.mBoolean = Boolean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setString(@Nullable java.lang.String String) {
        this.mString = String;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a setter that runs
            // meanwhile sets its bit in the fresh mask and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Boolean = mBoolean;
        java.lang.String String = mString;
        // 0x5 is the Boolean bit plus invalidate-all. After setBoolean alone the mask is 0x1, so
        // only bindVisible runs on rootLayout; after construction it is 0x4, so both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.rootLayout, Boolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, String);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boolean
        flag 1 (0x2L): string
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
