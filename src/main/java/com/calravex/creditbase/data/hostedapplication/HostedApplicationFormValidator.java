package com.calravex.creditbase.data.hostedapplication;

/**
 * Declares nothing itself; the INT_RANGE rule decodes to this class itself.
 */
public class HostedApplicationFormValidator implements Validation {}
