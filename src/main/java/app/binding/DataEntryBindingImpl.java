/*
 * Drives the data-bound email/password screen. The public constructor maps the inflated hierarchy
 * into 13 slots, and the private one passes them to the ConfirmEmailPasswordBinding superclass,
 * wires the included toolbar binding and schedules a first pass through invalidateAll.
 * setSubmitEnabled, called directly or through setVariable, records the value and marks a dirty
 * bit. executeBindings later reads and clears the bits under the lock and updates only what they
 * cover. The toolbar binding shares this object's lifecycle owner, its pending state and its
 * execution pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class DataEntryBindingImpl extends ConfirmEmailPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slot 0, the root, includes layout_toolbar, and that included binding lands in slot 8 of
        // the 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Views with plain ids but no binding expressions get slots 9 through 12; slots 1 to 7 are
        // filled from the binding tags in the layout.
        final android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
        viewIdValues.put(R.id.titleText, 9);
        viewIdValues.put(R.id.dataEdit, 10);
        viewIdValues.put(R.id.nextButton, 11);
        viewIdValues.put(R.id.secondaryButtonBarrier, 12);
        sViewsWithIds = viewIdValues;
    }

    public DataEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DataEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (app.binding.ProfileStatusBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views once the views have been
        // found.
        this.sendButton.setTag(null);
        this.emailText.setTag(null);
        this.subheaderText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.passwordLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendButton.setTag(null);
        // Registers the included toolbar binding as a child, so its changes and lifecycle follow
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with only the full-rebind bit before the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced by the single
                // full-rebind bit, which still reaches the submitEnabled views through the 0x6
                // mask.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is recognised; any other id returns false. A null value for id 46
        // throws a NullPointerException when the Boolean is unboxed.
        if (46 == variableId) {
            setSubmitEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitEnabled(boolean SubmitEnabled) {
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; a change to its field 0 sets bit
                // 0x1.
                return onChangeViewState((app.binding.ProfileStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(app.binding.ProfileStatusBinding ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // this pass marks a new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean submitEnabled = mSubmitEnabled;
        boolean submitEnabledNot = false;

        // Mask 0x6 matches a submitEnabled change or a full rebind. Example:
        // setSubmitEnabled(true) sets 0x2, so sendButton and passwordLayout receive true and the
        // five other views receive false.
        if ((dirtyFlags & 0x6L) != 0) {
            submitEnabledNot = !submitEnabled;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.sendButton, submitEnabled);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.emailText, submitEnabledNot);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.subheaderText, submitEnabledNot);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.subtitleText, submitEnabledNot);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.errorText, submitEnabledNot);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.passwordLayout, submitEnabled);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.resendButton, submitEnabledNot);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because the value passed is a constant.
            this.toolbar.setPremium(java.lang.Boolean.TRUE);
        }
        // Runs the toolbar's own pending bindings in the same pass, whatever the flags were.
        executeBindingsOn(toolbar);
    }
    // Dirty bits: 0x1 included toolbar changed, 0x2 submitEnabled, 0x4 full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
