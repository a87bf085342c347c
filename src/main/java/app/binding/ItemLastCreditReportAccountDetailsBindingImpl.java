/*
 * Data-binding implementation for an account details card that holds three included
 * item_last_credit_report layouts and one item_notice_an_error layout. mapBindings gathers the
 * views into an eight-slot array, which is passed to the superclass. Two variables, the click
 * listeners and an AccountDetailsItem, are stored by their setters, which set a dirty bit and
 * request a rebind. executeBindings takes and clears the dirty bits under a lock, sets the error
 * state on paymentSection from the item's account type, wires the subtitle click on a full rebind,
 * then runs the included bindings. A subtitle click passes the current item to the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.google.android.material.card.MaterialCardView;

public class ItemLastCreditReportAccountDetailsBindingImpl extends AccountDetailsBinding implements ClickListener.ClickHandler {

    /**
     * Slot 1, the inner ConstraintLayout, hosts the includes. The three arrays are parallel,
     * giving each include's layout name, its slot in the bindings array and its layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"item_last_credit_report", "item_last_credit_report", "item_last_credit_report", "item_notice_an_error"},
            new int[] {3,4,5,6},
            new int[] {R.layout.item_last_credit_report,R.layout.item_last_credit_report,R.layout.item_last_credit_report,R.layout.item_notice_an_error});
        sViewsWithIds = new SparseIntArray();
        // tvTitle has no binding expression; mapping it to slot 7 lets the constructor pass it to
        // the superclass.
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Created once with source id 1 and attached to payTvSubTitle during a full rebind; it routes
     * clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public ItemLastCreditReportAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array size, one past the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLastCreditReportAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching cases 0 to 3 of onFieldChange. The
        // view arguments follow the superclass constructor order, not slot order.
        super(bindingComponent, root, 4
            , (LastCreditReportBindingBase) bindings[4]
            , (LastCreditReportBindingBase) bindings[5]
            , (LastCreditReportBindingBase) bindings[3]
            , (ItemNoticeAnErrorBinding) bindings[6]
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        // Registers each included binding as contained in this one, so this binding drives their
        // rebinds.
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        setContainedBinding(this.firstSection);
        this.rootLayout = (ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        setContainedBinding(this.paymentSection);
        this.payTimelyAndInstds.setTag(null);
        this.payTvSubTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Runs last, after every field and child binding is set, because it touches all four
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full rebind bit. With 0x40,
                // executeBindings sees itemFlags 0x40 and rewires the click listener. The children
                // are invalidated before this binding asks for its own rebind.
                mDirtyFlags = 0x40L;
        }
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        thirdSection.invalidateAll();
        paymentSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any included binding also counts, so a caller waiting on this
            // binding waits on the children too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (57 == variableId) {
            setClickListeners((CreditReportClickListeners) variable);
        }
        else if (1 == variableId) {
            setAccountDetailsItem((AccountDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListeners(CreditReportClickListeners ClickListeners) {
        // Kept in an inherited field that is read at click time, so a new listener takes effect on
        // the next click.
        this.mClickListeners = ClickListeners;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAccountDetailsItem(AccountDetailsItem AccountDetailsItem) {
        this.mAccountDetailsItem = AccountDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts observe with the same lifecycle.
        firstSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one included binding and one dirty bit, 0 to 0x1 through 3
        // to 0x8. Returning true tells the base class a rebind is needed, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeChartsViewModel((LastCreditReportBindingBase) object, fieldId);
            case 1 :
                return onChangeThirdReportItem((LastCreditReportBindingBase) object, fieldId);
            case 2 :
                return onChangeFirstReportItem((LastCreditReportBindingBase) object, fieldId);
            case 3 :
                return onChangePaySection((ItemNoticeAnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartsViewModel(LastCreditReportBindingBase ChartsViewModel, int fieldId) {
        // Only field id 0 sets the bit; any other field id of the child returns false here. The
        // set bit keeps hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdReportItem(LastCreditReportBindingBase reportItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstReportItem(LastCreditReportBindingBase reportItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaySection(ItemNoticeAnErrorBinding section, int fieldId) {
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
        // Copying and clearing under the lock means a setter called during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailsItem accountDetailsItem = mAccountDetailsItem;
        // Keeps bits 5 and 6, a new item or a full rebind. After only setAccountDetailsItem,
        // dirtyFlags is 0x20 and itemFlags is 0x20, so the error state is recomputed. After only
        // setClickListeners, dirtyFlags is 0x10, itemFlags is 0, and neither step below runs.
        long itemFlags = 0x60L & dirtyFlags;
        boolean accountTypeIsCreditCards = false;

        // compares the account type by content with the credit cards header string
        if (itemFlags != 0 && getRoot().getResources().getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards).equals(accountDetailsItem != null ? accountDetailsItem.getAccountType() : null)) {
            accountTypeIsCreditCards = true;
        }
        // A null item yields a null account type, so the comparison fails and the error state is
        // set to false.
        if (itemFlags != 0) {
            this.paymentSection.setError(accountTypeIsCreditCards);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full rebind attaches the listener. The same object stays attached, so later
            // item or listener changes need not reattach it.
            this.payTvSubTitle.setOnClickListener(mCallback1);
        }
        // Included bindings run after this binding's own updates, including the error state just
        // set on paymentSection.
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(paymentSection);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AccountDetailsItem accountDetailsItem = mAccountDetailsItem;
        CreditReportClickListeners clickListeners = mClickListeners;

        if (clickListeners != null) {
            clickListeners.onUpdateReportClicked(accountDetailsItem);
        }
    }
    /* flags 0-3: included bindings, flag 4 (0x10L): clickListeners,
       flag 5 (0x20L): accountDetailsItem, flag 6 (0x40L): full rebind */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
