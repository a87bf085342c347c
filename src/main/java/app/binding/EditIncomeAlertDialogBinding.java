/*
 * Connects the income-edit dialog layout to four bound values through a dirty-flag bitmask: income
 * amount, dialog, click listeners and modify-income state. Each setter stores its value, sets its
 * own bit and requests a rebind. executeBindings later takes and clears the mask under the lock
 * and updates only the views whose inputs changed. The constructor maps the layout's views into
 * slots, hands them to the superclass, creates one click listener and calls invalidateAll, so the
 * first pass also runs the one-time setup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog;
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners;
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState;
import com.calravex.util.DataBindingUtilsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditIncomeAlertDialogBinding extends EnterIncomeDialogBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 4 to 7 of the array that
     * mapBindings fills. Slots 0 to 3 hold the root, the input and the two buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvSubHeader, 5);
        sViewsWithIds.put(R.id.outlinedTextFieldIncome, 6);
        sViewsWithIds.put(R.id.tvDisclaimer, 7);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the four variables as changed, and 0x10 marks a full rebind.
     * All reads and writes happen inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public EditIncomeAlertDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private EditIncomeAlertDialogBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0,
                (Button) objects[3],    //cancelButton
                (Button) objects[2],    //confirmButton
                (TextInputEditText) objects[1],    //incomeInput
                (TextInputLayout) objects[6],    //outlinedTextFieldIncome
                (TextView) objects[7],    //tvDisclaimer
                (TextView) objects[4],    //tvHeader

                (TextView) objects[5])    //tvSubHeader
        ;

        // These bound views carried tags that let mapBindings find them; the tags are reset to
        // null once the views are mapped.
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        incomeInput.setTag(null);

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // The id 1 comes back as viewId in _internalCallbackOnClick, and this is the only listener
        // created.
        clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, which tells the caller the variable does not belong
        // to this layout. A value of the wrong type for a known id throws a ClassCastException.
        if (7 == variableId) {
            setIncomeAmount((Integer) variable);
        } else if (29 == variableId) {
            setEditIncomeAlertDialog((EditIncomeAlertDialog) variable);
        } else if (18 == variableId) {
            setClickListeners((EditIncomeAlertDialogClickListeners) variable);
        } else if (60 == variableId) {
            setModifyIncomeState((ModifyIncomeState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncomeAmount(@Nullable Integer incomeAmount) {
        this.mIncomeAmount = incomeAmount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setEditIncomeAlertDialog(@Nullable EditIncomeAlertDialog editIncomeAlertDialog) {
        this.mEditIncomeAlertDialog = editIncomeAlertDialog;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setClickListeners(@Nullable EditIncomeAlertDialogClickListeners clickListeners) {
        this.mClickListeners = clickListeners;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setModifyIncomeState(@Nullable ModifyIncomeState modifyIncomeState) {
        this.mModifyIncomeState = modifyIncomeState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the mask in one synchronized block means a setter that runs
            // during this pass sets a fresh bit and triggers another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        Integer incomeAmount = this.mIncomeAmount;
        String incomeAmountString = null;
        EditIncomeAlertDialog editIncomeAlertDialog = this.mEditIncomeAlertDialog;
        EditIncomeAlertDialogClickListeners clickListeners = this.mClickListeners;
        ModifyIncomeState modifyIncomeState = this.mModifyIncomeState;

        // 0x11 is the income bit or the full-rebind bit. For example, after setIncomeAmount(5000)
        // the mask is 0x1 and the text becomes "5000", while a null amount leaves the string null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (incomeAmount != null) {
                incomeAmountString = incomeAmount.toString();
            }
        }
        // The cancel listener and the clear-text helper depend on no variable, so they run only on
        // the full pass started by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(this.clickListener);
            DataBindingUtilsKt.bindClearEditText(this.incomeInput, this.incomeInputLayout);
        }
        // 0x1e covers the dialog, listener, state and full-rebind bits but not the income bit, so
        // changing only the amount leaves the confirm handler as it was.
        if ((dirtyFlags & 0x1eL) != 0) {

            DataBindingUtilsKt.onEditIncomeAlertDialogClicked(this.confirmButton, this.incomeInputLayout, this.incomeInput, confirmButton.getResources().getString(R.string.dti_error_message), clickListeners, modifyIncomeState, editIncomeAlertDialog);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.incomeInput, incomeAmountString);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops pending variable bits. This is harmless because
            // the 0x10 pass re-reads every variable through the 0x11 and 0x1e checks.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // The listeners and dialog are read at click time, so the latest values set are used. If
        // no listeners are set, the click does nothing.
        final EditIncomeAlertDialogClickListeners clickListeners = this.mClickListeners;
        final EditIncomeAlertDialog editIncomeAlertDialog = this.mEditIncomeAlertDialog;

        if (clickListeners != null) {
            clickListeners.onEditIncomeCancelClick(editIncomeAlertDialog);
        }
    }
}
