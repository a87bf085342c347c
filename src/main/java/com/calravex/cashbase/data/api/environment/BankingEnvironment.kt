package com.calravex.cashbase.data.api.environment

/**
 * The banking API servers. Each points at this machine's API stand-in (the same address as the
 * environments in assets/api.json); [tuPublicKey] is the identity-check key sent with requests.
 */
enum class BankingEnvironment(val url: String, val tuPublicKey: String) {
    DEV("http://localhost:8080/", "dev"),
    STAGING("http://localhost:8080/", "staging"),
    PROD("http://localhost:8080/", "prod")
}
