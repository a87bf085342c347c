package com.calravex.ui.views;

/**
 * A callback receiving a single integer value.
 */

public interface IntValueCallback {
    /**
     * Receives the chosen value; what the number means is up to each caller.
     */
    void onValueSelected(int value);
}
