/*
 * Holds the five graded credit factors and works out, from their letter grades, which factor to
 * present as the strongest and which as the weakest. Both searches walk the factors in one fixed
 * priority order: payment history, credit usage, credit age, credit inquiries, account mix. They
 * exhaust one grade across all factors before trying the next grade. getOnboardingFactors combines
 * the two results, and hasOneGoodOnBadFactor reports whether good and poor grades are mixed. Every
 * method that reads grades needs all five details set, each with a non-null grade.
 */
package com.calravex.sdk.model;

public class CreditScoreAnalysis {

    private AccountMixDetails accountMix;
    private CreditAgeDetails creditAge;
    private CreditInquiriesDetails creditInquiries;
    private CreditUsageDetails creditUsage;
    private PaymentHistoryDetails paymentHistory;

    // Factor indices: 0 credit usage, 1 payment history, 2 credit age, 3 account mix, 4 credit inquiries
    private int getBestFactor() {
        // Returns the first factor graded A in priority order, otherwise the first graded B.
        // Grades compare case-insensitively. For example, payment history C, usage B and age A
        // give 2, because any A beats any B. Account mix is never tested for B, and the fallback 3
        // is returned both when only account mix has a B and when no factor is graded A or B.
        if (getPaymentHistory().getGrade().equalsIgnoreCase("A")) {
            return 1;
        } else if (getCreditUsage().getGrade().equalsIgnoreCase("A")) {
            return 0;
        } else if (getCreditAge().getGrade().equalsIgnoreCase("A")) {
            return 2;
        } else if (getCreditInquiries().getGrade().equalsIgnoreCase("A")) {
            return 4;
        } else if (getAccountMix().getGrade().equalsIgnoreCase("A")) {
            return 3;
        } else if (getPaymentHistory().getGrade().equalsIgnoreCase("B")) {
            return 1;
        } else if (getCreditUsage().getGrade().equalsIgnoreCase("B")) {
            return 0;
        } else if (getCreditAge().getGrade().equalsIgnoreCase("B")) {
            return 2;
        } else if (getCreditInquiries().getGrade().equalsIgnoreCase("B")) {
            return 4;
        }
        return 3;
    }

    /**
     * True when any factor is graded C, D or F. Grades outside A to F count as neither bad nor
     * good.
     */
    private boolean hasBadFactor() {
        return getPaymentHistory().getGrade().equalsIgnoreCase("F")
                || getCreditUsage().getGrade().equalsIgnoreCase("F")
                || getCreditAge().getGrade().equalsIgnoreCase("F")
                || getCreditInquiries().getGrade().equalsIgnoreCase("F")
                || getAccountMix().getGrade().equalsIgnoreCase("F")
                || getPaymentHistory().getGrade().equalsIgnoreCase("D")
                || getCreditUsage().getGrade().equalsIgnoreCase("D")
                || getCreditAge().getGrade().equalsIgnoreCase("D")
                || getCreditInquiries().getGrade().equalsIgnoreCase("D")
                || getAccountMix().getGrade().equalsIgnoreCase("D")
                || getPaymentHistory().getGrade().equalsIgnoreCase("C")
                || getCreditUsage().getGrade().equalsIgnoreCase("C")
                || getCreditAge().getGrade().equalsIgnoreCase("C")
                || getCreditInquiries().getGrade().equalsIgnoreCase("C")
                || getAccountMix().getGrade().equalsIgnoreCase("C");
    }

    /**
     * True when any factor is graded A or B, compared case-insensitively.
     */
    private boolean hasGoodFactor() {
        return getPaymentHistory().getGrade().equalsIgnoreCase("A")
                || getCreditUsage().getGrade().equalsIgnoreCase("A")
                || getCreditAge().getGrade().equalsIgnoreCase("A")
                || getCreditInquiries().getGrade().equalsIgnoreCase("A")
                || getAccountMix().getGrade().equalsIgnoreCase("A")
                || getPaymentHistory().getGrade().equalsIgnoreCase("B")
                || getCreditUsage().getGrade().equalsIgnoreCase("B")
                || getCreditAge().getGrade().equalsIgnoreCase("B")
                || getCreditInquiries().getGrade().equalsIgnoreCase("B")
                || getAccountMix().getGrade().equalsIgnoreCase("B");
    }

