/*
 * Holds one auto-loan offer as a serializable bean, plus static helpers that order and annotate
 * lists of offers for display. Refinance lists are split into offers with a positive APR and
 * offers without one. Two passes then use section flags: setPagePositionRefinance numbers the
 * sections from isFirstItemOfSection, and setShowSeeMoreRefinance marks where each section ends
 * and whether more offers exist beyond it. Purchase lists get the same split, but the final
 * ordering is handed to UtilsKt.sortAlveNexPurchase along with a SortOption. The nested
 * comparators sort ascending by monthly payment, APR or term.
 */
package com.calravex.sdk.model;

import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.SeenOfferModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.autoloan.SortOption;

public class AutoLoan implements Serializable, SeenOfferModel {

    /**
     * Fixed so that Java serialization keeps accepting stored instances as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -8274755084622889850L;
    private String applyLinkUrl;
    private Double apr;
    private String aprMessage;
    private String autoLoanRateUuid;
    private Double averagePaymentSavings;
    private String detailsLinkUrl;
    private String disclaimer;
    private int docFee;
    private Double initialPaymentSavings;
    private boolean isFirstItemOfSection;
    private boolean isFirstLoan;
    private boolean isLastItemOfSection;
    private int loanAmount;
    private Double monthlyPayment;
    private String offerMessage;
    private String offerPosition;
    private String pagePosition;
    private String productKey;
    private AutoLoanProvider provider;
    private String[] purchaseBullets;
    private Double rate;
    private String[] refinanceBullets;
    private String refinancePagePosition;
    /**
     * Used with totalCount to decide showSeeMore: the last offer of a section gets "see more" only
     * when refinancePosition < totalCount - 1.
     */
    private int refinancePosition;
    /**
     * Offers whose related account is the same object instance belong to one section in
     * setShowSeeMoreRefinance, because that method compares with != rather than equals.
     */
    private DebtAnalysisAccount relatedAutoLoan;
    private boolean showSeeMore;
    private Integer term;
    private int totalCount;
    private Double totalSavings;
    private Double trueCost;
    /**
     * Starts false and changes only through setSeenOfferTracked, which implements the
     * SeenOfferModel contract.
     */
    private boolean seenOfferTracked = false;
    public AutoLoan() {
    }
    /**
     * Does a stable partition into a new list and does not reorder the input. No sorting by APR
     * happens here. For example, [A no rate, B 3.5, C no rate, D 2.9] becomes [B, D, A, C].
     */
    public static ArrayList<AutoLoan> filterAlvenexRefinance(List<AutoLoan> loans) {
        ArrayList<AutoLoan> withRates = new ArrayList<>(loans.size());
        ArrayList<AutoLoan> withoutRates = new ArrayList<>();
        for (AutoLoan item : loans) {
            if (item.hasRates()) {
                withRates.add(item);
            } else {
                withoutRates.add(item);
            }
        }
        // Appending the second group keeps rated offers first, and unrated offers keep their input
        // order at the end.
        withRates.addAll(withoutRates);
        return withRates;
    }

    /**
     * Splits by hasRates() like the refinance filter, keeping input order inside each group. The
     * final order for the chosen SortOption is left to sortAlveNexPurchase.
     */
    public static ArrayList<AutoLoan> orderAlvenexPurchase(List<AutoLoan> loans, SortOption sortOption) {
        ArrayList<AutoLoan> withRates = new ArrayList<>();
        ArrayList<AutoLoan> withoutRates = new ArrayList<>();
        for (int i = 0; i < loans.size(); i++) {
            if (loans.get(i).hasRates()) {
                withRates.add(loans.get(i));
            } else {
                withoutRates.add(loans.get(i));
            }
        }

        // Both groups are passed as built, in input order, and whatever list the helper returns
        // goes straight back to the caller.
        return UtilsKt.sortAlveNexPurchase(withRates, withoutRates, sortOption);
    }

