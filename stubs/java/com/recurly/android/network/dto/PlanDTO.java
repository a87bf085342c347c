// Stand-in for the Recurly Android SDK's PlanDTO (the SDK is served by no registry here): a plan
// as the plan lookup gives it. Called members only.
package com.recurly.android.network.dto;

public class PlanDTO {
    private final String code;
    private final PlanPriceDTO pricing;

    public PlanDTO(String code, PlanPriceDTO pricing) {
        this.code = code;
        this.pricing = pricing;
    }

    public String getCode() { return code; }
    public PlanPriceDTO getPricing() { return pricing; }
}
