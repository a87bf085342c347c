/*
 * Holds one value of any type T for each of three credit bureaus.
 */
package com.calravex.sdk.model.API.personalizationmodule

data class BureauData<T>(
        val equifax: T,
        val experian: T,
        val transUnion: T
)