    /**
     * Gives every offer the 1-based number of its section as a string, counting one per
     * isFirstItemOfSection flag. Flags [T, F, T, F, F] give "1", "1", "2", "2", "2". Offers before
     * the first flagged one get "0". The list must already be in display order with its
     * first-of-section flags set.
     */
    public static void setPagePositionRefinance(ArrayList<AutoLoan> loans) {
        int pagePosition = 0;

        for (int i = 0; i < loans.size(); i++) {
            if (loans.get(i).isFirstItemOfSection()) {
                pagePosition++;
            }
            loans.get(i).setRefinancePagePosition(String.valueOf(pagePosition));

        }
    }

    /**
     * Marks the last offer of each section, where a section is a run of adjacent offers sharing
     * the same related account object. That offer also gets showSeeMore when offers beyond the
     * shown ones remain. For example, refinancePosition 2 with totalCount 5 gives 2 < 4, so
     * showSeeMore is true. With totalCount 3 it gives 2 < 2, so it stays false.
     */
    public static void setShowSeeMoreRefinance(List<AutoLoan> loans) {
        for (int i = 0; i < loans.size(); i++) {
            AutoLoan loan = loans.get(i);
            // Both flags are cleared first so that calling this again on a reordered list leaves
            // no stale marks from the earlier order.
            loan.setLastItemOfSection(false);
            loan.setShowSeeMore(false);
            if (i != loans.size() - 1) {
                // This is a reference comparison. Two offers whose related accounts are both null
                // count as one section, while equal but distinct objects split the section.
                if (loan.getRelatedAutoLoan() != loans.get(i + 1).getRelatedAutoLoan()) {
                    loan.setLastItemOfSection(true);
                    if (loan.getRefinancePosition() < loan.getTotalCount() - 1) {
                        loan.setShowSeeMore(true);
                    }
                }
            } else {
                loan.setLastItemOfSection(true);
                if (loan.getRefinancePosition() < loan.getTotalCount() - 1) {
                    loan.setShowSeeMore(true);
                }
            }
        }
    }

    public String getApplyLinkUrl() {
        return applyLinkUrl;
    }
    public void setApplyLinkUrl(String applyLinkUrl) {
        this.applyLinkUrl = applyLinkUrl;
    }

    public Double getApr() {
        return apr;
    }
    public void setApr(Double apr) {
        this.apr = apr;
    }

    public String getAprMessage() {
        return aprMessage;
    }
    public void setAprMessage(String aprMessage) {
        this.aprMessage = aprMessage;
    }

    public String getAutoLoanRateUuid() {
        return autoLoanRateUuid;
    }
    public void setAutoLoanRateUuid(String autoLoanRateUuid) {
        this.autoLoanRateUuid = autoLoanRateUuid;
    }

    public Double getAveragePaymentSavings() {
        return averagePaymentSavings;
    }
    public void setAveragePaymentSavings(Double averagePaymentSavings) {
        this.averagePaymentSavings = averagePaymentSavings;
    }

