/*
 * Forwards taps on an arrow-down image to whichever CreditReportClickListeners is stored at the
 * moment of the tap. The constructor maps the views into slots, passes them to the DataBindingBase
 * superclass and calls invalidateAll. The rebind that invalidateAll requests runs executeBindings,
 * which attaches the one click listener. setClickListeners, called directly or through
 * setVariable, only stores the callback, so replacing it never needs the listener reattached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;


public class AccountDetailsBinding2 extends DataBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 2 is the page title and slot 3 the recycler list, matching the casts in the private
        // constructor.
        viewIds.put(R.id.tvPageTitle, 2);
        viewIds.put(R.id.accountDetailsRecyclerView, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener arrowDownListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public AccountDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count; the private constructor reads slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private AccountDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        arrowDownView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // Callback id 1 comes back as callbackId, which the handler ignores because this is its
        // only listener.
        arrowDownListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Copied to a local so the null check and the call see the same object, even if
        // setClickListeners runs in between.
        final CreditReportClickListeners callback = clickListeners;
        if (callback != null) {
            callback.onArrowDownClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so flags that another thread sets during the rebind
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Flag 2 is only set by invalidateAll(), so the listener is attached on a full rebind
        if ((dirtyFlags & 2) != 0) {
            this.arrowDownView.setOnClickListener(arrowDownListener);
        }
    }

    @Override
    public void setClickListeners(@Nullable CreditReportClickListeners clickListeners) {
        this.clickListeners = clickListeners;
        synchronized (this) {
            // executeBindings ignores bit 1, so this only marks a pending rebind; the stored
            // callback is picked up on the next tap.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the id that setClickListeners passes to notifyPropertyChanged; any other id is
        // refused with false and nothing is stored.
        if (56 == variableId) {
            setClickListeners((CreditReportClickListeners) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
