package com.calravex;

/**
 * The base of the offer screens: a CalraVexActivity whose offer cards may be refreshed in place.
 */
public abstract class BaseActivity extends CalraVexActivity {

    /**
     * Whether the offer cards shown may be updated when fresh data arrives.
     */
    protected boolean canUpdateCards() {
        return false;
    }
}
