package com.calravex.creditbase.data.hostedapplication;

/**
 * Adds no members; concrete subclasses must implement Validation themselves.
 */
public abstract class HostedApplicationFieldValidator implements Validation {}
