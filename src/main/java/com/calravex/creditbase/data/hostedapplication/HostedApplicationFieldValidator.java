package com.calravex.creditbase.data.hostedapplication;

/**
 * Adds no members; the EMPTY rule decodes to this class itself.
 */
public class HostedApplicationFieldValidator implements Validation {}
