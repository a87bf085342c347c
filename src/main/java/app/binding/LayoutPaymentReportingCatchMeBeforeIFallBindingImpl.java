/*
 * Keeps a ConstraintLayout and its views in step with three bound variables: an account item, a
 * payment actions object and a visibility flag. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values into plain views and into two included layout
 * bindings. The included bindings are registered as contained, receive the same lifecycle owner,
 * are invalidated together with this binding and count toward hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.credit.items.CatchMeBeforeIFallItem;
import app.credit.items.TextItemWithCtaAndColor;

import com.calravex.R;
import listeners.CreditManagerActions;
import com.calravex.ui.views.SesamePotentialRingView;
import com.calravex.util.DataBindingUtilsKt;

public class LayoutPaymentReportingCatchMeBeforeIFallBindingImpl extends LayoutPaymentReportingCatchMeBeforeIFallBinding {

    /**
     * Describes the two layouts included in the root (slot 0), which mapBindings places at slots 4
     * and 5 of a six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects no views by id beyond the tagged and included ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives the score impact as text in executeBindings; unlike the base-class views it is not
     * exposed to callers.
     */
    @NonNull
    private final AppCompatTextView mboundView2;

    // Dirty bits: 0x1 info, 0x2 impact value, 0x4 account model, 0x8 visibility, 0x10 payment model, 0x20 constants
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = null;
        // The size 6 matches the count passed to mapBindings. The parallel arrays pair each
        // include's layout name with its target slot and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{
                        "layout_text_with_item_dot",
                        "view_text_view_with_info"},
                new int[]{
                        4,
                        5},
                new int[]{
                        R.layout.layout_text_with_item_dot,
                        R.layout.view_text_view_with_info});
    }

    /**
     * Used when the layout is inflated: mapBindings walks root and fills a six-element array with
     * the tagged views, plus the included bindings in slots 4 and 5.
     */
    public LayoutPaymentReportingCatchMeBeforeIFallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    private LayoutPaymentReportingCatchMeBeforeIFallBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // localFieldCount 2 reserves the two observed fields that onFieldChange dispatches on.
        // Slots 3, 4, 5 and 1 go to the base class in that order, while slots 0 and 2 are kept
        // privately here.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatTextView) bindings[3],
                (StatusIconBinding) bindings[4],
                (TextViewDataBinding) bindings[5],
                (SesamePotentialRingView) bindings[1]);
        // Clears the tags mapBindings used to locate the views. setContainedBinding ties the
        // included bindings' rebinds to this binding.
        this.titleView.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.dateView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.potentialRingView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches headerView and dateView and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Only a change reported with field id 0 sets the 0x2 bit and returns true; any other id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeImpactValue(StatusIconBinding Impact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeImpactValue, applied to the info binding and the 0x1 bit.
     */
    private boolean onChangeInfo(TextViewDataBinding Info, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the visibility block of executeBindings; 53 is the id that setVariable routes
     * to this setter.
     */
    @Override
    public void setShowPotentialRing(@Nullable Boolean ShowPotentialRing) {
        this.showPotentialRing = ShowPotentialRing;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Bit 0x4 selects the block that reads every account field; 55 is this variable's id in
     * setVariable.
     */
    @Override
    public void setAccountModel(@Nullable CatchMeBeforeIFallItem AccountModel) {
        this.accountModel = AccountModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of having it erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoToolTipMessage = null;
        java.lang.String impactToolTip = null;
        int potentialRingInfoSesameAverage = 0;
        TextItemWithCtaAndColor Info = null;
        CatchMeBeforeIFallItem accountModel = this.accountModel;
        TextItemWithCtaAndColor Impact = null;
        int potentialRingInfoCurrentValue = 0;
        Boolean showPotentialRing = this.showPotentialRing;
        java.lang.String scoreImpactText = null;
        int potentialRingMaxValue = 0;
        CreditManagerActions payment = this.paymentModel;
        java.lang.String impactT = null;
        int impactScoreImpact = 0;
        int potentialRingInfoType = 0;

        // Runs on a new account model (0x4) or on full invalidation (0x20). With a null model
        // every output keeps its default: null strings, zero for the ints and a maximum of 100.
        if ((dirtyFlags & 0x24L) != 0) {


            if (accountModel != null) {
                // read accountModel.toolTipMessage
                infoToolTipMessage = accountModel.getToolTipMessage();
                // read accountModel.info
                Info = accountModel.getInfo();
                // read accountModel.sesameAverage
                potentialRingInfoSesameAverage = accountModel.getSesameAverage();
                // read accountModel.impactValue
                Impact = accountModel.getImpactValue();
                // read accountModel.sesamePotentialRingMode
                potentialRingInfoType = accountModel.getSesamePotentialRingMode();
                // read accountModel.description
                impactT = accountModel.getDescription();
                // read accountModel.scoreImpact
                impactScoreImpact = accountModel.getScoreImpact();
            }


            // Impact stays null when the model is null or has no impact value, and the title text
            // is then set to null.
            if (Impact != null) {
                // read accountModel.impactValue.text
                impactToolTip = Impact.getText();
            }

            // Worked example: a score impact of 40 gives a current value of 40, a maximum of 140
            // and the text "40". The maximum is always 100 above the current value.
            potentialRingInfoCurrentValue = impactScoreImpact;
            potentialRingMaxValue = potentialRingInfoCurrentValue + 100;
            scoreImpactText = Integer.toString(potentialRingInfoCurrentValue);
        }

        // Uses the same mask as the read block, so views are written only when their source values
        // were just recomputed.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, impactToolTip);
            this.headerView.setTitle(impactT);
            this.dateView.setModel(Info);
            this.dateView.setText(infoToolTipMessage);
            TextViewBindingAdapter.setText(this.mboundView2, scoreImpactText);
            DataBindingUtilsKt.setRingValue(this.potentialRingView, potentialRingInfoCurrentValue, potentialRingMaxValue, potentialRingInfoSesameAverage, potentialRingInfoType);
        }
        // These constants are pushed only when 0x20 is set, which invalidateAll does and no setter
        // does.
        if ((dirtyFlags & 0x20L) != 0) {

            this.headerView.setHighlighted(Boolean.FALSE);
            this.dateView.setEnabled(Boolean.TRUE);
        }
        // Bit 0x10 from setPaymentModel, or 0x20 from invalidation, passes the actions object on
        // to dateView.
        if ((dirtyFlags & 0x30L) != 0) {

            this.dateView.setActions(payment);
        }
        // Shows or hides the whole root according to showPotentialRing, on 0x8 or 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            DataBindingUtilsKt.bindVisible(this.mboundView0, showPotentialRing);
        }
        // Runs after this binding has written to the included bindings, so their new values apply
        // in the same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(dateView);
    }

    @Override
    public void setPaymentModel(@Nullable CreditManagerActions PaymentModel) {
        this.paymentModel = PaymentModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Reports pending work here or in either included binding, checking this binding's own bits
     * under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (dateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than OR-ing it in, replacing the initial all-ones value. Every
            // mask in executeBindings includes 0x20, so this refreshes every block.
            mDirtyFlags = 0x20L;
        }
        headerView.invalidateAll();
        dateView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Ids 0 and 1 are the two local fields reserved in the constructor: 0 is the info binding
        // and 1 is the impact binding. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInfo(
                        (TextViewDataBinding) object,
                        fieldId);
            case 1:
                return onChangeImpactValue(
                        (StatusIconBinding) object,
                        fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that any lifecycle-aware state they bind follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        dateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this binding does not handle, so the caller knows the variable was
        // not applied. A value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (55 == variableId) {
            setAccountModel((CatchMeBeforeIFallItem) variable);
        } else if (53 == variableId) {
            setShowPotentialRing((Boolean) variable);
        } else if (57 == variableId) {
            setPaymentModel((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
