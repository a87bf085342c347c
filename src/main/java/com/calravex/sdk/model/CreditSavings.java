/*
 * Plain serializable holder for the cost figures used in a credit-card savings comparison, with no
 * logic beyond its getters and setters.
 */
package com.calravex.sdk.model;

import java.io.Serializable;

/**
 * Most figures are ints that default to 0 until they are set. applicationFee and
 * financeChargeForPurchase are Strings that default to null and are returned as stored.
 */
public class CreditSavings implements Serializable {

    private int amount;
    private int annualFee;
    private String applicationFee;
    private int btFee;
    private int existingCost;
    private int financeChargeForBt;
    private String financeChargeForPurchase;
    private int year;

    public int getAmount() {
        return this.amount;
    }

    public int getAnnualFee() {
        return this.annualFee;
    }

    public String getApplicationFee() {
        return this.applicationFee;
    }

    public int getBtFee() {
        return this.btFee;
    }

    public int getExistingCost() {
        return this.existingCost;
    }

    public int getFinanceChargeForBt() {
        return this.financeChargeForBt;
    }

    public String getFinanceChargeForPurchase() {
        return this.financeChargeForPurchase;
    }

    public int getYear() {
        return this.year;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAnnualFee(int annualFee) {
        this.annualFee = annualFee;
    }

    public void setApplicationFee(String applicationFee) {
        this.applicationFee = applicationFee;
    }

    public void setBtFee(int btFee) {
        this.btFee = btFee;
    }

    public void setExistingCost(int existingCost) {
        this.existingCost = existingCost;
    }

    public void setFinanceChargeForBt(int financeChargeForBt) {
        this.financeChargeForBt = financeChargeForBt;
    }

    public void setFinanceChargeForPurchase(String financeChargeForPurchase) {
        this.financeChargeForPurchase = financeChargeForPurchase;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
