package com.calravex.newarch.domain.usecase

/**
 * The VRI version use case under the shorter name some callers use.
 */
typealias VriUseCase = GetVriUseCase
