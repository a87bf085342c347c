package com.calravex.creditbase.data.hostedapplication;

/**
 * Empty validator; the REGEX rule decodes to this class itself.
 */
public class HostedApplicationRuleValidator implements Validation {}
