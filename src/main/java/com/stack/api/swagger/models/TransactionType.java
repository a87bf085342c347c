/*
 * Defines the fixed set of transaction kinds exchanged as JSON strings, each constant carrying the
 * exact text used on the wire. The @JsonAdapter annotation makes Gson route every read and write
 * of this type through the nested Adapter. The Adapter writes getValue() and reads by passing the
 * incoming string to fromValue. fromValue is the single lookup point, so an unrecognized string
 * comes back as null instead of raising an error. The only per-constant state is the wire string,
 * set once in the constructor and never reassigned here.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

/**
 * Because the adapter is bound on the type itself, any Gson instance applies it without
 * registering anything on a GsonBuilder.
 */
@JsonAdapter(TransactionType.Adapter.class)
public enum  TransactionType {
    
        /**
         * Every wire string in this enum equals its constant's name, so value and name() agree.
         * Editing a string changes the JSON contract without touching Java references to the
         * constant.
         */
        PURCHASE("PURCHASE"),
    
        CASH_WITHDRAWAL("CASH_WITHDRAWAL"),
    
        REFUND("REFUND"),
    
        VISA_DEBIT_TOP_UP("VISA_DEBIT_TOP_UP"),
    
        INTERAC_TOP_UP("INTERAC_TOP_UP"),
    
        STACK_UP("STACK_UP"),
    
        GOAL_CASHOUT("GOAL_CASHOUT"),
    
        OFFER_REDEMPTION("OFFER_REDEMPTION"),
    
        EMPYR_OFFER_REDEMPTION_CREDIT("EMPYR_OFFER_REDEMPTION_CREDIT"),
    
        EMPYR_OFFER_REDEMPTION_DEBIT("EMPYR_OFFER_REDEMPTION_DEBIT"),
    
        BUTTON_OFFER_REDEMPTION_CREDIT("BUTTON_OFFER_REDEMPTION_CREDIT"),
    
        SEND_MONEY("SEND_MONEY"),
    
        SEND_MONEY_REFUND("SEND_MONEY_REFUND"),
    
        RECEIVE_MONEY("RECEIVE_MONEY"),
    
        CRYPTO_TOKEN_DEPOSIT("CRYPTO_TOKEN_DEPOSIT"),
    
        PAYROLL_DEPOSIT("PAYROLL_DEPOSIT"),
    
        REFERRAL_REFERRER("REFERRAL_REFERRER"),
    
        REFERRAL_REFERREE("REFERRAL_REFERREE"),
    
        E_TRANSFER_LOAD("E_TRANSFER_LOAD"),
    
        E_TRANSFER_REQUEST("E_TRANSFER_REQUEST"),
    
        CONTEST_WINNER("CONTEST_WINNER"),
    
        GOOD_WILL("GOOD_WILL"),
    
        CAMPUS_AMBASSADOR("CAMPUS_AMBASSADOR"),
    
        OFFER_REDEMPTION_MANUAL("OFFER_REDEMPTION_MANUAL"),
    
        FOREX_FEE_REIMBURSEMENT("FOREX_FEE_REIMBURSEMENT"),
    
        EMPYR_OFFER_REDEMPTION_MANUAL("EMPYR_OFFER_REDEMPTION_MANUAL"),
    
        EMPYR_OFFER_REDEMPTION_MANUAL_ADJUSTMENT("EMPYR_OFFER_REDEMPTION_MANUAL_ADJUSTMENT"),
    
        TRANSACTION_DISPUTE("TRANSACTION_DISPUTE"),
    
        BILL_PAYMENT_CREDIT("BILL_PAYMENT_CREDIT"),
    
        ADMINISTRATIVE_CREDIT("ADMINISTRATIVE_CREDIT"),
    
        VISA_DEBIT_MANUAL_LOAD("VISA_DEBIT_MANUAL_LOAD"),
    
        CHARGEBACK_CREDIT("CHARGEBACK_CREDIT"),
    
        BILL_PAYMENT_LOAD_CREDIT("BILL_PAYMENT_LOAD_CREDIT"),
    
        BILL_PAYMENT("BILL_PAYMENT"),
    
        BILL_PAYMENT_LOAD("BILL_PAYMENT_LOAD"),
    
        REFERRAL_CREDIT_ADJUSTMENT("REFERRAL_CREDIT_ADJUSTMENT"),
    
        CAMPUS_AMBASSADOR_ADJUSTMENT("CAMPUS_AMBASSADOR_ADJUSTMENT"),
    
