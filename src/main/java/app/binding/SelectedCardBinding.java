/*
 * Binds a selected-card row whose text view shows the selected card's name. setSelectedCard stores
 * the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock and writes the name when either one is present.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class SelectedCardBinding extends SelectCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // No views are mapped by id; both views are found by their binding tags into slots 0 and
        // 1.
        sViewsWithIds = null;
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public SelectedCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view arguments, so the two views live only in this class's
        // private fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, and nothing is lost, because 0x2 alone already passes
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Only id 59 is accepted, and it must hold a SelectedCardItem or the cast throws.
        if (59 == variableId) {
            setSelectedCard((com.calravex.ui.profile.creditCardReview.SelectedCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedCard(@Nullable com.calravex.ui.profile.creditCardReview.SelectedCardItem SelectedCard) {
        this.mSelectedCard = SelectedCard;
        synchronized (this) {
            // The bit is set after the field write, so a bind that follows reads the new card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable fields are bound.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedCardName = null;
        com.calravex.ui.profile.creditCardReview.SelectedCardItem selectedCard = mSelectedCard;


        // Mask 0x3 covers both bits. Example: after setSelectedCard(null), dirty is 0x1 and 0x1 &
        // 0x3 = 0x1, so selectedCardName stays null and the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {


                    if (selectedCard != null) {
                        // read selectedCard.name
                        selectedCardName = selectedCard.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectedCardName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedCard
        flag 1 (0x2L): null
    flag mapping end*/
}
