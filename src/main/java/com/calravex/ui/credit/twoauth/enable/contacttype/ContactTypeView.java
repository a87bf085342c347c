/*
 * Screen callbacks for a selected contact type and its text, plus inherited message display.
 */
package com.calravex.ui.credit.twoauth.enable.contacttype;

import messages.ui.MessageViewHost;

public interface ContactTypeView extends MessageViewHost {

    void onContactTypeSelected();

    void showContact(String contactText);
}
