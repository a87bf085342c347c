/*
 * Data-binding implementation for a welcome dialog whose title text depends on one boolean,
 * closable. Construction maps the root's views into a six-slot array, hands them to the superclass
 * and schedules a first rebind. setClosable, reached directly or through setVariable, marks bit 0
 * dirty and requests a rebind. executeBindings then reads and clears the dirty bits under the
 * object's lock and sets titleText from one of two string resources.
 */
package app.binding;

import com.calravex.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;


public class PlusConvertWelcomeBinding extends DialogWelcomeConvertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slots 0 and 1, the root layout and
        // titleText, are absent here, so mapBindings must fill them by other means than these IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.closeButton, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(com.calravex.R.id.header, 4);
        sViewsWithIds.put(com.calravex.R.id.continueButton, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlusConvertWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots: 0 is the root and 1 to 5 are the child views used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlusConvertWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed to the superclass is 1, 2, 5, 4, 3, not sequential, so any change
        // to sViewsWithIds must keep these indexes in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags are cleared after the views have been mapped so that they no longer carry
        // layout tags.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind uses bit 1 alone. Assigning rather than OR-ing replaces any
                // pending bits, which is harmless because 0x2 already makes executeBindings
                // recompute the title.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 37 is handled; any other ID returns false and leaves the binding
        // unchanged. The value is unboxed to boolean, so null or a non-Boolean object throws.
        if (37 == variableId) {
            setClosable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClosable(boolean Closable) {
        this.closable = Closable;
        synchronized(this) {
            // Setting bit 0 makes executeBindings recompute the title. notifyPropertyChanged uses
            // the same ID 37 that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean closable = this.closable;
        java.lang.String titleTextCloseableValueOf1stuffCloseableValueOf3stuff = null;

        // The mask 0x3 covers both a closable change and a full rebind. For example, after
        // setClosable(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the title becomes
        // plus_convert_welcome_body_1b.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if(closable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // The same mask guards both the lookup and the setText call below, so the text is set only
        // when the string was just computed.
        if(closable) {
                titleTextCloseableValueOf1stuffCloseableValueOf3stuff = titleText.getResources().getString(com.calravex.R.string.plus_convert_welcome_body_1b);
        }
        else {
                titleTextCloseableValueOf1stuffCloseableValueOf3stuff = titleText.getResources().getString(com.calravex.R.string.plus_convert_welcome_body_3b);
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextCloseableValueOf1stuffCloseableValueOf3stuff);
        }
    }
    // dirty flags; bit 0 is the closable variable, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