    public AccountMixDetails getAccountMix() {
        return this.accountMix;
    }

    public CreditAgeDetails getCreditAge() {
        return this.creditAge;
    }

    public CreditInquiriesDetails getCreditInquiries() {
        return this.creditInquiries;
    }

    public CreditUsageDetails getCreditUsage() {
        return this.creditUsage;
    }

    /**
     * Free users get one element, the worst factor. Everyone else gets [best, worst]. The worst
     * slot can be -1 when nothing is graded C or lower, while the best slot is always between 0
     * and 4.
     */
    public int[] getOnboardingFactors(boolean isFreeUser) {
        return isFreeUser ? new int[]{getWorstFactor()} : new int[]{getBestFactor(), getWorstFactor()};
    }

    public PaymentHistoryDetails getPaymentHistory() {
        return this.paymentHistory;
    }

    /**
     * Searches for F across all factors in priority order, then D, then C, and returns the index
     * of the first match. For example, usage D with inquiries F gives 4, since F is checked before
     * D. The result is -1 when no factor is graded C or below.
     */
    public int getWorstFactor() {
        if (getPaymentHistory().getGrade().equalsIgnoreCase("F")) {
            return 1;
        } else if (getCreditUsage().getGrade().equalsIgnoreCase("F")) {
            return 0;
        } else if (getCreditAge().getGrade().equalsIgnoreCase("F")) {
            return 2;
        } else if (getCreditInquiries().getGrade().equalsIgnoreCase("F")) {
            return 4;
        } else if (getAccountMix().getGrade().equalsIgnoreCase("F")) {
            return 3;
        } else if (getPaymentHistory().getGrade().equalsIgnoreCase("D")) {
            return 1;
        } else if (getCreditUsage().getGrade().equalsIgnoreCase("D")) {
            return 0;
        } else if (getCreditAge().getGrade().equalsIgnoreCase("D")) {
            return 2;
        } else if (getCreditInquiries().getGrade().equalsIgnoreCase("D")) {
            return 4;
        } else if (getAccountMix().getGrade().equalsIgnoreCase("D")) {
            return 3;
        } else if (getPaymentHistory().getGrade().equalsIgnoreCase("C")) {
            return 1;
        } else if (getCreditUsage().getGrade().equalsIgnoreCase("C")) {
            return 0;
        } else if (getCreditAge().getGrade().equalsIgnoreCase("C")) {
            return 2;
        } else if (getCreditInquiries().getGrade().equalsIgnoreCase("C")) {
            return 4;
        } else if (getAccountMix().getGrade().equalsIgnoreCase("C")) {
            return 3;
        }

        return -1;
    }

    /**
     * True only when at least one factor is graded A or B and at least one is graded C, D or F.
     */
    public boolean hasOneGoodOnBadFactor() {
        return hasGoodFactor() && hasBadFactor();
    }

    public void setAccountMix(AccountMixDetails accountMixDetails) {
        this.accountMix = accountMixDetails;
    }

    public void setCreditAge(CreditAgeDetails creditAgeDetails) {
        this.creditAge = creditAgeDetails;
    }

    public void setCreditInquiries(CreditInquiriesDetails creditInquriesDetails) {
        this.creditInquiries = creditInquriesDetails;
    }

    public void setCreditUsage(CreditUsageDetails creditUsageDetails) {
        this.creditUsage = creditUsageDetails;
    }

    public void setPaymentHistory(PaymentHistoryDetails paymentHistoryDetails) {
        this.paymentHistory = paymentHistoryDetails;
    }
}
