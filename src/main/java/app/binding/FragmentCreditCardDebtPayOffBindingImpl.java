/*
 * Connects the debt pay-off fragment layout to DebtPayOffBinding by mapping its views into nine
 * slots and passing them to the superclass. The layout includes item_monthly_pay_off_calculator,
 * which arrives as a CreditDebtCalculatorBinding, and a marketing offers view that may be absent.
 * A long of dirty flags records pending work: invalidateAll and calculator changes set bits, and
 * hasPendingBindings also consults the footer binding. executeBindings clears the flags and runs
 * the footer's bindings. Every read and write of the flags is synchronized on this instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.credit.debtpayoff.views.CreditDebtPayOffListView;
import com.calravex.ui.views.CSLoading;

public class FragmentCreditCardDebtPayOffBindingImpl extends DebtPayOffBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. The include declared at slot 1 puts item_monthly_pay_off_calculator
        // into slot 3, so bindings[3] holds a binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1, new String[]{"item_monthly_pay_off_calculator"}, new int[]{3}, new int[]{R.layout.item_monthly_pay_off_calculator});
        // Maps view ids to slot indices, so bindings[4] is the toolbar, bindings[7] the list view
        // and bindings[8] the loading view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthlyPayOffFooterInclude, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.defaultAprText, 6);
        sViewsWithIds.put(R.id.creditDebtPayOffListView, 7);
        sViewsWithIds.put(R.id.csLoading, 8);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCreditCardDebtPayOffBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the nine-slot array described by sIncludes and sViewsWithIds before
        // the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardDebtPayOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single field index 0 handled in
        // onFieldChange. The slot for monthlyPayOffFooterInclude may be null, in which case null
        // is passed instead of calling LayoutDebtPayOffMarketingOffersBinding.bind.
        super(bindingComponent, root, 1
                , (CreditDebtPayOffListView) bindings[7]
                , (CSLoading) bindings[8]
                , (TextView) bindings[6]
                , (bindings[2] != null) ? LayoutDebtPayOffMarketingOffersBinding.bind((View) bindings[2]) : null
                , (CreditDebtCalculatorBinding) bindings[3]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on both ConstraintLayouts are cleared after mapping, and setRootTag then
        // associates the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // footer is registered as a contained binding before the first invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; the assignment replaces any earlier bits rather than
            // OR-ing with them.
            mDirtyFlags = 0x2L;
        }
        // The footer is invalidated as well, so a full refresh cascades into it before
        // requestRebind schedules execution.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the lock, and footer is asked only outside it. For
        // example, right after invalidateAll mDirtyFlags is 0x2, so this returns true without
        // consulting footer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is accepted and the value is not stored anywhere.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to footer as well as to the superclass.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCalculator((CreditDebtCalculatorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCalculator(CreditDebtCalculatorBinding Calculator, int fieldId) {
        // Only fieldId 0 marks this binding dirty, by OR-ing in bit 0x1; other ids return false
        // and leave the flags as they were. From a clean state the flags become 0x1 and
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so a change arriving during execution
            // sets new bits instead of being wiped. The only work done is running footer's
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
}
