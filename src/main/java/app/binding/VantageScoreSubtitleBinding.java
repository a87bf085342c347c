/*
 * Data binding for a ConstraintLayout with four TextViews in which only fourthText gets a value:
 * on each full invalidation executeBindings sets it, through setHtmlText, to a fixed string
 * resource. The class holds no variables and observes no fields, so bit 0x1, set by invalidateAll
 * in the constructor or later, is the only dirty bit, and executeBindings clears it under the
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class VantageScoreSubtitleBinding extends CreditFactorHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These entries give the views with ids grade, title and subtitle fixed slots 2, 3 and 4
        // in the array built by mapBindings; slot 0 is the root layout and slot 1 holds the fourth
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grade, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VantageScoreSubtitleBinding(@NonNull DataBindingComponent bindingComponent,
            @Nullable android.view.View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }
    private VantageScoreSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 2, 4, 3, 1, not in slot order, so which
        // field gets which view depends on this argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.fourthText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The string is read from resources at bind time, so each full invalidation picks
                // up the current resources.
                com.calravex.util.DataBindingUtilsKt.setHtmlText(this.fourthText, this.fourthText.getResources().getString(R.string.overview_redesign_credit_factors_vantage_score_subtitle));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