        E_TRANSFER_LOAD_ADJUSTMENT("E_TRANSFER_LOAD_ADJUSTMENT"),
    
        E_TRANSFER_REQUEST_ADJUSTMENT("E_TRANSFER_REQUEST_ADJUSTMENT"),
    
        OFFER_REDEMPTION_MANUAL_ADJUSTMENT("OFFER_REDEMPTION_MANUAL_ADJUSTMENT"),
    
        DIRECT_LOAD_EFT_ADJUSTMENT("DIRECT_LOAD_EFT_ADJUSTMENT"),
    
        DIRECT_LOAD_EFT_CREDIT("DIRECT_LOAD_EFT_CREDIT"),
    
        DIGITAL_FUND_ADJUSTMENT("DIGITAL_FUND_ADJUSTMENT"),
    
        VISA_DEBIT_LOAD_ADJUSTMENT("VISA_DEBIT_LOAD_ADJUSTMENT"),
    
        ADMINISTRATIVE_ADJUSTMENT("ADMINISTRATIVE_ADJUSTMENT"),
    
        CHARGEBACK_DEBIT("CHARGEBACK_DEBIT"),
    
        ACCOUNT_CLOSURE_DEBIT("ACCOUNT_CLOSURE_DEBIT"),
    
        DISPUTE_ADJUSTMENT("DISPUTE_ADJUSTMENT"),
    
        BILL_PAYMENT_LOAD_ADJUSTMENT("BILL_PAYMENT_LOAD_ADJUSTMENT"),
    
        ADMIN_MANUAL_ADJUSTMENT_STACK_UP("ADMIN_MANUAL_ADJUSTMENT_STACK_UP"),
    
        ADMIN_MANUAL_ADJUSTMENT_GOAL_CASHOUT("ADMIN_MANUAL_ADJUSTMENT_GOAL_CASHOUT"),
    
        LOADHUB("LOADHUB"),
    
        B2C_TRANSFER("B2C_TRANSFER"),
    
        C2B_TRANSFER("C2B_TRANSFER"),
    
        RENT_PAYMENT("RENT_PAYMENT"),
    
        ORG_REWARD("ORG_REWARD"),
    
        BASE_ORG_REWARD("BASE_ORG_REWARD"),
    
        BASE_ORG_REWARD_ADJUSTMENT("BASE_ORG_REWARD_ADJUSTMENT"),
    
        ORGANIZATION_REWARD_MANUAL("ORGANIZATION_REWARD_MANUAL"),
    
        ORGANIZATION_REWARD_MANUAL_ADJUSTMENT("ORGANIZATION_REWARD_MANUAL_ADJUSTMENT"),
    
        PAYMENT_RETURN("PAYMENT_RETURN"),
    
        CREDIT_ADJUSTMENT("CREDIT_ADJUSTMENT"),
    
        TOP_UP("TOP_UP"),
    
        CASH_LOAD_ADJUSTMENT("CASH_LOAD_ADJUSTMENT"),
    
        CASH_LOAD_MANUAL("CASH_LOAD_MANUAL"),
    
        OTHER("OTHER"),
    
        BILL_PAYMENT_DEBIT("BILL_PAYMENT_DEBIT"),
    
        ACCOUNT_CLOSURE_REVERSAL_CREDIT("ACCOUNT_CLOSURE_REVERSAL_CREDIT"),
    
        PATRONAGE_DIVIDEND("PATRONAGE_DIVIDEND"),
    
        PATRONAGE_DIVIDEND_ADJUSTMENT("PATRONAGE_DIVIDEND_ADJUSTMENT"),
    
        CREDIT_UNION_REWARD_ADJUSTMENT("CREDIT_UNION_REWARD_ADJUSTMENT"),
    
        OVERDRAFT_CREDIT("OVERDRAFT_CREDIT"),
    
        OVERDRAFT_DEBIT("OVERDRAFT_DEBIT"),
    
        OVERDRAFT_EXPIRATION_DEBIT("OVERDRAFT_EXPIRATION_DEBIT"),
    
        SECURED_CARD_TRANSACTION_TRANSFER("SECURED_CARD_TRANSACTION_TRANSFER"),
    
        SECURED_CARD_CASH_TO_SECURITY_DEPOSIT("SECURED_CARD_CASH_TO_SECURITY_DEPOSIT"),
    
        SECURED_CARD_SECURITY_DEPOSIT_TO_CREDIT("SECURED_CARD_SECURITY_DEPOSIT_TO_CREDIT"),
    
