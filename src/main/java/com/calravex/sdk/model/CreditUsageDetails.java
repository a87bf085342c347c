/*
 * Holds the credit-usage factor: debt, limit, utilization and letter grade. It maps utilization
 * percentages to grades through fixed band boundaries. Methods derived from the stored grade
 * report the next better grade, the percentage that grade allows, and the limit needed to reach it
 * at the current debt. The switch-based methods match the grade case-sensitively and need it
 * non-null. isCreditUsageFZero compares ignoring case, and its "Z" pseudo-grade marks an F caused
 * by a zero limit.
 */
package com.calravex.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.util.UtilsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CreditUsageDetails {

    private BigDecimal creditUtilization;
    private int debt;
    private String description;
    private String grade;
    private int limit;
    /**
     * Each constant is the lowest percentage of its band, so B covers 11 to 30, C covers 31 to 50,
     * D covers 51 to 70 and F covers 71 and up.
     */
    private static int PERCENTAGE_A = 0;
    private static int PERCENTAGE_B = 11;
    private static int PERCENTAGE_C = 31;
    private static int PERCENTAGE_D = 51;
    private static int PERCENTAGE_F = 71;

    /**
     * Tests the worst band first. For example, 70 is not above 70, so it fails the F test, but it
     * is above 50, so it gives "D". Anything at 10 or below, including negative input, gives "A".
     */
    public static String getGradeFromPercentage(int percentage) {
        if (percentage > PERCENTAGE_F - 1) {
            return "F";
        } else if (percentage > PERCENTAGE_D - 1) {
            return "D";
        } else if (percentage > PERCENTAGE_C - 1) {
            return "C";
        } else if (percentage > PERCENTAGE_B - 1) {
            return "B";
        } else {
            return "A";
        }
    }

    /**
     * Finds the limit at which the current debt would sit at the top of the next better band,
     * computed as debt divided by that band's top as a fraction. For grade F with debt 1400, 1400
     * / 0.7 gives 2000. For grade C with debt 1000, 1000 / 0.3 gives 3333.3, which rounds to 3333.
     */
    public int getAmountForNextGrade() {
        BigDecimal limitForNextGrade;
        switch (grade) {
            case "F":
                limitForNextGrade = new BigDecimal(PERCENTAGE_F - 1);
                break;
            case "D":
                limitForNextGrade = new BigDecimal(PERCENTAGE_D - 1);
                break;
            case "C":
                limitForNextGrade = new BigDecimal(PERCENTAGE_C - 1);
                break;
            case "B":
                limitForNextGrade = new BigDecimal(PERCENTAGE_B - 1);
                break;
            default:
                limitForNextGrade = new BigDecimal(PERCENTAGE_A);
        }
        // The divisor is 100 at scale 1, so the bands come out as exactly 0.1, 0.3, 0.5 and 0.7.
        // Grade A and any unknown grade give 0, and those cases return the current limit instead
        // of dividing by zero.
        limitForNextGrade = limitForNextGrade.divide(new BigDecimal(100), 1, RoundingMode.HALF_UP);
        if (limitForNextGrade.signum() == 0) {
            return limit;
        }
        // The quotient is first rounded half-up to one decimal and then to a whole number.
        return new BigDecimal(debt).divide(limitForNextGrade, 1, RoundingMode.HALF_UP).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Passes to roundOperation, together with the limit and 100, the lowest percentage of the next
     * worse band: 11 for A and 31 for B. Every other grade passes 0.
     */
    public int getAmountForPreviousGrade() {
        int diff;

        switch (grade) {
            case "A":
                diff = PERCENTAGE_B;
                break;
            case "B":
                diff = PERCENTAGE_C;
                break;
            default:
                diff = 0;
        }

        return UtilsKt.roundOperation(diff, limit, 100);
    }

    /**
     * Reports "Z" instead of the stored grade when an F comes from a zero limit.
     */
    public String getCreditUsageGradeIncludingZero() {
        if (isCreditUsageFZero()) {
            return "Z";
        }
        return grade;
    }

    @NonNull
    public Integer getCreditUtilization() {
        if (creditUtilization == null) {
            return -1;
        }

        return creditUtilization.intValue();
    }

    public int getDebt() {
        return this.debt;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGrade() {
        return this.grade;
    }

    public int getLimit() {
        return this.limit;
    }

    /**
     * Steps one grade better. A stays A, and any value outside the five letters, including
     * lower-case ones, falls to "D".
     */
    public String getNextGrade() {
        switch (grade) {
            case "F":
                return "D";
            case "D":
                return "C";
            case "C":
                return "B";
            case "B":
                return "A";
            case "A":
                return "A";
            default:
                return "D";
        }
    }

    /**
     * Gives the top percentage of the next better band, for example F gives 70 and B gives 10.
     * These are the same figures getAmountForNextGrade divides by, and A or an unknown grade gives
     * 0.
     */
    public int getPercentageForNextGrade() {
        switch (grade) {
            case "F":
                return PERCENTAGE_F - 1;
            case "D":
                return PERCENTAGE_D - 1;
            case "C":
                return PERCENTAGE_C - 1;
            case "B":
                return PERCENTAGE_B - 1;
            default:
                return PERCENTAGE_A;
        }
    }

    /**
     * Treats a zero limit as 100 percent usage instead of dividing by it. Any other limit is
     * passed with the stored debt to UtilsKt.roundPercentage.
     */
    public int getPotentialCreditUsagePercentage(int limitCurrent) {
        return (limitCurrent == 0) ? 100 : UtilsKt.roundPercentage(getDebt(), limitCurrent);
    }

    public boolean isCreditUsageFZero() {
        return limit == 0 && grade.equalsIgnoreCase("F");
    }

    public void setCreditUtilization(@Nullable BigDecimal creditUtilization) {
        this.creditUtilization = creditUtilization;
    }

    public void setDebt(int debt) {
        this.debt = debt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
