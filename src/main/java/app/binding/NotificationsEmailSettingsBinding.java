/*
 * Abstract data binding for an email notification settings row with a single SwitchCompat. It
 * holds three binding variables: a view model, an email toggle option and an enabled flag. The
 * concrete subclass sets them through the abstract setters and uses them in its own bindings.
 * inflate creates the row from item_notifications_email_settings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.settings.notificationsettings.EmailToggleOption;
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel;

public abstract class NotificationsEmailSettingsBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean enabled;
    protected EmailToggleOption emailToggleOption;
    public final SwitchCompat switchCompat;
    protected NotificationSettingsViewModel viewModel;

    protected NotificationsEmailSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchCompat = switchCompat;
    }

    public static NotificationsEmailSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationsEmailSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, optionally attaches it to root, and returns the
        // binding for that layout, which is cast to this type.
        return (NotificationsEmailSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications_email_settings, root, attachToRoot, component);
    }

    /**
     * Each setter is implemented by the concrete subclass to store its value and schedule a
     * rebind.
     */
    public abstract void setViewModel(NotificationSettingsViewModel viewModel);

    public abstract void setEmailOption(EmailToggleOption emailOption);

    public abstract void setEnabled(Boolean enabled);
}
