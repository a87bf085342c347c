/*
 * Passes access token fetching straight through to the injected TransitionRepository.
 */
package com.calravex.ui.transition

import javax.inject.Inject

class TransitionUseCase @Inject constructor(
    private val transitionRepository: TransitionRepository
) {
    suspend fun fetchAccessToken() = transitionRepository.fetchAccessToken()
}
