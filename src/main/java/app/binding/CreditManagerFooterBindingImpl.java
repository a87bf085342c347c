/*
 * Data binding for a footer that wraps an included CreditItemBinding and two divider views in a
 * LinearLayout. It fills none of its own views. Each of six setters stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings forwards the changed values to the included
 * binding and then runs that binding's pending work at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are also passed on to the included binding, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;

import listeners.CreditManagerActions;

public class CreditManagerFooterBindingImpl extends CreditManagerItemBinding  {

    /**
     * Four slots are mapped: 0 is the root container, 1 the included layout, and 2 and 3 the
     * dividers found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    // dirty flag
    private long mDirtyFlags = -1L;
    private final LinearLayout mContainer;

    static {
        // Declares that the root, at index 0, includes view_button_with_right_arrow, and that its
        // binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"view_button_with_right_arrow"}, new int[]{1},
                new int[]{R.layout.view_button_with_right_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.viewDividerBelowBtn, 3);
    }

    public CreditManagerFooterBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
    }

    private CreditManagerFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CreditItemBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        // Registers the included binding as a child of this one, so its field changes reach
        // onFieldChange.
        setContainedBinding(this.includedHeader);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditManagerFooterButtonClicked footerButton = mFooterButton;
        AnalyticsDataCreditManager analyticsData = mAnalyticsData;
        AccountDetailsItem accountDetails = mAccountDetails;
        Object payload = mPayload;
        String title = mTitle;
        CreditManagerActions handler = mHandler;

        // Each mask pairs one setter's bit with 0x80 from invalidateAll, so a full invalidation
        // forwards all six values; e.g. after only setTitle, the flags are 0x20, 0x20 & 0xa0 is
        // nonzero, and only setLabel runs.
        if ((dirtyFlags & 0x88L) != 0) {
            includedHeader.setAccountDetails(accountDetails);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            includedHeader.setAnalyticsData(analyticsData);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            includedHeader.setFooterButtonClicked(footerButton);
        }
        // Names differ between the two bindings: title goes to setLabel, handler to setActions,
        // payload to setData and footerButton to setFooterButtonClicked.
        if ((dirtyFlags & 0xa0L) != 0) {
            includedHeader.setLabel(title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            includedHeader.setActions(handler);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            includedHeader.setData(payload);
        }
        // Runs the included binding's bindings now, in this same pass, rather than waiting for its
        // own scheduled rebind.
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-invalidate bit included in every mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated separately because this binding's flags do not cover
        // its views.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes data with the same lifecycle owner.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((CreditItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(CreditItemBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding marks bit 0x1 and is reported as handled; other
            // field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter reports through notifyPropertyChanged; unknown ids
        // return false.
        if (19 == variableId) {
            setFooterButton((com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked) variable);
        }
        else if (6 == variableId) {
            setAnalyticsData((com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager) variable);
        }
        else if (2 == variableId) {
            setAccountDetails((com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem) variable);
        }
        else if (78 == variableId) {
            setPayload((java.lang.Object) variable);
        }
        else if (24 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setHandler((listeners.CreditManagerActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterButton(@Nullable com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked FooterButton) {
        // Setter bits are footerButton 0x2, analyticsData 0x4, accountDetails 0x8, payload 0x10,
        // title 0x20 and handler 0x40; each value is stored outside the lock, and only its bit is
        // guarded.
        this.mFooterButton = FooterButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAnalyticsData(@Nullable com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager AnalyticsData) {
        this.mAnalyticsData = AnalyticsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAccountDetails(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem AccountDetails) {
        this.mAccountDetails = AccountDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPayload(@Nullable java.lang.Object Payload) {
        this.mPayload = Payload;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable listeners.CreditManagerActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
