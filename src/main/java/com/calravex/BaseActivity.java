package com.calravex;

/**
 * The base of the offer screens: a CalraVexActivity whose offer cards may be refreshed in place
 * (they override canUpdateCards).
 */
public abstract class BaseActivity extends CalraVexActivity {
}
