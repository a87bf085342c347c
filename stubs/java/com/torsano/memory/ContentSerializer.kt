// Stand-in for the stories SDK's in-memory store of where each story was left (no registry serves
// the SDK): the page index per story id, 0 for a story not opened yet.
package com.torsano.memory

class ContentSerializer {
    private val pageIndices = mutableMapOf<String, Int>()

    fun getPageIndex(storyId: String): Int = synchronized(pageIndices) { pageIndices[storyId] ?: 0 }

    fun getLastIndex(storyId: String): Int = getPageIndex(storyId)
}
