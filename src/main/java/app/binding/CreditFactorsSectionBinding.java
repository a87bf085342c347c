/*
 * Binds a LinearLayout root that includes four child layouts and drives three setters on those
 * includes from a single account-id string. setAccountId and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of those bits and clears them,
 * compares the id with two string resources, passes the results to the includes, and finally runs
 * each include's own pending bindings. Change callbacks from the includes arrive through
 * onFieldChange and set their own bits. Every read and write of mDirtyFlags is guarded by the lock
 * on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class CreditFactorsSectionBinding extends AccountDetailsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The includes hang under slot 0, the root. Each layout name, slot
        // number and layout resource line up by position, so item_account_details_cash_back lands
        // in slot 1 and item_last_credit_report_account_details in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_account_details_cash_back", "item_account_details_card_usage", "item_loan_details_account_details", "item_last_credit_report_account_details"},
            new int[] {1, 2, 3, 4},
            new int[] {com.calravex.R.layout.item_account_details_cash_back,
                com.calravex.R.layout.item_account_details_card_usage,
                com.calravex.R.layout.item_loan_details_account_details,
                com.calravex.R.layout.item_last_credit_report_account_details});
        // No extra views are mapped by ID, so the slots hold only the root and the four includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: maps the inflated root into a five-element array and hands it to the
     * private constructor.
     */
    public CreditFactorsSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditFactorsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases in onFieldChange.
        // The casts pair slot 2 (card usage) with CardUsageBinding, slot 1 (cash back) with
        // AccountHistoryItemBinding, slot 4 (last credit report) with AccountDetailsBinding and
        // slot 3 (loan details) with AccountNoteBinding. Pairing a slot with the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (CardUsageBinding) bindings[2]
            , (AccountHistoryItemBinding) bindings[1]
            , (AccountDetailsBinding) bindings[4]
            , (AccountNoteBinding) bindings[3]
            );
        // Registers each include as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.accountInfo);
        setContainedBinding(this.accountAmount);
        setContainedBinding(this.accountAction);
        setContainedBinding(this.accountNote);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current account id, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child-change bits already set are dropped and
                // only flag 5 remains. executeBindings treats flag 5 like an account-id change
                // through the 0x30 mask.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so a full rebind reaches all four child bindings.
        accountAmount.invalidateAll();
        accountInfo.invalidateAll();
        accountNote.invalidateAll();
        accountAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include in turn. The first include with
        // pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountAmount.hasPendingBindings()) {
            return true;
        }
        if (accountInfo.hasPendingBindings()) {
            return true;
        }
        if (accountNote.hasPendingBindings()) {
            return true;
        }
        if (accountAction.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all four includes have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id passed to notifyPropertyChanged in
        // setAccountId. A value that is not a String throws ClassCastException in the cast.
        if (3 == variableId) {
            setAccountId((java.lang.String) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountId(@Nullable java.lang.String AccountId) {
        this.mAccountId = AccountId;
        synchronized(this) {
            // Flag 4 alone is enough for executeBindings to recompute the three values, because
            // its 0x30 test includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four includes, so they observe under this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        accountAmount.setLifecycleOwner(lifecycleOwner);
        accountInfo.setLifecycleOwner(lifecycleOwner);
        accountNote.setLifecycleOwner(lifecycleOwner);
        accountAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the AccountDetailsBinding, 1 the AccountHistoryItemBinding, 2 the
        // CardUsageBinding and 3 the AccountNoteBinding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLastCreditReportBinding((AccountDetailsBinding) object, fieldId);
            case 1 :
                return onChangeCashBackBinding((AccountHistoryItemBinding) object, fieldId);
            case 2 :
                return onChangeCardUsageBinding((CardUsageBinding) object, fieldId);
            case 3 :
                return onChangeLoanDetailsBinding((AccountNoteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 (0x1) and reports the change as handled; any other fieldId
     * returns false and sets nothing.
     */
    private boolean onChangeLastCreditReportBinding(AccountDetailsBinding LastCreditReportBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting flag 1 (0x2).
     */
    private boolean onChangeCashBackBinding(AccountHistoryItemBinding CashBackBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 2 (0x4).
     */
    private boolean onChangeCardUsageBinding(CardUsageBinding CardUsageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 3 (0x8).
     */
    private boolean onChangeLoanDetailsBinding(AccountNoteBinding LoanDetailsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both comparisons below see the same value.
        java.lang.String accountId = this.mAccountId;
        boolean accountIdString = false;
        boolean accountIdStringBoolean0 = false;
        boolean accountIdStringBoolean1 = false;

        // Runs when flag 4 (account id set) or flag 5 (full invalidate) is on. Bits 0x1 to 0x8 are
        // cleared by the snapshot but are not part of this test. Because equals is called on the
        // resource string, a null account id gives false for both results instead of throwing.
        if ((dirtyFlags & 0x30L) != 0) {

                // this.mAccountId string equals to string resource 'R.string.overview_redesign_credit_factors_section_headers_credit_cards'
                accountIdString = getRoot().getResources().getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards).equals(accountId);

                // this.mAccountId string equals to string resource 'R.string.overview_redesign_credit_factors_section_headers_loans'
                accountIdStringBoolean0 = getRoot().getResources().getString(R.string.overview_redesign_credit_factors_section_headers_loans).equals(accountId);
                // The copy carries the credit-cards result, so accountInfo and accountAmount
                // always receive the same value.
                accountIdStringBoolean1 = accountIdString;
        }
        // When neither flag is set, these three setters are skipped and the includes keep the
        // values from the previous pass. Example: an id equal to the loans header gives
        // setHighlighted(false), setExpanded(false) and setRootVisible(true). An id matching
        // neither string gives false to all three.
        if ((dirtyFlags & 0x30L) != 0) {

            this.accountInfo.setHighlighted(accountIdString);
            this.accountAmount.setExpanded(accountIdStringBoolean1);
            this.accountNote.setRootVisible(accountIdStringBoolean0);
        }
        // Each include then runs its own pending bindings in this order, whether or not the block
        // above ran.
        executeBindingsOn(accountAmount);
        executeBindingsOn(accountInfo);
        executeBindingsOn(accountNote);
        executeBindingsOn(accountAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastCreditReport.null
        flag 1 (0x2L): cashBack.null
        flag 2 (0x4L): cardUsage.null
        flag 3 (0x8L): loanDetails.null
        flag 4 (0x10L): accountId
        flag 5 (0x20L): null
    flag mapping end*/
}
