/*
 * Plain serializable holder for the reward figures of a credit offer, with no logic beyond its
 * getters and setters.
 */
package com.calravex.sdk.model;

import java.io.Serializable;

/**
 * Int fields read 0 and String fields read null until they are set, so callers cannot tell an
 * unset amount from a real zero.
 */
public class CreditRewards implements Serializable {

    private int amount;
    private int annualFee;
    private int bonus;
    private String bonusDetails;
    private int bonusReward;
    /**
     * Unlike the int amounts, max and min are kept as text, as are purchaseBonus and bonusDetails,
     * and any parsing of them is left to callers.
     */
    private String max;
    private String min;
    private String purchaseBonus;
    private int purchaseReward;
    private String unit;

    public int getAmount() {
        return this.amount;
    }

    public int getAnnualFee() {
        return this.annualFee;
    }

    public int getBonus() {
        return this.bonus;
    }

    public String getBonusDetails() {
        return this.bonusDetails;
    }

    public int getBonusReward() {
        return this.bonusReward;
    }

    public String getMax() {
        return this.max;
    }

    public String getMin() {
        return this.min;
    }

    public String getPurchaseBonus() {
        return this.purchaseBonus;
    }

    public int getPurchaseReward() {
        return this.purchaseReward;
    }

    public String getUnit() {
        return this.unit;
    }


    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAnnualFee(int annualFee) {
        this.annualFee = annualFee;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBonusDetails(String bonusDetails) {
        this.bonusDetails = bonusDetails;
    }

    public void setBonusReward(int bonusReward) {
        this.bonusReward = bonusReward;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setPurchaseBonus(String purchaseBonus) {
        this.purchaseBonus = purchaseBonus;
    }

    public void setPurchaseReward(int purchaseReward) {
        this.purchaseReward = purchaseReward;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
