package com.calravex.ui.profile;

/**
 * Abstract with no members; it cannot be instantiated directly.
 */
public abstract class ProfileBase {
}
