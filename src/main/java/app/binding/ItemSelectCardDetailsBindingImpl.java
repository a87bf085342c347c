/*
 * Data binding for a card row that shows a card image and a name taken from a CreditCardsItem.
 * Setting the item marks a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, then pushes the item's image link and name into the views through
 * helper adapters. A newly built binding starts with its invalidate-all bit set, so the first pass
 * runs even if no item is ever set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.profile.creditCardReview.CreditCardsItem;
import com.calravex.util.DataBindingUtilsKt;
import com.google.android.material.card.MaterialCardView;

public class ItemSelectCardDetailsBindingImpl extends ItemSelectCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final AppCompatTextView nameText;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1;

    public ItemSelectCardDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array that the private constructor
        // unpacks: index 0 is the card, 1 the image and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                );
        // Clears each captured view's tag, and setRootTag then marks the root as belonging to this
        // binding.
        this.cardImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ID 59 is the only one this layout accepts. Any other ID returns false and
        // leaves the binding untouched.
        if (59 == variableId) {
            setItem((CreditCardsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CreditCardsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate-all is kept: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Snapshot and reset under the lock. A setItem that arrives during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageLink = null;
        java.lang.String itemName = null;
        // Read once into a local so both getters use the same item object for this pass.
        CreditCardsItem item = mItem;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one refreshes both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the helpers below are still called
                // with those nulls.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imageLink
                    itemImageLink = item.getImageLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtilsKt.imgUrl(this.cardImage, itemImageLink);
            DataBindingUtilsKt.setHtmlText(this.nameText, itemName);
        }
    }
}
