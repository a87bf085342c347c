package com.calravex.creditbase.data.hostedapplication;

/**
 * Empty abstract base; Validation members are left to concrete subclasses.
 */
public abstract class HostedApplicationRuleValidator implements Validation {}
