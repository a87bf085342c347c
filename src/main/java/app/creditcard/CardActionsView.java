/*
 * Card action callbacks plus a request to refresh the shown cards.
 */
package app.creditcard;

public interface CardActionsView extends CardActionListener{
    void refreshCards();
}