        SECURED_CARD_CASH_TO_CREDIT("SECURED_CARD_CASH_TO_CREDIT"),
    
        SECURED_CARD_BILL_PAYMENT("SECURED_CARD_BILL_PAYMENT"),
    
        SECURED_CARD_SECURITY_DEPOSIT_TO_CASH("SECURED_CARD_SECURITY_DEPOSIT_TO_CASH"),
    
        SECURED_CARD_DEPOSIT_REWARD("SECURED_CARD_DEPOSIT_REWARD"),
    
        SECURED_CARD_ENROLMENT_REWARD("SECURED_CARD_ENROLMENT_REWARD"),
    
        SECURED_CARD_PURSE_TO_CASH("SECURED_CARD_PURSE_TO_CASH"),
    
        SECURED_CARD_CASH_TO_PURSE("SECURED_CARD_CASH_TO_PURSE"),
    
        DIRECT_DEPOSIT_DEBIT("DIRECT_DEPOSIT_DEBIT"),
    
        DIRECT_DEPOSIT_DEBIT_ADJUSTMENT("DIRECT_DEPOSIT_DEBIT_ADJUSTMENT"),
    
        BROKERAGE_CREDIT("BROKERAGE_CREDIT"),
    
        BROKERAGE_DEBIT("BROKERAGE_DEBIT"),
    
        STACK_ACCESS_FEE_REIMBURSEMENT("STACK_ACCESS_FEE_REIMBURSEMENT"),
    
        E_TRANSFER_LOAD_FEE_REIMBURSEMENT("E_TRANSFER_LOAD_FEE_REIMBURSEMENT"),
    
        DOMESTIC_ATM_FEE_REIMBURSEMENT("DOMESTIC_ATM_FEE_REIMBURSEMENT"),
    
        INTERNATIONAL_ATM_FEE_REIMBURSEMENT("INTERNATIONAL_ATM_FEE_REIMBURSEMENT"),
    
        CASH_LOAD_FEE_REIMBURSEMENT("CASH_LOAD_FEE_REIMBURSEMENT"),
    
        MANUAL_E_TRANSFER_OUT_FEE_REIMBURSEMENT("MANUAL_E_TRANSFER_OUT_FEE_REIMBURSEMENT"),
    
        STACK_ACCESS_FEE("STACK_ACCESS_FEE"),
    
        E_TRANSFER_LOAD_FEE("E_TRANSFER_LOAD_FEE"),
    
        DOMESTIC_ATM_FEE("DOMESTIC_ATM_FEE"),
    
        INTERNATIONAL_ATM_FEE("INTERNATIONAL_ATM_FEE"),
    
        CASH_LOAD_FEE("CASH_LOAD_FEE"),
    
        /**
         * A new constant needs only its wire string here, since fromValue finds it through
         * values() with no separate table to update.
         */
        MANUAL_E_TRANSFER_OUT_FEE("MANUAL_E_TRANSFER_OUT_FEE");

    /**
     * Holds the wire text and is assigned only by the constructor, so each constant keeps the
     * string it was declared with.
     */
    private String value;

    TransactionType(String value) {
        this.value = value;
    }
    /**
     * Does a linear scan over values(), which returns a fresh copy of the constant array on each
     * call, and compares by exact, case-sensitive equals. For example, "REFUND" returns REFUND,
     * while "refund" or " REFUND" match no constant and yield null. A null argument also yields
     * null, because equals(null) is false for every constant.
     */
    public static TransactionType fromValue(String value) {
        for (TransactionType b : TransactionType.values()) {
            if (String.valueOf(b.value).equals(value)) {
                return b;
            }
        }
        // Null is the only signal for an unknown or null input, so callers must check for it.
        return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Reads and writes a constant as a bare JSON string rather than an object.
     */
    public static class Adapter extends TypeAdapter<TransactionType> {

        @Override
        public void write(final JsonWriter jsonWriter, final TransactionType enumeration) throws IOException {
        
            // Writes the declared value, not name(). A null enumeration would fail at getValue()
            // before anything is written.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TransactionType read(final JsonReader jsonReader) throws IOException {
            // Gson's nextString accepts a JSON string or number token and throws
            // IllegalStateException for any other token, including JSON null. A null field
            // therefore never reaches fromValue.
            String value = String.valueOf(jsonReader.nextString());
            // A string outside this set becomes null rather than an exception, so such values
            // deserialize to a null field.
            return TransactionType.fromValue(value);
        }
    }
}
