/*
 * Wraps the list of a user's cards under the JSON key "cards", with equality based on that list
 * and an indented text form that nests each card's own output.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for the user's cards (physical, credit, credit purse). A new instance
 * holds an empty list.
 */
public class ManageCardsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so a new instance reports no cards rather than null; the setters
     * can still store null here.
     */
    @SerializedName("cards")
    private List<ManageCardsResponseCard> cards = new ArrayList<>();

    /**
     * Stores the caller's list itself, not a copy, and returns this so calls can be chained.
     */
    public ManageCardsResponse cards(List<ManageCardsResponseCard> cards) {
        this.cards = cards;
        return this;
    }

    public List<ManageCardsResponseCard> getCards() {
        return cards;
    }

    public void setCards(List<ManageCardsResponseCard> cards) {
        this.cards = cards;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Defers to List.equals, so two wrappers match when they hold equal cards in the same
        // order.
        return Objects.equals(cards, ((ManageCardsResponse) obj).cards);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cards);
    }

    @Override
    public String toString() {
        // String.valueOf prints a null list as "null"; the replace pushes every nested line four
        // spaces further in, so a card's "\n    type: CREDIT" shows as "\n        type: CREDIT".
        return "class ManageCardsResponse {\n    cards: " + String.valueOf(cards).replace("\n", "\n    ") + "\n}";
    }
}
