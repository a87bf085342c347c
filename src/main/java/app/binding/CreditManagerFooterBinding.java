/*
 * Data binding for a layout that nests six included layouts under a ConstraintLayout and feeds
 * them from three variables: a CatchMeBeforeIFallItem, a footer click listener and a
 * CreditManagerActions object. Each setter stores its variable, sets that variable's dirty bit,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, pushes the relevant values into the included bindings, then runs each include's own
 * pending work. Changes reported by five of the included bindings set their own bits through
 * onFieldChange. invalidateAll marks a full refresh and cascades into every include.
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

import listeners.CreditManagerActions;
import app.credit.items.CatchMeBeforeIFallItem;
import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.GradeImpactedItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;
import com.calravex.R;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;

public class CreditManagerFooterBinding extends LayoutCreditManagerCatchMeBeforeIFallBinding {

    /**
     * Describes the includes under view slot 1: six layout names, the binding-array slots 2 to 7
     * they fill and their layout resources. The array has eight slots, with slot 0 being the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_credit_manager_header", "layout_credit_manager_date_and_time",
                        "layout_credit_manager_title",
                        "layout_payment_reporting_catch_me_before_i_fall", "layout_grade_impacted_pills",
                        "layout_credit_manager_footer"},
                new int[]{2, 3, 4, 5, 6, 7},
                new int[]{R.layout.layout_credit_manager_header,
                        R.layout.layout_credit_manager_date_and_time,
                        R.layout.layout_credit_manager_title,
                        R.layout.layout_payment_reporting_catch_me_before_i_fall,
                        R.layout.layout_grade_impacted_pills,
                        R.layout.layout_credit_manager_footer});
        // No view in this layout is mapped by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }

    // views
    private final CreditManagerItemBinding footerLayoutBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Bit meanings: 0x1 to 0x10 track the five observed includes, 0x20 the payment status, 0x40
     * the click listener, 0x80 the footer state and 0x100 a full refresh. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public CreditManagerFooterBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        // mapBindings walks the inflated tree and fills an eight-slot array with views and
        // included bindings. The private constructor then unpacks that array by slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }

    private CreditManagerFooterBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull final View root, @NonNull final Object[] bindings) {
        // The 5 is the count of locally observed fields, matching the five cases in onFieldChange.
        // The parent receives the includes from slots 2 to 6 and the root from slot 0.
        super(bindingComponent, root, 5
                , (app.binding.LayoutPaymentReportingCatchMeBeforeIFallBinding) bindings[5]
                , (app.binding.LayoutCreditManagerHeaderBinding) bindings[2]
                , (app.binding.AbstractItemBinding) bindings[3]
                , (app.binding.TextTripletBinding) bindings[6]
                , (app.binding.ChartViewModelBindingImpl) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // setContainedBinding ties each include to this binding so that a rebind one of them
        // requests is routed through the outer binding.
        setContainedBinding(this.summarySection);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.dateSection);
        setContainedBinding(this.creimRow);
        setContainedBinding(this.titleSection);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The sixth include, from slot 7, is held here rather than in the parent class. It is
        // contained like the others but has no case in onFieldChange.
        this.footerLayoutBinding = (CreditManagerItemBinding) bindings[7];
        setContainedBinding(this.footerLayoutBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every include is assigned before invalidateAll cascades into them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits are read under the same lock the setters use. After that, each include is asked
        // in turn, so a single pending include makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.summarySection.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.dateSection.hasPendingBindings()) {
            return true;
        }
        if (this.titleSection.hasPendingBindings()) {
            return true;
        }
        if (this.creimRow.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 59, 19 and 57 route to the three setters. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (59 == variableId) {
            setPaymentStatus((CatchMeBeforeIFallItem) variable);
        } else if (19 == variableId) {
            setFooterButtonClicked((CreditManagerFooterButtonClicked) variable);
        } else if (57 == variableId) {
            setFooterState((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFooterButtonClicked(@Nullable final CreditManagerFooterButtonClicked footerButtonClicked) {
        // The field is written before the bit is set. executeBindings reads the fields only after
        // taking the bits, so it sees the new value.
        this.mFooterButtonClicked = footerButtonClicked;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        // The rebind is requested after notifyPropertyChanged, so executeBindings runs later, not
        // inside the setter.
        super.requestRebind();
    }

    @Override
    public void setFooterState(@Nullable final CreditManagerActions actions) {
        this.mFooterState = actions;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setPaymentStatus(@Nullable final CatchMeBeforeIFallItem paymentStatus) {
        this.mPaymentStatus = paymentStatus;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops other pending bits; 0x100 alone already passes
            // every mask tested in executeBindings.
            mDirtyFlags = 0x100L;
        }
        summarySection.invalidateAll();
        headerSection.invalidateAll();
        this.dateSection.invalidateAll();
        this.titleSection.invalidateAll();
        this.creimRow.invalidateAll();
        this.footerLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the includes' own observed data follows the outer
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summarySection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        this.dateSection.setLifecycleOwner(lifecycleOwner);
        this.titleSection.setLifecycleOwner(lifecycleOwner);
        this.creimRow.setLifecycleOwner(lifecycleOwner);
        this.footerLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // localFieldId is the slot an observed include was registered under. Slots outside 0 to 4
        // are ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeCreimRow((app.binding.TextTripletBinding) object, fieldId);
            case 1:
                return onChangeHeaderSection((app.binding.LayoutCreditManagerHeaderBinding) object, fieldId);
            case 2:
                return onChangeSummarySection((app.binding.LayoutPaymentReportingCatchMeBeforeIFallBinding) object, fieldId);
            case 3:
                return onChangeTitleSection((app.binding.ChartViewModelBindingImpl) object, fieldId);
            case 4:
                return onChangeDateSection((app.binding.AbstractItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummarySection(@Nullable final app.binding.LayoutPaymentReportingCatchMeBeforeIFallBinding app_binding_LayoutPaymentReportingCatchMeBeforeIFallBinding, final int fieldId) {
        // Only fieldId 0 marks the include's bit. No mask in executeBindings contains bits 0x1 to
        // 0x10, so such a change only leads to the executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderSection(@Nullable final app.binding.LayoutCreditManagerHeaderBinding app_binding_LayoutCreditManagerHeaderBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateSection(final app.binding.AbstractItemBinding app_binding_AbstractItemBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleSection(@Nullable final app.binding.ChartViewModelBindingImpl app_binding_ChartViewModelBindingImpl, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreimRow(@Nullable final app.binding.TextTripletBinding app_binding_TextTripletBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass uses a consistent set even if a
        // setter runs meanwhile.
        CatchMeBeforeIFallItem alertItem = mPaymentStatus;
        CreditManagerFooterButtonClicked listener = mFooterButtonClicked;
        CreditManagerActions footerContainer = mFooterState;

        TimeLine timeline = null;
        TextItemWithCtaAndColor title = null;
        String buttonList = null;
        AccountDetailsItem accountDetailsItem = null;
        CreditManagerHeaderItem headerItem = null;
        GradeImpactedItem gradeImpacted = null;

        // 0x120 means the payment status changed or a full refresh is pending. A null item leaves
        // all six values null, and those nulls are pushed below.
        if ((dirtyFlags & 0x120L) != 0) {
            if (alertItem != null) {
                timeline = alertItem.getTimeLine();
                title = alertItem.getTitle();
                buttonList = alertItem.getCtaText();
                accountDetailsItem = alertItem.getAccountDetailsItem();
                headerItem = alertItem.getHeaderItem();
                gradeImpacted = alertItem.getGradeImpacted();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // A constant true, pushed only on a full refresh because no setter changes it.
            summarySection.setShowPotentialRing(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            summarySection.setAccountModel(alertItem);
            headerSection.setViewModel(headerItem);
            dateSection.setViewModel(timeline);
            creimRow.setViewModel(gradeImpacted);
            titleSection.setBalanceItem(title);
            footerLayoutBinding.setAccountDetails(accountDetailsItem);
            footerLayoutBinding.setTitle(buttonList);
        }
        // For example, after setFooterState alone the bits are 0x80. Since 0x80 & 0x120 and 0x80 &
        // 0x140 are both 0, only this branch runs, giving the same object to three includes.
        if ((dirtyFlags & 0x180L) != 0) {
            summarySection.setPaymentModel(footerContainer);
            creimRow.setListener(footerContainer);
            footerLayoutBinding.setHandler(footerContainer);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            footerLayoutBinding.setFooterButton(listener);
        }
        // These calls run on every pass, regardless of bits, so values pushed above are applied by
        // each include before this method returns.
        executeBindingsOn(headerSection);
        executeBindingsOn(dateSection);
        executeBindingsOn(titleSection);
        executeBindingsOn(summarySection);
        executeBindingsOn(creimRow);
        executeBindingsOn(footerLayoutBinding);
    }
}
