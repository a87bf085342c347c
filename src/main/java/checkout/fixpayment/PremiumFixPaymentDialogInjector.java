/*
 * Static hook that dependency injection uses to set the presenter field on a FixPaymentDialog
 * after the dialog exists.
 */
package checkout.fixpayment;

import com.calravex.ui.credit.premium.fixpayment.PremiumFixPaymentDialogPresenter;

import dagger.MembersInjector;

public abstract class PremiumFixPaymentDialogInjector implements MembersInjector {

    public static void injectPresenter(FixPaymentDialog instance, PremiumFixPaymentDialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
