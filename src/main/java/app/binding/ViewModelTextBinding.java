/*
 * Data-binding class that shows the text of an EmptyStateItem in one AppCompatTextView under a
 * ConstraintLayout root. Setting the model through setSubtitleModel or setVariable sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under a lock, then
 * copies the item's text into the view. The dirty bits are the only state shared between these
 * methods, and each read or write after construction holds the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.credit.items.EmptyStateItem;

public class ViewModelTextBinding extends SubtitleTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ViewModelTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, with index 0 as the root and index 1 as the text view;
        // there are no includes or ID-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewModelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // This runs after the field initializer, replacing the all-ones start value with 0x2. That
        // bit passes the 0x3 mask in the first executeBindings even when no model has been set, so
        // the text view is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only variable ID 59 is accepted; a value of another type throws ClassCastException, and
        // any other ID returns false so the caller knows the value was ignored.
        if (59 == variableId) {
            setSubtitleModel((EmptyStateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleModel(@Nullable EmptyStateItem SubtitleModel) {
        this.mSubtitleModel = SubtitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the same ID that setVariable accepts.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subtitleModel.subtitle
        String subtitleModelSubtitle = null;
        // subtitleModel
        EmptyStateItem subtitleModel = mSubtitleModel;

        // Example: after setSubtitleModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // text is read. With a null model, subtitleModelSubtitle stays null and the view's text is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subtitleModel != null) {
                    // read subtitleModel.subtitle
                    subtitleModelSubtitle = subtitleModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, subtitleModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleModel
        flag 1 (0x2L): null
    flag mapping end*/
}
