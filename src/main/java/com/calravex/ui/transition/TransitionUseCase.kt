package com.calravex.ui.transition

class TransitionUseCase(
    private val transitionRepository: TransitionRepository
) {
    /**
     * Delegates to the repository; callers match its result as success or error.
     */
    suspend fun fetchAccessToken() = transitionRepository.fetchAccessToken()
}
