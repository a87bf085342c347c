package com.calravex.newarch.domain.usecase

/**
 * The use case that loads the signed-in user's session, under the name the use cases ask for.
 */
typealias GetUserUseCase = SessionFlow
