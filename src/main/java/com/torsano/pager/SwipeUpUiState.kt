package com.torsano.pager

/**
 * Whether a page shows its swipe-up hint, and with which text.
 */
sealed class SwipeUpUiState {
    object Hidden : SwipeUpUiState()
    data class Visible(val text: String) : SwipeUpUiState()
}
