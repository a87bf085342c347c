/*
 * Data binding for a two-text row with a divider, driven by one TextItemWithCtaAndColor view
 * model. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then pushes the title and value texts, their
 * colors and the divider tint to the views. The color values are color resource ids, with 0
 * meaning none.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.credit.items.TextItemWithCtaAndColor;
import com.calravex.util.DataBindingUtilsKt;

public class ColorTextBindingImpl extends TextPairDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ColorTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root tree: slot 0 is the root
        // ConstraintLayout, and slots 1 to 3 hold the divider, title and value views handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ColorTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.dividerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pushes the full state.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs meanwhile sets fresh
            // bits for a later pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Integer viewModelGetTextValueColor = null;
        int viewModelTextValueColorRes = 0;
        java.lang.String viewModelGetText = null;
        java.lang.Integer viewModelGetTextColor = null;
        TextItemWithCtaAndColor viewModel = mViewModel;
        java.lang.String viewModelGetTextValue = null;
        int viewModelTextColorRes = 0;
        int valueTextColor = 0;
        int titleTextColor = 0;

        // 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll. With a null view
        // model both texts stay null and both colors 0. A resource id of 0 skips the ContextCompat
        // lookup and gives color 0; e.g. a null textColor unboxes to 0, so titleText gets color 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.textValueColor
                viewModelGetTextValueColor = viewModel.getTextValueColor();
                // read viewModel.text
                viewModelGetText = viewModel.getText();
                // read viewModel.textColor
                viewModelGetTextColor = viewModel.getTextColor();
                // read viewModel.textValue
                viewModelGetTextValue = viewModel.getTextValue();
            }


            // read safeUnbox(viewModel.textValueColor)
            viewModelTextValueColorRes = ViewDataBinding.safeUnbox(viewModelGetTextValueColor);
            // read safeUnbox(viewModel.textColor)
            viewModelTextColorRes = ViewDataBinding.safeUnbox(viewModelGetTextColor);


            // read getColor(getRoot().getContext(), viewModel.textValueColor)
            valueTextColor = viewModelTextValueColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), viewModelTextValueColorRes) : 0;
            // read getColor(getRoot().getContext(), viewModel.textColor)
            titleTextColor = viewModelTextColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), viewModelTextColorRes) : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The divider gets the raw value-color resource id, not the resolved color that the
            // value text receives.
            DataBindingUtilsKt.setBackgroundTintToView(this.dividerView, viewModelTextValueColorRes);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetText);
            // viewModel.textColor
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.valueText, viewModelGetTextValue);
            // viewModel.textValueColor
            this.valueText.setTextColor(valueTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones starting value; 0x2 alone still
            // passes the 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so changes to its fields never trigger a rebind; only
        // setViewModel does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false, telling the caller the variable is not on this layout.
        if (59 == variableId) {
            setViewModel((TextItemWithCtaAndColor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextItemWithCtaAndColor ViewModel) {
        // The reference is stored outside the lock; only the dirty bit is guarded.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
