package com.calravex.creditbase.data.hostedapplication

/**
 * Validation-rule mapping: each [Rule] entry binds a server-side `rule` discriminator
 * to the concrete validator class.
 */
interface Validation {
    /**
     * There is no SerializedName here, so a "rule" value must equal a constant name, such as
     * "INT_RANGE".
     */
    enum class Rule(val clazz: Class<*>) {
        EMPTY(HostedApplicationFieldValidator::class.java),
        INT_RANGE(HostedApplicationFormValidator::class.java),
        REGEX(HostedApplicationRuleValidator::class.java)
    }
}
