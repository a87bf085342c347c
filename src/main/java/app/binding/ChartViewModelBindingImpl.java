/*
 * Data binding that shows the text of a TextItemWithCtaAndColor as HTML in one AppCompatTextView
 * inside a ConstraintLayout root. Setting the item through setBalanceItem or setVariable marks bit
 * 0x1 in mDirtyFlags, invalidateAll marks bit 0x2, and both request a rebind. executeBindings
 * later takes and clears the flags under the object lock and, if either bit is set, pushes the
 * item's text through setHtmlText. The constructor maps the two views, clears their tags and
 * starts with a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.credit.items.TextItemWithCtaAndColor;

public class ChartViewModelBindingImpl extends ChartViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChartViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @Nullable android.view.View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
    }
    private ChartViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.text.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // full-refresh bit 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; any other id returns false, and a value of the wrong
        // type for 59 fails the cast.
        if (59 == variableId) {
            setBalanceItem((TextItemWithCtaAndColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        TextItemWithCtaAndColor itemValue = mItem;
        java.lang.String itemValueBackgroundColor = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit. Example: after
        // setBalanceItem(item) the flags are 0x1, 0x1 & 0x3 is nonzero, so the text is read; a
        // null item leaves the value null, and null is passed on to setHtmlText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemValue != null) {
                    itemValueBackgroundColor = itemValue.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.text, itemValueBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setBalanceItem(@Nullable TextItemWithCtaAndColor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

}
