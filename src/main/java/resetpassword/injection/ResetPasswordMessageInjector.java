package resetpassword.injection;

import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity;

import injection.FragmentInjector;

public abstract class ResetPasswordMessageInjector implements FragmentInjector {
    /**
     * Writes the presenter field directly, replacing any earlier value without a null check.
     */
    public static void injectDependency(ResetPasswordMessageActivity instance, ResetPasswordMessagePresenter presenter) {
        instance.presenter = presenter;

    }
}
