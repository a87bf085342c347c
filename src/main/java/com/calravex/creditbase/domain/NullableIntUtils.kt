package com.calravex.creditbase.domain

/**
 * A null refreshCount reads as 0, so callers never see null.
 */
fun ScoreRefreshController.toIntOrZero(): Int = this.refreshCount ?: 0
