// Stand-in for the Recurly Android SDK's PlanRequest (the SDK is served by no registry here): a
// lookup of one plan by its code. Called members only.
package com.recurly.android.network.request;

public class PlanRequest {
    private final String planCode;

    private PlanRequest(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanCode() { return planCode; }

    public static class Builder {
        private String planCode;

        public Builder setPlanCode(String planCode) { this.planCode = planCode; return this; }

        public PlanRequest build() { return new PlanRequest(planCode); }
    }
}
