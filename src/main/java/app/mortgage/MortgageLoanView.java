/*
 * View contract for the mortgage loan screen. A caller pushes amounts, offers, loading and
 * progress state, and error messages given as resource ids, and registers a sort listener.
 */
package app.mortgage;

import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder;
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface MortgageLoanView  extends PresenterHolder {
    void showEmptyState(int messageId);

    void showLoanTermError(int messageId);

    void setLoanAmountText(String formattedAmount, Integer value);

    /**
     * Left out, value is null.
     */
    default void setLoanAmountText(String formattedAmount) {
        setLoanAmountText(formattedAmount, null);
    }

    void showOffers(List<MortgageSortOrder> offers, int currentAmount);

    void setLoading(boolean isLoading);

    void showProgress(int messageId);
    void showDetails(String url, String message);
    void setSortListener(MortgageEvent listener);
    void showAmountError(int messageId);
    void setTermAndOffers(MortgageTerm term, List<MortgageTerm> offers);
}
