/*
 * Binds a credit card debt bottom sheet item and an arrow-down listener onto the views of one
 * layout through data binding. setItem and setViewModel store their value, set a dirty bit (0x1
 * for the item, 0x2 for the listener) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings later takes and clears those bits under the instance lock. When 0x1 or 0x4 is
 * set it pushes the item's text and exclusion state into the views, and only when 0x4 is set it
 * attaches the icon's click listener. A click on that icon looks up the current listener at that
 * moment and calls onArrowDownClicked on it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.creditDebt.CreditCardDebtCalculatorBottomSheetItem;


public class CreditCardDebtBottomSheetBinding extends CreditCardDebtCalculatorBottomSheetBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids carry no binding expression; the numbers are their slots in the
        // 13-element array that mapBindings fills, while slots 0 to 6 hold the root and the views
        // bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPageTitle, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.etAprLayout, 9);
        sViewsWithIds.put(R.id.etTotalBalanceLayout, 10);
        sViewsWithIds.put(R.id.minimumPaymentText, 11);
        sViewsWithIds.put(R.id.checkBoxDescriptionText, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback53;

    public CreditCardDebtBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every view of the inflated layout into one 13-slot array in a single pass; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreditCardDebtBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange never reporting a change. Each cast must match the view type at that slot
        // in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.amountEditText.setTag(null);
        this.checkBox.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label2TextView.setTag(null);
        this.label3TextView.setTag(null);
        this.rateEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ClickListener(this, 1);
        // The click callback, with source id 1, is created before invalidateAll, so the first
        // executeBindings sees flag 0x4 and attaches a non-null listener to the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings redo every text and
                // checkbox binding, because the 0x5 mask includes 0x4, and reattach the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59 and 56 are the ids that setItem and setViewModel pass to notifyPropertyChanged. A
        // value of the wrong type under either id throws ClassCastException; any other id leaves
        // everything untouched and returns false.
        if (59 == variableId) {
            setItem((CreditCardDebtCalculatorBottomSheetItem) variable);
        }
        else if (56 == variableId) {
            setViewModel((com.calravex.ui.creditDebt.OnArrowDownListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.creditDebt.CreditCardDebtCalculatorBottomSheetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calravex.ui.creditDebt.OnArrowDownListener viewModel) {
        // Bit 0x2 is never tested when views are updated. The click handler reads mViewModel
        // itself, so a new listener takes effect at the next click.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing an item after setItem does not refresh
        // the views; only another setItem call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item. With a null item every string
        // stays null and every boolean stays false.
        com.calravex.ui.creditDebt.CreditCardDebtCalculatorBottomSheetItem item = this.mItem;
        String itemTotalBalance = null;
        String itemMinimumPayment = null;
        boolean itemIsExcludedClickable = false;
        String itemTitle = null;
        boolean itemIsNotExcluded = false;
        boolean itemIsExcluded = false;
        java.lang.String itemApr = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.totalBalance
                    itemTotalBalance = item.getTotalBalance();
                    // read item.minimumPayment
                    itemMinimumPayment = item.getMinimumPayment();
                    // read item.isExcludedClickable
                    itemIsExcludedClickable = item.isExcludedClickable();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.apr
                    itemApr = item.getApr();
                    // read item.isExcluded
                    itemIsExcluded = item.isExcluded();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsExcludedClickable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !item.isExcluded
                itemIsNotExcluded = !itemIsExcluded;
        }
        boolean checkboxClickableAndCheckboxVisiblityItemIsExcludedClickableAndItemIsNotExcluded = false;
        // Clickable and visible when the item is excluded-clickable or excluded. Example:
        // isExcludedClickable false and isExcluded true gives true with the box unchecked; both
        // false gives false while the box is checked, because checked is the inverse of isExcluded
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.isExcludedClickable ? true : item.isExcluded
                checkboxClickableAndCheckboxVisiblityItemIsExcludedClickableAndItemIsNotExcluded = ((itemIsExcludedClickable) ? true : itemIsExcluded);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, itemTotalBalance);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsNotExcluded);
            // checkbox clickable
            this.checkBox.setClickable(checkboxClickableAndCheckboxVisiblityItemIsExcludedClickableAndItemIsNotExcluded);
            // Receives the same boolean as setClickable above, so visibility and clickability
            // always change together.
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.checkBox, checkboxClickableAndCheckboxVisiblityItemIsExcludedClickableAndItemIsNotExcluded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2TextView, itemMinimumPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3TextView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateEditText, itemApr);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, including the call in the constructor, because the
            // listener object never changes and needs attaching once.
            this.iconImageView.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calravex.ui.creditDebt.OnArrowDownListener viewModel = this.mViewModel;



        // With no listener set the click is ignored. sourceId is not checked because mCallback53,
        // created with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArrowDownClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
