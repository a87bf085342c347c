package com.torsano.timer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The countdown of a timed page (a quiz question): elapsed and total milliseconds of one page,
 * ticking while resumed and active. finished gets the page id when its time is up.
 */
class TimerViewModel : ViewModel() {
    val elapsedMillis = MutableLiveData<Long>()
    val finished = MutableLiveData<String?>()

    private var pageId: String = ""
    private var elapsed = 0L
    private var total = 0L
    private var active = true
    private var ticking: Job? = null

    fun startTimer(pageId: String, start: Long, total: Long) {
        this.pageId = pageId
        this.elapsed = start
        this.total = total
        elapsedMillis.value = elapsed
    }

    /**
     * Shortens the page's time so that at most remaining milliseconds are left.
     */
    fun update(pageId: String, total: Long, remaining: Long) {
        if (pageId != this.pageId) return
        this.total = total
        elapsed = maxOf(elapsed, total - remaining)
    }

    fun reset() {
        ticking?.cancel()
        elapsed = 0L
        total = 0L
        finished.value = null
    }

    fun setActive(active: Boolean) {
        this.active = active
        if (!active) pause()
    }

    fun pause() {
        ticking?.cancel()
        ticking = null
    }

    fun resume() {
        if (!active || ticking?.isActive == true) return
        ticking = viewModelScope.launch {
            while (elapsed < total) {
                delay(TICK_MILLIS)
                elapsed = minOf(total, elapsed + TICK_MILLIS)
                elapsedMillis.value = elapsed
            }
            finished.value = pageId
        }
    }

    private companion object {
        const val TICK_MILLIS = 50L
    }
}
