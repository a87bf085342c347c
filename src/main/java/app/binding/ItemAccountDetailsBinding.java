/*
 * Binds one account details row: it takes the inflated views into the named fields of
 * AccountNoteBinding, fills text and visibility from an AccountDetailsItem, and sends three button
 * clicks to listener objects. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, then updates only the
 * views whose inputs changed. An included layout, held as lastReportedDateTextView, gets every
 * invalidation, pending check, lifecycle owner and binding pass forwarded to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemAccountDetailsBinding extends AccountNoteBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array; mapBindings gets the same count, so every slot
        // index cast in the constructor must stay in the range 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root, slot 0, holds one include; its binding object goes into slot 13, which the
        // constructor casts to ItemNoticeAnErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_notice_an_error"},
            new int[] {13},
            new int[] {com.calravex.R.layout.item_notice_an_error});
        // Views that have an id but no bound expression are found by id and put into slots 14 to
        // 21; slots 1 to 12 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.accountDetailsHeader, 14);
        sViewsWithIds.put(com.calravex.R.id.accountTypeTextView, 15);
        sViewsWithIds.put(com.calravex.R.id.accountStatusTextView, 16);
        sViewsWithIds.put(com.calravex.R.id.balanceTextView, 17);
        sViewsWithIds.put(com.calravex.R.id.monthlyPaymentTextView, 18);
        sViewsWithIds.put(com.calravex.R.id.interestRateTextView, 19);
        sViewsWithIds.put(com.calravex.R.id.dateOpenedTextView, 20);
        sViewsWithIds.put(com.calravex.R.id.footerTextView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // The three listeners are made once and attached only during a full rebind. The listener
    // objects they call are read at click time, so replacing those objects needs no view update.
    @NonNull
    private final android.view.View.OnClickListener monthlyPaymentTooltipListener;
    @NonNull
    private final android.view.View.OnClickListener buyNowPayLaterTooltipListener;
    @NonNull
    private final android.view.View.OnClickListener updateReportClickListener;

    // Maps the whole view tree into a 22-slot array first, then hands the array to the private
    // constructor, which picks the typed views out of it by index.
    public ItemAccountDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAccountDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, is the included binding
        // handled in onFieldChange. Each cast index must match the order of the parent
        // constructor's view parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (ItemNoticeAnErrorBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that were used to find these views leaves each view's tag free;
        // setRootTag then records this binding on root.
        this.accountStatusTextView.setTag(null);
        this.accountTypeTextView.setTag(null);
        this.balanceTextView.setTag(null);
        this.buyNowPayLaterTitle.setTag(null);
        this.buyNowPayLaterTooltipButton.setTag(null);
        this.dateOpenedTextView.setTag(null);
        this.accountNameTextView.setTag(null);
        this.interestRateTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthlyPaymentTooltipButton.setTag(null);
        this.monthlyPaymentTextView.setTag(null);
        // Links the included binding to this one, so that its changes and rebinds go through this
        // parent.
        setContainedBinding(this.lastReportedDateTextView);
        this.updateReportButton.setTag(null);
        this.lastReportedTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.monthlyPaymentTooltipListener = new ClickListener(this, 3);
        this.buyNowPayLaterTooltipListener = new ClickListener(this, 2);
        this.updateReportClickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: any bits already pending are replaced by 0x20, which every
        // block in executeBindings tests, so nothing is lost. The field starts with all bits set
        // until this first runs.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        lastReportedDateTextView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this row has dirty bits or if the included binding still has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lastReportedDateTextView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setAccountDetailsItem((AccountDetailsItem) variable);
        }
        else if (16 == variableId) {
            setRootVisible((Boolean) variable);
        }
        else if (57 == variableId) {
            setCreditReportClickListeners((CreditReportClickListeners) variable);
        }
        else if (10 == variableId) {
            setBuyNowPayLaterClickListeners((BuyNowPayLaterClickListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDetailsItem(@Nullable AccountDetailsItem accountDetailsItem) {
        this.mAccountDetailsItem = accountDetailsItem;
        // Bits are set under the lock that executeBindings takes, so a setter called during a pass
        // leaves a new bit behind and causes another pass, not a lost update.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setRootVisible(@Nullable Boolean rootVisible) {
        this.mRootVisible = rootVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    // Bits 0x8 and 0x10 are set, but no block in executeBindings tests them: the click callback
    // reads these fields directly, so a new listener object takes effect on the next click.
    @Override
    public void setCreditReportClickListeners(@Nullable CreditReportClickListeners creditReportClickListeners) {
        this.mCreditReportClickListeners = creditReportClickListeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBuyNowPayLaterClickListeners(@Nullable BuyNowPayLaterClickListeners buyNowPayLaterClickListeners) {
        this.mBuyNowPayLaterClickListeners = buyNowPayLaterClickListeners;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lastReportedDateTextView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; changes from any other slot are ignored and report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeAnErrorBinding((ItemNoticeAnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeAnErrorBinding(ItemNoticeAnErrorBinding NoticeAnError, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids are dropped. No block
        // below tests 0x1, and the included binding is brought up to date by executeBindingsOn at
        // the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means the pass works on one snapshot, while changes
        // that arrive during it start a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountDetailsItemDateOpenedExtractedValue = null;
        boolean accountDetailsItemShowBuyNowPayLater = false;
        java.lang.String accountDetailsItemCurrentBalance = null;
        java.lang.String stringPercentageAmountViewInterestRateAccountDetailsItemInterestRate = null;
        boolean accountDetailsItemLoanDetailAccountStatusViewAccountStatusUnknownViewAccountDetailsItemLoanDetailAccountStatus = false;
        com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem accountDetailsItem = mAccountDetailsItem;
        java.lang.String accountDetailsItemName = null;
        java.lang.String accountDetailsItemInterestRate = null;
        java.lang.Boolean rootVisible = mRootVisible;
        java.lang.String accountDetailsItemTotalMonthlyLimit = null;
        com.calravex.ui.items.paymenthistory.accounthistory.LoanDetails accountDetailsItemLoanDetail = null;
        java.lang.String accountDetailsItemLoanDetailAccountType = null;
        java.lang.String accountDetailsItemLastReportedExtractedValue = null;
        java.lang.String accountDetailsItemLoanDetailAccountStatus = null;
        java.lang.String stringLastReportedDateAccountDetailsItemLastReportedExtractedValue = null;



        // Runs when the item changed (0x2) or on a full rebind (0x20). With a null item every
        // string stays null, showBuyNowPayLater stays false, and the status still becomes the
        // unknown text.
        if ((dirtyFlags & 0x22L) != 0) {



                if (accountDetailsItem != null) {
                    // read accountDetailsItem.name
                    accountDetailsItemName = accountDetailsItem.getName();
                    // read accountDetailsItem.currentBalance
                    accountDetailsItemCurrentBalance = accountDetailsItem.getCurrentBalance();
                    // read accountDetailsItem.interestRate
                    accountDetailsItemInterestRate = accountDetailsItem.getInterestRate();
                    // read accountDetailsItem.totalMonthlyLimit
                    accountDetailsItemTotalMonthlyLimit = accountDetailsItem.getTotalMonthlyLimit();
                    // read accountDetailsItem.showBuyNowPayLater
                    accountDetailsItemShowBuyNowPayLater = accountDetailsItem.getShowBuyNowPayLater();
                    // read accountDetailsItem.loanDetail
                    accountDetailsItemLoanDetail = accountDetailsItem.getLoanDetail();
                    // read accountDetailsItem.dateOpenedExtractedValue
                    accountDetailsItemDateOpenedExtractedValue = accountDetailsItem.getDateOpenedExtractedValue();
                    // read accountDetailsItem.lastReportedExtractedValue
                    accountDetailsItemLastReportedExtractedValue = accountDetailsItem.getLastReportedExtractedValue();
                }


                // read @string/percentage_amount
                stringPercentageAmountViewInterestRateAccountDetailsItemInterestRate = interestRateTextView.getResources().getString(R.string.percentage_amount, accountDetailsItemInterestRate);
                // read @string/last_reported_date
                stringLastReportedDateAccountDetailsItemLastReportedExtractedValue = this.lastReportedTextView.getResources().getString(R.string.last_reported_date, accountDetailsItemLastReportedExtractedValue);


                // A null loanDetail leaves both loan type and status null, so the type view is
                // cleared and the status falls back to the unknown string below.
                if (accountDetailsItemLoanDetail != null) {
                    // read accountDetailsItem.loanDetail.loanType
                    accountDetailsItemLoanDetailAccountType = accountDetailsItemLoanDetail.getLoanType();
                    // read accountDetailsItem.loanDetail.accountStatus
                    accountDetailsItemLoanDetailAccountStatus = accountDetailsItemLoanDetail.getAccountStatus();
                }


                // read accountDetailsItem.loanDetail.accountStatus == null
                accountDetailsItemLoanDetailAccountStatusViewAccountStatusUnknownViewAccountDetailsItemLoanDetailAccountStatus = accountDetailsItemLoanDetailAccountStatus == null;
                if((dirtyFlags & 0x22L) != 0) {
                    if(accountDetailsItemLoanDetailAccountStatusViewAccountStatusUnknownViewAccountDetailsItemLoanDetailAccountStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // a missing status is shown as "unknown"
                if (accountDetailsItemLoanDetailAccountStatusViewAccountStatusUnknownViewAccountDetailsItemLoanDetailAccountStatus) {
                        // Only the local copy is replaced; the item's own status stays null.
                        accountDetailsItemLoanDetailAccountStatus = accountStatusTextView.getResources().getString(R.string.overview_redesign_credit_factors_payment_history_account_status_unknown);
                }
        }

        // Example: after setAccountDetailsItem alone, dirtyFlags is 0x2, so 0x2 & 0x22 is non-zero
        // and this block runs, while the 0x20 and 0x24 blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountStatusTextView, accountDetailsItemLoanDetailAccountStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTypeTextView, accountDetailsItemLoanDetailAccountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTextView, accountDetailsItemCurrentBalance);
            // The title and both tooltip buttons share the one flag, so they are shown or hidden
            // together.
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.buyNowPayLaterTitle, accountDetailsItemShowBuyNowPayLater);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.buyNowPayLaterTooltipButton, accountDetailsItemShowBuyNowPayLater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOpenedTextView, accountDetailsItemDateOpenedExtractedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameTextView, accountDetailsItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestRateTextView, stringPercentageAmountViewInterestRateAccountDetailsItemInterestRate);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.monthlyPaymentTooltipButton, accountDetailsItemShowBuyNowPayLater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentTextView, accountDetailsItemTotalMonthlyLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastReportedTextView, stringLastReportedDateAccountDetailsItemLastReportedExtractedValue);
        }
        // Listeners and the error state of the include are set only on a full rebind, such as the
        // first pass after the constructor or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buyNowPayLaterTooltipButton.setOnClickListener(buyNowPayLaterTooltipListener);
            this.monthlyPaymentTooltipButton.setOnClickListener(monthlyPaymentTooltipListener);
            // The included layout is always put into its error state; nothing in this class sets
            // it back to false.
            this.lastReportedDateTextView.setError(true);
            this.updateReportButton.setOnClickListener(updateReportClickListener);
        }
        // Runs for setRootVisible (0x4) or a full rebind; a null rootVisible is passed through to
        // bindVisible as it is.
        if ((dirtyFlags & 0x24L) != 0) {

            com.calravex.util.DataBindingUtilsKt.bindVisible(this.rootLayout, rootVisible);
        }
        // Runs the included binding's pending work within this pass, after this row's own views
        // are set.
        executeBindingsOn(lastReportedDateTextView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accountDetailsItem
        com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem accountDetailsItem = mAccountDetailsItem;
        // creditReportClickListeners
        com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners creditReportClickListeners = mCreditReportClickListeners;
        // buyNowPayLaterClickListeners != null
        boolean buyNowPayLaterClickListenersJavaLangObjectNull = false;
        // buyNowPayLaterClickListeners
        com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners buyNowPayLaterClickListeners = mBuyNowPayLaterClickListeners;



        // Each case copies nothing new; it uses the fields read into locals above, so a setter
        // running at the same moment cannot change the object between the null check and the call.
        // A null listener object makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // buyNowPayLaterClickListeners != null
                buyNowPayLaterClickListenersJavaLangObjectNull = (buyNowPayLaterClickListeners) != (null);
                if (buyNowPayLaterClickListenersJavaLangObjectNull) {


                    buyNowPayLaterClickListeners.onMonthlyPaymentTooltipClicked();
                }
                break;
            }
            case 2: {
                // buyNowPayLaterClickListeners != null
                buyNowPayLaterClickListenersJavaLangObjectNull = (buyNowPayLaterClickListeners) != (null);
                if (buyNowPayLaterClickListenersJavaLangObjectNull) {


                    buyNowPayLaterClickListeners.onBuyNowPayLaterTooltipClicked();
                }
                break;
            }
            case 1: {
                // creditReportClickListeners != null
                boolean creditReportClickListenersJavaLangObjectNull = false;



                creditReportClickListenersJavaLangObjectNull = (creditReportClickListeners) != (null);
                if (creditReportClickListenersJavaLangObjectNull) {




                    // The item read at click time is passed as it is and may be null if none was
                    // ever set.
                    creditReportClickListeners.onUpdateReportClicked(accountDetailsItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeAnError
        flag 1 (0x2L): accountDetailsItem
        flag 2 (0x4L): rootVisible
        flag 3 (0x8L): creditReportClickListeners
        flag 4 (0x10L): buyNowPayLaterClickListeners
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): accountDetailsItem.loanDetail.accountStatus != null
        flag 7 (0x80L): accountDetailsItem.loanDetail.accountStatus == null
    flag mapping end*/
}
