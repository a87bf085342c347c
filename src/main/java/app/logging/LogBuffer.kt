/*
 * Fixed-capacity buffer that keeps the most recent log entries by evicting the oldest when full.
 */
package app.logging

import com.evdedex.infra.log.LogLevel
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

class LogBuffer(size: Int) {
    private val queue: Queue<LogEntry> = LinkedBlockingQueue(size)

    /**
     * Never returns false: when offer fails because the queue is full, the head (oldest) entry is
     * removed and the offer is retried, so with size 100 the 101st add drops the first entry.
     */
    fun add(line: LogEntry): Boolean {
        while (true) {
            if (queue.offer(line)) return true
            queue.remove()
        }
    }

    /**
     * Keeps entries whose level compares at or below filter, oldest first.
     */
    fun filterByLevel(filter: LogLevel): List<LogEntry> {
        val filteredLogs = ArrayList<LogEntry>()

        for (logEntry in queue) {
            if (logEntry.level <= filter) {
                filteredLogs.add(logEntry)
            }
        }

        return filteredLogs
    }
}
