/*
 * Gson reads the billPayees JSON array into a list of BillPayee; the list starts empty, so a
 * response that lacks the key still gives an empty list.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response of GET bill/payee: one page of the user's bill payees.
 */
public class BillPayeeList implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("billPayees")
    private List<BillPayee> billPayees = new ArrayList<>();

    /**
     * Returns the held list itself, not a copy.
     */
    public List<BillPayee> getBillPayees() {
        return billPayees;
    }

    public void setBillPayees(List<BillPayee> billPayees) {
        this.billPayees = billPayees;
    }
}
