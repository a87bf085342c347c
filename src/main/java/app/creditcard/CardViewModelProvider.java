/*
 * Interface for turning CreditCard models into CreditCardItem view models. It covers building one
 * item, formatting labels, tooltips and names, setting an info mode and filtering a list, and it
 * also inherits CtaTextProvider.
 */
package app.creditcard;

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.items.creditcards.CreditCardInfoMode;
import com.calravex.ui.items.creditcards.CreditCardItem;

import java.util.List;

public interface CardViewModelProvider extends CtaTextProvider {

    /**
     * Fills in defaults for omitted createViewModel arguments: each set bit in i replaces one
     * argument, from 2 for num to 128 for z, with null, or with false for z. creditCard has no bit
     * and is always passed. For example, i = 6 nulls num and num2 and passes the rest unchanged,
     * and i = 128 forces z to false. A non-null obj throws UnsupportedOperationException before
     * any call.
     */
    public static /* synthetic */ CreditCardItem getViewModel$default(
            CardViewModelProvider cardViewModelProvider,
            CreditCard creditCard,
            Integer num,
            Integer num2,
            String str,
            String str2,
            String str3,
            CreditCardFilter creditCardFilter,
            boolean z,
            int i,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default " +
                    "arguments not supported in this target, function: " +
                    "getViewModel");
        } else {
            return cardViewModelProvider.createViewModel(
                    creditCard,
                    ((i & 2) != 0) ? null : num,
                    ((i & 4) != 0) ? null : num2,
                    ((i & 8) != 0) ? null : str,
                    ((i & 16) != 0 ? null :  str2),
                    ((i & 32) != 0 ? null : str3),
                    ((i & 64) != 0 ? null : creditCardFilter),
                    ((i & 128) != 0 ? false : z)
            );
        }
    }

    public void setInfoMode(CreditCardInfoMode mode);

    CreditCardItem buildItem(
            CreditCard creditCard
    );

    public String formatLabel(CreditCard creditCard, String str);

    public String formatTooltip(CreditCardItem creditCardItem);

    public String formatName(CreditCard creditCard);
    public CreditCardItem createViewModel(
            CreditCard creditCard,
            Integer num,
            Integer num2,
            String str,
            String str2,
            String str3,
            CreditCardFilter creditCardFilter,
            boolean z
    );
    public List<CreditCardItem> filterItems(List<CreditCard> creditCards, Integer totalCount);
}
