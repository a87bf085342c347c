package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;

/**
 * The binding implementation for a layout with an OTP entry field
 * and an included {@code layout_toolbar}.
 */
public class OtpVerificationBinding extends ConfirmEmailOtpBinding {

    /**
     * Slot 0 is the root and slot 1 is the included layout_toolbar. Slots 2 to 10 come from
     * viewIdsMap, for 11 in total.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        // 11 must equal the count passed to mapBindings below and exceed every index used in this
        // class.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        String[] includedLayoutName = {
                "layout_toolbar"
        };
        int[] layout = {
                R.layout.layout_toolbar
        };

        // The root (index 0) includes layout_toolbar, bound at index 1
        includedLayouts.setIncludes(0, includedLayoutName, new int[]{1}, layout);

        // Maps a view id to its slot in the bindings array. The indices 2 to 10 must stay unique
        // and must not reuse 0 or 1.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.titleText, 2);
        viewIdsMap.put(R.id.descriptionText, 3);
        viewIdsMap.put(R.id.notificationView, 4);
        viewIdsMap.put(R.id.otpEdit, 5);
        viewIdsMap.put(R.id.spaceView, 6);
        viewIdsMap.put(R.id.requestAnotherCodeButton, 7);
        viewIdsMap.put(R.id.editButton, 8);
        viewIdsMap.put(R.id.nextButton, 9);
        viewIdsMap.put(R.id.skipButton, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 2L before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    /**
     * Constructs a new instance of {@code OtpVerificationBinding} with the specified
     * data binding component and root view. This constructor delegates to the main constructor
     * with the included layouts and view IDs map.
     *
     * @param bindingComponent The data binding component.
     * @param root The root view of the layout.
     */
    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills an 11-slot array by binding index. The private
        // constructor reads that array.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        11,
                        includedLayouts,
                        viewIdsMap)
        );
    }

    /**
     * Constructs a new instance of {@code OtpVerificationBinding} from the views
     * mapped out of the layout. It initializes the view components and sets the root tag.
     *
     * @param bindingComponent The data binding component for binding the data.
     * @param root The root view of the layout.
     * @param bindings The views of the layout, by binding index.
     */
    private OtpVerificationBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 1 means one observed object. onFieldChange treats index 0 as the
        // included ProfileStatusBinding. The cast order follows the superclass parameters, not the
        // slot numbers.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[3],         // description Text
                (Button) bindings[8],           // edit button
                (Button) bindings[9],           // nextButton
                (NotificationView) bindings[4], // notificationView
                (OtpEditText) bindings[5],      // otp Edit
                (Button) bindings[7],           // resend code button
                (Button) bindings[10],          // skipButton
                (View) bindings[6],             // spaceView
                (TextView) bindings[2],         // titleText
                (ProfileStatusBinding) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has finished with it.
        this.rootLayout.setTag(null);
        // Makes viewModel a contained binding, so its rebind requests go through this binding.
        setContainedBinding(include);

        // Initialization the root view tag
        setRootTag(root);
        // Sets bit 2L and schedules the first pass, so setPremium runs on the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks the included binding as dirty when one of its fields changes.
     *
     * @param profileStatusBinding The {@link ProfileStatusBinding} instance that changed.
     * @param fieldId The field ID that identifies the specific field that has been changed.
     * @return {@code true} if the field change was handled, {@code false} otherwise.
     */
    private boolean onProfileStatusChanged(ProfileStatusBinding profileStatusBinding, int fieldId) {
        // Only field 0 is handled. It raises bit 1L, which makes hasPendingBindings true until the
        // next executeBindings.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Executes the data bindings for the layout. If the initial flag is pending,
     * sets {@code Boolean.TRUE} on the included binding, then executes the
     * included binding's pending bindings.
     *
     * @see ViewDataBinding#executeBindingsOn(ViewDataBinding)
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Snapshot and clear under the lock. A change arriving during this pass sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2L, set by invalidateAll, calls setPremium. Bit 1L is cleared here as well.
        final boolean premiumDirty = (dirtyFlags & 2L) != 0;
        if (premiumDirty) {
            include.setPremium(Boolean.TRUE);
        }

        // Runs on every pass, whatever the flags are, so the included binding's own pending work
        // is flushed.
        ViewDataBinding.executeBindingsOn(include);
    }

    /**
     * Checks whether there are any pending bindings that need to be executed.
     * This method returns {@code true} if either the binding state has changed
     * or if the view model has pending bindings.
     *
     * @return {@code true} if there are pending bindings, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that guards their writes. viewModel is asked
        // outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 2L rather than OR-ing it in, so bit 1L is dropped, then invalidates viewModel and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a change of an observed object. Index 0 is the included
     * {@link ProfileStatusBinding}.
     *
     * @param index The index of the observed object.
     * @param object The observed object that has changed.
     * @param fieldId The identifier for the field that has changed.
     * @return Returns {@code true} if the change was handled, {@code false} otherwise.
     */
    @Override
    protected boolean onFieldChange(
            int index,
            Object object,
            int fieldId
    ) {
        switch (index) {
            case 0:
                return onProfileStatusChanged((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }

    /**
     * This binding has no variables; every call is reported as handled.
     *
     * @param variableId The identifier of the variable.
     * @param value The value to set.
     * @return Always {@code true}.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Sets the lifecycle owner for the binding. This is typically used to tie
     * the binding to a specific lifecycle (such as an Activity or Fragment).
     *
     * @param lifecycleOwner The lifecycle owner to be bound.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded because viewModel is a separate binding and needs the same owner to observe
        // LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }
}
