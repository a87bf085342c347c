/*
 * Binds a DelinquentItem model and three listener objects onto six included layouts placed inside
 * the content view. Each variable enters through setVariable or a typed setter, which stores it,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears those bits, pushes the
 * model's parts, listeners and handlers into the child bindings, then runs each child's pending
 * bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the
 * same six children, so any added included binding must appear in each of them.
 */
package app.binding;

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
import com.calravex.util.SpannableTextListeners;

import listeners.CreditManagerActions;
import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.DelinquentItem;
import app.credit.items.GradeImpactedItem;
import app.credit.items.SpannableTextItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;

public class LayoutCreditManagerDelinquentBindingImpl extends CreditManagerDelinquentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 1, the content view, holds the included layouts. Their bindings land in slots 2
        // through 7 of the array from mapBindings, in the same order as the name and layout
        // arrays.
        sIncludes.setIncludes(1,
                new String[]{"layout_credit_manager_header", "layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_spannable_text", "layout_grade_impacted_pills", "layout_credit_manager_footer"},
                new int[]{2, 3, 4, 5, 6, 7},
                new int[]{R.layout.layout_credit_manager_header, R.layout.layout_credit_manager_date_and_time, R.layout.layout_credit_manager_title, R.layout.layout_spannable_text, R.layout.layout_grade_impacted_pills, R.layout.layout_credit_manager_footer});
        sViewsWithIds = null;
    }

    private final ConstraintLayout contentLayout;
    private final CreditManagerItemBinding footerBinding;


    /**
     * Bits 0x1 to 0x10 record change notifications from the five observed children (local field
     * ids 0 to 4). 0x20 is model, 0x40 footerButtonClicked, 0x80 textListeners, 0x100 handler and
     * 0x200 a full invalidation. The initial -1 keeps it nonzero until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutCreditManagerDelinquentBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }

    private LayoutCreditManagerDelinquentBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The 5 is the number of local field ids, matching the five cases in onFieldChange. Slots
        // 2 to 6 and root slot 0 go to the superclass, while slot 7 stays here as footerBinding.
        super(bindingComponent, root, 5
                , (LayoutCreditManagerHeaderBinding) bindings[2]
                , (AbstractItemBinding) bindings[3]
                , (TextListenersBinding) bindings[5]
                , (TextTripletBinding) bindings[6]
                , (ChartViewModelBindingImpl) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Registering each included binding as contained links it to this binding, so a rebind
        // request from the child is routed through this one.
        this.setContainedBinding(this.summaryView);
        this.setContainedBinding(this.balanceView);
        this.setContainedBinding(this.detailsView);
        this.setContainedBinding(this.actionsView);
        this.setContainedBinding(this.footerView);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerBinding = (CreditManagerItemBinding) bindings[7];
        this.setContainedBinding(this.footerBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x200 makes every mask in executeBindings nonzero, so the next pass
            // reapplies all four variables. Each child is also invalidated so it redraws fully on
            // its own pass.
            mDirtyFlags = 0x200L;
        }
        this.summaryView.invalidateAll();
        this.balanceView.invalidateAll();
        this.footerView.invalidateAll();
        this.detailsView.invalidateAll();
        this.actionsView.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own bits, because a child can have pending
        // work even when nothing here changed.
        if (this.summaryView.hasPendingBindings()) {
            return true;
        }
        if (this.balanceView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.detailsView.hasPendingBindings()) {
            return true;
        }
        if (this.actionsView.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59, 19, 63 and 57 route to the typed setters. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (59 == variableId) {
            setModel((DelinquentItem) variable);
        } else if (19 == variableId) {
            setFooterButtonClicked((CreditManagerFooterButtonClicked) variable);
        } else if (63 == variableId) {
            setTextListeners((SpannableTextListeners) variable);
        } else if (57 == variableId) {
            setHandler((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DelinquentItem Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setFooterButtonClicked(@Nullable CreditManagerFooterButtonClicked FooterButtonClicked) {
        this.footerButtonClicked = FooterButtonClicked;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTextListeners(@Nullable SpannableTextListeners TextListeners) {
        this.textListeners = TextListeners;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CreditManagerActions Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to the helpers below, which set bits 0x1 to 0x10 in the same order.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onDateTimeChanged((TextTripletBinding) object, fieldId);
            case 1:
                return onHeaderChanged((LayoutCreditManagerHeaderBinding) object, fieldId);
            case 2:
                return onPillsChanged((ChartViewModelBindingImpl) object, fieldId);
            case 3:
                return onSpannableTextChanged((TextListenersBinding) object, fieldId);
            case 4:
                return onTitleChanged((AbstractItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDateTimeChanged(TextTripletBinding DateTime, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets a rebind be scheduled; any
        // other fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(LayoutCreditManagerHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPillsChanged(ChartViewModelBindingImpl Pills, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpannableTextChanged(TextListenersBinding SpannableText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(AbstractItemBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so whatever they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryView.setLifecycleOwner(lifecycleOwner);
        this.balanceView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.detailsView.setLifecycleOwner(lifecycleOwner);
        this.actionsView.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelinquentItem Model = model;
        com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked FooterButtonClicked = footerButtonClicked;
        com.calravex.util.SpannableTextListeners TextListeners = textListeners;
        CreditManagerActions Handler = handler;

        // Each mask combines a variable's bit with 0x200. For example, after only setHandler,
        // dirtyFlags is 0x100, so handler_dirtyFlags is nonzero and both handler setters run. The
        // model (0x220) and footer-click (0x240) masks are zero, so those children keep their
        // current values.
        long model_dirtyFlags = dirtyFlags & 0x220L;
        CreditManagerHeaderItem Header = null;
        TimeLine DateTime = null;
        SpannableTextItem SpannableText = null;
        GradeImpactedItem GradeImpacted = null;
        TextItemWithCtaAndColor Pills = null;
        String Title = null;
        AccountDetailsItem Title_Footer = null;
        if (model_dirtyFlags != 0) {
            // A null model gives null for every part, and those nulls are still passed to the
            // child setters below, clearing what the children showed before.
            Header = Model != null ? Model.getHeaderItem() : null;
            DateTime = Model != null ? Model.getTimeLine() : null;
            GradeImpacted = Model != null ? Model.getGradeImpacted() : null;
            Pills = Model != null ? Model.getTitle() : null;
            Title = Model != null ? Model.getCtaText() : null;
            SpannableText = Model != null ? Model.getDescription() : null;
            Title_Footer = Model != null ? Model.getAccountDetailsItem() : null;
        }
        long textListeners_dirtyFlags = dirtyFlags & 0x280L;
        long handler_dirtyFlags = dirtyFlags & 0x300L;
        long footerButtonClicked_dirtyFlags = dirtyFlags & 0x240L;

        if (model_dirtyFlags != 0) {
            this.summaryView.setViewModel(Header);
            this.balanceView.setViewModel(DateTime);
            this.detailsView.setLoanItem(SpannableText);
            this.actionsView.setViewModel(GradeImpacted);
            this.footerView.setBalanceItem(Pills);
            // footerBinding takes two model values: the account-details item, and getCtaText
            // passed through setTitle.
            this.footerBinding.setAccountDetails(Title_Footer);
            this.footerBinding.setTitle(Title);
        }
        if (textListeners_dirtyFlags != 0) {
            this.detailsView.setTextListeners(TextListeners);
        }
        if (handler_dirtyFlags != 0) {
            this.actionsView.setListener(Handler);
            this.footerBinding.setHandler(Handler);
        }
        if (footerButtonClicked_dirtyFlags != 0) {
            this.footerBinding.setFooterButton(FooterButtonClicked);
        }
        // Children run unconditionally and immediately, so their views reflect the values set in
        // this same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(this.summaryView);
        executeBindingsOn(this.balanceView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.detailsView);
        executeBindingsOn(this.actionsView);
        executeBindingsOn(this.footerBinding);
    }
}