    public String getDetailsLinkUrl() {
        return detailsLinkUrl;
    }
    public void setDetailsLinkUrl(String detailsLinkUrl) {
        this.detailsLinkUrl = detailsLinkUrl;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public int getDocFee() {
        return docFee;
    }
    public void setDocFee(int docFee) {
        this.docFee = docFee;
    }

    public Double getInitialPaymentSavings() {
        return initialPaymentSavings;
    }
    public void setInitialPaymentSavings(Double initialPaymentSavings) {
        this.initialPaymentSavings = initialPaymentSavings;
    }

    public boolean isFirstItemOfSection() {
        return isFirstItemOfSection;
    }
    public void setFirstItemOfSection(boolean firstItemOfSection) {
        isFirstItemOfSection = firstItemOfSection;
    }

    public boolean isFirstLoan() {
        return isFirstLoan;
    }
    public void setFirstLoan(boolean firstLoan) {
        isFirstLoan = firstLoan;
    }

    public boolean isLastItemOfSection() {
        return isLastItemOfSection;
    }
    public void setLastItemOfSection(boolean lastItemOfSection) {
        isLastItemOfSection = lastItemOfSection;
    }

    public int getLoanAmount() {
        return loanAmount;
    }
    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public Double getMonthlyPayment() {
        return monthlyPayment;
    }
    public void setMonthlyPayment(Double monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public String getOfferMessage() {
        return offerMessage;
    }
    public void setOfferMessage(String offerMessage) {
        this.offerMessage = offerMessage;
    }

    /**
     * Falls back to "1" when no position was set, so callers never receive null.
     */
    public String getOfferPosition() {
        if (offerPosition == null) {
            return "1";
        } else {
            return offerPosition;
        }
    }
    public void setOfferPosition(String offerPosition) {
        this.offerPosition = offerPosition;
    }

    public String getPagePosition() {
        return pagePosition;
    }
    public void setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
    }

    public String getProductKey() {
        return productKey;
    }
    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public AutoLoanProvider getProvider() {
        return provider;
    }
    public void setProvider(AutoLoanProvider provider) {
        this.provider = provider;
    }

    public String[] getPurchaseBullets() {
        return purchaseBullets;
    }
    public void setPurchaseBullets(String[] purchaseBullets) {
        this.purchaseBullets = purchaseBullets;
    }

    public Double getRate() {
        return rate;
    }
    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String[] getRefinanceBullets() {
        return refinanceBullets;
    }
    public void setRefinanceBullets(String[] refinanceBullets) {
        this.refinanceBullets = refinanceBullets;
    }

    public String getRefinancePagePosition() {
        return refinancePagePosition;
    }
    public void setRefinancePagePosition(String refinancePagePosition) {
        this.refinancePagePosition = refinancePagePosition;
    }

    public int getRefinancePosition() {
        return refinancePosition;
    }
    public void setRefinancePosition(int refinancePosition) {
        this.refinancePosition = refinancePosition;
    }

    public DebtAnalysisAccount getRelatedAutoLoan() {
        return relatedAutoLoan;
    }
    public void setRelatedAutoLoan(DebtAnalysisAccount relatedAutoLoan) {
        this.relatedAutoLoan = relatedAutoLoan;
    }

    public boolean isShowSeeMore() {
        return showSeeMore;
    }
    public void setShowSeeMore(boolean showSeeMore) {
        this.showSeeMore = showSeeMore;
    }

    @Override
    public boolean isSeenOfferTracked() {
        return seenOfferTracked;
    }

    @Override
    public void setSeenOfferTracked(boolean seenOfferTracked) {
        this.seenOfferTracked = seenOfferTracked;
    }

    public Integer getTerm() {
        return term;
    }
    public void setTerm(Integer term) {
        this.term = term;
    }

    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalSavings() {
        return totalSavings;
    }
    public void setTotalSavings(Double totalSavings) {
        this.totalSavings = totalSavings;
    }

    public Double getTrueCost() {
        return trueCost;
    }
    public void setTrueCost(Double trueCost) {
        this.trueCost = trueCost;
    }

    /**
     * True for a positive APR, or for any nonzero loan amount, negative ones included. An APR of
     * 0.0 with loanAmount 0 gives false.
     */
    public boolean hasAprOrLoanAmount() {
        return (apr != null && apr > 0.0) || loanAmount != 0;
    }
    /**
     * A null, zero or negative APR counts as having no rate. filterAlvenexRefinance and
     * orderAlvenexPurchase split lists by this test.
     */
    public boolean hasRates() {
        return apr != null && apr > 0.0;
    }

    /**
     * Orders by monthly payment, ascending. Both offers must have a non-null payment, or the
     * unboxed compareTo throws NullPointerException.
     */
    public static class MonthlyComparator implements Comparator<AutoLoan> {
        @Override
        public int compare(AutoLoan o1, AutoLoan o2) {
            return o1.getMonthlyPayment().compareTo(o2.getMonthlyPayment());
        }
    }

    /**
     * Orders by APR, ascending. Both offers need a non-null APR, so mixing in offers where
     * hasRates() is false because the APR is null will throw.
     */
    public static class APRComparator implements Comparator<AutoLoan> {
        @Override
        public int compare(AutoLoan o1, AutoLoan o2) {
            return o1.getApr().compareTo(o2.getApr());
        }
    }

    /**
     * Orders by term in months as stored, ascending. Both offers need a non-null term, or the
     * comparison throws NullPointerException.
     */
    public static class TermComparator implements Comparator<AutoLoan> {
        @Override
        public int compare(AutoLoan o1, AutoLoan o2) {
            return o1.getTerm().compareTo(o2.getTerm());
        }
    }
}
