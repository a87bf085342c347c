/*
 * Listener whose one method defaults to doing nothing, so implementers override it only when
 * needed.
 */
package com.calravex.ui.creditDebt;

public interface OnArrowDownListener {
    default void onArrowDownClicked() {

    }
}
