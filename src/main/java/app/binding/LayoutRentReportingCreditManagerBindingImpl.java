/*
 * Data-binding implementation for a credit manager card that nests seven included layouts and fans
 * two bound variables out to them. A TellaRioItem state supplies the content of the included
 * layouts, and a CreditManagerActions viewState supplies their listeners and the target of the
 * status text click. A long bit mask records which of these, or which included binding, has
 * changed. setState and setViewState set their bit and request a rebind; executeBindings then
 * snapshots and clears the mask, pushes only the values whose bits are set into the child
 * bindings, and finally runs each child's own pending bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import listeners.CreditManagerActions;
import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.GradeImpactedItem;
import app.credit.items.MiniPieChartItem;
import app.credit.items.TellaRioItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;

/**
 * Implements ClickListener.ClickHandler so the ClickListener created in the constructor can route
 * taps back into _internalCallbackOnClick.
 */
public class LayoutRentReportingCreditManagerBindingImpl extends BaseCreditManagerBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts for mapBindings: 11 slots in all, with the seven includes
        // placed inside the view at index 1 and stored at indices 3 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays are parallel: the first include name goes to slot 3 and the last to
        // slot 9, and the constructor casts each slot by that position.
        sIncludes.setIncludes(1, 
            new String[]{"layout_credit_manager_header", "layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_text_with_item_dot", "layout_grade_impacted_pills", "layout_pie_chart_mini", "layout_credit_manager_footer"},
            new int[]{3, 4, 5, 6, 7, 8, 9},
            new int[]{com.calravex.R.layout.layout_credit_manager_header,
                com.calravex.R.layout.layout_credit_manager_date_and_time,
                com.calravex.R.layout.layout_credit_manager_title,
                com.calravex.R.layout.layout_text_with_item_dot,
                com.calravex.R.layout.layout_grade_impacted_pills,
                com.calravex.R.layout.layout_pie_chart_mini,
                com.calravex.R.layout.layout_credit_manager_footer});
        // Lists views that have IDs but no bindings of their own; the footer divider lands in slot
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.viewFooterDivider, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ChartDataBinding mboundView8;
    @NonNull
    private final AppCompatTextView statusTextView;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an 11-slot array using sIncludes and sViewsWithIds;
     * the private constructor below unpacks that array by index.
     */
    public LayoutRentReportingCreditManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRentReportingCreditManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields the base class tracks, matching the cases
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (AbstractItemBinding) bindings[4], (StatusIconBinding) bindings[6]
            , (TextTripletBinding) bindings[7], (CreditManagerItemBinding) bindings[9]
            , (LayoutCreditManagerHeaderBinding) bindings[3], (ChartViewModelBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            );
        setContainedBinding(this.dateAndTimeLayout);
        setContainedBinding(this.textWithDotLayout);
        setContainedBinding(this.gradeImpactedLayout);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.titleLayout);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings relied on; setRootTag then tags root
        // with this binding.
        this.mboundView1.setTag(null);
        this.mboundView8 = (ChartDataBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.statusTextView = (AppCompatTextView) bindings[2];
        this.statusTextView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // Runs last so the first pass pushes every value, including the static ones guarded by
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit, which
                // executeBindings treats as both state and viewState being dirty.
                mDirtyFlags = 0x100L;
        }
        // Each included binding is invalidated as well, so it rebinds from its own variables on
        // the next pass.
        headerLayout.invalidateAll();
        dateAndTimeLayout.invalidateAll();
        titleLayout.invalidateAll();
        textWithDotLayout.invalidateAll();
        gradeImpactedLayout.invalidateAll();
        mboundView8.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first, then each included binding in turn,
        // and stops at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (dateAndTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (textWithDotLayout.hasPendingBindings()) {
            return true;
        }
        if (gradeImpactedLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all seven included bindings, so their observation follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        dateAndTimeLayout.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        textWithDotLayout.setLifecycleOwner(lifecycleOwner);
        gradeImpactedLayout.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGradeImpacted((TextTripletBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ChartViewModelBinding) object, fieldId);
            case 2 :
                return onChangeTextWithDot((StatusIconBinding) object, fieldId);
            case 3 :
                return onChangeHeader((LayoutCreditManagerHeaderBinding) object, fieldId);
            case 4 :
                return onChangeFooter((CreditManagerItemBinding) object, fieldId);
            case 5 :
                return onChangeDateAndTime((AbstractItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ChartViewModelBinding title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextWithDot(StatusIconBinding textWithDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(LayoutCreditManagerHeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(CreditManagerItemBinding footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateAndTime(AbstractItemBinding dateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeImpacted(TextTripletBinding gradeImpacted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (59 == variableId) {
            setState((TellaRioItem) variable);
        } else {
            if (57 != variableId) {
                return false;
            }
            setViewState((CreditManagerActions) variable);
        }
        return true;
    }

    @Override
    public void setState(@Nullable TellaRioItem State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable CreditManagerActions ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock lets any change made during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TellaRioItem state = mState;
        CreditManagerActions viewState = mViewState;
        // state or full rebind
        long stateDirty = dirtyFlags & 0x140L;

        CreditManagerFooterButtonClicked infoButton = null;
        TimeLine timeline = null;
        TextItemWithCtaAndColor title = null;
        String buttonText = null;
        String description = null;
        CreditManagerHeaderItem headerItem = null;
        MiniPieChartItem chart = null;
        GradeImpactedItem gradeImpactedItem = null;
        // When state is null but dirty, the locals stay null and the block below passes null into
        // every child setter.
        if (stateDirty != 0 && state != null) {
            infoButton = state.getClickType();
            timeline = state.getTimeLine();
            title = state.getTitle();
            buttonText = state.getCtaText();
            description = state.getDescription();
            headerItem = state.getHeaderItem();
            chart = state.getMiniPieChartItem();
            gradeImpactedItem = state.getGradeImpacted();
        }
        // viewState or full rebind
        long viewStateDirty = dirtyFlags & 0x180L;

        if (stateDirty != 0) {
            // infoButton goes to both the footer and the header, so both receive it together
            // whenever state changes.
            this.dateAndTimeLayout.setViewModel(timeline);
            this.textWithDotLayout.setTitle(description);
            this.gradeImpactedLayout.setViewModel(gradeImpactedItem);
            this.footerLayout.setFooterButton(infoButton);
            this.footerLayout.setTitle(buttonText);
            this.headerLayout.setFooterButtonClicked(infoButton);
            this.headerLayout.setViewModel(headerItem);
            this.titleLayout.setBalanceItem(title);
            this.mboundView8.setViewModel(chart);
        }
        // Only a full rebind reaches this block: the highlight flag is fixed at false and the
        // click listener is attached once.
        if ((dirtyFlags & 0x100L) != 0) {
            this.textWithDotLayout.setHighlighted(Boolean.FALSE);
            this.statusTextView.setOnClickListener(mCallback4);
        }
        if (viewStateDirty != 0) {
            // viewState may be null here, in which case null is passed to all three setters.
            this.gradeImpactedLayout.setListener(viewState);
            this.footerLayout.setHandler(viewState);
            this.headerLayout.setFooterViewModel(viewState);
        }
        // Runs each child's pending bindings after it has received its new values, in the same
        // order used by invalidateAll. This happens on every pass, even when none of the bits
        // above was set.
        executeBindingsOn(headerLayout);
        executeBindingsOn(dateAndTimeLayout);
        executeBindingsOn(titleLayout);
        executeBindingsOn(textWithDotLayout);
        executeBindingsOn(gradeImpactedLayout);
        executeBindingsOn(mboundView8);
        executeBindingsOn(footerLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final CreditManagerActions viewState = mViewState;

        if (viewState != null) {
            viewState.onIDontRentClicked();
        }
    }
}
