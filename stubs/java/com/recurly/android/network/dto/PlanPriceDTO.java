// Stand-in for the Recurly Android SDK's PlanPriceDTO (the SDK is served by no registry here):
// a plan's price in one currency. Called members only.
package com.recurly.android.network.dto;

public class PlanPriceDTO {
    private final String symbol;
    private final double unitAmount;
    private final double setupFee;

    public PlanPriceDTO(String symbol, double unitAmount, double setupFee) {
        this.symbol = symbol;
        this.unitAmount = unitAmount;
        this.setupFee = setupFee;
    }

    public String getSymbol() { return symbol; }
    public double getUnitAmount() { return unitAmount; }
    public double getSetupFee() { return setupFee; }
}
