/*
 * Binds a PaymentReportingItem into a credit-usage card made of four included child bindings, a
 * DualProgressBar and two text views. setViewModel and invalidateAll raise dirty bits.
 * executeBindings pushes view-model values into the child bindings, then runs each child's own
 * pending bindings in the same pass. Each child is also observed as a local field, and a change it
 * reports sets a per-child bit that keeps hasPendingBindings true. Lifecycle owners and full
 * invalidation are passed on to all four children.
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
import com.calravex.ui.views.DualProgressBar;
import app.credit.items.PaymentReportingItem;
import app.credit.items.TextItemWithCtaAndColor;

public class CreditScoreBinding extends DualProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are nine binding slots. Slot 0 (the root) includes two layout_text_with_item_dot
        // layouts at slots 3 and 4. Slot 1 (the inner layout) includes two
        // layout_pills_text_with_value layouts at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_text_with_item_dot", "layout_text_with_item_dot"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_text_with_item_dot,
                R.layout.layout_text_with_item_dot});
        sIncludes.setIncludes(1
            , new String[] {"layout_pills_text_with_value", "layout_pills_text_with_value"}
            , new int[] {5, 6}
            , new int[] {com.calravex.R.layout.layout_pills_text_with_value,
                com.calravex.R.layout.layout_pills_text_with_value});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are looked up by id into slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCreditCardUsage, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ConstraintLayout mInnerLayout;
    // bind request flags
    private long mDirtyFlags = -1L;

    public CreditScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CreditScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four included bindings that onFieldChange handles
        // as ids 0 to 3.
        super(bindingComponent, root, 4
                , (StatusIconBinding) bindings[3]
                , (TextPairDataBinding) bindings[5]
                , (StatusIconBinding) bindings[4]
                , (TextPairDataBinding) bindings[6]
                , (DualProgressBar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        setContainedBinding(this.leftTop);
        setContainedBinding(this.leftBottom);
        setContainedBinding(this.rightTop);
        setContainedBinding(this.rightBottom);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mInnerLayout = (ConstraintLayout) bindings[1];
        this.mInnerLayout.setTag(null);
        this.leftLabel.setTag(null);
        setRootTag(root);
        // runs Binding update.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription2 = null;
        TextItemWithCtaAndColor viewModelOverSuggestedCards = null;
        java.lang.String viewModelAsOfNow = null;
        java.lang.Boolean viewModelCreditUsageVisible = null;
        java.lang.String viewModelDescription1 = null;
        PaymentReportingItem viewModel = mViewModel;
        TextItemWithCtaAndColor viewModelSuggestedUsageValue = null;
        boolean creditUsageVisible = false;

        // 0x30 matches either a view-model change or a full refresh. Child-only bits 0x1 to 0x8
        // skip both blocks and reach only the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                viewModelCreditUsageVisible = viewModel.isCreditUsageVisible();
                viewModelAsOfNow = viewModel.getAsOfNow();
                viewModelSuggestedUsageValue = viewModel.getSuggestedUsageValue();
                viewModelOverSuggestedCards = viewModel.getOverSuggestedCards();
                viewModelDescription2 = viewModel.getDescription2();
                viewModelDescription1 = viewModel.getDescription1();
            }
            // safeUnbox turns a null Boolean into false, including the null left by a null view
            // model, and false hides the inner layout.
            creditUsageVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditUsageVisible);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The child bindings get their values before executeBindingsOn runs them below, so new
            // data shows in this same pass.
            this.leftTop.setTitle(viewModelDescription1);
            this.leftBottom.setViewModel(viewModelOverSuggestedCards);
            this.rightTop.setTitle(viewModelDescription2);
            this.rightBottom.setViewModel(viewModelSuggestedUsageValue);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.mInnerLayout, creditUsageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, viewModelAsOfNow);
        }
        // the top items are highlighted once, on the first full binding
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftTop.setHighlighted(Boolean.TRUE);
            this.rightTop.setHighlighted(Boolean.TRUE);
        }
        // Children are run on every pass, whatever bits were set, so a change reported by one
        // child alone is still flushed here.
        executeBindingsOn(this.leftTop);
        executeBindingsOn(this.rightTop);
        executeBindingsOn(this.leftBottom);
        executeBindingsOn(this.rightBottom);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because executeBindings flushes the
        // children too.
        if (leftTop.hasPendingBindings()) {
            return true;
        }
        if (rightTop.hasPendingBindings()) {
            return true;
        }
        if (leftBottom.hasPendingBindings()) {
            return true;
        }
        if (rightBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so all four children share this binding's lifecycle owner.
        this.leftTop.setLifecycleOwner(lifecycleOwner);
        this.rightTop.setLifecycleOwner(lifecycleOwner);
        this.leftBottom.setLifecycleOwner(lifecycleOwner);
        this.rightBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 belongs here; it is the id that setViewModel passes to
        // notifyPropertyChanged.
        if (55 == variableId) {
            setViewModel((PaymentReportingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentReportingItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending bits. For example, flags 0x11 become 0x20. Since
            // 0x20 & 0x30 is non-zero, the view model is still bound on the next pass, together
            // with the highlight step.
            mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so it redoes its full binding when executeBindingsOn
        // runs it.
        leftTop.invalidateAll();
        rightTop.invalidateAll();
        leftBottom.invalidateAll();
        rightBottom.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is leftTop, 1 is rightBottom, 2 is leftBottom and 3 is rightTop; any other
        // id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeLeftTop((StatusIconBinding) object, fieldId);
            }
            case 1: {
                return onChangeRightBottom((TextPairDataBinding) object, fieldId);
            }
            case 2: {
                return onChangeLeftBottom((TextPairDataBinding) object, fieldId);
            }
            case 3: {
                return onChangeRightTop((StatusIconBinding) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 means any property of the included binding changed
    private boolean onChangeLeftTop(StatusIconBinding LeftTop, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works like onChangeLeftTop, using bit 0x2 for rightBottom.
     */
    private boolean onChangeRightBottom(TextPairDataBinding RightBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works like onChangeLeftTop, using bit 0x4 for leftBottom.
     */
    private boolean onChangeLeftBottom(TextPairDataBinding LeftBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works like onChangeLeftTop, using bit 0x8 for rightTop.
     */
    private boolean onChangeRightTop(StatusIconBinding RightTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
