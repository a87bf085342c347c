package com.calravex.newarch.domain.usecase

import com.calravex.newarch.domain.model.DomainAddress

/**
 * Class holds address fields resulted from validating the address
 */
data class UpdateAddressValidatedFields(val currentAddress: DomainAddress,
                                        val previousAddress: DomainAddress?,
                                        val phone: String?)
