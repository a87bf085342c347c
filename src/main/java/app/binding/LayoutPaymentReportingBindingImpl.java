/*
 * Data-binding implementation for a payment reporting card built from six included sub-layouts,
 * each with its own child binding. A PaymentReportingItem and a CreditManagerActions handler
 * arrive through setters, which record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the parts of the item, hands each to the matching child binding,
 * then runs the children. onFieldChange handles local field ids 0 to 4 by setting further bits,
 * and lifecycle owner, invalidation and pending-binding checks are all forwarded to the six
 * children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;

import listeners.CreditManagerActions;
import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.GradeImpactedItem;
import app.credit.items.PaymentReportingItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;

public class LayoutPaymentReportingBindingImpl extends PaymentReportingBinding  {

    /**
     * Tells mapBindings the layout has eight slots, with six included layouts placed inside the
     * view at slot 1 and stored at slots 2 to 7 in the order listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes
                (1,
                        new String[]{"layout_credit_manager_header", "layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_payment_reporting_feed_card", "layout_grade_impacted_pills", "layout_credit_manager_footer"},
                        new int[]{2, 3, 4, 5, 6, 7},
                        new int[]{R.layout.layout_credit_manager_header,
                                R.layout.layout_credit_manager_date_and_time,
                                R.layout.layout_credit_manager_title,
                                R.layout.layout_payment_reporting_feed_card,
                                R.layout.layout_grade_impacted_pills,
                                R.layout.layout_credit_manager_footer});
        // Null because no view is mapped by id alone; slots 0 and 1 come from the layout's own
        // view tags, which the constructor clears.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout2;
    /**
     * The sixth include, kept here rather than in the superclass; it receives the account details,
     * click type, CTA text and handler.
     */
    private final CreditManagerItemBinding includedLayoutCreditManagerFooter;

    /**
     * mapBindings walks the inflated root and returns an eight-element array indexed as sIncludes
     * describes, which the private constructor unpacks.
     */
    public LayoutPaymentReportingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentReportingBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the count of local field ids, matching cases 0 to 4 in onFieldChange. The casts
        // fix which include each superclass slot gets; for example slot 3, the second listed
        // include, becomes an AbstractItemBinding, so reordering the include list without changing
        // these indices would cast to the wrong binding type.
        super(
                bindingComponent,
                root,
                5,
                (LayoutCreditManagerHeaderBinding) bindings[2],
                (AbstractItemBinding) bindings[3],
                (TextTripletBinding) bindings[6],
                (DualProgressBinding) bindings[5],
                (ChartViewModelBindingImpl) bindings[4],
                (ConstraintLayout) bindings[0]
        );
        // Makes this binding the container of each child, so the children's rebind requests are
        // routed through this parent and run from its executeBindings.
        this.setContainedBinding(this.rewardsSection);
        this.setContainedBinding(this.paymentSection);
        this.setContainedBinding(this.headerLayout);
        this.setContainedBinding(this.footerView);
        this.setContainedBinding(this.scoreSection);
        this.rootLayout2 = ((ConstraintLayout) bindings[1]);
        // mapBindings has already located these views from their tags, so the tags are cleared;
        // setRootTag then stores this binding on the root so it can be looked up from that view.
        this.rootLayout2.setTag(null);
        this.includedLayoutCreditManagerFooter = ((CreditManagerItemBinding) bindings[7]);
        this.setContainedBinding(this.includedLayoutCreditManagerFooter);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it touches every child binding; it also replaces the all-ones initial
        // value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing in a bit, which is enough because 0x80 is in both masks
     * executeBindings tests and so forces every setter to run; the children are invalidated before
     * the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        rewardsSection.invalidateAll();
        paymentSection.invalidateAll();
        scoreSection.invalidateAll();
        footerView.invalidateAll();
        headerLayout.invalidateAll();
        includedLayoutCreditManagerFooter.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the six children has work left; the lock covers only the read
     * of mDirtyFlags, and the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardsSection.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        if (scoreSection.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutCreditManagerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 59 routes to setViewModel and 57 to setUiState, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing; a value of the wrong
     * type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((PaymentReportingItem) variable);
        }
        else if (57 == variableId) {
            setUiState((CreditManagerActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x40 and schedules a rebind; the handler reaches the children
     * only when executeBindings runs, not during this call.
     */
    @Override
    public void setUiState(@Nullable CreditManagerActions UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x20; a null item is accepted and makes executeBindings pass nulls to
     * the children.
     */
    @Override
    public void setViewModel(@Nullable PaymentReportingItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all six children so they observe against the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardsSection.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
        scoreSection.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        includedLayoutCreditManagerFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id to a handler that marks a dirty bit and returns true when
     * fieldId is 0; unknown ids and other fieldIds return false, which means no rebind is
     * requested for that change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateAndTimeBinding(((TextTripletBinding) object), fieldId);
            case 1 :
                return onChangeHeaderBinding(((LayoutCreditManagerHeaderBinding) object), fieldId);
            case 2 :
                return onChangeGradeImpactedPillsBinding(((DualProgressBinding) object), fieldId);
            case 3 :
                return onChangeFeedCardBinding(((ChartViewModelBindingImpl) object), fieldId);
            case 4 :
                return onChangeTitleBinding(((AbstractItemBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler owns one bit: 0x1 for local field 0, 0x2 for 1, 0x4 for 2, 0x8 for 3 and 0x10
     * for 4. None of these bits is in the 0xa0 or 0xc0 masks, so such a change reapplies no setter
     * here; the children are still executed at the end of executeBindings.
     */
    private boolean onChangeHeaderBinding(LayoutCreditManagerHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateAndTimeBinding(TextTripletBinding DateAndTimeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(AbstractItemBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedCardBinding(ChartViewModelBindingImpl FeedCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeImpactedPillsBinding(DualProgressBinding GradeImpactedPillsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called while binding runs sets a
     * fresh bit for the next pass instead of being lost. Example: after setViewModel alone the
     * copy is 0x20; 0x20 & 0xa0 is nonzero, so the item is unpacked and pushed, while 0x20 & 0xc0
     * is zero, so the handlers are not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailsItem viewModelAccountDetailsItem = null;
        @Nullable CreditManagerFooterButtonClicked viewModelClickType = null;
        TimeLine viewModelTimeLine = null;
        TextItemWithCtaAndColor viewModelTitle = null;
        java.lang.String viewModelCtaText = null;
        PaymentReportingItem viewModel = mViewModel;
        GradeImpactedItem viewModelGradeImpacted = null;
        CreditManagerHeaderItem viewModelHeaderItem = null;
        CreditManagerActions uiState = mUiState;

        // With a null item every local stays null, so each child below receives null, including
        // footerView, which gets the item itself.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickType
                    viewModelClickType = viewModel.getClickType();
                    // read viewModel.timeLine
                    viewModelTimeLine = viewModel.getTimeLine();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.ctaText
                    viewModelCtaText = viewModel.getCtaText();
                    // read viewModel.accountDetailsItem
                    viewModelAccountDetailsItem = viewModel.getAccountDetailsItem();
                    // read viewModel.headerItem
                    viewModelHeaderItem = viewModel.getHeaderItem();
                    // read viewModel.gradeImpacted
                    viewModelGradeImpacted = viewModel.getGradeImpacted();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rewardsSection.setViewModel(viewModelHeaderItem);
            this.paymentSection.setViewModel(viewModelTimeLine);
            this.headerLayout.setViewModel(viewModelGradeImpacted);
            this.footerView.setViewModel(viewModel);
            this.scoreSection.setBalanceItem(viewModelTitle);
            this.includedLayoutCreditManagerFooter.setAccountDetails(viewModelAccountDetailsItem);
            this.includedLayoutCreditManagerFooter.setFooterButton(viewModelClickType);
            this.includedLayoutCreditManagerFooter.setTitle(viewModelCtaText);
        }
        // The same handler goes to two children: as the listener on headerLayout and as the
        // handler on the footer include.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.headerLayout.setListener(uiState);
            this.includedLayoutCreditManagerFooter.setHandler(uiState);
        }
        // Each child runs its own pending bindings after receiving its new values above, so those
        // values are applied in this same pass.
        executeBindingsOn(rewardsSection);
        executeBindingsOn(paymentSection);
        executeBindingsOn(scoreSection);
        executeBindingsOn(footerView);
        executeBindingsOn(headerLayout);
        executeBindingsOn(includedLayoutCreditManagerFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
