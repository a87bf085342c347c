/*
 * Binds a TextNameAndValueItem to a row that shows a name and either its value or a view for a
 * missing value. setItem stores the item and sets bit 0, invalidateAll sets bit 1, and each
 * requests a rebind. On either bit, executeBindings reads the name and value from the item. It
 * passes the value's null test to bindVisible for the missing-value view and the opposite test for
 * the value view, then sets both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.items.accountMixGrade.TextNameAndValueItem;
import com.calravex.util.DataBindingUtilsKt;

public class TextNameAndValueItemBinding extends TextNameAndValueBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views with no binding expressions to slots in the bindings array: linesView to 4,
        // barrier to 5, tvAddIncomeBtn to 6. Slots 0 to 3 hold the root and the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linesView, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.tvAddIncomeBtn, 6);
    }
    private final ConstraintLayout rootLayout;

    public TextNameAndValueItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size, one past the highest slot index, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextNameAndValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: 5, 4, 3, 1, 2, 6. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.missingValueView.setTag(null);
        this.textNameView.setTag(null);
        this.textValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1, so the next executeBindings sees 0x2 & 0x3 = 0x2 and re-reads
                // the item.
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
        // Matches the id passed to notifyPropertyChanged in setItem; other ids return false.
        if (59 == variableId) {
            setItem((TextNameAndValueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(TextNameAndValueItem Item) {
        // Stored in the inherited field that executeBindings reads.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every case returns false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during binding carry into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemGetTextName = null;
        TextNameAndValueItem Item = mItem;
        java.lang.String ItemGetTextValue = null;
        boolean ModelGetTextValueIsNotNull = false;
        java.lang.String ModelGetTextValue = null;
        java.lang.String ModelGetTextName = null;
        boolean ModelGetTextValueIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both name and value stay null. The missing-value view then
                // gets true, the value view gets false, and the name text is set to null.
                if (Item != null) {
                    ModelGetTextName = Item.getTextName();
                    ModelGetTextValue = Item.getTextValue();
                }

                ItemGetTextName = ModelGetTextName;
                // The two flags are always opposite, so the missing-value view and the value view
                // receive opposite arguments. For a non-null value, the value view gets true and
                // its text is set to that value.
                ModelGetTextValueIsNull = (ModelGetTextValue) == (null);
                ModelGetTextValueIsNotNull = (ModelGetTextValue) != (null);
                ItemGetTextValue = ModelGetTextValue;
        }
        // Same mask as above, so the views update exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtilsKt.bindVisible(this.missingValueView, ModelGetTextValueIsNull);
            TextViewBindingAdapter.setText(this.textNameView, ItemGetTextName);
            DataBindingUtilsKt.bindVisible(this.textValueView, ModelGetTextValueIsNotNull);
            // The value text is set even when it is null, clearing any earlier value.
            TextViewBindingAdapter.setText(this.textValueView, ItemGetTextValue);
        }
    }
    // flag 0 (0x1L): item changed, flag 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
