/*
 * Read-only view of the loaded loans, with a check for whether there are none.
 */
package com.calravex.ui.presenters.alvenex;

import java.util.List;

public interface AlveNexState {
    List getLoans();

    boolean isEmpty();
}
