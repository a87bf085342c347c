package com.calravex.newarch.domain.usecase

/**
 * The SSN that passed validation, handed from ItemUseCaseGateway.fetchItems to submitItem.
 */
data class SubmitRequest(val ssn: String)
