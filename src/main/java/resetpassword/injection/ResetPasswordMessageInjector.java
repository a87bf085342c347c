/*
 * Static hook that dependency injection uses to set the presenter field on a
 * ResetPasswordMessageActivity after the activity exists.
 */
package resetpassword.injection;

import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity;

import dagger.MembersInjector;

public abstract class ResetPasswordMessageInjector implements MembersInjector {
    public static void injectDependency(ResetPasswordMessageActivity instance, ResetPasswordMessagePresenter presenter) {
        instance.presenter = presenter;

    }
}
