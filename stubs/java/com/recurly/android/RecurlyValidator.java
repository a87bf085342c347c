// Stand-in for the Recurly Android SDK's RecurlyValidator (the SDK is served by no registry
// here): the card checks made before a card is sent for tokenizing. Called members only.
package com.recurly.android;

import java.util.Calendar;

public final class RecurlyValidator {
    private RecurlyValidator() {
    }

    /**
     * A card number of 12 to 19 digits (spaces and dashes aside) that passes the Luhn check.
     */
    public static boolean validateCardNumber(String number) {
        if (number == null) return false;
        String digits = number.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * A month of 1 to 12 and a year of two or four digits, not before the current month.
     */
    public static boolean validateExpirationDate(String month, String year) {
        if (month == null || year == null) return false;
        int expiryMonth;
        int expiryYear;
        try {
            expiryMonth = Integer.parseInt(month.trim());
            expiryYear = Integer.parseInt(year.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        if (expiryMonth < 1 || expiryMonth > 12) return false;
        if (year.trim().length() == 2) expiryYear += 2000;
        else if (year.trim().length() != 4) return false;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return expiryYear > currentYear || (expiryYear == currentYear && expiryMonth >= currentMonth);
    }
}
