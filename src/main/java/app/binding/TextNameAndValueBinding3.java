/*
 * Binds a TextNameAndValueItem onto a row: its name and value strings go to two text views, and
 * its edit flag is passed to bindVisible for the icon. mapBindings fills a four-slot array (0
 * root, 1 name, 2 value, 3 icon), and the constructor hands it to the parent class, then calls
 * invalidateAll. setItem or setVariable stores the item and sets dirty bit 0x1. executeBindings
 * takes and clears the flags under the lock and, when either low bit is set, copies the item's
 * values to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextNameAndValueBinding3 extends TextNameAndValueBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id alone; all three child views come from their layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    private final ConstraintLayout mboundView0;
    /**
     * Field initialisers run after the parent constructor, so this starts with all bits set, and
     * the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TextNameAndValueBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to the root plus the three bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextNameAndValueBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags on these views let mapBindings find them; they are cleared once the views are
        // held.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; either bit later passes the 0x3 test.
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
        // 59 is the only id accepted; any other id returns false and changes nothing.
        if (59 == variableId) {
            setItem((com.calravex.ui.items.accountMixGrade.TextNameAndValueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.accountMixGrade.TextNameAndValueItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the new item; requestRebind then schedules executeBindings to apply
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed field by field, so only setItem and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem during the pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextValue = null;
        boolean itemIsEditEnable = false;
        java.lang.String itemTextName = null;
        com.calravex.ui.items.accountMixGrade.TextNameAndValueItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null and passes false for the icon, as on the
                // first pass before any item is set.
                if (item != null) {
                    // read item.textValue
                    itemTextValue = item.getTextValue();
                    // read item.isEditEnable
                    itemIsEditEnable = item.isEditEnable();
                    // read item.textName
                    itemTextName = item.getTextName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calravex.util.DataBindingUtilsKt.bindVisible(this.icon, itemIsEditEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemTextName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemTextValue);
        }
    }
}
