/*
 * Concrete data binding for the notification settings screen. The constructor maps the layout's
 * views into an array, passes them to the NotificationSettingsBinding superclass and creates one
 * checked-change callback for the switch. Dirty flags, guarded by synchronized blocks, record what
 * needs rebinding. executeBindings takes and clears those flags and, when the listener flag is
 * set, installs the callback on notificationSwitch. Each toggle of the switch then runs
 * _internalCallbackOnCheckedChanged, which hands the new state to the bound view model.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.calravex.R;
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel;

public class FragmentNotificationSettingsBindingImpl extends NotificationSettingsBinding implements CheckedChangeCallbacks.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array from mapBindings. Slot 0 is the root and slot 1
        // the switch, and neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.emailToggleContainer, 4);
        sViewsWithIds.put(R.id.footerDescription, 5);
        sViewsWithIds.put(R.id.csLoading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the switch and the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.calravex.ui.views.CSLoading) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags are cleared after mapBindings has already filled the array from the layout.
        this.mboundView0.setTag(null);
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CheckedChangeCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag is set, so a full invalidate reinstalls the switch
                // listener but applies nothing from the view model.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id this binding uses for the viewModel variable, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (78 == variableId) {
            setViewModel((com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0x1, but executeBindings acts only on 0x2, so the rebind requested below
            // updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every field because no observable fields are registered (local field
        // count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, mCallback1, null);
        }
    }

    // Forwards the switch state to the view model (the SMS alerts toggle), if one is bound.
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // Reads the field once into a local so the null check and the call use the same view
        // model. sourceId is not checked because 1 is the only callback created.
        NotificationSettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.updateSmsToggle(checked);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): switch listener
    flag mapping end*/
}
