/*
 * Builds a text key from a linked account's institution and account ids, so institution 5 with
 * account 9 gives "ins: 5 acc:9".
 */
package app.bankdata;

import com.stack.api.swagger.models.LinkedBankAccount;

public abstract class BankAccountKeys {
    private static final String buildKey(LinkedBankAccount linkedBankAccount) {
        return "ins: " + linkedBankAccount.getInstitutionId() + " acc:" + linkedBankAccount.getAccountId();
    }

    public static final String keyFor(LinkedBankAccount linkedBankAccount) {
        return buildKey(linkedBankAccount);
    }
}
