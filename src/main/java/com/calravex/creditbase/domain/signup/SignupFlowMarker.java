package com.calravex.creditbase.domain.signup;

/**
 * Marker interface for the signup flow.
 */
public interface SignupFlowMarker {}
