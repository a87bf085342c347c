/*
 * Data-binding implementation for a card layout that has views but no variables: the constructor
 * maps the card and its two id-tagged text views, hands the text views to AlertCardBinding, and
 * schedules one rebind. The dirty-flag methods move the flags between 1 and 0 without updating any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public class TitleMessageCardBindingImpl extends AlertCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialCardView cardView;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root
        // card, so 3 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
    }


    public TitleMessageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleMessageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: bindings[2], the messageText view, is passed before bindings[1], the
        // titleText view; 0 means no observable local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 1 and requests a rebind, replacing the all-ones initial
        // value; hasPendingBindings stays true until executeBindings clears them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
