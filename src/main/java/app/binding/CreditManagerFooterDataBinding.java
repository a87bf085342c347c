/*
 * Data binding for a credit manager footer row: a ConstraintLayout root that reacts to clicks and
 * a text view that shows the label. Each of six setters stores its value, sets a bit in
 * mDirtyFlags under a lock, notifies the matching property and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views they affect. A click on the root
 * calls _internalCallbackOnClick, which hands the current field values to the actions listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import listeners.CreditManagerActions;

import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;

public class CreditManagerFooterDataBinding extends CreditItemBinding implements ClickListener.ClickHandler {

    private static final SparseIntArray SPARSE_VIEW_IDS;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private final ConstraintLayout mRootView;
    private final AppCompatTextView mBannerTextView;

    private final View.OnClickListener mFooterListener;
    /**
     * Dirty bits: 0x1 analytics data, 0x2 footer button, 0x4 account details, 0x8 data, 0x10
     * label, 0x20 actions, 0x40 full refresh; the constructor's invalidateAll replaces the initial
     * all-ones value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public CreditManagerFooterDataBinding(DataBindingComponent component, View view) {
        // mapBindings collects the layout's two bound views into an array, with the root at index
        // 0 and the text view at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private CreditManagerFooterDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);

        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);

        mBannerTextView = (AppCompatTextView) bindings[1];
        mBannerTextView.setTag(null);

        setRootTag(view);
        // The listener calls back into _internalCallbackOnClick with source ID 1; it is attached
        // to the root only when bit 0x40 is set, which happens on the first executeBindings.
        this.mFooterListener = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fields are read at click time rather than when bound, so a setter call that has not yet
        // been rebound still changes what the next click sends.
        final AnalyticsDataCreditManager localAnalyticsData = mAnalyticsData;
        final CreditManagerFooterButtonClicked localFooterButtonClicked = mFooterButtonClicked;
        final AccountDetailsItem localAccountDetails = mAccountDetails;
        final java.lang.Object localData = mData;
        final CreditManagerActions localActions = mActions;

        // With no actions listener set, a click does nothing.
        if (localActions != null) {
            localActions.onViewAccountDetailsClicked(localAccountDetails, localFooterButtonClicked, localAnalyticsData, localData);
        }
    }

    @Override
    public void setAccountDetails(@Nullable AccountDetailsItem accountDetails) {
        this.mAccountDetails = accountDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable java.lang.Object data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setAnalyticsData(@Nullable AnalyticsDataCreditManager analyticsData) {
        this.mAnalyticsData = analyticsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setFooterButtonClicked(@Nullable CreditManagerFooterButtonClicked footerButtonClicked) {
        this.mFooterButtonClicked = footerButtonClicked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable CreditManagerActions actions) {
        this.mActions = actions;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use, so a setter that
        // runs during this pass marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String innerLabel = this.label;

        if ((dirtyFlags & 0x40L) != 0) {
            mRootView.setOnClickListener(this.mFooterListener);
        }

        // 0x50 combines label (0x10) and full refresh (0x40): setLabel alone updates the text
        // without reattaching the listener, and bits 0x1 to 0x20 other than the label bit change
        // no view here.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mBannerTextView, innerLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true even when only bits that executeBindings does not act on, such as
            // actions (0x20), are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each ID matches the one its setter passes to notifyPropertyChanged; an unknown ID
        // returns false and changes no field, and a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setAnalyticsData((AnalyticsDataCreditManager) variable);
        } else if (19 == variableId) {
            setFooterButtonClicked((CreditManagerFooterButtonClicked) variable);
        } else if (2 == variableId) {
            setAccountDetails((AccountDetailsItem) variable);
        } else if (78 == variableId) {
            setData((java.lang.Object) variable);
        } else if (24 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (57 == variableId) {
            setActions((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        INCLUDED_LAYOUTS = null;
        SPARSE_VIEW_IDS = null;
    }
}
