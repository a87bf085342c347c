/*
 * Pairs an Integer count with a list of Contact objects, mapped by Gson from the count and
 * contacts keys. The list is created lazily by addContactsItem or replaced by contacts or
 * setContacts, and equals, hashCode and toString cover both fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ContactList implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("count")
    private Integer count = null;

    @SerializedName("contacts")
    private List<Contact> contacts = null;

    /**
     * A null element is added as is; the list is kept by reference, so later additions also show
     * through any list already returned by getContacts.
     */
    public ContactList addContactsItem(Contact contact) {
        if (this.contacts == null) {
            this.contacts = new ArrayList<>();
        }
        this.contacts.add(contact);
        return this;
    }

    public ContactList contacts(List<Contact> contacts) {
        this.contacts = contacts;
        return this;
    }

    public ContactList count(Integer num) {
        this.count = num;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactList contactList = (ContactList) obj;
        // Compares count as an Integer value, so null and 0 differ, and compares the contacts
        // lists element by element in order through each Contact's equals.
        return Objects.equals(this.count, contactList.count)
            && Objects.equals(this.contacts, contactList.contacts);
    }

    public List<Contact> getContacts() {
        return this.contacts;
    }

    public Integer getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.count, this.contacts);
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setCount(Integer num) {
        this.count = num;
    }

    @Override
    public String toString() {
        return "class ContactList {\n    count: " + toIndentedString(this.count) + "\n    contacts: " + toIndentedString(this.contacts) + "\n}";
    }

    private String toIndentedString(Object obj) {
        if (obj == null) return "null";
        return obj.toString().replace("\n", "\n    ");
    }
}
