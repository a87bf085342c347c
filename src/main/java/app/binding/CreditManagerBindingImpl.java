/*
 * Binds a grade-change card item to a constraint layout made of five included bindings and three
 * text views. Setting the state records a dirty bit and requests a rebind. executeBindings then
 * reads each field of the state once, pushes the values into the text views and included bindings,
 * and runs each included binding's own pending work. Lifecycle owner, invalidation and pending
 * checks are forwarded to all five included bindings, so the card and its children stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;

import app.credit.items.GradeChangeCardItem;
import app.credit.items.MiniPieChartItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;
import listeners.CreditManagerPresenter;

public class CreditManagerBindingImpl extends GradeChangeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // One bit per included binding (0x1..0x10), 0x20 for the state variable, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layouts are attached under the view at index 1. The two pie chart entries
        // reuse the same layout, at slots 6 and 7. Slot 9 is the only plain id view.
        sIncludes.setIncludes(1
                , new String[]{"layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_pie_chart_mini", "layout_pie_chart_mini", "layout_credit_manager_footer_dynamic"}
                , new int[]{4, 5, 6, 7, 8}
                , new int[]{R.layout.layout_credit_manager_date_and_time, R.layout.layout_credit_manager_title, R.layout.layout_pie_chart_mini, R.layout.layout_pie_chart_mini, R.layout.layout_credit_manager_footer_dynamic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowImage, 9);
    }

    public CreditManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CreditManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding. The casts follow
        // the slot numbers set above, so the order of the views here must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 5
                , (ImageView) bindings[9], (TextView) bindings[3], (TextItemBinding) bindings[8], (AbstractItemBinding) bindings[4], (ChartViewModelBindingImpl) bindings[5], (ConstraintLayout) bindings[0], (ChartDataBinding) bindings[7], (ChartDataBinding) bindings[6], (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        // Registers this binding as the container of each included binding, so a rebind that a
        // child requests is routed through this binding.
        setContainedBinding(this.leadingSection);
        setContainedBinding(this.centerSection);
        setContainedBinding(this.trailingSection);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.firstAction);
        setContainedBinding(this.secondAction);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here. The included bindings are invalidated by their
            // own calls below.
            mDirtyFlags = 0x80L;
        }
        centerSection.invalidateAll();
        trailingSection.invalidateAll();
        secondAction.invalidateAll();
        firstAction.invalidateAll();
        leadingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children keep their own dirty flags, so a card with clean flags can still have work
        // pending in one of them.
        if (centerSection.hasPendingBindings()) {
            return true;
        }
        if (trailingSection.hasPendingBindings()) {
            return true;
        }
        if (secondAction.hasPendingBindings()) {
            return true;
        }
        if (firstAction.hasPendingBindings()) {
            return true;
        }
        if (leadingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 and 57 are the ids this binding uses for the state and view model variables. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (59 == variableId) {
            setState((GradeChangeCardItem) variable);
        } else if (57 == variableId) {
            setViewModel((CreditManagerPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditManagerPresenter ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setState(@Nullable GradeChangeCardItem State) {
        this.mState = State;
        synchronized (this) {
            // Together with 0x80, this bit is what executeBindings tests with the mask 0xa0. Only
            // a new state or a full rebind makes it re-read the state.
            mDirtyFlags |= 0x20L;
        }
        // Listeners to property 59 hear of the new state before the rebind is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the included bindings: 0 title, 1 footer, 2
        // alternate pie chart, 3 pie chart, 4 date. Each handler sets its own bit, from 0x1 to
        // 0x10, only when fieldId is 0, the id for a change to all properties.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ChartViewModelBinding) object, fieldId);
            case 1:
                return onFooterChanged((TextItemBinding) object, fieldId);
            case 2:
                return onPieChartAltChanged((ChartDataBinding) object, fieldId);
            case 3:
                return onPieChartChanged((ChartDataBinding) object, fieldId);
            case 4:
                return onDateChanged((AbstractItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFooterChanged(TextItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDateChanged(AbstractItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ChartViewModelBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPieChartChanged(ChartDataBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPieChartAltChanged(ChartDataBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.centerSection.setLifecycleOwner(lifecycleOwner);
        this.trailingSection.setLifecycleOwner(lifecycleOwner);
        this.secondAction.setLifecycleOwner(lifecycleOwner);
        this.firstAction.setLifecycleOwner(lifecycleOwner);
        this.leadingSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during the bind
        // then set new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradeChangeCardItem state = mState;

        CharSequence statePieChartItemEndSubTitle = null;
        TimeLine stateTimeLine = null;
        MiniPieChartItem statePieChartItemEnd = null;
        MiniPieChartItem statePieChartItemStart = null;
        TextItemWithCtaAndColor stateTitle = null;
        CharSequence stateFooter = null;
        CharSequence stateDescription = null;

        // the state or a full rebind is pending
        if ((dirtyFlags & 0xa0L) != 0) {


            // With a null state every local stays null, so nulls are pushed to all seven targets
            // below.
            if (state != null) {
                // read state.miniPieChartItemEnd
                statePieChartItemEnd = state.getMiniPieChartItemEnd();
                // read state.timeLine
                stateTimeLine = state.getTimeLine();
                // read state.title
                stateTitle = state.getTitle();
                // read state.subtitle
                statePieChartItemEndSubTitle = state.getSubtitle();
                // read state.footer
                stateFooter = state.getFooter();
                // read state.description
                stateDescription = state.getDescription();
                // read state.miniPieChartItemStart
                statePieChartItemStart = state.getMiniPieChartItemStart();
            }
        }
        // Example: after setState the flags are 0x20, and 0x20 & 0xa0 is nonzero, so all seven
        // targets are updated. If only the footer binding changed (0x2), then 0x2 & 0xa0 is 0 and
        // this block is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stateDescription);
            this.leadingSection.setText(stateFooter);
            this.centerSection.setViewModel(stateTimeLine);
            this.trailingSection.setBalanceItem(stateTitle);
            this.firstAction.setViewModel(statePieChartItemEnd);
            this.secondAction.setViewModel(statePieChartItemStart);
            TextViewBindingAdapter.setText(this.footerText, statePieChartItemEndSubTitle);
        }
        // The included bindings run after their inputs were set above, so each sees the new values
        // in this same pass. This also runs any work they had queued on their own.
        executeBindingsOn(centerSection);
        executeBindingsOn(trailingSection);
        executeBindingsOn(secondAction);
        executeBindingsOn(firstAction);
        executeBindingsOn(leadingSection);
    }
}
