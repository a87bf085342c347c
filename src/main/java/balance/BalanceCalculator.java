/*
 * Contract for turning a card list and an enabled flag into a balance breakdown.
 */
package balance;

import com.calravex.cashbase.domain.model.BalanceBreakdown;

import java.util.List;

public interface BalanceCalculator {
    BalanceBreakdown calculate(List cards, boolean enabled);
}
