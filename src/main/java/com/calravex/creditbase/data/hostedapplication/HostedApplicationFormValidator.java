package com.calravex.creditbase.data.hostedapplication;

/**
 * Declares nothing itself; subclasses carry the whole Validation implementation.
 */
public abstract class HostedApplicationFormValidator implements Validation {}
