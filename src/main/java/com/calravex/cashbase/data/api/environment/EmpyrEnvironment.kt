/*
 * Maps each environment to its API base URL; STAGING and PROD share one.
 */
package com.calravex.cashbase.data.api.environment

enum class EmpyrEnvironment(val url: String) {
    DEV("https://test.mogl.com/"),
    STAGING("https://www.mogl.com/"),
    PROD("https://www.mogl.com/")
}
