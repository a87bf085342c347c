/*
 * Connects a free-user upsell sheet layout to data binding without any bound expressions. The
 * constructor maps 22 views in one pass, passes 21 of them to the base class and keeps slot 0 as
 * the root. sViewsWithIds tells the mapper which array slot each id fills, and the constructor
 * reads the slots back in the order the base constructor expects. The dirty-flag methods share
 * mDirtyFlags under the instance lock, but executeBindings only clears it, so a rebind updates no
 * views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class FreeUserUpsellSheetBinding extends FreeUserUpsellSheetBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array that mapBindings returns. Slot 0 is left for the root, so
        // the ids cover slots 1 through 21, matching the size 22 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImage, 4);
        sViewsWithIds.put(R.id.freeUserContentLayout, 7);
        sViewsWithIds.put(R.id.scrollPillText, 3);
        sViewsWithIds.put(R.id.csAlert, 21);
        sViewsWithIds.put(R.id.viewGoalsButton, 20);
        sViewsWithIds.put(R.id.scrollPillLayout, 2);
        sViewsWithIds.put(R.id.detailsBarrier, 19);
        sViewsWithIds.put(R.id.freeUserUpsellSheetLayout, 6);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.gradientBackground, 5);
        sViewsWithIds.put(R.id.freeTrialButton, 11);
        sViewsWithIds.put(R.id.descriptionText, 10);
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.detailCreditPaymentsImage, 13);
        sViewsWithIds.put(R.id.detailsImagesBarrier, 15);
        sViewsWithIds.put(R.id.detailCreditReportText, 18);
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.detailCreditScoreText, 16);
        sViewsWithIds.put(R.id.detailCreditReportImage, 14);
        sViewsWithIds.put(R.id.detailCreditScoreImage, 12);
        sViewsWithIds.put(R.id.detailCreditPaymentsText, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FreeUserUpsellSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped inside the this() argument because the array must exist before the
        // super call, which has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FreeUserUpsellSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is none here. Each cast must match
        // the view type behind that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.calravex.ui.views.CSAlert) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the mapping step used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, so after
                // construction the flags read 0x1 until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false without any view being touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
