/*
 * Binds a credit-usage row: two progress views and two percentage texts come from the item's
 * current and potential credit usage, and a tap on the image view hands the item's tooltip text to
 * the click listeners. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views the bits cover. The click callback reads the item and the listeners when the tap happens,
 * not at bind time.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;


public class ActionDetailCreditUsageBinding extends ActionCreditUsageItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by resource id and placed at fixed slots 6
        // and 7 of the array built by mapBindings; slots 0 to 5 hold the root and the bound views.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.arrowImageView, 6);
        viewsWithIds.put(R.id.potentialCreditUsageLabel, 7);
        sViewsWithIds = viewsWithIds;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public ActionDetailCreditUsageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root layout, 1 to 5 are the bound views and 6 to 7 are the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActionDetailCreditUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: the arrow view from slot 6
        // comes first, and the label from slot 7 sits between the title and the second progress
        // view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been captured in a field.
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.titleView.setTag(null);
        this.progressView.setTag(null);
        this.valueView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first bind both fills the texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending 0x1 or 0x2 bits are replaced, and nothing is
            // lost, because 0x4 alone passes both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 (all bits set), so the binding reports pending work even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 55 and 57 route to the two setters; any other id stores nothing and returns false.
        if (55 == variableId) {
            setItem((com.calravex.ui.items.actiondetail.ActionDetailCreditUsageItem) variable);
        } else if (57 == variableId) {
            setClickListeners((com.calravex.ui.items.actiondetail.OnActionDetailCreditUsageClickListeners) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.actiondetail.ActionDetailCreditUsageItem Item) {
        // The field is written before the bit is set, so a bind already running may miss the new
        // item, but the bit stays set and the requested rebind picks it up.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setClickListeners(@Nullable com.calravex.ui.items.actiondetail.OnActionDetailCreditUsageClickListeners ClickListeners) {
        this.mClickListeners = ClickListeners;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, so new listeners change no view;
            // the click callback reads mClickListeners on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so bits set during a bind are kept for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPotentialCreditUsageActualCreditUsagePercentageValueViewResourcesGetStringRCalravexStringIntegerPercentageAmountItemPotentialCreditUsageActualCreditUsagePercentage = null;
        java.lang.String itemCurrentCreditUsageActualCreditUsagePercentageTitleViewResourcesGetStringRCalravexStringIntegerPercentageAmountItemCurrentCreditUsageActualCreditUsagePercentage = null;
        com.calravex.ui.items.actiondetail.CreditUsageProgress itemPotentialCreditUsage = null;
        int itemCurrentCreditUsageActualCreditUsagePercentage = 0;
        com.calravex.ui.items.actiondetail.CreditUsageProgress itemCurrentCreditUsage = null;
        int itemPotentialCreditUsageActualCreditUsagePercentage = 0;

        com.calravex.ui.items.actiondetail.ActionDetailCreditUsageItem Item = mItem;

        // Mask 0x5 is the item bit or the initial bit. Example: setItem leaves 0x1, and 0x1 & 0x5
        // = 0x1, so the texts and progress views refresh; 0x1 & 0x4 = 0, so the click listener is
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                    // If the item or a usage object is null, that percentage stays 0 and the
                    // matching progress view receives null, so the text still shows a formatted 0.
                    if (Item != null) {
                        // read item.potentialCreditUsage
                        itemPotentialCreditUsage = Item.getPotentialCreditUsage();
                        // read item.currentCreditUsage
                        itemCurrentCreditUsage = Item.getCurrentCreditUsage();
                    }
                    if (itemPotentialCreditUsage != null) {
                        // read item.potentialCreditUsage.actualCreditUsagePercentage
                        itemPotentialCreditUsageActualCreditUsagePercentage = itemPotentialCreditUsage.getActualCreditUsagePercentage();
                    }
                    if (itemCurrentCreditUsage != null) {
                        // read item.currentCreditUsage.actualCreditUsagePercentage
                        itemCurrentCreditUsageActualCreditUsagePercentage = itemCurrentCreditUsage.getActualCreditUsagePercentage();
                    }

                    // format item.potentialCreditUsage.actualCreditUsagePercentage with integer_percentage_amount
                    itemPotentialCreditUsageActualCreditUsagePercentageValueViewResourcesGetStringRCalravexStringIntegerPercentageAmountItemPotentialCreditUsageActualCreditUsagePercentage = valueView.getResources().getString(R.string.integer_percentage_amount, itemPotentialCreditUsageActualCreditUsagePercentage);
                    // format item.currentCreditUsage.actualCreditUsagePercentage with integer_percentage_amount
                    itemCurrentCreditUsageActualCreditUsagePercentageTitleViewResourcesGetStringRCalravexStringIntegerPercentageAmountItemCurrentCreditUsageActualCreditUsagePercentage = titleView.getResources().getString(R.string.integer_percentage_amount, itemCurrentCreditUsageActualCreditUsagePercentage);
        }
        // Current usage drives loadingView and titleView; potential usage drives progressView and
        // valueView. Each text was formatted with its own view's resources.
        if ((dirtyFlags & 0x5L) != 0) {
            com.calravex.util.DataBindingUtilsKt.setCreditUsageProgress(this.loadingView, itemCurrentCreditUsage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemCurrentCreditUsageActualCreditUsagePercentageTitleViewResourcesGetStringRCalravexStringIntegerPercentageAmountItemCurrentCreditUsageActualCreditUsagePercentage);
            com.calravex.util.DataBindingUtilsKt.setCreditUsageProgress(this.progressView, itemPotentialCreditUsage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemPotentialCreditUsageActualCreditUsagePercentageValueViewResourcesGetStringRCalravexStringIntegerPercentageAmountItemPotentialCreditUsageActualCreditUsagePercentage);
        }
        // Only the initial bit attaches the listener; the listener object never changes, so one
        // attach is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item
        com.calravex.ui.items.actiondetail.ActionDetailCreditUsageItem Item = mItem;
        // clickListeners
        com.calravex.ui.items.actiondetail.OnActionDetailCreditUsageClickListeners ClickListeners = mClickListeners;
        // clickListeners != null
        boolean clickListenersJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item and the listeners must both be non-null, or the tap does nothing. Both fields
        // were first copied to locals, so a setter running at the same time cannot null them
        // between the check and the call.
        itemJavaLangObjectNull = (Item) != (null);
        clickListenersJavaLangObjectNull = (ClickListeners) != (null);
        if ((itemJavaLangObjectNull) && (clickListenersJavaLangObjectNull)) {



            ClickListeners.onToolTipClicked(Item.getTooltipText());
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListeners
        flag 2 (0x4L): null
    flag mapping end*/
}
