/*
 * Binds a notification email switch and its HTML description, keeping an enabled Boolean, a
 * settings view model and an email option. Each setter sets one dirty bit (0x1 enabled, 0x2 view
 * model, 0x4 option) and requests a rebind. executeBindings then applies the checked state and the
 * option title, and it installs the switch listeners only on a full invalidation. A user toggle
 * goes two ways: the checked-change callback reports it to the view model, and the inverse
 * listener writes it back into enabled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.calravex.ui.settings.notificationsettings.EmailToggleOption;
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel;
import com.calravex.util.DataBindingUtilsKt;


public class EmailToggleBinding extends NotificationsEmailSettingsBinding implements CheckedChangeCallbacks.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Callback with id 1 that forwards switch changes to _internalCallbackOnCheckedChanged;
     * executeBindings installs it on the switch.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView description;

    /**
     * Installed together with the checked listener, it reads the switch after a toggle and passes
     * the state to setEnabled, which sets bit 0x1 and rebinds. The adapter's setChecked skips a
     * value equal to the current state, so this write-back does not loop.
     */
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into the enabled variable
            boolean toggleBit = switchCompat.isChecked();
            EmailToggleBinding binding = EmailToggleBinding.this;
            Boolean callbackArg_0 = binding.enabled;
            if (binding != null) {
                binding.setEnabled(toggleBit);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long dirtyFlags = -1L;

    public EmailToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmailToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, whose first pass installs it on the switch.
        checkedChangeListener = new CheckedChangeCallbacks(this, 1);
        invalidateAll();
    }

    /**
     * Callback handler used in the onCheckedChanged event of compound buttons.
     *
     * @param callbackId The callback unique id given to this object.
     * @param buttonView The view that was checked.
     * @param isChecked  True, if checked. False, otherwise.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int callbackId, CompoundButton buttonView, boolean isChecked) {
        // The callback id and button are ignored; with a null view model the toggle is not
        // reported, and a null option is passed on unchanged.
        NotificationSettingsViewModel viewModel = this.viewModel;
        EmailToggleOption emailToggleOption = this.emailToggleOption;

        if (viewModel != null) {
            viewModel.setEmailToggle(emailToggleOption, isChecked);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;

        // This boolean holds the unboxed enabled value for the switch, not the description
        // TextView field of the same name.
        boolean description = false;
        NotificationSettingsViewModel viewModel = this.viewModel;

        EmailToggleOption emailToggleOption = this.emailToggleOption;

        String descriptionTitle = null;

        // Mask 9 is enabled plus full invalidation; safeUnbox turns a null enabled into false, so
        // the switch then shows off.
        if ((dirtyFlags & 9) != 0) {

            description = ViewDataBinding.safeUnbox(enabled);
        }
        // Mask 14 is view model, option or full invalidation; with a null view model the title
        // stays null.
        if ((dirtyFlags & 14) != 0) {


            if (viewModel != null) {
                descriptionTitle = viewModel.getOptionTitle(emailToggleOption);
            }
        }
        if ((dirtyFlags & 14) != 0) {

            DataBindingUtilsKt.setHtmlText(this.description, descriptionTitle);

            // The same title serves as the switch's content description, set only when the build
            // SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.switchCompat.setContentDescription(descriptionTitle);
            }
        }
        if ((dirtyFlags & 9) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchCompat, description);
        }
        // Only invalidateAll sets mask 8, so the listeners are installed once per full
        // invalidation rather than on each setter.
        if ((dirtyFlags & 8) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.switchCompat, checkedChangeListener, inverseListener);
        }
    }
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setEmailOption(@Nullable EmailToggleOption emailOption) {
        this.emailToggleOption = emailOption;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Only this binding's own bits count, since the layout has no child bindings.
     */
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
    public void setViewModel(@Nullable NotificationSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setEnabled((Boolean) variable);
        } else if (78 == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        } else if (67 == variableId) {
            setEmailOption((EmailToggleOption) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
