/*
 * Binds a CreditManagerHeader item onto a layout: the root ConstraintLayout takes the header's
 * background colour, and the title text takes the header's text and text colour. mapBindings
 * collects four views into an array by index (0 root, 1 title, 2 and 3 the dividers). The private
 * constructor hands them to the parent class and calls invalidateAll to schedule a first pass.
 * setItem and setVariable store the item and set a dirty bit. executeBindings later takes and
 * clears the flags under the lock and, if either low bit was set, reads the header and writes its
 * values to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calravex.R;
import app.credit.items.CreditManagerHeader;
import app.credit.items.TextItemWithCtaAndColor;

public class DividerBinding extends ItemCreditManagerHeaderBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are mapped by id to their slot, so mapBindings places
     * topDividerView at index 2 and bottomDividerView at index 3, the slots the constructor casts
     * and passes up.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDividerView, 2);
        sViewsWithIds.put(R.id.bottomDividerView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: root, title and the two dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the title let mapBindings locate those views; they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        
        setRootTag(root);
        // The first executeBindings pass therefore runs even before any item is set; with a null
        // item both colours become 0 and the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by the setters and executeBindings, so every read and write holds
        // the binding's own lock.
        synchronized(this) {
                // Bit 0x2 marks everything invalid. It is assigned rather than OR-ed, so it
                // replaces any pending bits; either bit satisfies the 0x3 test in executeBindings.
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
        // 59 is the only id accepted; any other id leaves the binding untouched and returns false,
        // so the caller knows the variable was not set.
        if (59 == variableId) {
            setItem((CreditManagerHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CreditManagerHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged then informs observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed field by field, so only setItem and invalidateAll ever make
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setItem arriving during a
            // pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer headerBackgroundColor = null;
        java.lang.Integer headerTextColor = null;
        java.lang.String headerText = null;
        int headerBackgroundColorInt = 0;
        int headerTextColorInt = 0;
        TextItemWithCtaAndColor itemHeader = null;
        CreditManagerHeader item = mItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // header is read; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null header leaves the text null and both colours 0.
                if (item != null) {
                    // read item.header
                    itemHeader = item.getHeader();
                }


                if (itemHeader != null) {
                    // read item.header.backgroundColor
                    headerBackgroundColor = itemHeader.getBackgroundColor();
                    // read item.header.text
                    headerText = itemHeader.getText();
                    // read item.header.textColor
                    headerTextColor = itemHeader.getTextColor();
                }


                // read ContextCompat.getColor(root, safeUnbox(item.header.backgroundColor))
                headerBackgroundColorInt = headerBackgroundColor != null ? ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(headerBackgroundColor)) : 0;
                // read ContextCompat.getColor(root, safeUnbox(item.header.textColor))
                headerTextColorInt = headerTextColor != null ? ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(headerTextColor)) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background becomes a drawable built from the resolved int, so a 0 gives a
            // transparent background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(headerBackgroundColorInt));
            TextViewBindingAdapter.setText(this.titleText, headerText);
            this.titleText.setTextColor(headerTextColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
