/*
 * Data binding for a layout with a LinearLayout root, a text view and a divider, which pushes one
 * CharSequence variable into the text view. The constructor maps the three views, clears their
 * tags and calls invalidateAll. setText and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits under the same lock before
 * applying the text.
 */
package app.binding;

import com.calravex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class DividerTextBinding extends TextItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the divider's id in slot 2 of the array that mapBindings fills; the constructor reads
     * slots 0 and 1 as the root layout and the text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewDivider, 2);
    }
    private final  LinearLayout containerLayout;
    private final AppCompatTextView textView;

    public DividerTextBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array to the three slots the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DividerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current text even if
        // setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless because executeBindings treats
                // the text bit and this bit the same way.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 73 is handled, the same id that setText notifies; any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (73 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text = this.mText;

        // Either flag triggers the update; e.g. right after construction the flags are 0x2, 0x2 &
        // 0x3 = 2, so the text is pushed even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
