/*
 * Data-binding implementation for the edit-details layout, which declares no bound variables and
 * no observed fields. The static table gives each view with an id a slot in the bindings array.
 * mapBindings fills the 25 slots from the tree, with slot 0 the root, and the private constructor
 * passes the slots to the superclass. Pending work is tracked in mDirtyFlags under the object
 * lock: invalidateAll sets it and schedules a rebind, and executeBindings only clears it because
 * there are no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditDetailsBindingImpl extends HostedApplicationEditDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings handles only the views
     * listed in sViewsWithIds and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource id to slot index in the bindings array; indices run 1 to 24 and slot 0 is
        // left for the root, giving the 25 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.topToolbarLayout, 1);
        sViewsWithIds.put(com.calravex.R.id.topToolbar, 2);
        sViewsWithIds.put(com.calravex.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.calravex.R.id.editDetailsTextView, 4);
        sViewsWithIds.put(com.calravex.R.id.nameTextView, 5);
        sViewsWithIds.put(com.calravex.R.id.firstNameInputLayout, 6);
        sViewsWithIds.put(com.calravex.R.id.firstNameEditText, 7);
        sViewsWithIds.put(com.calravex.R.id.lastNameInputLayout, 8);
        sViewsWithIds.put(com.calravex.R.id.lastNameEditText, 9);
        sViewsWithIds.put(com.calravex.R.id.addressTextView, 10);
        sViewsWithIds.put(com.calravex.R.id.streetAddressInputLayout, 11);
        sViewsWithIds.put(com.calravex.R.id.streetAddressEditText, 12);
        sViewsWithIds.put(com.calravex.R.id.city, 13);
        sViewsWithIds.put(com.calravex.R.id.cityEditText, 14);
        sViewsWithIds.put(com.calravex.R.id.parentStateLayout, 15);
        sViewsWithIds.put(com.calravex.R.id.stateEditText, 16);
        sViewsWithIds.put(com.calravex.R.id.zipCodeInputLayout, 17);
        sViewsWithIds.put(com.calravex.R.id.zipCodeEditText, 18);
        sViewsWithIds.put(com.calravex.R.id.emailAddressTextView, 19);
        sViewsWithIds.put(com.calravex.R.id.emailInputLayout, 20);
        sViewsWithIds.put(com.calravex.R.id.emailEditText, 21);
        sViewsWithIds.put(com.calravex.R.id.cancelButton, 22);
        sViewsWithIds.put(com.calravex.R.id.saveButton, 23);
        sViewsWithIds.put(com.calravex.R.id.csAlert, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index 24 in sViewsWithIds, so every
        // listed view and the root fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EditDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching onFieldChange, which never
        // reports a change. Arguments follow the superclass parameter order, not slot order, so
        // bindings[10] goes first and bindings[24] sits fifth; adding a view means updating both
        // the table and this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.calravex.ui.views.CSAlert) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Button) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the superclass receives only the
        // views that have ids.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty right after construction, so a pass through executeBindings is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; with no variables this single bit is the
                // only flag used.
                mDirtyFlags = 0x1L;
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

    /**
     * No variables are declared, so nothing is stored; the method returns true for every id
     * passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no expressions exist; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
