/*
 * Gson-mapped record of one scheduled bill payment, with a getter and setter per field and
 * value-based equals and hashCode over all seven fields. The start is an OffsetDateTime that
 * carries a zone offset. The next payment date is a LocalDate with no time or offset, so the two
 * cannot be compared directly without first choosing an offset.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * Serializable value holder for a scheduled bill payment: payee, amount, start date and next
 * payment date.
 */
public class FuturePayment implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("payeeName")
    private String payeeName = null;

    @SerializedName("payeeNickname")
    private String payeeNickname = null;

    @SerializedName("accountNumber")
    private String accountNumber = null;

    /**
     * Double stores the amount as binary floating point, so decimal values such as 0.1 are
     * approximations, and equals compares the exact bit pattern.
     */
    @SerializedName("amount")
    private Double amount = null;

    /**
     * Offset-aware timestamp; OffsetDateTime.equals compares both local date-time and offset, so
     * the same instant written with different offsets makes two payments unequal.
     */
    @SerializedName("startDate")
    private OffsetDateTime startDate = null;

    @SerializedName("nextPaymentDate")
    private LocalDate nextPaymentDate = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeNickname() {
        return payeeNickname;
    }

    public void setPayeeNickname(String payeeNickname) {
        this.payeeNickname = payeeNickname;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    public LocalDate getNextPaymentDate() {
        return nextPaymentDate;
    }

    public void setNextPaymentDate(LocalDate nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FuturePayment other = (FuturePayment) obj;
        // Field-by-field comparison where null matches only null; any single differing field,
        // accountNumber included, makes the payments unequal.
        return Objects.equals(id, other.id) && Objects.equals(payeeName, other.payeeName) && Objects.equals(payeeNickname, other.payeeNickname) && Objects.equals(accountNumber, other.accountNumber) && Objects.equals(amount, other.amount) && Objects.equals(startDate, other.startDate) && Objects.equals(nextPaymentDate, other.nextPaymentDate);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals so equal payments share a hash; changing a field
        // while the object sits in a HashSet or serves as a HashMap key makes that entry
        // unreachable.
        return Objects.hash(id, payeeName, payeeNickname, accountNumber, amount, startDate, nextPaymentDate);
    }

    @Override
    public String toString() {
        // Prints every field except accountNumber, one per line with a four-space indent; null
        // fields print as the text null.
        return "class FuturePayment {\n"
                + "    id: " + id + "\n"
                + "    payeeName: " + payeeName + "\n"
                + "    payeeNickname: " + payeeNickname + "\n"
                + "    amount: " + amount + "\n"
                + "    startDate: " + startDate + "\n"
                + "    nextPaymentDate: " + nextPaymentDate + "\n"
                + "}";
    }
}
