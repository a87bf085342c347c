/*
 * Wraps an inflated credit report layout so its views reach the superclass as typed fields. The
 * public constructor fills a 12-slot array with mapBindings and the static id-to-slot table, then
 * hands it to the private constructor. That constructor passes the views to the superclass and
 * keeps the slot-1 LinearLayout and an optional included layout binding. No variables or
 * observable fields are bound. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class CreditReportFragmentBinding extends MyCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 11 come from ids here. Slots 0 to 2 are read by the private constructor
        // as the root scroll view, a LinearLayout and an included layout's root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentPendingNotificationView, 3);
        sViewsWithIds.put(R.id.graphTrendCreditScore, 4);
        sViewsWithIds.put(R.id.seeWhatsChangedLayout, 5);
        sViewsWithIds.put(R.id.seeWhatsChangedTitleText, 6);
        sViewsWithIds.put(R.id.openCloseChevronImage, 7);
        sViewsWithIds.put(R.id.creditLockModuleView, 8);
        sViewsWithIds.put(R.id.creditLockFreemiumModuleView, 9);
        sViewsWithIds.put(R.id.hybridCreditReportsView, 10);
        sViewsWithIds.put(R.id.footerDisclaimerView, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final RedesignBranchingBinding includedRedesignBranching;

    public CreditReportFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CreditReportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. With none, onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (com.calravex.ui.views.CreditLockFreemiumView) bindings[9]
            , (com.calravex.ui.views.CreditLockModuleView) bindings[8]
            , (com.calravex.ui.views.FooterView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.calravex.ui.views.HybridWebView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.calravex.ui.views.NotificationView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on the mapped view after mapping, as is also done for the scroll view
        // below.
        this.mboundView1.setTag(null);
        Object include = (Object) bindings[2];
        // Slot 2 may be empty. The included binding is then null, so any caller of
        // includedRedesignBranching must check for null.
        includedRedesignBranching = include != null ? RedesignBranchingBinding.bind((View) include) : null;
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means everything must rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts, which here means invalidateAll ran after the last
            // executeBindings.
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
        synchronized(this) {
            // Resetting to 0 ends the pending state. No view values are written because no
            // variables exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
