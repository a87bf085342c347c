/*
 * Carries a count and a list of contact strings that Gson maps from the JSON keys count and
 * contacts. The list starts null and is created on the first addContactsItem call, or replaced
 * outright by contacts or setContacts.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ContactEmailsGetResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("count")
    private BigDecimal count = null;

    @SerializedName("contacts")
    private List<String> contacts = null;

    /**
     * Creates an ArrayList on first use so items can be added to a fresh object; when a list was
     * handed in through contacts or setContacts, the item goes into that same caller-owned list,
     * which must then accept additions.
     */
    public ContactEmailsGetResponse addContactsItem(String contactsItem) {
        if (this.contacts == null) {
            this.contacts = new ArrayList<>();
        }
        this.contacts.add(contactsItem);
        return this;
    }

    public ContactEmailsGetResponse contacts(List<String> contacts) {
        this.contacts = contacts;
        return this;
    }

    public ContactEmailsGetResponse count(BigDecimal count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactEmailsGetResponse contactEmailsGetResponse = (ContactEmailsGetResponse) obj;
        // List equality is element by element in order, so ["a","b"] and ["b","a"] are unequal;
        // count is compared as its own value and is not checked against the list size.
        return Objects.equals(this.count, contactEmailsGetResponse.count)
            && Objects.equals(this.contacts, contactEmailsGetResponse.contacts);
    }

    public List<String> getContacts() {
        return this.contacts;
    }

    public BigDecimal getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.count, this.contacts);
    }

    public void setContacts(List<String> contacts) {
        this.contacts = contacts;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "class ContactEmailsGetResponse {\n    count: " + toIndentedString(this.count) + "\n    contacts: " + toIndentedString(this.contacts) + "\n}";
    }

    private String toIndentedString(Object obj) {
        if (obj == null) return "null";
        return obj.toString().replace("\n", "\n    ");
    }
}
