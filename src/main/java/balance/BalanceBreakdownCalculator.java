/*
 * Sums card balances into a breakdown. It picks the first physical card, the first credit card and
 * the first credit purse card from the list, and reads their balances and the credit card's limit
 * as doubles. It reports these with a credit total and a grand total. A null list, a missing card
 * type or a null amount each count as zero, and enabled is passed through unchanged.
 */
package balance;

import com.calravex.cashbase.domain.model.BalanceBreakdown;
import com.stack.api.swagger.models.ManageCardsResponseCard;

import java.math.BigDecimal;
import java.util.List;
import javax.inject.Inject;

public final class BalanceBreakdownCalculator implements BalanceCalculator {
    @Inject
    public BalanceBreakdownCalculator() {
    }

    @Override
    public BalanceBreakdown calculate(List cards, boolean enabled) {
        // Balance of the first physical card
        double physicalBalance = 0.0;
        if (cards != null) {
            ManageCardsResponseCard physicalCard = null;
            for (Object item : cards) {
                // Only the first card of each type counts; the break skips any later cards of the
                // same type.
                if (((ManageCardsResponseCard) item).getType() == ManageCardsResponseCard.TypeEnum.PHYSICAL) {
                    physicalCard = (ManageCardsResponseCard) item;
                    break;
                }
            }
            if (physicalCard != null) {
                BigDecimal balance = physicalCard.getBalance();
                if (balance != null) {
                    physicalBalance = balance.doubleValue();
                }
            }
        }
        // Credit limit and balance of the first credit card
        ManageCardsResponseCard creditCard = null;
        if (cards != null) {
            for (Object item : cards) {
                if (((ManageCardsResponseCard) item).getType() == ManageCardsResponseCard.TypeEnum.CREDIT) {
                    creditCard = (ManageCardsResponseCard) item;
                    break;
                }
            }
        }
        // The limit and the balance both come from the same credit card, so a missing credit card
        // sets both to zero.
        double creditLimit = 0.0;
        if (creditCard != null) {
            Double limit = creditCard.getCreditLimit();
            if (limit != null) {
                creditLimit = limit;
            }
        }
        double creditBalance = 0.0;
        if (creditCard != null) {
            BigDecimal balance = creditCard.getBalance();
            if (balance != null) {
                creditBalance = balance.doubleValue();
            }
        }
        // Balance of the first credit purse
        double purseBalance = 0.0;
        if (cards != null) {
            ManageCardsResponseCard purseCard = null;
            for (Object item : cards) {
                if (((ManageCardsResponseCard) item).getType() == ManageCardsResponseCard.TypeEnum.CREDIT_PURSE) {
                    purseCard = (ManageCardsResponseCard) item;
                    break;
                }
            }
            if (purseCard != null) {
                BigDecimal balance = purseCard.getBalance();
                if (balance != null) {
                    purseBalance = balance.doubleValue();
                }
            }
        }
        // Example: a limit of 1000, a credit balance of 200, a purse balance of 30 and a physical
        // balance of 50 give a credit total of 1230 and a grand total of 1280.
        double creditTotal = creditLimit + creditBalance + purseBalance;
        return new BalanceBreakdown(enabled, physicalBalance, creditLimit, creditBalance, purseBalance, creditTotal,
                physicalBalance + creditTotal);
    }
}
