package com.calravex.creditbase.view;

/**
 * A screen that can take a one-time-passcode method step; the main screen is one. It asks for
 * nothing beyond what its other views ask.
 */
public interface OTPMethodView {
}
