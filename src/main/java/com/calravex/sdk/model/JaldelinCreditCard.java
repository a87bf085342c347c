/*
 * A serializable card offer in the jaldelin format. It carries the server's descriptive strings
 * and display position fields that start at 1. It also has a seen-offer flag for SeenOfferModel
 * and an optional detailed CreditCard attached later through setDetail. getLinkURLRessource
 * derives an identifier from the last path segment of the pre-approval link.
 */
package com.calravex.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.util.extensions.SeenOfferModel;

import java.io.Serializable;
import java.net.URI;

public class JaldelinCreditCard implements Serializable, SeenOfferModel {

    /**
     * Changing this breaks reading JaldelinCreditCard instances serialized under the current value.
     */
    private static final long serialVersionUID = -3921195724165301731L;
    /**
     * PreApprovalCCResponse.setPartnerToJaldelinCards overwrites this with the response-level
     * partner.
     */
    private String partner;
    private String cardName;
    /**
     * APRs and the fee are kept as the server's strings; nothing here parses them as numbers.
     */
    private String purchaseApr;
    private String balanceTransferApr;
    private String annualMembershipFee;
    private String imageUrl;
    private String preApprovalLink;
    private AdditionalData additionalData;

    /**
     * Both positions start at 1, not 0, when the object is built through its no-argument
     * constructor.
     */
    private int offerModulePosition = 1;
    private int modulePosition = 1;
    private String offerPosition;
    private String pagePosition;
    /**
     * Stays false until setSeenOfferTracked is called.
     */
    private boolean seenOfferTracked = false;
    private CreditCard detail;

    public String getPartner() {
        return partner;
    }

    public String getCardName() {
        return cardName;
    }

    public String getPurchaseApr() {
        return purchaseApr;
    }

    public String getBalanceTransferApr() {
        return balanceTransferApr;
    }

    public String getAnnualMembershipFee() {
        return annualMembershipFee;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPreApprovalLink() { return preApprovalLink; }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setPartner(final String partner) {
        this.partner = partner;
    }

    public void setCardName(final String cardName) {
        this.cardName = cardName;
    }

    public void setAnnualMembershipFee(final String annualMembershipFee) {
        this.annualMembershipFee = annualMembershipFee;
    }

    public void setBalanceTransferApr(final String balanceTransferApr) {
        this.balanceTransferApr = balanceTransferApr;
    }

    public void setAdditionalData(final AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPreApprovalLink(final String preApprovalLink) { this.preApprovalLink = preApprovalLink;}

    public void setPurchaseApr(final String purchaseApr) {
        this.purchaseApr = purchaseApr;
    }

    public void setOfferModulePosition(final int offerModulePosition) {
        this.offerModulePosition = offerModulePosition;
    }

    public void setModulePosition(final int modulePosition) {
        this.modulePosition = modulePosition;
    }

    public int getOfferModulePosition() {
        return offerModulePosition;
    }

    public int getModulePosition() {
        return modulePosition;
    }

    /**
     * Inner, non-static class for the partner card code and primary benefit.
     */
    public class AdditionalData implements Serializable {
        private static final long serialVersionUID = -7309160934247487572L;

        private String partnerCardCode;
        private String primaryBenefit;

        public String getPartnerCardCode() {
            return partnerCardCode;
        }

        public String getPrimaryBenefit() {
            return primaryBenefit;
        }

        public void setPartnerCardCode(final String partnerCardCode) {
            this.partnerCardCode = partnerCardCode;
        }

        public void setPrimaryBenefit(final String primaryBenefit) {
            this.primaryBenefit = primaryBenefit;
        }
    }

    @Nullable
    public CreditCard getDetail() {
        return detail;
    }

    public void setDetail(@NonNull final CreditCard detail) {
        this.detail = detail;
    }

    public void setOfferPosition(final String offerPosition) {
        this.offerPosition = offerPosition;
    }

    public String getOfferPosition() {
        return offerPosition;
    }

    public void setPagePosition(final String pagePosition) {
        this.pagePosition = pagePosition;
    }

    public String getPagePosition() {
        return pagePosition;
    }

    /**
     * Returns the last path segment of preApprovalLink, or null. For "/offers/abc/", the path
     * splits into "", "offers" and "abc", because split drops trailing empties, so the result is
     * "abc". "/" and "abc" give null, since fewer than two pieces remain. A null link returns
     * null, and so does any exception, such as a malformed URI or an opaque URI whose path is
     * null.
     */
    public String getLinkURLRessource() {
        String ressource = null;
        if (preApprovalLink != null) {
            try {
                final URI linkURI = new URI(preApprovalLink);
                final String[] splitURI = linkURI.getPath().split("/");

                if (splitURI.length > 1) {
                    ressource = splitURI[splitURI.length - 1];
                }
            } catch (Exception e) {
            }
        }
        return ressource;
    }

    /**
     * Tracking flag required by SeenOfferModel; it only records the value given.
     */
    @Override
    public void setSeenOfferTracked(final boolean seen) {
        this.seenOfferTracked = seen;
    }

    @Override
    public boolean isSeenOfferTracked() {
        return seenOfferTracked;
    }
}
