package checkout.fixpayment;

import com.calravex.ui.credit.premium.fixpayment.PremiumFixPaymentDialogPresenter;

import injection.FragmentInjector;

public abstract class PremiumFixPaymentDialogInjector implements FragmentInjector {

    /**
     * Writes the presenter field directly, replacing any earlier value without a null check.
     */
    public static void injectPresenter(FixPaymentDialog instance, PremiumFixPaymentDialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
